/*
 * Provides one static string setting, reached through the replaceable INSTANCE and its supplier.
 * The no-argument constructor plugs in the Impl class.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RbmSpecificRcsOverrides implements ehu<RbmSpecificRcsOverridesFlags> {
  public static RbmSpecificRcsOverrides INSTANCE = new RbmSpecificRcsOverrides();
  public final ehu<RbmSpecificRcsOverridesFlags> supplier;

  /**
   * Returns the string as-is, with no trimming or validation in the wrapper.
   */
  public static String rcsProfile() { return INSTANCE.get().rcsProfile(); }

  public RbmSpecificRcsOverrides(ehu<RbmSpecificRcsOverridesFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RbmSpecificRcsOverrides() {
    this(eht.a(new RbmSpecificRcsOverridesFlagsImpl()));
  }

  @Override public RbmSpecificRcsOverridesFlags get() { return supplier.get(); }
}
