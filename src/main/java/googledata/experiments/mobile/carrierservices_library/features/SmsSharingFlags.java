/*
 * Declares the four boolean SMS sharing switches that SmsSharing reads through its supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface SmsSharingFlags {
    boolean enableSmsSharing();
    boolean forceEnvSupport();
    boolean processIncomingFileTransferLink();
    boolean processIncomingGeolocationLink();
}
