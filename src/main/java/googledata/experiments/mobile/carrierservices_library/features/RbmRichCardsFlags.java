/*
 * Declares the two card switches that the wrapper reads and the Impl class backs.
 */
package googledata.experiments.mobile.carrierservices_library.features;

public interface RbmRichCardsFlags {
  boolean enableCarousels();
  boolean enableStandaloneCards();
}
