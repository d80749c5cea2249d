package unnamed;

import android.content.Context;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import java.util.Locale;

/** The other party's number of a call, and the number this phone presents for itself. */
public class PhoneNumberInfo {
  public static final int OUTGOING = 1;
  public static final int INCOMING = 2;

  private final String number;
  private final String countryIso;
  public final int direction;
  /** The number presented as the caller's own instead of the line's, or null. */
  public final String myNumber;
  /** False when the number is a proxy number standing for the one the user dialed. */
  public boolean dialedDirectly = true;

  public PhoneNumberInfo(Context context, Uri address, int direction, String myNumber) {
    this.number = CallNumberUtils.getPhoneNumber(address);
    this.direction = direction;
    this.myNumber = myNumber;
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    String iso = telephonyManager == null ? null : telephonyManager.getNetworkCountryIso();
    this.countryIso = (iso == null || iso.isEmpty() ? Locale.getDefault().getCountry() : iso).toUpperCase(Locale.ROOT);
  }

  public boolean isIncoming() {
    return direction == INCOMING;
  }

  public String getNumber() {
    return number;
  }

  /** The number in E.164 form, or null when it is not a phone number of a known country. */
  public String getE164Number() {
    return number == null ? null : PhoneNumberUtils.formatNumberToE164(number, countryIso);
  }

  public boolean isDialedDirectly() {
    return dialedDirectly;
  }

  @Override
  public String toString() {
    return "PhoneNumberInfo{" + CallLogger.redactPhoneNumber(number) + (isIncoming() ? ", incoming}" : ", outgoing}");
  }
}
