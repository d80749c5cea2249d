/*
 * Pairs a consent state with a token; create builds it as a GoogleTosConsentImpl.
 */
package unnamed;

public abstract class GoogleTosConsent {
    public static GoogleTosConsent create(GoogleToSConsentState consentState, String token) {
        return new GoogleTosConsentImpl(consentState, token);
    }

    public abstract GoogleToSConsentState getConsentState();

    public abstract String getToken();
}
