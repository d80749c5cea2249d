/*
 * Makes the app's TLS identity in memory: a 256-bit EC key and a self-signed X.509 certificate in
 * a PKCS12 key store, plus the certificate's SHA-1 fingerprint. The store is built on the first
 * getKeyStore call, under the instance lock. Nothing is written to disk, so a new manager instance
 * makes a new key and a new fingerprint.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

/**
 * The app's own TLS identity: a key pair and a self-signed certificate made on first use, and the
 * certificate's fingerprint that peers check it by ("SHA-1 AB:CD:..").
 */
public class LocalCertificateManager {
  public static final String ALIAS = "local";
  public static final String FINGERPRINT_ALGORITHM = "SHA-1";

  private KeyStore keyStore;

  /** A key store holding the key and certificate under ALIAS, with an empty password. */
  public synchronized KeyStore getKeyStore() {
    // A failure is logged and leaves keyStore null, so the method returns null and the next call
    // tries again.
    if (keyStore == null) {
      try {
        keyStore = createKeyStore();
      } catch (Exception e) {
        CallLogger.error(e, "Cannot create the local certificate.");
      }
    }
    return keyStore;
  }

  public String getFingerprint() {
    try {
      return fingerprint(getKeyStore().getCertificate(ALIAS));
    } catch (Exception e) {
      CallLogger.error(e, "No local certificate fingerprint.");
      return null;
    }
  }

  /** The fingerprint of a certificate, in the form "SHA-1 AB:CD:..". */
  public static String fingerprint(Certificate certificate) throws Exception {
    StringBuilder sb = new StringBuilder(FINGERPRINT_ALGORITHM).append(' ');
    MessageDigest digest = MessageDigest.getInstance(FINGERPRINT_ALGORITHM);
    // %02X prints a negative byte as its unsigned value, e.g. -85 gives "AB:", so each byte
    // becomes two hex digits and a colon.
    for (byte b : digest.digest(certificate.getEncoded())) {
      sb.append(String.format("%02X:", b));
    }
    // Drops the final colon: the 20 SHA-1 bytes give "SHA-1 " and 20 hex pairs joined by 19
    // colons.
    return sb.substring(0, sb.length() - 1);
  }

  private static KeyStore createKeyStore() throws Exception {
    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
    generator.initialize(256);
    KeyPair keyPair = generator.generateKeyPair();
    long now = System.currentTimeMillis();
    X500Name name = new X500Name("CN=" + ALIAS);
    AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
    V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
    // The creation time in milliseconds serves as the serial number.
    tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(now)));
    tbs.setIssuer(name);
    tbs.setSubject(name);
    // The certificate is valid from one day back to 365 days ahead of now.
    tbs.setStartDate(new Time(new Date(now - TimeUnit.DAYS.toMillis(1))));
    tbs.setEndDate(new Time(new Date(now + TimeUnit.DAYS.toMillis(365))));
    // This algorithm must match the outer one added below and the SHA256withECDSA used to sign.
    tbs.setSignature(algorithm);
    tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded()));
    TBSCertificate tbsCertificate = tbs.generateTBSCertificate();
    Signature signature = Signature.getInstance("SHA256withECDSA");
    signature.initSign(keyPair.getPrivate());
    signature.update(tbsCertificate.getEncoded());
    // An X.509 certificate is the DER sequence of the TBS part, the algorithm and the signature
    // bits; CertificateFactory parses it into a platform Certificate.
    ASN1EncodableVector certificate = new ASN1EncodableVector();
    certificate.add(tbsCertificate);
    certificate.add(algorithm);
    certificate.add(new DERBitString(signature.sign()));
    Certificate cert = CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(new DERSequence(certificate).getEncoded()));
    KeyStore store = KeyStore.getInstance("PKCS12");
    // An empty store must be loaded before entries can be set.
    store.load(null, null);
    store.setKeyEntry(ALIAS, keyPair.getPrivate(), new char[0], new Certificate[] {cert});
    return store;
  }
}
