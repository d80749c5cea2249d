/*
 * Bundles one call stats sample into a parcel for the binder: an outbound part, an inbound part
 * and a round-trip time. writeToParcel flattens the two nested holders field by field. CREATOR
 * rebuilds them by reading the same nine values in the same order: three outbound values, then
 * five inbound values, then the round-trip time. The nested holders are plain containers and are
 * not parcelable themselves. Any field added to one of them must therefore be added to both
 * writeToParcel and createFromParcel at the matching position.
 */
package com.google.android.ims.webrtc.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/** One sample of a call's media stats: what was sent, what was received and the round trip. */
public class MediaStatsCollection
implements Parcelable {
    public static final Parcelable.Creator<MediaStatsCollection> CREATOR = new Parcelable.Creator<MediaStatsCollection>() {
        @Override
        public MediaStatsCollection createFromParcel(Parcel parcel) {
            // Arguments are evaluated left to right, so packetsSent, bytesSent and codec come off
            // the parcel in the order writeToParcel put them.
            OutboundStats outbound = new OutboundStats(parcel.readLong(), parcel.readLong(), parcel.readString());
            // Reads packetsReceived, bytesReceived, packetsLost, jitterMs and codec in
            // writeToParcel order; jitterMs is the one int among them.
            InboundStats inbound = new InboundStats(parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readString());
            // The round-trip time is the last value written, so it is read only after both holders
            // are rebuilt.
            return new MediaStatsCollection(outbound, inbound, parcel.readLong());
        }

        @Override
        public MediaStatsCollection[] newArray(int size) {
            return new MediaStatsCollection[size];
        }
    };

    /** Counts of the audio sent and its codec. */
    public static class OutboundStats {
        public final long packetsSent;
        public final long bytesSent;
        public final String codec;

        public OutboundStats(long packetsSent, long bytesSent, String codec) {
            this.packetsSent = packetsSent;
            this.bytesSent = bytesSent;
            this.codec = codec;
        }
    }

    /** Counts of the audio received, its jitter and its codec. */
    public static class InboundStats {
        public final long packetsReceived;
        public final long bytesReceived;
        public final long packetsLost;
        /**
         * Jitter travels as an int through writeInt/readInt, while the counters travel as longs.
         */
        public final int jitterMs;
        public final String codec;

        public InboundStats(long packetsReceived, long bytesReceived, long packetsLost, int jitterMs, String codec) {
            this.packetsReceived = packetsReceived;
            this.bytesReceived = bytesReceived;
            this.packetsLost = packetsLost;
            this.jitterMs = jitterMs;
            this.codec = codec;
        }
    }

    private final OutboundStats outboundStats;
    private final InboundStats inboundStats;
    private final long roundTripTimeMs;

    public MediaStatsCollection(OutboundStats outboundStats, InboundStats inboundStats, long roundTripTimeMs) {
        this.outboundStats = outboundStats;
        this.inboundStats = inboundStats;
        this.roundTripTimeMs = roundTripTimeMs;
    }

    public OutboundStats getOutboundStats() {
        return this.outboundStats;
    }

    public InboundStats getInboundStats() {
        return this.inboundStats;
    }

    public long getRoundTripTimeMs() {
        return this.roundTripTimeMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both holders are dereferenced here, so a collection built with a null outbound or
        // inbound holder throws NullPointerException when parceled.
        parcel.writeLong(this.outboundStats.packetsSent);
        parcel.writeLong(this.outboundStats.bytesSent);
        parcel.writeString(this.outboundStats.codec);
        parcel.writeLong(this.inboundStats.packetsReceived);
        parcel.writeLong(this.inboundStats.bytesReceived);
        parcel.writeLong(this.inboundStats.packetsLost);
        parcel.writeInt(this.inboundStats.jitterMs);
        parcel.writeString(this.inboundStats.codec);
        parcel.writeLong(this.roundTripTimeMs);
    }
}
