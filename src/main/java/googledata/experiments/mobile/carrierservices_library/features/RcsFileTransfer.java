/*
 * Exposes one boolean through a static method that reads INSTANCE, gets the flags object from its
 * supplier and returns its answer. The no-argument constructor uses the Impl class.
 */
package googledata.experiments.mobile.carrierservices_library.features;

import unnamed.eht;
import unnamed.ehu;

public final class RcsFileTransfer implements ehu<RcsFileTransferFlags> {
  public static RcsFileTransfer INSTANCE = new RcsFileTransfer();
  public final ehu<RcsFileTransferFlags> supplier;

  public static boolean ignoreFtauth() { return INSTANCE.get().ignoreFtauth(); }

  public RcsFileTransfer(ehu<RcsFileTransferFlags> supplier) {
    this.supplier = eht.a(supplier);
  }

  public RcsFileTransfer() {
    this(eht.a(new RcsFileTransferFlagsImpl()));
  }

  @Override public RcsFileTransferFlags get() { return supplier.get(); }
}
