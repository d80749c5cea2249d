package unnamed;

import android.content.Context;

/** Gives the entry points that the app's Application provides. */
public final class EntryPoints {
  private EntryPoints() {}

  public static <T> T get(Context context, Class<T> entryPoint) {
    return entryPoint.cast(context.getApplicationContext());
  }
}
