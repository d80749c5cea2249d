/*
 * A plain mutable holder of chat and file transfer settings with no logic; callers set and read
 * the public fields directly, and unset ones stay false or zero.
 */
package unnamed;

/** The chat and file transfer settings handed to clients. */
public final class InstantMessageValues {
  public boolean autoAccept;
  public boolean autoAcceptGroupChat;
  public boolean chatAuth;
  public boolean ftAutoAcceptSupported;
  public boolean ftCapAlwaysOn;
  public boolean ftThumbnailSupported;
  public boolean ftStoreAndForwardEnabled;
  public boolean imCapAlwaysOn;
  public boolean fullGroupSandFSupported;
  public boolean publishPresenceCap;
  public boolean smsFallbackAuth;
  public boolean imWarnSf;
  public int imSessionStart;
  public int maxSize1to1;
  public int maxSize1toM;
  public int maxSizeFileTransfer;
  public int warnSizeFileTransfer;
}
