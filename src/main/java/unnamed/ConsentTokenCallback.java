/*
 * Takes the token string from a consent call, saves it with putGmscoreIidToken, stamps the server
 * update time through the status helper, then returns the same string unchanged.
 */
package unnamed;

public final class ConsentTokenCallback implements hff {
    public final AsterismConsentManager manager;

    @Override
    public final Object aO(Object obj) {
        AsterismConsentManager asterismConsentManager = this.manager;
        String str = (String) obj;
        asterismConsentManager.storage.putGmscoreIidToken(str);
        asterismConsentManager.statusHelper.recordServerUpdateTime();
        return str;
    }

    public ConsentTokenCallback(AsterismConsentManager asterismConsentManager) {
        this.manager = asterismConsentManager;
    }
}
