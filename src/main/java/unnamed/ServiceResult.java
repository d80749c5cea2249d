package unnamed;

import android.os.Parcelable;

/** Base of the results the engines hand back over binder: a code and an optional description. */
public abstract class ServiceResult implements Parcelable {
  public int code;
  public String description;

  public ServiceResult() {}

  @Override
  public int describeContents() {
    return 0;
  }
}
