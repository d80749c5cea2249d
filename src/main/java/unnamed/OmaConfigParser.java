/*
 * Parses an OMA provisioning document into a new Configuration through ConfigDocumentReader. When
 * the logging flag is on, the whole stream is first buffered in memory and each line is logged and
 * written out, after which the buffer is replayed to the reader. Otherwise the original stream
 * goes straight to the reader.
 */
package unnamed;

import android.content.Context;

import com.google.android.ims.provisioning.config.Configuration;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class OmaConfigParser implements ConfigParser {
    public final Context context;
    private final ConfigDocumentReader configReader;
    public final ProvisioningSettings settings;

    @Override
    public final Configuration parse(InputStream inputStream) throws IOException, ConfigDocumentException {
        InputStream source;
        Configuration configuration = new Configuration();
        // When enabled, the received document is logged and saved to RcsConfig/Config.txt before it is parsed.
        if (RcsFlags.getInstance().logOmaConfigDocument().get()) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // Copies byte by byte until -1, which consumes inputStream, so parsing must later
                // read from the buffer instead.
                int read = inputStream.read();
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(read);
            }
            byteArrayOutputStream.close();
            CallLogger.log("RcsProvisioning", "Received OMA config document");
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            // The reader uses the platform default charset and a 256-char buffer. Lines are split
            // on any terminator and rewritten with \r\n, so the saved file can differ byte for
            // byte from the input.
            BufferedReader reader = new BufferedReader(new InputStreamReader(byteArrayInputStream), 256);
            File dir = this.context.getDir("RcsConfig", Context.MODE_PRIVATE);
            File file = new File(dir, "Config.txt");
            // FileWriter without the append flag replaces any earlier Config.txt.
            FileWriter fileWriter = new FileWriter(file);
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                CallLogger.log("RcsProvisioning", readLine);
                fileWriter.write(readLine.concat("\r\n"));
            }
            fileWriter.close();
            // Since no mark was set, reset returns to position 0, so the reader sees the full
            // document even after the logging pass consumed it.
            byteArrayInputStream.reset();
            source = byteArrayInputStream;
        } else {
            source = inputStream;
        }
        // Both paths pass false as the third argument; the Configuration is filled in place and
        // then returned.
        this.configReader.read(source, configuration, false);
        return configuration;
    }

    public OmaConfigParser(Context context, ConfigDocumentReader configReader, ProvisioningSettings settings) {
        this.context = context;
        this.configReader = configReader;
        this.settings = settings;
    }
}
