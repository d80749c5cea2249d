/*
 * Parses a provisioning XML document into a Configuration with ConfigDocumentReader, then builds
 * an ImsConfig from its IMS section. The tests check that provisioned values replace defaults
 * while absent parameters keep them. A document with a non-numeric version is refused with
 * ConfigDocumentException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.ims.provisioning.config.Configuration;
import java.io.ByteArrayInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImsConfigTest {
  private static Configuration read(String document) throws Exception {
    Configuration configuration = new Configuration();
    // getBytes() uses the platform charset, which is sufficient here because the test documents
    // are plain ASCII.
    new ConfigDocumentReader().read(new ByteArrayInputStream(document.getBytes()), configuration, false);
    return configuration;
  }

  @Test
  public void provisionedImsSettingsReplaceTheDefaults() throws Exception {
    Configuration configuration = read("<wap-provisioningdoc><characteristic type=\"IMS\">"
        + "<parm name=\"Timer_T1\" value=\"1000\"/><parm name=\"Q-Value\" value=\"0.75\"/>"
        + "<parm name=\"Home_network_domain_name\" value=\"ims.example\"/></characteristic></wap-provisioningdoc>");
    ImsConfig ims = ImsConfig.builderFrom(configuration.mImsConfiguration).build();
    assertEquals(1000, ims.getT1());
    assertEquals(0.75f, ims.getQualityFactor(), 0f);
    assertEquals("ims.example", ims.getDomain());
    // Neither parameter appears in the document, so both keep their builder defaults.
    assertEquals("unknown", ims.getPsSipTransport());
    assertEquals(0, ims.getLocalSipPort());
    // A null section builds an all-default config. Its T1 of 500 shows that the 1000 above came
    // from the document.
    assertEquals(500, ImsConfig.builderFrom(null).build().getT1());
  }

  @Test(expected = ConfigDocumentException.class)
  public void documentWithABadNumberIsRefused() throws Exception {
    // The version value "x" cannot be read as a number, so read throws.
    read("<wap-provisioningdoc><characteristic type=\"VERS\"><parm name=\"version\" value=\"x\"/>"
        + "</characteristic></wap-provisioningdoc>");
  }
}
