/*
 * Each b() call casts contextProvider to ContextFactory, takes its Context and returns aoy.a of
 * it; nothing is cached between calls.
 */
package unnamed;

public final class AsterismClientProvider implements nfn {
    private final oci contextProvider;

    @Override
    public final apf b() {
        return aoy.a(((ContextFactory) this.contextProvider).b());
    }

    public AsterismClientProvider(oci contextProvider) {
        this.contextProvider = contextProvider;
    }
}
