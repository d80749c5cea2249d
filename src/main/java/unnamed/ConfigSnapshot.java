package unnamed;

/**
 * Config and version are separate volatile fields that set writes one after the other. get returns
 * only the config.
 */
public final class ConfigSnapshot implements Provider<ImsConfig> {
    public volatile ImsConfig config;
    public volatile int version;

    public ConfigSnapshot(ImsConfig config, int version) {
        this.config = config;
        this.version = version;
    }

    public final void set(ImsConfig config, int version) {
        this.config = config;
        this.version = version;
    }

    @Override
    public final ImsConfig get() {
        return this.config;
    }
}
