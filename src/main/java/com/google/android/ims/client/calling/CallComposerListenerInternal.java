package com.google.android.ims.client.calling;

import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** Binder callback a client passes with a call composer session to hear of its events. */
public interface CallComposerListenerInternal extends IInterface {

	public abstract static class Stub extends BaseStub implements CallComposerListenerInternal {
		public Stub() {
			super("com.google.android.ims.client.calling.CallComposerListenerInternal");
		}
	}
}
