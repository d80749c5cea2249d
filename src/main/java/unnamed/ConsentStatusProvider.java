/*
 * Creates a new ConsentStatusHelper on each b() call from a Context and RcsStorage resolved
 * through their factories at that moment, so helpers are not shared between calls.
 */
package unnamed;

import android.content.Context;

public final class ConsentStatusProvider implements nfn {
    private final oci contextProvider;
    private final oci storageProvider;

    @Override
    public final ConsentStatusHelper b() {
        Context context = ((ContextFactory) this.contextProvider).b();
        RcsStorage storage = ((RcsStorageFactory) this.storageProvider).b();
        return new ConsentStatusHelper(context, storage);
    }

    public ConsentStatusProvider(oci contextProvider, oci storageProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
    }
}
