package unnamed;

import android.content.Context;

/** The set-up that the app runs once when it is initialized. */
public class DefaultServiceInitializer {
  public void initialize(Context context) {
    // The IMS services register the phone with the IMS network.
    ImsServices.getInstance();
  }
}
