/*
 * Immutable value type for a file-transfer failure. The constructor rejects a null reason, and
 * equality and hashing depend only on that reason, so two exceptions holding equal reasons compare
 * equal.
 */
package com.google.android.ims.filetransfer.http.runnable;

import unnamed.FailureReason;

final class AutoValue_GenericFileTransferException extends GenericFileTransferException {
  private final FailureReason reason;

  public AutoValue_GenericFileTransferException(FailureReason reason) {
    if (reason == null) {
      throw new NullPointerException("Null reason");
    }
    this.reason = reason;
  }

  public final boolean equals(Object o) {
    if (o == this) return true;
    // This accepts any GenericFileTransferException and reads its reason through getReason, so an
    // instance can equal one of another subclass.
    if (o instanceof GenericFileTransferException) {
      GenericFileTransferException that = (GenericFileTransferException) o;
      return this.reason.equals(that.getReason());
    }
    return false;
  }

  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.reason.hashCode();
    return h$;
  }

  @Override
  public final FailureReason getReason() {
    return reason;
  }
}
