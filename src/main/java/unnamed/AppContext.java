package unnamed;

import android.content.Context;

/** Holds the application context for code that has no other way to reach it. */
public final class AppContext {
  public static Context appContext;

  private AppContext() {}

  public static void initialize(Context context) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }
}
