/*
 * Turns an InputStream into a Configuration, reporting read and document errors as checked
 * exceptions.
 */
package unnamed;

import com.google.android.ims.provisioning.config.Configuration;

import java.io.IOException;
import java.io.InputStream;

public interface ConfigParser{
    Configuration parse(InputStream inputStream) throws IOException, ConfigDocumentException;
}
