/*
 * Declares the single binding switch that the wrapper reads and the Impl class backs.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RcsGmscoreBindingFlags {
  boolean enableBinding();
}
