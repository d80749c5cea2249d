/*
 * Copies the current allowlist values from the global component container into a new ImmutableSet
 * on every call, so later changes to the source are not seen by a set already returned.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

public final class AllowlistProvider implements Provider {
  @Override
  public final Object get() {
    // Guava's copyOf throws NullPointerException if any element is null.
    ImmutableSet immSet =
        ImmutableSet.copyOf(
            Components.instance().container.allowlistHolder.get().values);
    Preconditions.checkNotNull(immSet);
    return immSet;
  }
}
