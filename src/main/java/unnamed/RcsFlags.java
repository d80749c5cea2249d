package unnamed;

/** The RCS stack's flags. */
public final class RcsFlags {
  private static final RcsFlags instance = new RcsFlags();

  private static final Flag<Boolean> LOG_OMA_CONFIG_DOCUMENT = Flag.of("log_oma_config_document", false);

  public static RcsFlags getInstance() {
    return instance;
  }

  /** Whether each received configuration document is logged and saved to RcsConfig/Config.txt. */
  public Flag<Boolean> logOmaConfigDocument() {
    return LOG_OMA_CONFIG_DOCUMENT;
  }
}
