package com.google.android.ims.rcsservice.events;

/** 
 * Authentication Event is created when user signs up or logs in to an account.
 * Possible event codes for this type of event are:
 * <UL>
 * <LI> LOGIN_SUCCESSFUL </LI>
 * <LI> LOGIN_FAILED </LI>
 * </UL>   
 *  
 **/
public class AuthenticationEvent extends Event {

  /** Status code for successful sign up or login **/
  public static final int LOGIN_SUCCESSFUL = 10001;

  /** Status code for failed sign up or login **/
  public static final int LOGIN_FAILED = 10002;

  /** Definitions for additional information codes for Sign Up and Sign In event
   * notifications, if needed, to provide reason /diagnostic info for the failed
   * sign-up or sign-in attempts **/

  /** Network was not connective when authentication was tried **/
  public static final int INFO_FAIL_NETWORK_DISCONNECTED = 100;

  /** User has canceled the authorization during USER INPUT **/
  public static final int INFO_FAIL_USER_CANCELED = 101;

  /** No SIM exists or valid phone number could not be obtained **/
  public static final int INFO_FAIL_NO_SIM = 102;

  /** Phone number is blocked and cannot be used **/
  public static final int INFO_FAIL_MSISDN_BLOCKED = 103;
  
  /**
   * Constructor to create new event objects
   * 
   * @param statusCode Account Event Status Code
   * @param infoCode Account Event Info Code
   * @param timestamp Event created time
   */
  public AuthenticationEvent(int statusCode, long infoCode, long timestamp) {
    // infoCode is a long here, but getInfoDescription matches it only after narrowing it to int.
    super(statusCode, infoCode, timestamp);
  }

  /* (non-Javadoc)
   * @see com.google.android.ims.rcsservice.events.Event#getStatusDescription()
   */
  @Override
  protected final String getStatusDescription() {
    String ret;
    switch (eventCode) {
    case LOGIN_SUCCESSFUL:
      ret = "LOGIN SUCCESSFUL";
      break;
    case LOGIN_FAILED:
      ret = "LOGIN FAILED";
      break;
    // Any status code other than the two login codes reads as UNDEFINED; it does not defer to the
    // base class.
    default:
      ret = "UNDEFINED";
      break;
    }
    return ret;
  }
  
  /* (non-Javadoc)
   * @see com.google.android.ims.rcsservice.events.Event#getInfoDescription()
   */
  @Override
  protected final String getInfoDescription() {
    String ret;
    // A switch cannot take a long, so infoCode is cast to int and only its low 32 bits are
    // compared against the INFO_FAIL codes.
    switch ((int) infoCode) {
    case INFO_FAIL_NETWORK_DISCONNECTED:
      ret = "NETWORK DISCONNECTED";
      break;
    case INFO_FAIL_USER_CANCELED:
      ret = "USER CANCELLED";
      break;
    case INFO_FAIL_NO_SIM:
      ret = "NO SIM";
      break;
    case INFO_FAIL_MSISDN_BLOCKED:
      ret = "MSISDN BLOCKED";
      break;
    // Info codes not defined here fall back to the base class text, so shared codes still get a
    // description.
    default:
      ret = super.getInfoDescription();
      break;
    }
    return ret;
  }
}
