/*
 * Supplies one constant flag key string on every get call.
 */
package unnamed;

public final class PrimesTimerFlag implements Provider {
  @Override
  public final Object get() {
    return "bugle.enable_action_runnable_primes_timer";
  }
}
