/*
 * Shared constants: consentFlag, read by GetConsentSuccessCallback, and a 60-second
 * requestTimeout.
 */
package unnamed;

import j$.time.Duration;

public interface AsterismConstants {
    cim consentFlag = cir.a(188916352);
    Duration requestTimeout = Duration.ofSeconds(60L);
}
