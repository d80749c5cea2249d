package unnamed;

import android.os.Bundle;

/** The extras the telecom framework carries for the app's calls. */
public final class CallExtras {
  public static final String EXTRA_CALL_ID = "com.google.android.ims.extra.CALL_ID";

  private CallExtras() {}

  /** The IMS call id an incoming call request carries, or null. */
  public static String getCallId(Bundle extras) {
    return extras == null ? null : extras.getString(EXTRA_CALL_ID);
  }
}
