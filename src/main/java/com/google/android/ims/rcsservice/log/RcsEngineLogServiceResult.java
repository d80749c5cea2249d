/*
 * Parcelable result that carries only an int code. writeToParcel and the Parcel constructor write
 * and read exactly that one int, so the two must stay in step.
 */
package com.google.android.ims.rcsservice.log;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.RcsEngineLogServiceResultCreator;
import unnamed.ServiceResult;

public class RcsEngineLogServiceResult extends ServiceResult implements Parcelable {
	public static final Creator<RcsEngineLogServiceResult> CREATOR;

	static {
		CREATOR = new RcsEngineLogServiceResultCreator();
	}

	public RcsEngineLogServiceResult(final int code) {
		this.code = code;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		parcel.writeInt(this.code);
	}

	public RcsEngineLogServiceResult(final Parcel parcel) {
		this.code = parcel.readInt();
	}
}
