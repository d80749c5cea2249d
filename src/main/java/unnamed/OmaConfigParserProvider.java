/*
 * Builds a new OmaConfigParser on each b() call. The Context is read directly from field a of the
 * provider cast to nfo, rather than through b(). The reader comes from ConfigDocumentReaderFactory
 * and the settings from the provider's own b().
 */
package unnamed;

import android.content.Context;

public final class OmaConfigParserProvider implements nfn {
    private final oci contextProvider;
    private final oci configReaderProvider;
    private final oci settingsProvider;

    @Override
    public final Object b() {
        Context context = (Context) ((nfo) this.contextProvider).a;
        ConfigDocumentReader configReader = ((ConfigDocumentReaderFactory) this.configReaderProvider).b();
        ProvisioningSettings settings = (ProvisioningSettings) this.settingsProvider.b();
        return new OmaConfigParser(context, configReader, settings);
    }

    public OmaConfigParserProvider(oci contextProvider, oci configReaderProvider, oci settingsProvider) {
        this.contextProvider = contextProvider;
        this.configReaderProvider = configReaderProvider;
        this.settingsProvider = settingsProvider;
    }
}
