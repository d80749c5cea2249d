/*
 * Declares the single string override that the wrapper and the Impl class share.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RbmSpecificRcsOverridesFlags {
  String rcsProfile();
}
