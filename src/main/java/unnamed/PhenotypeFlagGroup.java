package unnamed;

import java.io.PrintWriter;

/** A named group of the app's flags; its dump lists each flag with its value in the flag store. */
public abstract class PhenotypeFlagGroup {
  private final Flag<?>[] flags;

  protected PhenotypeFlagGroup(Flag<?>... flags) {
    this.flags = flags;
  }

  public void dump(PrintWriter writer) {
    writer.println(getClass().getSimpleName() + ":");
    for (Flag<?> flag : flags) {
      writer.println("  " + flag.key + " = " + flag.get());
    }
  }
}
