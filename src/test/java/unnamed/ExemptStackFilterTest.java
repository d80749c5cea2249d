/*
 * Feeds hand-built stack frames to ExemptStackFilter and checks which stacks count as exempt.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExemptStackFilterTest {
  /**
   * The line number 1 has no effect on matching; only the class, method and file name matter.
   */
  private static StackTraceElement frame(String className, String method, String file) {
    return new StackTraceElement(className, method, file, 1);
  }

  @Test
  public void tellsExemptStackFromAnother() {
    ExemptStackFilter filter = new ExemptStackFilter();
    StackTraceElement app = frame("com.google.android.ims.services.RcsService", "onCreate", "RcsService.java");
    // A stack made only of the app's own frames is not exempt.
    assertFalse(filter.isExempt(new StackTraceElement[] {app}));
    // Exact method of an entry, any method under a "*" prefix entry, or a gms file name.
    assertTrue(filter.isExempt(new StackTraceElement[] {app, frame("com.google.android.ims.JibeFactory", "register", null)}));
    // A different method of the same class does not match, so that class's entry is limited to one
    // method.
    assertFalse(filter.isExempt(new StackTraceElement[] {frame("com.google.android.ims.JibeFactory", "get", null)}));
    assertTrue(filter.isExempt(new StackTraceElement[] {frame("androidx.preference.PreferenceFragment", "onCreate", null)}));
    // Only the file name matches here; the class and method match no entry.
    assertTrue(filter.isExempt(new StackTraceElement[] {frame("x.Y", "z", ":com.google.android.gms.persistent")}));
  }
}
