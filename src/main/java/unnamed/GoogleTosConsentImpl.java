/*
 * Value implementation of GoogleTosConsent. The state is required and the token may be null, and
 * equals and hashCode cover both fields, so instances compare by content.
 */
package unnamed;

final class GoogleTosConsentImpl extends GoogleTosConsent {
    private final GoogleToSConsentState consentState;
    private final String token;

    public GoogleTosConsentImpl(GoogleToSConsentState consentState, String token) {
        // A null state is rejected with NullPointerException; a null token is accepted, and
        // equals, hashCode and toString all handle it.
        if (consentState != null) {
            this.consentState = consentState;
            this.token = token;
            return;
        }
        throw new NullPointerException("Null googleToSConsentState");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any GoogleTosConsent and compares through its getters, so equality does not
        // depend on the other object's class.
        if (obj instanceof GoogleTosConsent) {
            GoogleTosConsent googleTosConsent = (GoogleTosConsent) obj;
            if (this.consentState.equals(googleTosConsent.getConsentState())) {
                String str = this.token;
                if (str == null ? googleTosConsent.getToken() == null : str.equals(googleTosConsent.getToken())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The state hash is XORed with 1000003 and then multiplied by it, and the result is XORed
        // with the token hash, or with 0 for a null token; equal objects therefore get equal
        // hashes.
        int hashCode = (this.consentState.hashCode() ^ 1000003) * 1000003;
        String str = this.token;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String obj = this.consentState.toString();
        String str = this.token;
        // The capacity is only a starting estimate, because StringBuilder grows for long tokens; a
        // null token prints as null.
        StringBuilder stringBuilder = new StringBuilder(obj.length() + 60);
        stringBuilder.append("GoogleToSConsent{googleToSConsentState=");
        stringBuilder.append(obj);
        stringBuilder.append(", token=");
        stringBuilder.append(str);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final GoogleToSConsentState getConsentState() {
        return this.consentState;
    }

    @Override
    public final String getToken() {
        return this.token;
    }
}
