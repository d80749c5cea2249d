/*
 * Checks that the application Robolectric builds from the manifest is the singleton, is already
 * initialized, and is published as AppContext.appContext. Also checks that the run gate turns
 * false once telephony reports no phone radio.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarrierServicesApplicationTest {

  @Test
  public void applicationFromManifestStartsInitialized() {
    CarrierServicesApplication app = (CarrierServicesApplication) RuntimeEnvironment.getApplication();
    assertSame(app, CarrierServicesApplication.getInstance());
    assertTrue(app.isInitialized());
    assertSame(app, AppContext.appContext);
  }

  @Test
  public void gateRefusesDeviceWithoutPhoneRadio() {
    CarrierServicesApplication app = (CarrierServicesApplication) RuntimeEnvironment.getApplication();
    assertTrue(CarrierServicesEnvironment.canCarrierServicesRun(app));
    // This changes the phone type on the same application's TelephonyManager shadow. Only that
    // change separates the two assertions.
    shadowOf(app.getSystemService(TelephonyManager.class)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
    assertFalse(CarrierServicesEnvironment.canCarrierServicesRun(app));
  }
}
