/*
 * Defines the Binder interface through which a client drives a peer connection held in another
 * process. It covers starting, SDP exchange, ICE restart, closing, network interface switching,
 * audio playout, recording, sender and receiver toggles, statistics, RTC event and file logs, DTMF
 * tones and bitrate. The owning process subclasses Stub. Its dispatchTransaction decodes each
 * call's arguments from the data parcel, invokes the method, then writes writeNoException plus any
 * return value. Proxy mirrors every method by writing the token and arguments in the same order
 * and transacting with the matching code. Statistics come back through an IMediaStatsListener
 * binder handed over in enableStats.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import unnamed.ParcelCodecs;

public interface IPeerConnectionAdapter
extends IInterface {
    public void startOriginating();

    public void setRemoteSdp(String sdp, int sdpType);

    public void restartIceConnection();

    public void close();

    public boolean isClosed();

    public void switchNetworkInterface(int networkInterface);

    public ImsSessionDescriptionData getLocalSdpAndWait();

    public void setAudioPlayout(boolean enabled);

    public void setAudioRecording(boolean enabled);

    public void setAudioSenderEnabled(boolean enabled);

    public void setAudioReceiverEnabled(boolean enabled);

    public boolean isAudioSenderEnabled();

    public boolean isAudioReceiverEnabled();

    public void enableStats(String callId, long logInterval, long audioMonitorInterval, IMediaStatsListener listener);

    public String getCallStatsHeader();

    public void updateCallId(String callId);

    public void startRtcEventLog(int maxSize, String filePath);

    public void stopRtcEventLog();

    public void sendDtmfTone(char tone, int duration, int interToneGap);

    public void setAudioBitrate();

    public void startWebRtcFileRotatingLogSink(String directory);

    public static abstract class Stub
    extends BaseStub
    implements IPeerConnectionAdapter {
        /**
         * Codes 1 to 21 follow the order of the methods above. The Proxy sends these and the
         * Stub's switch dispatches on them, so each method's number must match on both ends.
         */
        static final int TRANSACTION_startOriginating = 1;
        static final int TRANSACTION_setRemoteSdp = 2;
        static final int TRANSACTION_restartIceConnection = 3;
        static final int TRANSACTION_close = 4;
        static final int TRANSACTION_isClosed = 5;
        static final int TRANSACTION_switchNetworkInterface = 6;
        static final int TRANSACTION_getLocalSdpAndWait = 7;
        static final int TRANSACTION_setAudioPlayout = 8;
        static final int TRANSACTION_setAudioRecording = 9;
        static final int TRANSACTION_setAudioSenderEnabled = 10;
        static final int TRANSACTION_setAudioReceiverEnabled = 11;
        static final int TRANSACTION_isAudioSenderEnabled = 12;
        static final int TRANSACTION_isAudioReceiverEnabled = 13;
        static final int TRANSACTION_enableStats = 14;
        static final int TRANSACTION_getCallStatsHeader = 15;
        static final int TRANSACTION_updateCallId = 16;
        static final int TRANSACTION_startRtcEventLog = 17;
        static final int TRANSACTION_stopRtcEventLog = 18;
        static final int TRANSACTION_sendDtmfTone = 19;
        static final int TRANSACTION_setAudioBitrate = 20;
        static final int TRANSACTION_startWebRtcFileRotatingLogSink = 21;

        public Stub() {
            super("com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter");
        }

        /**
         * A null binder gives null. An IPeerConnectionAdapter found locally under the descriptor
         * is returned directly, so calls run in-process without parceling. Any other binder is
         * wrapped in a Proxy that transacts every call.
         */
        public static IPeerConnectionAdapter asInterface(IBinder iBinder) {
            Proxy proxy;
            IPeerConnectionAdapter adapter;
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter");
            if (iInterface instanceof IPeerConnectionAdapter) {
                adapter = (IPeerConnectionAdapter)iInterface;
                proxy = null;
            } else {
                adapter = null;
                proxy = new Proxy(iBinder);
            }
            if (adapter != null) {
                return adapter;
            }
            return proxy;
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Each case reads its arguments in exactly the order the matching Proxy method wrote
            // them. The parcel carries no names, so swapped reads of the same type would silently
            // misassign values instead of failing.
            switch (code) {
                default: {
                    return false;
                }
                case TRANSACTION_startOriginating: {
                    this.startOriginating();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setRemoteSdp: {
                    // Java evaluates arguments left to right, so the string is read before the
                    // int. That matches Proxy.setRemoteSdp, which writes sdp and then sdpType.
                    this.setRemoteSdp(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_restartIceConnection: {
                    this.restartIceConnection();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_close: {
                    this.close();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isClosed: {
                    // The result is written only after writeNoException, because the Proxy reads
                    // the exception header first and then the value.
                    boolean closed = this.isClosed();
                    reply.writeNoException();
                    ParcelCodecs.writeBoolean(reply, closed);
                    return true;
                }
                case TRANSACTION_switchNetworkInterface: {
                    this.switchNetworkInterface(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLocalSdpAndWait: {
                    // The description goes out through writeParcelableAsReturnValue. On the Proxy
                    // side it is rebuilt with createParcelable and
                    // ImsSessionDescriptionData.CREATOR, so those two codec calls must stay
                    // paired.
                    ImsSessionDescriptionData localSdp = this.getLocalSdpAndWait();
                    reply.writeNoException();
                    ParcelCodecs.writeParcelableAsReturnValue(reply, localSdp);
                    return true;
                }
                case TRANSACTION_setAudioPlayout: {
                    // Booleans in both directions go through ParcelCodecs.readBoolean and
                    // writeBoolean. The same pairing is used by the setters here and by the
                    // isClosed, isAudioSenderEnabled and isAudioReceiverEnabled replies.
                    this.setAudioPlayout(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioRecording: {
                    this.setAudioRecording(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioSenderEnabled: {
                    this.setAudioSenderEnabled(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioReceiverEnabled: {
                    this.setAudioReceiverEnabled(ParcelCodecs.readBoolean(data));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAudioSenderEnabled: {
                    boolean senderEnabled = this.isAudioSenderEnabled();
                    reply.writeNoException();
                    ParcelCodecs.writeBoolean(reply, senderEnabled);
                    return true;
                }
                case TRANSACTION_isAudioReceiverEnabled: {
                    boolean receiverEnabled = this.isAudioReceiverEnabled();
                    reply.writeNoException();
                    ParcelCodecs.writeBoolean(reply, receiverEnabled);
                    return true;
                }
                case TRANSACTION_enableStats: {
                    // Reads callId, then the log interval and the audio monitor interval as longs,
                    // then a binder. asInterface turns that binder into a local listener or a
                    // Proxy, and it gives a null listener when the binder read is null.
                    this.enableStats(data.readString(), data.readLong(), data.readLong(), IMediaStatsListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getCallStatsHeader: {
                    String header = this.getCallStatsHeader();
                    reply.writeNoException();
                    // Paired with readString in Proxy.getCallStatsHeader. A null header
                    // round-trips as null through Parcel strings.
                    reply.writeString(header);
                    return true;
                }
                case TRANSACTION_updateCallId: {
                    this.updateCallId(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startRtcEventLog: {
                    this.startRtcEventLog(data.readInt(), data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_stopRtcEventLog: {
                    this.stopRtcEventLog();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendDtmfTone: {
                    // The tone arrives as an int and is narrowed back to char here.
                    // Proxy.sendDtmfTone widened it with writeInt, then wrote duration and
                    // interToneGap in that order.
                    this.sendDtmfTone((char)data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setAudioBitrate: {
                    this.setAudioBitrate();
                    reply.writeNoException();
                    return true;
                }
                // The final code falls out of the switch into the tail below. Unknown codes return
                // false from default instead.
                case TRANSACTION_startWebRtcFileRotatingLogSink: 
            }
            this.startWebRtcFileRotatingLogSink(data.readString());
            reply.writeNoException();
            return true;
        }

        /**
         * The client-side implementation. Every method starts a fresh parcel holding the interface
         * token, appends its arguments and transacts with its code. Value-returning methods read
         * the result from the reply and recycle it, while void methods use
         * transactAndReadExceptionReturnVoid.
         */
        public static class Proxy
        extends BaseProxy
        implements IPeerConnectionAdapter {
            public Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.ims.webrtc.ipc.IPeerConnectionAdapter");
            }

            @Override
            public void startOriginating() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_startOriginating, parcel);
            }

            @Override
            public void setRemoteSdp(String sdp, int sdpType) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeString(sdp);
                parcel.writeInt(sdpType);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setRemoteSdp, parcel);
            }

            @Override
            public void restartIceConnection() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_restartIceConnection, parcel);
            }

            @Override
            public void close() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_close, parcel);
            }

            @Override
            public boolean isClosed() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // Reading the boolean straight away relies on transactAndReadException having
                // already consumed the writeNoException header the Stub wrote first.
                parcel = this.transactAndReadException(TRANSACTION_isClosed, parcel);
                boolean closed = ParcelCodecs.readBoolean(parcel);
                parcel.recycle();
                return closed;
            }

            @Override
            public void switchNetworkInterface(int networkInterface) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeInt(networkInterface);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_switchNetworkInterface, parcel);
            }

            @Override
            public ImsSessionDescriptionData getLocalSdpAndWait() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_getLocalSdpAndWait, parcel);
                // Rebuilt with the CREATOR of ImsSessionDescriptionData to mirror the Stub's
                // writeParcelableAsReturnValue. The reply is recycled only after the object has
                // been read out.
                ImsSessionDescriptionData localSdp = ParcelCodecs.createParcelable(parcel, ImsSessionDescriptionData.CREATOR);
                parcel.recycle();
                return localSdp;
            }

            @Override
            public void setAudioPlayout(boolean enabled) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, enabled);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setAudioPlayout, parcel);
            }

            @Override
            public void setAudioRecording(boolean enabled) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, enabled);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setAudioRecording, parcel);
            }

            @Override
            public void setAudioSenderEnabled(boolean enabled) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, enabled);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setAudioSenderEnabled, parcel);
            }

            @Override
            public void setAudioReceiverEnabled(boolean enabled) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                ParcelCodecs.writeBoolean(parcel, enabled);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setAudioReceiverEnabled, parcel);
            }

            @Override
            public boolean isAudioSenderEnabled() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_isAudioSenderEnabled, parcel);
                boolean enabled = ParcelCodecs.readBoolean(parcel);
                parcel.recycle();
                return enabled;
            }

            @Override
            public boolean isAudioReceiverEnabled() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_isAudioReceiverEnabled, parcel);
                boolean enabled = ParcelCodecs.readBoolean(parcel);
                parcel.recycle();
                return enabled;
            }

            @Override
            public void enableStats(String callId, long logInterval, long audioMonitorInterval, IMediaStatsListener iMediaStatsListener) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeString(callId);
                // logInterval precedes audioMonitorInterval. Both are longs, so swapping these writes
                // would swap the values on the other side without any error.
                parcel.writeLong(logInterval);
                parcel.writeLong(audioMonitorInterval);
                // The listener goes as a strong binder so that the other process can call back
                // into it. The Stub converts it back with IMediaStatsListener.Stub.asInterface.
                ParcelCodecs.writeStrongBinder(parcel, iMediaStatsListener);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_enableStats, parcel);
            }

            @Override
            public String getCallStatsHeader() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel = this.transactAndReadException(TRANSACTION_getCallStatsHeader, parcel);
                // The Stub writes this string after writeNoException, so it is the first value
                // left in the reply.
                String header = parcel.readString();
                parcel.recycle();
                return header;
            }

            @Override
            public void updateCallId(String callId) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeString(callId);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_updateCallId, parcel);
            }

            @Override
            public void startRtcEventLog(int maxSize, String filePath) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // maxSize is written before filePath, the readInt then readString order that the
                // Stub's startRtcEventLog case expects.
                parcel.writeInt(maxSize);
                parcel.writeString(filePath);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_startRtcEventLog, parcel);
            }

            @Override
            public void stopRtcEventLog() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_stopRtcEventLog, parcel);
            }

            @Override
            public void sendDtmfTone(char tone, int duration, int interToneGap) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                // writeInt takes the char's numeric code, so '#' travels as 35 and the Stub casts
                // it back to '#'.
                parcel.writeInt(tone);
                parcel.writeInt(duration);
                parcel.writeInt(interToneGap);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_sendDtmfTone, parcel);
            }

            @Override
            public void setAudioBitrate() {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                this.transactAndReadExceptionReturnVoid(TRANSACTION_setAudioBitrate, parcel);
            }

            @Override
            public void startWebRtcFileRotatingLogSink(String directory) {
                Parcel parcel = this.obtainAndWriteInterfaceToken();
                parcel.writeString(directory);
                this.transactAndReadExceptionReturnVoid(TRANSACTION_startWebRtcFileRotatingLogSink, parcel);
            }
        }
    }
}
