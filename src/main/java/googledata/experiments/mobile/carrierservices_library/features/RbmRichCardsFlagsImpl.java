/*
 * Backs the two card switches with flag objects made once in the static block, and both keys are
 * paired with true.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eeq;
import unnamed.eer;
import unnamed.eey;

public final class RbmRichCardsFlagsImpl implements RbmRichCardsFlags {
  public static final eeq<Boolean> enableCarousels;
  public static final eeq<Boolean> enableStandaloneCards;
  static {
    eey flagFactory = new eey(eer.a("com.google.android.ims.library")).c();
    enableCarousels = flagFactory.a("RbmRichCards__enable_carousels", true);
    enableStandaloneCards = flagFactory.a("RbmRichCards__enable_standalone_cards", true);
  }

  /**
   * Each method calls b() on its static field on every call, so all instances agree.
   */
  @Override public boolean enableCarousels() {
    return enableCarousels.b();
  }
  @Override public boolean enableStandaloneCards() {
    return enableStandaloneCards.b();
  }
}
