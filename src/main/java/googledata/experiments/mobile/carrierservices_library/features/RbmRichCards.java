/*
 * Offers two static switches that read through INSTANCE to whatever flags object its supplier
 * returns. The no-argument constructor uses the Impl class.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RbmRichCards implements ehu<RbmRichCardsFlags> {
  public static RbmRichCards INSTANCE = new RbmRichCards();
  public final ehu<RbmRichCardsFlags> supplier;

  public static boolean enableCarousels() { return INSTANCE.get().enableCarousels(); }
  public static boolean enableStandaloneCards() { return INSTANCE.get().enableStandaloneCards(); }

  public RbmRichCards(ehu<RbmRichCardsFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RbmRichCards() {
    this(eht.a(new RbmRichCardsFlagsImpl()));
  }

  /**
   * Calls supplier.get() each time, so this class caches no flags object of its own.
   */
  @Override public RbmRichCardsFlags get() { return supplier.get(); }
}
