/*
 * Makes SupportedServices values that carry no state. writeToParcel writes nothing and CREATOR
 * reads nothing back, so a parcel round trip and the builder both give a fresh, empty instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The enriched call services the network offers; built by the provider. */
public class SupportedServices implements Parcelable {
  public static final Parcelable.Creator<SupportedServices> CREATOR =
      new Parcelable.Creator<SupportedServices>() {
        @Override
        public SupportedServices createFromParcel(Parcel parcel) {
          // Nothing is read from the parcel, matching writeToParcel, which writes no bytes.
          return new SupportedServices();
        }

        @Override
        public SupportedServices[] newArray(int size) {
          return new SupportedServices[size];
        }
      };

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {}

  /** Builds SupportedServices. */
  public static class Builder {
    public SupportedServices build() {
      return new SupportedServices();
    }
  }
}
