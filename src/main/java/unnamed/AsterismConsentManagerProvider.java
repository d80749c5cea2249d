/*
 * Builds a new AsterismConsentManager on each b() call, resolving context, storage, metrics,
 * account, status helper and executor from their providers at that moment. Each provider field is
 * cast to its concrete factory type, so a provider of another type fails with ClassCastException
 * inside b().
 */
package unnamed;

import android.content.Context;

public final class AsterismConsentManagerProvider implements nfn {
    private final oci contextProvider;
    private final oci consentClientProvider;
    private final oci storageProvider;
    private final oci loggerProvider;
    private final oci accountProvider;
    private final oci statusHelperProvider;
    private final oci executorProvider;

    @Override
    public final AsterismConsentManager b() {
        Context context = ((ContextFactory) this.contextProvider).b();
        // The consent client provider is passed on unresolved; setAsterismConsent later casts it
        // to AsterismClientProvider and calls b() for each request.
        oci consentClient = this.consentClientProvider;
        RcsStorage storage = ((RcsStorageFactory) this.storageProvider).b();
        ConsentMetrics logger = ((ConsentMetricsFactory) this.loggerProvider).b();
        // Only the account id is kept, so the manager's account stays fixed after construction.
        AccountInfo accountInfo = ((AccountInfoFactory) this.accountProvider).b();
        ConsentStatusHelper statusHelper = ((ConsentStatusProvider) this.statusHelperProvider).b();
        jyy executor = ((ExecutorFactory) this.executorProvider).b();
        return new AsterismConsentManager(context, consentClient, storage, logger, accountInfo, statusHelper, executor);
    }

    public AsterismConsentManagerProvider(oci contextProvider, oci consentClientProvider, oci storageProvider, oci loggerProvider, oci accountProvider, oci statusHelperProvider, oci executorProvider) {
        this.contextProvider = contextProvider;
        this.consentClientProvider = consentClientProvider;
        this.storageProvider = storageProvider;
        this.loggerProvider = loggerProvider;
        this.accountProvider = accountProvider;
        this.statusHelperProvider = statusHelperProvider;
        this.executorProvider = executorProvider;
    }
}
