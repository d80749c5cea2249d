/*
 * Contract for the single boolean flag that the static accessor reads.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature18Flags {
  boolean handleSimLoadedInPhoneSimsStateUpdaterV2();
}
