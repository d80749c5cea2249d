/*
 * Mutable holder for a Configuration that may be unset; getOptionalConfiguration returns an empty
 * Optional while the field is null.
 */
package unnamed;

import com.google.android.ims.provisioning.config.Configuration;

import java.util.Optional;

public final class ConfigHolder {
    public Configuration configuration;

    public final Optional getOptionalConfiguration() {
        return Optional.ofNullable(this.configuration);
    }
}
