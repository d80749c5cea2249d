/*
 * Result parcel for enriched call requests: a status code, where 0 means success, and a session id
 * that is 0 when only a code is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Result of an enriched call request; a started session also carries its id. */
public class CallResult extends ServiceResult {
  public static final Parcelable.Creator<CallResult> CREATOR =
      new Parcelable.Creator<CallResult>() {
        @Override
        public CallResult createFromParcel(Parcel parcel) {
          // Reads code, session id and description in the order writeToParcel writes them;
          // changing one side alone breaks unparcelling.
          CallResult result = new CallResult(parcel.readInt(), parcel.readLong());
          result.description = parcel.readString();
          return result;
        }

        @Override
        public CallResult[] newArray(int size) {
          return new CallResult[size];
        }
      };

  public final long sessionId;

  public CallResult(int code) {
    this(code, 0);
  }

  public CallResult(int code, long sessionId) {
    this.code = code;
    this.sessionId = sessionId;
  }

  public boolean succeeded() {
    return code == 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(code);
    parcel.writeLong(sessionId);
    parcel.writeString(description);
  }
}
