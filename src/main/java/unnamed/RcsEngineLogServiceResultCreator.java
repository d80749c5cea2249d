/*
 * Recreates RcsEngineLogServiceResult from a Parcel through its Parcel constructor, so the field
 * order is set there; newArray allocates arrays with null slots.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.ims.rcsservice.log.RcsEngineLogServiceResult;

public final class RcsEngineLogServiceResultCreator implements Parcelable.Creator<RcsEngineLogServiceResult> {
  @Override
  public RcsEngineLogServiceResult createFromParcel(Parcel parcel) {
    return new RcsEngineLogServiceResult(parcel);
  }

  @Override
  public RcsEngineLogServiceResult[] newArray(int size) {
    return new RcsEngineLogServiceResult[size];
  }
}
