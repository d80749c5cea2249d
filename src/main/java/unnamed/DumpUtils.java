package unnamed;

import java.io.PrintWriter;

/** Writes text blocks into a dump. */
public final class DumpUtils {
  private DumpUtils() {}

  public static void dump(PrintWriter writer, String text) {
    writer.println(text);
  }
}
