/*
 * Parcelable creator for AudioEnergyData. Reading is left to the AudioEnergyData constructor that
 * takes a Parcel, and newArray only allocates an empty typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.ims.webrtc.ipc.AudioEnergyData;

/** Reads AudioEnergyData from a parcel. */
public class AudioEnergyDataCreator implements Parcelable.Creator<AudioEnergyData> {
  @Override
  public AudioEnergyData createFromParcel(Parcel parcel) {
    return new AudioEnergyData(parcel);
  }

  @Override
  public AudioEnergyData[] newArray(int size) {
    return new AudioEnergyData[size];
  }
}
