/*
 * Declares the single boolean flag that the feature class and its implementation agree on.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface AutoRampFeature8Flags {

    boolean enableFullStacktraceLoggingInRcsMappingAccessorV1();
}
