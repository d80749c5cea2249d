/*
 * Declares the one boolean that the file-transfer wrapper reads from its supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RcsFileTransferFlags {
  boolean ignoreFtauth();
}
