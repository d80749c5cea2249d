/*
 * Routes the static enableBinding call through INSTANCE to the flags object its supplier returns.
 * Because INSTANCE is public and not final, replacing it redirects every later call.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RcsGmscoreBinding implements ehu<RcsGmscoreBindingFlags> {
  public static RcsGmscoreBinding INSTANCE = new RcsGmscoreBinding();
  public final ehu<RcsGmscoreBindingFlags> supplier;

  public static boolean enableBinding() { return INSTANCE.get().enableBinding(); }

  public RcsGmscoreBinding(ehu<RcsGmscoreBindingFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RcsGmscoreBinding() {
    this(eht.a(new RcsGmscoreBindingFlagsImpl()));
  }

  @Override public RcsGmscoreBindingFlags get() { return supplier.get(); }
}
