package unnamed;

import android.content.Context;
import com.google.android.phenotype.FlagCommitter;

/** The app's registration with the flag service: its flag package and the commit of its values. */
public final class PhenotypeHelper {
  /** The package the app's flags are registered under. */
  public static final String PACKAGE_NAME = "com.google.android.ims.library";

  public static final FlagCommitter committer = new FlagCommitter();

  private PhenotypeHelper() {}

  public static String getPackageName(Context context) {
    return PACKAGE_NAME;
  }
}
