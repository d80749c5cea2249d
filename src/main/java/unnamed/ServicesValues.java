/*
 * One flag per service a client may use; videoSharingAuth alone is an int, so it can carry more
 * than on or off.
 */
package unnamed;

/** The services authorizations handed to clients. */
public final class ServicesValues {
  public boolean chatAuth;
  public boolean groupChatAuth;
  public boolean fileTransferAuth;
  public boolean geoLocationPushAuth;
  public boolean callComposerAuth;
  public boolean postCallAuth;
  public int videoSharingAuth;
}
