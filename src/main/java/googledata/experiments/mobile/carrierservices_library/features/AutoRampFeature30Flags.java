/*
 * Declares the one boolean flag that the feature class and its implementation share.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature30Flags {

    boolean refactorRcsProvisioningManagerV1();
}
