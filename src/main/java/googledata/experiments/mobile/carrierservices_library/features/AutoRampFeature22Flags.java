/*
 * Declares the one boolean flag that AutoRampFeature22 reads through its supplier.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature22Flags {

    boolean sendDefaultEventSimForAvailabilityChangeV2();
}
