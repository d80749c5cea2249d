package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The RCS stack's flags. */
public final class RcsFlags {
  private static final RcsFlags instance = new RcsFlags();

  private static final Flag<Boolean> LOG_OMA_CONFIG_DOCUMENT = Flag.of("log_oma_config_document", false);
  /** Whether the flags come from the phenotype commit (else from the GServices defaults). */
  private static final Flag<Boolean> PHENOTYPE_ENABLED = Flag.of("rcs_flags_phenotype_enabled", true);

  public static RcsFlags getInstance() {
    return instance;
  }

  /** Whether each received configuration document is logged and saved to RcsConfig/Config.txt. */
  public Flag<Boolean> logOmaConfigDocument() {
    return LOG_OMA_CONFIG_DOCUMENT;
  }

  public boolean isPhenotypeEnabled() {
    return PHENOTYPE_ENABLED.get();
  }

  /** Every flag the app has declared, with its value now. */
  public List<RcsFlag> getFlags() {
    List<RcsFlag> flags = new ArrayList<>();
    for (Flag<?> flag : Flag.all()) {
      flags.add(new RcsFlag(flag.key, flag.get()));
    }
    return flags;
  }
}
