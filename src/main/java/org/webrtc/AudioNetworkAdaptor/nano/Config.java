/*
 * Defines message classes for a nested configuration tree and converts each one to and from the
 * protocol buffer wire format. ControllerManager holds a repeated list of Controller entries plus
 * two optional scalars. Each Controller carries an optional ScoringPoint and at most one of six
 * controller configurations, tracked by an integer case field. Every class follows the same cycle:
 * clear resets the fields, writeTo emits the set fields in field-number order,
 * computeSerializedSize sums the same fields so size and output agree, and mergeFrom reads tags
 * until tag 0 or until the base class reports a stop. Boxed fields stand for presence, so a null
 * value is simply not written.
 */
package org.webrtc.AudioNetworkAdaptor.nano;

import java.io.IOException;

import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ExtendableMessage;
import unnamed.InternalNano;
import unnamed.MessageNano;
import unnamed.WireFormat;

/**
 * Holder for the nested message types only; it is never instantiated because its one constructor
 * is private.
 */
public class Config {
    private Config() {}

    /**
     * Top-level message: field 1 is a repeated Controller list, field 2 an int32 and field 3 a
     * float. A new or cleared instance has an empty controllers array rather than null, and null
     * scalars.
     */
    public static final class ControllerManager extends ExtendableMessage<ControllerManager> {
        /**
         * Shared zero-length array, created lazily by emptyArray. It is volatile so that the
         * double-checked lock in emptyArray publishes a fully built array to other threads.
         */
        public static volatile ControllerManager[] _emptyArray;
        public Controller[] controllers;
        public Integer minReorderingTimeMs;
        public Float minReorderingSquaredDistance;

        /**
         * Returns one shared empty array for all callers. The first null check skips the lock once
         * the array exists. The second check, inside the lock, stops two threads that both saw
         * null from each creating their own array.
         */
        public static ControllerManager[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ControllerManager[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ControllerManager() {
            clear();
        }

        /**
         * Resets to the empty state and returns this for chaining. controllers gets the shared
         * empty array instead of null, so reading controllers.length after a clear needs no null
         * check. Setting cachedSize to -1 keeps a size computed for the old contents from being
         * reused.
         */
        public final ControllerManager clear() {
            controllers = Controller.emptyArray();
            minReorderingTimeMs = null;
            minReorderingSquaredDistance = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // Each non-null element becomes its own field-1 record. Null slots are skipped both
            // here and in computeSerializedSize, so the computed size matches the bytes written.
            if (this.controllers != null && this.controllers.length > 0) {
                for (int i = 0; i < this.controllers.length; i++) {
                    Controller element = this.controllers[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // The boxed Integer serves as a presence flag. Null means absent and nothing is
            // written, while an explicit 0 is still written.
            if (this.minReorderingTimeMs != null) {
                output.writeInt32(2, this.minReorderingTimeMs);
            }
            if (this.minReorderingSquaredDistance != null) {
                output.writeFloat(3, this.minReorderingSquaredDistance);
            }
            // Base-class data, such as unknown fields kept during parsing, is written after the
            // known fields.
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            // Starts from the base-class size so that retained unknown data is counted. Each
            // branch below mirrors one branch of writeTo; a field added to one method but not the
            // other makes the size disagree with the output.
            int size = super.computeSerializedSize();
            if (this.controllers != null && this.controllers.length > 0) {
                for (int i = 0; i < this.controllers.length; i++) {
                    Controller element = this.controllers[i];
                    if (element != null) {
                        // computeMessageSize covers the field tag, the length prefix and the
                        // nested Controller body.
                        size += CodedOutputWriter.computeMessageSize(1, element);
                    }
                }
            }
            if (this.minReorderingTimeMs != null) {
                // int32 values are varints. For example, 500 takes 2 bytes plus a 1-byte tag for
                // field 2, giving 3. A negative value is sign-extended to 10 bytes.
                size += CodedOutputWriter.computeInt32Size(
                        2, this.minReorderingTimeMs);
            }
            if (this.minReorderingSquaredDistance != null) {
                // A float is fixed32, always 4 bytes after the tag, so the value itself is not
                // needed. Field 3 has a 1-byte tag, giving 5 bytes.
                size += CodedOutputWriter.computeTagSize(3) + 4;
            }
            return size;
        }

        @Override
        public final ControllerManager mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                // Each tag is the field number shifted left by 3 plus a 3-bit wire type, and the
                // case labels are these combined values. A known field number arriving with a
                // different wire type therefore falls to default.
                switch (tag) {
                    // Tag 0 is not a valid field key, so it ends the message, as at end of input.
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (1*8+2), a length-delimited Controller.
                    case 10: {
                        // arrayLength is the number of field-1 records to read in this run. The
                        // loop below depends on those records following each other directly,
                        // because it consumes the tag between elements without checking it.
                        final int arrayLength =
                                WireFormat.getRepeatedFieldArrayLength(input, 10);
                        // Controllers from earlier merges are kept, and the new ones are appended
                        // after them. Example: with 2 existing entries and arrayLength 3, newArray
                        // has 5 slots. The loop fills slots 2 and 3, and slot 4 is read after the
                        // loop.
                        int i = this.controllers == null ? 0 : this.controllers.length;
                        Controller[] newArray = new Controller[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.controllers, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag that consumes the
                        // next element's key, so each readMessage starts at a payload and not at a
                        // tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Controller();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Controller();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after all elements are read, so if a read
                        // throws part-way, controllers still holds the array from before this run.
                        this.controllers = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint (2*8+0). A later occurrence overwrites the
                    // earlier value.
                    case 16: {
                        this.minReorderingTimeMs = input.readInt32();
                        break;
                    }
                    // Tag 29 is field 3 with wire type 5 (3*8+5). Its four raw bytes arrive as an
                    // int, and intBitsToFloat turns them back into the float they encode.
                    case 29: {
                        this.minReorderingSquaredDistance =
                                Float.intBitsToFloat(input.readFixed32());
                        break;
                    }
                    // Any other tag goes to the base class. When the base class returns false,
                    // parsing stops and returns what has been read so far; otherwise the loop
                    // reads on.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance through the shared MessageNano
         * helper.
         */
        public static ControllerManager parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new ControllerManager(), data);
        }

        /**
         * Parses from a reader into a fresh instance, reading until tag 0 or until
         * storeUnknownField reports a stop.
         */
        public static ControllerManager parseFrom(CodedInputReader input) {
            return new ControllerManager().mergeFrom(input);
        }
    }

    /**
     * One controller entry: an optional ScoringPoint in field 1 and a oneof of six controller
     * messages in fields 21 to 26. oneof_controller_ records which member is active, from 0 to 5,
     * with -1 for none.
     */
    public static final class Controller extends ExtendableMessage<Controller> {
        public static volatile Controller[] _emptyArray;
        public FecController fecController;

        public FrameLengthController frameLengthController;

        public ChannelController channelController;

        public DtxController dtxController;

        public BitrateController bitrateController;

        public FecControllerRplrBased fecControllerRplrBased;

        /**
         * Case value for the oneof: 0 fecController, 1 frameLengthController, 2 channelController,
         * 3 dtxController, 4 bitrateController, 5 fecControllerRplrBased, -1 none. The getters,
         * writeTo and computeSerializedSize consult this value, not which fields are non-null.
         */
        public int oneof_controller_ = -1;

        public ScoringPoint scoringPoint;

        public static Controller[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Controller[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns the stored object only while it is the active member. A value left over after
         * another member was set is hidden, and the getter returns null.
         */
        public final FecController getFecController() {
            if (oneof_controller_ == 0) {
                return fecController;
            }
            return null;
        }

        /**
         * Checks the case value only; it does not look at the field.
         */
        public final boolean hasFecController() {
            return oneof_controller_ == 0;
        }

        /**
         * A non-null value becomes the active member, but the other five fields are not nulled:
         * they stay in memory and are ignored by getters and writeTo. Null clears this field and
         * resets the case to -1 only if this member was active, so clearing an inactive member
         * leaves the active one in place.
         */
        public final Controller setFecController(FecController def) {
            if (def == null) {
                if (oneof_controller_ == 0) {
                    oneof_controller_ = -1;
                }
                this.fecController = null;
                return this;
            }
            oneof_controller_ = 0;
            this.fecController = def;
            return this;
        }

        /**
         * Same pattern as getFecController, keyed to case 1.
         */
        public final FrameLengthController getFrameLengthController() {
            if (oneof_controller_ == 1) {
                return frameLengthController;
            }
            return null;
        }

        public final boolean hasFrameLengthController() {
            return oneof_controller_ == 1;
        }

        /**
         * Example: calling this while the case is 0 switches the case to 1, so writeTo then emits
         * field 22 and no longer emits field 21, even though fecController is still set.
         */
        public final Controller setFrameLengthController(FrameLengthController def) {
            if (def == null) {
                if (oneof_controller_ == 1) {
                    oneof_controller_ = -1;
                }
                this.frameLengthController = null;
                return this;
            }
            oneof_controller_ = 1;
            this.frameLengthController = def;
            return this;
        }

        /**
         * Returns channelController only while the case is 2.
         */
        public final ChannelController getChannelController() {
            if (oneof_controller_ == 2) {
                return channelController;
            }
            return null;
        }
        public final boolean hasChannelController() {
            return oneof_controller_ == 2;
        }
        /**
         * Example: if the case is 4 and this is called with null, the case stays 4, because the
         * null branch resets it only when it equals 2.
         */
        public final Controller setChannelController(ChannelController def) {
            if (def == null) {
                if (oneof_controller_ == 2) {
                    oneof_controller_ = -1;
                }
                this.channelController = null;
                return this;
            }
            oneof_controller_ = 2;
            this.channelController = def;
            return this;
        }

        /**
         * Returns dtxController only while the case is 3.
         */
        public final DtxController getDtxController() {
            if (oneof_controller_ == 3) {
                return dtxController;
            }
            return null;
        }
        public final boolean hasDtxController() {
            return oneof_controller_ == 3;
        }
        /**
         * Same set and clear rules as the other members, with case 3 and field 24 on the wire.
         */
        public final Controller setDtxController(DtxController def) {
            if (def == null) {
                if (oneof_controller_ == 3) {
                    oneof_controller_ = -1;
                }
                this.dtxController = null;
                return this;
            }
            oneof_controller_ = 3;
            this.dtxController = def;
            return this;
        }

        /**
         * Returns bitrateController only while the case is 4.
         */
        public final BitrateController getBitrateController() {
            if (oneof_controller_ == 4) {
                return bitrateController;
            }
            return null;
        }
        public final boolean hasBitrateController() {
            return oneof_controller_ == 4;
        }
        /**
         * Same set and clear rules, with case 4 and field 25 on the wire.
         */
        public final Controller setBitrateController(BitrateController def) {
            if (def == null) {
                if (oneof_controller_ == 4) {
                    oneof_controller_ = -1;
                }
                this.bitrateController = null;
                return this;
            }
            oneof_controller_ = 4;
            this.bitrateController = def;
            return this;
        }

        /**
         * Returns fecControllerRplrBased only while the case is 5.
         */
        public final FecControllerRplrBased getFecControllerRplrBased() {
            if (oneof_controller_ == 5) {
                return fecControllerRplrBased;
            }
            return null;
        }

        public final boolean hasFecControllerRplrBased() {
            return oneof_controller_ == 5;
        }

        /**
         * Same set and clear rules, with case 5 and field 26 on the wire.
         */
        public final Controller setFecControllerRplrBased(FecControllerRplrBased def) {
            if (def == null) {
                if (oneof_controller_ == 5) {
                    oneof_controller_ = -1;
                }
                this.fecControllerRplrBased = null;
                return this;
            }
            oneof_controller_ = 5;
            this.fecControllerRplrBased = def;
            return this;
        }

        public Controller() {
            clear();
        }

        /**
         * Nulls all six oneof fields and the ScoringPoint, so a later parse starts with new
         * objects instead of merging into old ones, and leaves the case at -1.
         */
        public final Controller clear() {
            scoringPoint = null;
            oneof_controller_ = -1;
            fecController = null;
            oneof_controller_ = -1;
            frameLengthController = null;
            oneof_controller_ = -1;
            channelController = null;
            oneof_controller_ = -1;
            dtxController = null;
            oneof_controller_ = -1;
            bitrateController = null;
            oneof_controller_ = -1;
            fecControllerRplrBased = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // ScoringPoint lies outside the oneof and is written whenever it is non-null.
            if (this.scoringPoint != null) {
                output.writeMessage(1, this.scoringPoint);
            }
            // At most one of the following branches runs, since they all test the same case value.
            // The setters and mergeFrom here set a case only after storing a non-null object in
            // its field.
            if (oneof_controller_ == 0) {
                output.writeMessage(21, this.fecController);
            }
            if (oneof_controller_ == 1) {
                output.writeMessage(22, this.frameLengthController);
            }
            if (oneof_controller_ == 2) {
                output.writeMessage(23, this.channelController);
            }
            if (oneof_controller_ == 3) {
                output.writeMessage(24, this.dtxController);
            }
            if (oneof_controller_ == 4) {
                output.writeMessage(25, this.bitrateController);
            }
            if (oneof_controller_ == 5) {
                output.writeMessage(26, this.fecControllerRplrBased);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            // Fields 21 to 26 take a 2-byte tag, because a key such as 21*8+2 = 170 is above 127
            // and needs two varint bytes; computeMessageSize includes that.
            int size = super.computeSerializedSize();
            if (this.scoringPoint != null) {
                size += CodedOutputWriter.computeMessageSize(1, this.scoringPoint);
            }
            // Only the active member is counted, matching the single branch that writeTo emits.
            if (oneof_controller_ == 0) {
                size += CodedOutputWriter
                        .computeMessageSize(21, this.fecController);
            }
            if (oneof_controller_ == 1) {
                size += CodedOutputWriter
                        .computeMessageSize(22, this.frameLengthController);
            }
            if (oneof_controller_ == 2) {
                size += CodedOutputWriter
                        .computeMessageSize(23, this.channelController);
            }
            if (oneof_controller_ == 3) {
                size += CodedOutputWriter
                        .computeMessageSize(24, this.dtxController);
            }
            if (oneof_controller_ == 4) {
                size += CodedOutputWriter
                        .computeMessageSize(25, this.bitrateController);
            }
            if (oneof_controller_ == 5) {
                size += CodedOutputWriter
                        .computeMessageSize(26, this.fecControllerRplrBased);
            }
            return size;
        }


        @Override
        public final Controller mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Repeated field-1 records merge into the same ScoringPoint instead of
                        // replacing it.
                        if (scoringPoint == null) {
                            this.scoringPoint = new ScoringPoint();
                        }
                        input.readMessage(scoringPoint);
                        break;
                    }
                    // Tag 170 is field 21, length-delimited. An existing fecController object is
                    // reused and merged into, even one left from an earlier set while another
                    // member was active, and then the case switches to 0.
                    case 170: {
                        if (fecController == null) {
                            this.fecController = new FecController();
                        }
                        input.readMessage(fecController);
                        oneof_controller_ = 0;
                        break;
                    }
                    // Tag 178 is 22*8+2. Example: reading tag 170 and then tag 178 leaves both
                    // fields non-null with the case at 1, so only the frame length controller is
                    // written back out.
                    case 178: {
                        if (frameLengthController == null) {
                            this.frameLengthController = new FrameLengthController();
                        }
                        input.readMessage(frameLengthController);
                        oneof_controller_ = 1;
                        break;
                    }
                    // Tag 186 is 23*8+2; a later member tag in the same input would move the case
                    // away again.
                    case 186: {
                        if (channelController == null) {
                            this.channelController = new ChannelController();
                        }
                        input.readMessage(channelController);
                        oneof_controller_ = 2;
                        break;
                    }
                    // Tag 194 is 24*8+2 and selects case 3.
                    case 194: {
                        if (dtxController == null) {
                            this.dtxController = new DtxController();
                        }
                        input.readMessage(dtxController);
                        oneof_controller_ = 3;
                        break;
                    }
                    // Tag 202 is 25*8+2 and selects case 4.
                    case 202: {
                        if (bitrateController == null) {
                            this.bitrateController = new BitrateController();
                        }
                        input.readMessage(bitrateController);
                        oneof_controller_ = 4;
                        break;
                    }
                    // Tag 210 is 26*8+2 and selects case 5.
                    case 210: {
                        if (fecControllerRplrBased == null) {
                            this.fecControllerRplrBased = new FecControllerRplrBased();
                        }
                        input.readMessage(fecControllerRplrBased);
                        oneof_controller_ = 5;
                        break;
                    }
                    // Unrecognized tags are handed to the base class; a false result ends parsing
                    // of this Controller.
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh Controller with no active member at the start.
         */
        public static Controller parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new Controller(), data);
        }

        public static Controller parseFrom(CodedInputReader input) {
            return new Controller().mergeFrom(input);
        }

        /**
         * Optional int32 bandwidth in field 1 and optional float loss fraction in field 2. Both
         * are null after clear.
         */
        public static final class ScoringPoint extends ExtendableMessage<ScoringPoint> {
            public static volatile ScoringPoint[] _emptyArray;
            public Integer uplinkBandwidthBps;
            public Float uplinkPacketLossFraction;

            public static ScoringPoint[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ScoringPoint[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public ScoringPoint() {
                clear();
            }

            public final ScoringPoint clear() {
                uplinkBandwidthBps = null;
                uplinkPacketLossFraction = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final void writeTo(CodedOutputWriter output)
                    throws IOException {
                if (this.uplinkBandwidthBps != null) {
                    output.writeInt32(1, this.uplinkBandwidthBps);
                }
                // Written as fixed32 under key 21 (2*8+5), which mergeFrom maps back to this
                // field.
                if (this.uplinkPacketLossFraction != null) {
                    output.writeFloat(2, this.uplinkPacketLossFraction);
                }
                // Known fields go first, then any base-class data.
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.uplinkBandwidthBps != null) {
                    size += CodedOutputWriter.computeInt32Size(
                            1, this.uplinkBandwidthBps);
                }
                if (this.uplinkPacketLossFraction != null) {
                    // Float field 2 adds 1 tag byte plus 4 data bytes, 5 in all.
                    size += CodedOutputWriter.computeTagSize(2) + 4;
                }
                return size;
            }

            @Override
            public final ScoringPoint mergeFrom(CodedInputReader input) {
                int tag;
                while (true) {
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 8 is field 1 as a varint (1*8+0). A later value overwrites an
                        // earlier one.
                        case 8: {
                            this.uplinkBandwidthBps = input.readInt32();
                            break;
                        }
                        // Tag 21 is field 2 as fixed32; the raw bits are converted back into a
                        // float.
                        case 21: {
                            this.uplinkPacketLossFraction = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a fresh ScoringPoint.
             */
            public static ScoringPoint parseFrom(byte[] data) {
                return MessageNano.mergeFrom(new ScoringPoint(), data);
            }

            public static ScoringPoint parseFrom(CodedInputReader input) {
                return new ScoringPoint().mergeFrom(input);
            }
        }
    }

    /**
     * Two optional int32 offsets, in fields 1 and 2, read from tags 8 and 16.
     */
    public static final class BitrateController extends ExtendableMessage<BitrateController> {
        public static volatile BitrateController[] _emptyArray;
        public Integer flIncreaseOverheadOffset;
        public Integer flDecreaseOverheadOffset;

        public static BitrateController[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BitrateController[0];
                    }
                }
            }
            return _emptyArray;
        }

        public BitrateController() { clear(); }

        public final BitrateController clear() {
            flIncreaseOverheadOffset = null;
            flDecreaseOverheadOffset = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // Each offset is written only when set, so an explicit 0 still appears on the wire
            // while null does not.
            if (this.flIncreaseOverheadOffset != null) {
                output.writeInt32(1, this.flIncreaseOverheadOffset);
            }
            if (this.flDecreaseOverheadOffset != null) {
                output.writeInt32(2, this.flDecreaseOverheadOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: 100 takes 1 varint byte plus a 1-byte tag, 2 in total. -100 takes 10 plus
            // 1, because negative int32 values are sign-extended.
            if (this.flIncreaseOverheadOffset != null) {
                size += CodedOutputWriter.computeInt32Size(
                        1, this.flIncreaseOverheadOffset);
            }
            if (this.flDecreaseOverheadOffset != null) {
                size += CodedOutputWriter.computeInt32Size(
                        2, this.flDecreaseOverheadOffset);
            }
            return size;
        }

        @Override
        public final BitrateController mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8 and 16 are fields 1 and 2 as varints. Repeated records for the same
                    // field keep the last value.
                    case 8: {
                        this.flIncreaseOverheadOffset = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.flDecreaseOverheadOffset = input.readInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static BitrateController parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new BitrateController(), data);
        }

        public static BitrateController parseFrom(CodedInputReader input) {
            return new BitrateController().mergeFrom(input);
        }
    }

    /**
     * Two optional int32 bandwidth thresholds in fields 1 and 2. The presence and encoding rules
     * are the same as in BitrateController.
     */
    public static final class DtxController extends ExtendableMessage<DtxController> {
        public static volatile DtxController[] _emptyArray;
        public Integer dtxEnablingBandwidthBps;
        public Integer dtxDisablingBandwidthBps;

        public static DtxController[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DtxController[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DtxController() { clear(); }

        public final DtxController clear() {
            dtxEnablingBandwidthBps = null;
            dtxDisablingBandwidthBps = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // Fields are written in number order, and a null field is skipped.
            if (this.dtxEnablingBandwidthBps != null) {
                output.writeInt32(1, this.dtxEnablingBandwidthBps);
            }
            if (this.dtxDisablingBandwidthBps != null) {
                output.writeInt32(2, this.dtxDisablingBandwidthBps);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: 12000 is below 16384, so it takes 2 varint bytes plus a 1-byte tag, 3 in
            // total.
            if (this.dtxEnablingBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        1, this.dtxEnablingBandwidthBps);
            }
            if (this.dtxDisablingBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        2, this.dtxDisablingBandwidthBps);
            }
            return size;
        }

        @Override
        public final DtxController mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 carries field 1 and tag 16 carries field 2, both varints; other tags
                    // go to the base class.
                    case 8: {
                        this.dtxEnablingBandwidthBps = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.dtxDisablingBandwidthBps = input.readInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DtxController parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new DtxController(), data);
        }

        public static DtxController parseFrom(CodedInputReader input) {
            return new DtxController().mergeFrom(input);
        }
    }

    /**
     * Two optional int32 bandwidth thresholds in fields 1 and 2. The layout matches DtxController,
     * with different field names.
     */
    public static final class ChannelController extends ExtendableMessage<ChannelController> {
        public static volatile ChannelController[] _emptyArray;
        public Integer channel1To2BandwidthBps;
        public Integer channel2To1BandwidthBps;

        public static ChannelController[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChannelController[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChannelController() { clear(); }

        public final ChannelController clear() {
            channel1To2BandwidthBps = null;
            channel2To1BandwidthBps = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // A null field is left out entirely, so a reader sees it as absent, not as 0.
            if (this.channel1To2BandwidthBps != null) {
                output.writeInt32(1, this.channel1To2BandwidthBps);
            }
            if (this.channel2To1BandwidthBps != null) {
                output.writeInt32(2, this.channel2To1BandwidthBps);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: 40000 is at least 16384 and below 2097152, so it takes 3 varint bytes plus
            // a 1-byte tag, 4 in total.
            if (this.channel1To2BandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        1, this.channel1To2BandwidthBps);
            }
            if (this.channel2To1BandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        2, this.channel2To1BandwidthBps);
            }
            return size;
        }

        @Override
        public final ChannelController mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 and tag 16 is field 2; a repeated field keeps the last
                    // value read.
                    case 8: {
                        this.channel1To2BandwidthBps = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.channel2To1BandwidthBps = input.readInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ChannelController parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new ChannelController(), data);
        }

        public static ChannelController parseFrom(CodedInputReader input) {
            return new ChannelController().mergeFrom(input);
        }
    }

    /**
     * Two float fractions in fields 1 and 2 and six int32 values in fields 3 to 8, each one
     * optional.
     */
    public static final class FrameLengthController extends ExtendableMessage<FrameLengthController> {
        public static volatile FrameLengthController[] _emptyArray;
        public Float flIncreasingPacketLossFraction;
        public Float flDecreasingPacketLossFraction;
        public Integer fl20MsTo60MsBandwidthBps;
        public Integer fl60MsTo20MsBandwidthBps;
        public Integer fl60MsTo120MsBandwidthBps;
        public Integer fl120MsTo60MsBandwidthBps;
        public Integer flIncreaseOverheadOffset;
        public Integer flDecreaseOverheadOffset;

        public static FrameLengthController[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FrameLengthController[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FrameLengthController() { clear(); }

        public final FrameLengthController clear() {
            flIncreasingPacketLossFraction = null;
            flDecreasingPacketLossFraction = null;
            fl20MsTo60MsBandwidthBps = null;
            fl60MsTo20MsBandwidthBps = null;
            fl60MsTo120MsBandwidthBps = null;
            fl120MsTo60MsBandwidthBps = null;
            flIncreaseOverheadOffset = null;
            flDecreaseOverheadOffset = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // The two fractions are written as fixed32 floats, and the remaining six fields as
            // varints.
            if (this.flIncreasingPacketLossFraction != null) {
                output.writeFloat(1, this.flIncreasingPacketLossFraction);
            }
            if (this.flDecreasingPacketLossFraction != null) {
                output.writeFloat(2, this.flDecreasingPacketLossFraction);
            }
            if (this.fl20MsTo60MsBandwidthBps != null) {
                output.writeInt32(3, this.fl20MsTo60MsBandwidthBps);
            }
            if (this.fl60MsTo20MsBandwidthBps != null) {
                output.writeInt32(4, this.fl60MsTo20MsBandwidthBps);
            }
            if (this.fl60MsTo120MsBandwidthBps != null) {
                output.writeInt32(5, this.fl60MsTo120MsBandwidthBps);
            }
            if (this.fl120MsTo60MsBandwidthBps != null) {
                output.writeInt32(6, this.fl120MsTo60MsBandwidthBps);
            }
            if (this.flIncreaseOverheadOffset != null) {
                output.writeInt32(7, this.flIncreaseOverheadOffset);
            }
            if (this.flDecreaseOverheadOffset != null) {
                output.writeInt32(8, this.flDecreaseOverheadOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each float field that is set adds 5 bytes: 1 tag byte plus 4 data bytes.
            if (this.flIncreasingPacketLossFraction != null) {
                size += CodedOutputWriter.computeTagSize(1) + 4;
            }
            if (this.flDecreasingPacketLossFraction != null) {
                size += CodedOutputWriter.computeTagSize(2) + 4;
            }
            // Example: with fields 3 and 4 set to 40000 and 20000, each adds 1 tag byte plus 3
            // varint bytes, 8 bytes together.
            if (this.fl20MsTo60MsBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        3, this.fl20MsTo60MsBandwidthBps);
            }
            if (this.fl60MsTo20MsBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        4, this.fl60MsTo20MsBandwidthBps);
            }
            if (this.fl60MsTo120MsBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        5, this.fl60MsTo120MsBandwidthBps);
            }
            if (this.fl120MsTo60MsBandwidthBps != null) {
                size += CodedOutputWriter.computeInt32Size(
                        6, this.fl120MsTo60MsBandwidthBps);
            }
            if (this.flIncreaseOverheadOffset != null) {
                size += CodedOutputWriter.computeInt32Size(
                        7, this.flIncreaseOverheadOffset);
            }
            if (this.flDecreaseOverheadOffset != null) {
                size += CodedOutputWriter.computeInt32Size(
                        8, this.flDecreaseOverheadOffset);
            }
            return size;
        }

        @Override
        public final FrameLengthController mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 13 is field 1 as fixed32 (1*8+5), and tag 21 is field 2 as fixed32.
                    case 13: {
                        this.flIncreasingPacketLossFraction = Float.intBitsToFloat(input.readFixed32());
                        break;
                    }
                    case 21: {
                        this.flDecreasingPacketLossFraction = Float.intBitsToFloat(input.readFixed32());
                        break;
                    }
                    // Tags 24 through 64 go up in steps of 8: fields 3 to 8, each with wire type
                    // 0.
                    case 24: {
                        this.fl20MsTo60MsBandwidthBps = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.fl60MsTo20MsBandwidthBps = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.fl60MsTo120MsBandwidthBps = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.fl120MsTo60MsBandwidthBps = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.flIncreaseOverheadOffset = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.flDecreaseOverheadOffset = input.readInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh FrameLengthController.
         */
        public static FrameLengthController parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new FrameLengthController(), data);
        }

        public static FrameLengthController parseFrom(CodedInputReader input) {
            return new FrameLengthController().mergeFrom(input);
        }
    }

    /**
     * Holds two optional Threshold messages in fields 1 and 2. Threshold here resolves to
     * FecControllerRplrBased.Threshold, not to the class of the same name inside FecController.
     */
    public static final class FecControllerRplrBased extends ExtendableMessage<FecControllerRplrBased> {
        public static volatile FecControllerRplrBased[] _emptyArray;
        public Threshold fecEnablingThreshold;
        public Threshold fecDisablingThreshold;

        public static FecControllerRplrBased[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FecControllerRplrBased[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FecControllerRplrBased() { clear(); }

        public final FecControllerRplrBased clear() {
            fecEnablingThreshold = null;
            fecDisablingThreshold = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            // Nested messages are written with a length prefix, and a null threshold is omitted.
            if (this.fecEnablingThreshold != null) {
                output.writeMessage(1, this.fecEnablingThreshold);
            }
            if (this.fecDisablingThreshold != null) {
                output.writeMessage(2, this.fecDisablingThreshold);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fecEnablingThreshold != null) {
                size += CodedOutputWriter.computeMessageSize(1, this.fecEnablingThreshold);
            }
            if (this.fecDisablingThreshold != null) {
                size += CodedOutputWriter.computeMessageSize(2, this.fecDisablingThreshold);
            }
            return size;
        }

        @Override
        public final FecControllerRplrBased mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 (field 1) and tag 18 (field 2, 2*8+2) are length-delimited. An
                    // existing Threshold is reused, so its set fields survive unless the new
                    // record overwrites them.
                    case 10: {
                        if (fecEnablingThreshold == null) {
                            this.fecEnablingThreshold = new Threshold();
                        }
                        input.readMessage(fecEnablingThreshold);
                        break;
                    }
                    case 18: {
                        if (fecDisablingThreshold == null) {
                            this.fecDisablingThreshold = new Threshold();
                        }
                        input.readMessage(fecDisablingThreshold);
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FecControllerRplrBased parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new FecControllerRplrBased(), data);
        }

        public static FecControllerRplrBased parseFrom(CodedInputReader input) {
            return new FecControllerRplrBased().mergeFrom(input);
        }

        /**
         * Two bandwidth points, each with a recoverable loss value: int32 bandwidths in fields 1
         * and 3, float losses in fields 2 and 4.
         */
        public static final class Threshold extends ExtendableMessage<Threshold> {
            public static volatile Threshold[] _emptyArray;
            public Integer lowBandwidthBps;
            public Float lowBandwidthRecoverablePacketLoss;
            public Integer highBandwidthBps;
            public Float highBandwidthRecoverablePacketLoss;

            public static Threshold[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Threshold[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Threshold() {
                clear();
            }

            public final Threshold clear() {
                lowBandwidthBps = null;
                lowBandwidthRecoverablePacketLoss = null;
                highBandwidthBps = null;
                highBandwidthRecoverablePacketLoss = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final void writeTo(CodedOutputWriter output)
                    throws IOException {
                // Fields are written in number order, alternating varint and fixed32 encodings.
                if (this.lowBandwidthBps != null) {
                    output.writeInt32(1, this.lowBandwidthBps);
                }
                if (this.lowBandwidthRecoverablePacketLoss != null) {
                    output.writeFloat(2, this.lowBandwidthRecoverablePacketLoss);
                }
                if (this.highBandwidthBps != null) {
                    output.writeInt32(3, this.highBandwidthBps);
                }
                if (this.highBandwidthRecoverablePacketLoss != null) {
                    output.writeFloat(4, this.highBandwidthRecoverablePacketLoss);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Size example with all four fields set: lowBandwidthBps 20000 gives 4, each float
                // gives 5, and highBandwidthBps 40000 gives 4. That totals 18 bytes plus any
                // base-class data.
                if (this.lowBandwidthBps != null) {
                    size += CodedOutputWriter.computeInt32Size(
                            1, this.lowBandwidthBps);
                }
                if (this.lowBandwidthRecoverablePacketLoss != null) {
                    size += CodedOutputWriter.computeTagSize(2) + 4;
                }
                if (this.highBandwidthBps != null) {
                    size += CodedOutputWriter.computeInt32Size(
                            3, this.highBandwidthBps);
                }
                if (this.highBandwidthRecoverablePacketLoss != null) {
                    size += CodedOutputWriter.computeTagSize(4) + 4;
                }
                return size;
            }

            @Override
            public final Threshold mergeFrom(CodedInputReader input) {
                int tag;
                while (true) {
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tags: 8 is field 1 varint, 21 is field 2 fixed32, 24 is field 3 varint
                        // and 37 is field 4 fixed32 (4*8+5).
                        case 8: {
                            this.lowBandwidthBps = input.readInt32();
                            break;
                        }
                        case 21: {
                            this.lowBandwidthRecoverablePacketLoss = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                        case 24: {
                            this.highBandwidthBps = input.readInt32();
                            break;
                        }
                        case 37: {
                            this.highBandwidthRecoverablePacketLoss = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a fresh Threshold of the rplr-based kind.
             */
            public static Threshold parseFrom(byte[] data) {
                return MessageNano.mergeFrom(new Threshold(), data);
            }

            public static Threshold parseFrom(CodedInputReader input) {
                return new Threshold().mergeFrom(input);
            }
        }
    }

    /**
     * Two Threshold messages in fields 1 and 2 plus an optional int32 in field 3. Threshold here
     * resolves to FecController.Threshold.
     */
    public static final class FecController extends ExtendableMessage<FecController> {
        public static volatile FecController[] _emptyArray;
        public Threshold fecEnablingThreshold;
        public Threshold fecDisablingThreshold;
        public Integer timeConstantMs;

        public static FecController[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FecController[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FecController() {
            clear();
        }

        public final FecController clear() {
            fecEnablingThreshold = null;
            fecDisablingThreshold = null;
            timeConstantMs = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final void writeTo(CodedOutputWriter output)
                throws IOException {
            if (this.fecEnablingThreshold != null) {
                output.writeMessage(1, this.fecEnablingThreshold);
            }
            if (this.fecDisablingThreshold != null) {
                output.writeMessage(2, this.fecDisablingThreshold);
            }
            // The int32 field 3 is written after the two nested messages, keeping field-number
            // order.
            if (this.timeConstantMs != null) {
                output.writeInt32(3, this.timeConstantMs);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.fecEnablingThreshold != null) {
                // Each nested threshold counts its tag, length prefix and body, matching the
                // writeMessage calls in writeTo.
                size += CodedOutputWriter.computeMessageSize(1, this.fecEnablingThreshold);
            }
            if (this.fecDisablingThreshold != null) {
                size += CodedOutputWriter.computeMessageSize(2, this.fecDisablingThreshold);
            }
            if (this.timeConstantMs != null) {
                size += CodedOutputWriter.computeInt32Size(3, this.timeConstantMs);
            }
            return size;
        }

        @Override
        public final FecController mergeFrom(CodedInputReader input) {
            int tag;
            while (true) {
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Reusing the existing Threshold makes repeated field-1 records merge into one
                    // object instead of replacing it.
                    case 10: {
                        if (fecEnablingThreshold == null) {
                            this.fecEnablingThreshold = new Threshold();
                        }
                        input.readMessage(fecEnablingThreshold);
                        break;
                    }
                    case 18: {
                        if (fecDisablingThreshold == null) {
                            this.fecDisablingThreshold = new Threshold();
                        }
                        input.readMessage(fecDisablingThreshold);
                        break;
                    }
                    // Tag 24 is field 3 as a varint; a later value overwrites an earlier one.
                    case 24: {
                        this.timeConstantMs = input.readInt32();
                        break;
                    }
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FecController parseFrom(byte[] data) {
            return MessageNano.mergeFrom(new FecController(), data);
        }

        public static FecController parseFrom(CodedInputReader input) {
            return new FecController().mergeFrom(input);
        }

        /**
         * Uses the same wire layout as FecControllerRplrBased.Threshold but is a separate class
         * with differently named loss fields, so instances of the two cannot be assigned to each
         * other.
         */
        public static final class Threshold extends ExtendableMessage<Threshold> {
            public static volatile Threshold[] _emptyArray;
            public Integer lowBandwidthBps;
            public Float lowBandwidthPacketLoss;
            public Integer highBandwidthBps;
            public Float highBandwidthPacketLoss;

            public static Threshold[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Threshold[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public Threshold() {
                clear();
            }

            public final Threshold clear() {
                lowBandwidthBps = null;
                lowBandwidthPacketLoss = null;
                highBandwidthBps = null;
                highBandwidthPacketLoss = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final void writeTo(CodedOutputWriter output)
                    throws IOException {
                if (this.lowBandwidthBps != null) {
                    output.writeInt32(1, this.lowBandwidthBps);
                }
                // The loss values are written as fixed32 floats, and only when set.
                if (this.lowBandwidthPacketLoss != null) {
                    output.writeFloat(2, this.lowBandwidthPacketLoss);
                }
                if (this.highBandwidthBps != null) {
                    output.writeInt32(3, this.highBandwidthBps);
                }
                if (this.highBandwidthPacketLoss != null) {
                    output.writeFloat(4, this.highBandwidthPacketLoss);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.lowBandwidthBps != null) {
                    size += CodedOutputWriter.computeInt32Size(
                            1, this.lowBandwidthBps);
                }
                // Each float field that is set adds 1 tag byte plus 4 data bytes.
                if (this.lowBandwidthPacketLoss != null) {
                    size += CodedOutputWriter.computeTagSize(2) + 4;
                }
                if (this.highBandwidthBps != null) {
                    size += CodedOutputWriter.computeInt32Size(
                            3, this.highBandwidthBps);
                }
                if (this.highBandwidthPacketLoss != null) {
                    size += CodedOutputWriter.computeTagSize(4) + 4;
                }
                return size;
            }

            @Override
            public final Threshold mergeFrom(CodedInputReader input) {
                int tag;
                while (true) {
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tags 8 and 24 are the varint bandwidths in fields 1 and 3; tags 21 and
                        // 37 are the fixed32 losses in fields 2 and 4.
                        case 8: {
                            this.lowBandwidthBps = input.readInt32();
                            break;
                        }
                        case 21: {
                            this.lowBandwidthPacketLoss = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                        case 24: {
                            this.highBandwidthBps = input.readInt32();
                            break;
                        }
                        case 37: {
                            this.highBandwidthPacketLoss = Float.intBitsToFloat(input.readFixed32());
                            break;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            /**
             * Parses a complete byte array into a fresh FecController.Threshold.
             */
            public static Threshold parseFrom(byte[] data) {
                return MessageNano.mergeFrom(new Threshold(), data);
            }

            public static Threshold parseFrom(CodedInputReader input) {
                return new Threshold().mergeFrom(input);
            }
        }
    }
}
