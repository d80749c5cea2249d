package org.webrtc.AudioNetworkAdaptor;

import java.nio.ByteBuffer;
import java.util.Collections;

import unnamed.ByteString;
import unnamed.CodedInput;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.InstanceParser;
import unnamed.InvalidDataException;
import unnamed.ListHelper;
import unnamed.MessageBuilder;
import unnamed.MessageLiteOrBuilder;
import unnamed.MethodToInvoke;
import unnamed.Parser;
import unnamed.ProtobufList;

public final class Config {
  private Config() {
  }

  public interface BitrateControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     * @return Whether the flIncreaseOverheadOffset field is set.
     */
    boolean hasFlIncreaseOverheadOffset();
    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     * @return The flIncreaseOverheadOffset.
     */
    int getFlIncreaseOverheadOffset();

    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     * @return Whether the flDecreaseOverheadOffset field is set.
     */
    boolean hasFlDecreaseOverheadOffset();
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     * @return The flDecreaseOverheadOffset.
     */
    int getFlDecreaseOverheadOffset();
  }
  public  static final class BitrateController extends
      GeneratedMessage<
          BitrateController, BitrateController.Builder> implements
      BitrateControllerOrBuilder {
    private BitrateController() {
    }
    private int bitField0_;
    public static final int FL_INCREASE_OVERHEAD_OFFSET_FIELD_NUMBER = 1;
    private int flIncreaseOverheadOffset_;
    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     * @return Whether the flIncreaseOverheadOffset field is set.
     */
    @Override
    public boolean hasFlIncreaseOverheadOffset() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     * @return The flIncreaseOverheadOffset.
     */
    @Override
    public int getFlIncreaseOverheadOffset() {
      return flIncreaseOverheadOffset_;
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     * @param value The flIncreaseOverheadOffset to set.
     */
    private void setFlIncreaseOverheadOffset(int value) {
      bitField0_ |= 0x00000001;
      flIncreaseOverheadOffset_ = value;
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 1;</code>
     */
    private void clearFlIncreaseOverheadOffset() {
      bitField0_ = (bitField0_ & ~0x00000001);
      flIncreaseOverheadOffset_ = 0;
    }

    public static final int FL_DECREASE_OVERHEAD_OFFSET_FIELD_NUMBER = 2;
    private int flDecreaseOverheadOffset_;
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     * @return Whether the flDecreaseOverheadOffset field is set.
     */
    @Override
    public boolean hasFlDecreaseOverheadOffset() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     * @return The flDecreaseOverheadOffset.
     */
    @Override
    public int getFlDecreaseOverheadOffset() {
      return flDecreaseOverheadOffset_;
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     * @param value The flDecreaseOverheadOffset to set.
     */
    private void setFlDecreaseOverheadOffset(int value) {
      bitField0_ |= 0x00000002;
      flDecreaseOverheadOffset_ = value;
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
     */
    private void clearFlDecreaseOverheadOffset() {
      bitField0_ = (bitField0_ & ~0x00000002);
      flDecreaseOverheadOffset_ = 0;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.BitrateController prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.BitrateController, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.BitrateControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.BitrateController.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 fl_increase_overhead_offset = 1;</code>
       * @return Whether the flIncreaseOverheadOffset field is set.
       */
      @Override
      public boolean hasFlIncreaseOverheadOffset() {
        return instance.hasFlIncreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 1;</code>
       * @return The flIncreaseOverheadOffset.
       */
      @Override
      public int getFlIncreaseOverheadOffset() {
        return instance.getFlIncreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 1;</code>
       * @param value The flIncreaseOverheadOffset to set.
       * @return This builder for chaining.
       */
      public Builder setFlIncreaseOverheadOffset(int value) {
        copyOnWrite();
        instance.setFlIncreaseOverheadOffset(value);
        return this;
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlIncreaseOverheadOffset() {
        copyOnWrite();
        instance.clearFlIncreaseOverheadOffset();
        return this;
      }

      /**
       * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
       * @return Whether the flDecreaseOverheadOffset field is set.
       */
      @Override
      public boolean hasFlDecreaseOverheadOffset() {
        return instance.hasFlDecreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
       * @return The flDecreaseOverheadOffset.
       */
      @Override
      public int getFlDecreaseOverheadOffset() {
        return instance.getFlDecreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
       * @param value The flDecreaseOverheadOffset to set.
       * @return This builder for chaining.
       */
      public Builder setFlDecreaseOverheadOffset(int value) {
        copyOnWrite();
        instance.setFlDecreaseOverheadOffset(value);
        return this;
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlDecreaseOverheadOffset() {
        copyOnWrite();
        instance.clearFlDecreaseOverheadOffset();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.BitrateController();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "flIncreaseOverheadOffset_",
              "flDecreaseOverheadOffset_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.BitrateController> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.BitrateController.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.BitrateController DEFAULT_INSTANCE;
    static {
      BitrateController defaultInstance = new BitrateController();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.BitrateController.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.BitrateController getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BitrateController> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.BitrateController> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DtxControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     * @return Whether the dtxEnablingBandwidthBps field is set.
     */
    boolean hasDtxEnablingBandwidthBps();
    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     * @return The dtxEnablingBandwidthBps.
     */
    int getDtxEnablingBandwidthBps();

    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     * @return Whether the dtxDisablingBandwidthBps field is set.
     */
    boolean hasDtxDisablingBandwidthBps();
    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     * @return The dtxDisablingBandwidthBps.
     */
    int getDtxDisablingBandwidthBps();
  }
  public  static final class DtxController extends
      GeneratedMessage<
          DtxController, DtxController.Builder> implements
      DtxControllerOrBuilder {
    private DtxController() {
    }
    private int bitField0_;
    public static final int DTX_ENABLING_BANDWIDTH_BPS_FIELD_NUMBER = 1;
    private int dtxEnablingBandwidthBps_;
    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     * @return Whether the dtxEnablingBandwidthBps field is set.
     */
    @Override
    public boolean hasDtxEnablingBandwidthBps() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     * @return The dtxEnablingBandwidthBps.
     */
    @Override
    public int getDtxEnablingBandwidthBps() {
      return dtxEnablingBandwidthBps_;
    }
    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     * @param value The dtxEnablingBandwidthBps to set.
     */
    private void setDtxEnablingBandwidthBps(int value) {
      bitField0_ |= 0x00000001;
      dtxEnablingBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
     */
    private void clearDtxEnablingBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000001);
      dtxEnablingBandwidthBps_ = 0;
    }

    public static final int DTX_DISABLING_BANDWIDTH_BPS_FIELD_NUMBER = 2;
    private int dtxDisablingBandwidthBps_;
    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     * @return Whether the dtxDisablingBandwidthBps field is set.
     */
    @Override
    public boolean hasDtxDisablingBandwidthBps() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     * @return The dtxDisablingBandwidthBps.
     */
    @Override
    public int getDtxDisablingBandwidthBps() {
      return dtxDisablingBandwidthBps_;
    }
    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     * @param value The dtxDisablingBandwidthBps to set.
     */
    private void setDtxDisablingBandwidthBps(int value) {
      bitField0_ |= 0x00000002;
      dtxDisablingBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
     */
    private void clearDtxDisablingBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000002);
      dtxDisablingBandwidthBps_ = 0;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.DtxController prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.DtxController, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.DtxControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.DtxController.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
       * @return Whether the dtxEnablingBandwidthBps field is set.
       */
      @Override
      public boolean hasDtxEnablingBandwidthBps() {
        return instance.hasDtxEnablingBandwidthBps();
      }
      /**
       * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
       * @return The dtxEnablingBandwidthBps.
       */
      @Override
      public int getDtxEnablingBandwidthBps() {
        return instance.getDtxEnablingBandwidthBps();
      }
      /**
       * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
       * @param value The dtxEnablingBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setDtxEnablingBandwidthBps(int value) {
        copyOnWrite();
        instance.setDtxEnablingBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 dtx_enabling_bandwidth_bps = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearDtxEnablingBandwidthBps() {
        copyOnWrite();
        instance.clearDtxEnablingBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
       * @return Whether the dtxDisablingBandwidthBps field is set.
       */
      @Override
      public boolean hasDtxDisablingBandwidthBps() {
        return instance.hasDtxDisablingBandwidthBps();
      }
      /**
       * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
       * @return The dtxDisablingBandwidthBps.
       */
      @Override
      public int getDtxDisablingBandwidthBps() {
        return instance.getDtxDisablingBandwidthBps();
      }
      /**
       * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
       * @param value The dtxDisablingBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setDtxDisablingBandwidthBps(int value) {
        copyOnWrite();
        instance.setDtxDisablingBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 dtx_disabling_bandwidth_bps = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDtxDisablingBandwidthBps() {
        copyOnWrite();
        instance.clearDtxDisablingBandwidthBps();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.DtxController();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "dtxEnablingBandwidthBps_",
              "dtxDisablingBandwidthBps_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.DtxController> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.DtxController.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.DtxController DEFAULT_INSTANCE;
    static {
      DtxController defaultInstance = new DtxController();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.DtxController.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.DtxController getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DtxController> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.DtxController> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     * @return Whether the channel1To2BandwidthBps field is set.
     */
    boolean hasChannel1To2BandwidthBps();
    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     * @return The channel1To2BandwidthBps.
     */
    int getChannel1To2BandwidthBps();

    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     * @return Whether the channel2To1BandwidthBps field is set.
     */
    boolean hasChannel2To1BandwidthBps();
    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     * @return The channel2To1BandwidthBps.
     */
    int getChannel2To1BandwidthBps();
  }
  public  static final class ChannelController extends
      GeneratedMessage<
          ChannelController, ChannelController.Builder> implements
      ChannelControllerOrBuilder {
    private ChannelController() {
    }
    private int bitField0_;
    public static final int CHANNEL_1_TO_2_BANDWIDTH_BPS_FIELD_NUMBER = 1;
    private int channel1To2BandwidthBps_;
    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     * @return Whether the channel1To2BandwidthBps field is set.
     */
    @Override
    public boolean hasChannel1To2BandwidthBps() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     * @return The channel1To2BandwidthBps.
     */
    @Override
    public int getChannel1To2BandwidthBps() {
      return channel1To2BandwidthBps_;
    }
    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     * @param value The channel1To2BandwidthBps to set.
     */
    private void setChannel1To2BandwidthBps(int value) {
      bitField0_ |= 0x00000001;
      channel1To2BandwidthBps_ = value;
    }
    /**
     * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
     */
    private void clearChannel1To2BandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000001);
      channel1To2BandwidthBps_ = 0;
    }

    public static final int CHANNEL_2_TO_1_BANDWIDTH_BPS_FIELD_NUMBER = 2;
    private int channel2To1BandwidthBps_;
    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     * @return Whether the channel2To1BandwidthBps field is set.
     */
    @Override
    public boolean hasChannel2To1BandwidthBps() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     * @return The channel2To1BandwidthBps.
     */
    @Override
    public int getChannel2To1BandwidthBps() {
      return channel2To1BandwidthBps_;
    }
    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     * @param value The channel2To1BandwidthBps to set.
     */
    private void setChannel2To1BandwidthBps(int value) {
      bitField0_ |= 0x00000002;
      channel2To1BandwidthBps_ = value;
    }
    /**
     * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
     */
    private void clearChannel2To1BandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000002);
      channel2To1BandwidthBps_ = 0;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.ChannelController prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.ChannelController, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.ChannelControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.ChannelController.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
       * @return Whether the channel1To2BandwidthBps field is set.
       */
      @Override
      public boolean hasChannel1To2BandwidthBps() {
        return instance.hasChannel1To2BandwidthBps();
      }
      /**
       * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
       * @return The channel1To2BandwidthBps.
       */
      @Override
      public int getChannel1To2BandwidthBps() {
        return instance.getChannel1To2BandwidthBps();
      }
      /**
       * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
       * @param value The channel1To2BandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setChannel1To2BandwidthBps(int value) {
        copyOnWrite();
        instance.setChannel1To2BandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 channel_1_to_2_bandwidth_bps = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel1To2BandwidthBps() {
        copyOnWrite();
        instance.clearChannel1To2BandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
       * @return Whether the channel2To1BandwidthBps field is set.
       */
      @Override
      public boolean hasChannel2To1BandwidthBps() {
        return instance.hasChannel2To1BandwidthBps();
      }
      /**
       * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
       * @return The channel2To1BandwidthBps.
       */
      @Override
      public int getChannel2To1BandwidthBps() {
        return instance.getChannel2To1BandwidthBps();
      }
      /**
       * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
       * @param value The channel2To1BandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setChannel2To1BandwidthBps(int value) {
        copyOnWrite();
        instance.setChannel2To1BandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 channel_2_to_1_bandwidth_bps = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel2To1BandwidthBps() {
        copyOnWrite();
        instance.clearChannel2To1BandwidthBps();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.ChannelController();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "channel1To2BandwidthBps_",
              "channel2To1BandwidthBps_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                "\u0002\u1004\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.ChannelController> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.ChannelController.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.ChannelController DEFAULT_INSTANCE;
    static {
      ChannelController defaultInstance = new ChannelController();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.ChannelController.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.ChannelController getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelController> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.ChannelController> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FrameLengthControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     * @return Whether the flIncreasingPacketLossFraction field is set.
     */
    boolean hasFlIncreasingPacketLossFraction();
    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     * @return The flIncreasingPacketLossFraction.
     */
    float getFlIncreasingPacketLossFraction();

    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     * @return Whether the flDecreasingPacketLossFraction field is set.
     */
    boolean hasFlDecreasingPacketLossFraction();
    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     * @return The flDecreasingPacketLossFraction.
     */
    float getFlDecreasingPacketLossFraction();

    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     * @return Whether the fl20MsTo60MsBandwidthBps field is set.
     */
    boolean hasFl20MsTo60MsBandwidthBps();
    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     * @return The fl20MsTo60MsBandwidthBps.
     */
    int getFl20MsTo60MsBandwidthBps();

    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     * @return Whether the fl60MsTo20MsBandwidthBps field is set.
     */
    boolean hasFl60MsTo20MsBandwidthBps();
    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     * @return The fl60MsTo20MsBandwidthBps.
     */
    int getFl60MsTo20MsBandwidthBps();

    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     * @return Whether the fl60MsTo120MsBandwidthBps field is set.
     */
    boolean hasFl60MsTo120MsBandwidthBps();
    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     * @return The fl60MsTo120MsBandwidthBps.
     */
    int getFl60MsTo120MsBandwidthBps();

    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     * @return Whether the fl120MsTo60MsBandwidthBps field is set.
     */
    boolean hasFl120MsTo60MsBandwidthBps();
    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     * @return The fl120MsTo60MsBandwidthBps.
     */
    int getFl120MsTo60MsBandwidthBps();

    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     * @return Whether the flIncreaseOverheadOffset field is set.
     */
    boolean hasFlIncreaseOverheadOffset();
    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     * @return The flIncreaseOverheadOffset.
     */
    int getFlIncreaseOverheadOffset();

    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     * @return Whether the flDecreaseOverheadOffset field is set.
     */
    boolean hasFlDecreaseOverheadOffset();
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     * @return The flDecreaseOverheadOffset.
     */
    int getFlDecreaseOverheadOffset();

    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     * @return Whether the fl20MsTo40MsBandwidthBps field is set.
     */
    boolean hasFl20MsTo40MsBandwidthBps();
    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     * @return The fl20MsTo40MsBandwidthBps.
     */
    int getFl20MsTo40MsBandwidthBps();

    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     * @return Whether the fl40MsTo20MsBandwidthBps field is set.
     */
    boolean hasFl40MsTo20MsBandwidthBps();
    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     * @return The fl40MsTo20MsBandwidthBps.
     */
    int getFl40MsTo20MsBandwidthBps();

    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     * @return Whether the fl40MsTo60MsBandwidthBps field is set.
     */
    boolean hasFl40MsTo60MsBandwidthBps();
    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     * @return The fl40MsTo60MsBandwidthBps.
     */
    int getFl40MsTo60MsBandwidthBps();

    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     * @return Whether the fl60MsTo40MsBandwidthBps field is set.
     */
    boolean hasFl60MsTo40MsBandwidthBps();
    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     * @return The fl60MsTo40MsBandwidthBps.
     */
    int getFl60MsTo40MsBandwidthBps();
  }
  public  static final class FrameLengthController extends
      GeneratedMessage<
          FrameLengthController, FrameLengthController.Builder> implements
      FrameLengthControllerOrBuilder {
    private FrameLengthController() {
    }
    private int bitField0_;
    public static final int FL_INCREASING_PACKET_LOSS_FRACTION_FIELD_NUMBER = 1;
    private float flIncreasingPacketLossFraction_;
    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     * @return Whether the flIncreasingPacketLossFraction field is set.
     */
    @Override
    public boolean hasFlIncreasingPacketLossFraction() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     * @return The flIncreasingPacketLossFraction.
     */
    @Override
    public float getFlIncreasingPacketLossFraction() {
      return flIncreasingPacketLossFraction_;
    }
    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     * @param value The flIncreasingPacketLossFraction to set.
     */
    private void setFlIncreasingPacketLossFraction(float value) {
      bitField0_ |= 0x00000001;
      flIncreasingPacketLossFraction_ = value;
    }
    /**
     * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
     */
    private void clearFlIncreasingPacketLossFraction() {
      bitField0_ = (bitField0_ & ~0x00000001);
      flIncreasingPacketLossFraction_ = 0F;
    }

    public static final int FL_DECREASING_PACKET_LOSS_FRACTION_FIELD_NUMBER = 2;
    private float flDecreasingPacketLossFraction_;
    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     * @return Whether the flDecreasingPacketLossFraction field is set.
     */
    @Override
    public boolean hasFlDecreasingPacketLossFraction() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     * @return The flDecreasingPacketLossFraction.
     */
    @Override
    public float getFlDecreasingPacketLossFraction() {
      return flDecreasingPacketLossFraction_;
    }
    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     * @param value The flDecreasingPacketLossFraction to set.
     */
    private void setFlDecreasingPacketLossFraction(float value) {
      bitField0_ |= 0x00000002;
      flDecreasingPacketLossFraction_ = value;
    }
    /**
     * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
     */
    private void clearFlDecreasingPacketLossFraction() {
      bitField0_ = (bitField0_ & ~0x00000002);
      flDecreasingPacketLossFraction_ = 0F;
    }

    public static final int FL_20MS_TO_60MS_BANDWIDTH_BPS_FIELD_NUMBER = 3;
    private int fl20MsTo60MsBandwidthBps_;
    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     * @return Whether the fl20MsTo60MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl20MsTo60MsBandwidthBps() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     * @return The fl20MsTo60MsBandwidthBps.
     */
    @Override
    public int getFl20MsTo60MsBandwidthBps() {
      return fl20MsTo60MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     * @param value The fl20MsTo60MsBandwidthBps to set.
     */
    private void setFl20MsTo60MsBandwidthBps(int value) {
      bitField0_ |= 0x00000004;
      fl20MsTo60MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
     */
    private void clearFl20MsTo60MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000004);
      fl20MsTo60MsBandwidthBps_ = 0;
    }

    public static final int FL_60MS_TO_20MS_BANDWIDTH_BPS_FIELD_NUMBER = 4;
    private int fl60MsTo20MsBandwidthBps_;
    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     * @return Whether the fl60MsTo20MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl60MsTo20MsBandwidthBps() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     * @return The fl60MsTo20MsBandwidthBps.
     */
    @Override
    public int getFl60MsTo20MsBandwidthBps() {
      return fl60MsTo20MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     * @param value The fl60MsTo20MsBandwidthBps to set.
     */
    private void setFl60MsTo20MsBandwidthBps(int value) {
      bitField0_ |= 0x00000008;
      fl60MsTo20MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
     */
    private void clearFl60MsTo20MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000008);
      fl60MsTo20MsBandwidthBps_ = 0;
    }

    public static final int FL_60MS_TO_120MS_BANDWIDTH_BPS_FIELD_NUMBER = 5;
    private int fl60MsTo120MsBandwidthBps_;
    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     * @return Whether the fl60MsTo120MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl60MsTo120MsBandwidthBps() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     * @return The fl60MsTo120MsBandwidthBps.
     */
    @Override
    public int getFl60MsTo120MsBandwidthBps() {
      return fl60MsTo120MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     * @param value The fl60MsTo120MsBandwidthBps to set.
     */
    private void setFl60MsTo120MsBandwidthBps(int value) {
      bitField0_ |= 0x00000010;
      fl60MsTo120MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
     */
    private void clearFl60MsTo120MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000010);
      fl60MsTo120MsBandwidthBps_ = 0;
    }

    public static final int FL_120MS_TO_60MS_BANDWIDTH_BPS_FIELD_NUMBER = 6;
    private int fl120MsTo60MsBandwidthBps_;
    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     * @return Whether the fl120MsTo60MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl120MsTo60MsBandwidthBps() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     * @return The fl120MsTo60MsBandwidthBps.
     */
    @Override
    public int getFl120MsTo60MsBandwidthBps() {
      return fl120MsTo60MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     * @param value The fl120MsTo60MsBandwidthBps to set.
     */
    private void setFl120MsTo60MsBandwidthBps(int value) {
      bitField0_ |= 0x00000020;
      fl120MsTo60MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
     */
    private void clearFl120MsTo60MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000020);
      fl120MsTo60MsBandwidthBps_ = 0;
    }

    public static final int FL_INCREASE_OVERHEAD_OFFSET_FIELD_NUMBER = 7;
    private int flIncreaseOverheadOffset_;
    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     * @return Whether the flIncreaseOverheadOffset field is set.
     */
    @Override
    public boolean hasFlIncreaseOverheadOffset() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     * @return The flIncreaseOverheadOffset.
     */
    @Override
    public int getFlIncreaseOverheadOffset() {
      return flIncreaseOverheadOffset_;
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     * @param value The flIncreaseOverheadOffset to set.
     */
    private void setFlIncreaseOverheadOffset(int value) {
      bitField0_ |= 0x00000040;
      flIncreaseOverheadOffset_ = value;
    }
    /**
     * <code>optional int32 fl_increase_overhead_offset = 7;</code>
     */
    private void clearFlIncreaseOverheadOffset() {
      bitField0_ = (bitField0_ & ~0x00000040);
      flIncreaseOverheadOffset_ = 0;
    }

    public static final int FL_DECREASE_OVERHEAD_OFFSET_FIELD_NUMBER = 8;
    private int flDecreaseOverheadOffset_;
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     * @return Whether the flDecreaseOverheadOffset field is set.
     */
    @Override
    public boolean hasFlDecreaseOverheadOffset() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     * @return The flDecreaseOverheadOffset.
     */
    @Override
    public int getFlDecreaseOverheadOffset() {
      return flDecreaseOverheadOffset_;
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     * @param value The flDecreaseOverheadOffset to set.
     */
    private void setFlDecreaseOverheadOffset(int value) {
      bitField0_ |= 0x00000080;
      flDecreaseOverheadOffset_ = value;
    }
    /**
     * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
     */
    private void clearFlDecreaseOverheadOffset() {
      bitField0_ = (bitField0_ & ~0x00000080);
      flDecreaseOverheadOffset_ = 0;
    }

    public static final int FL_20MS_TO_40MS_BANDWIDTH_BPS_FIELD_NUMBER = 9;
    private int fl20MsTo40MsBandwidthBps_;
    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     * @return Whether the fl20MsTo40MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl20MsTo40MsBandwidthBps() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     * @return The fl20MsTo40MsBandwidthBps.
     */
    @Override
    public int getFl20MsTo40MsBandwidthBps() {
      return fl20MsTo40MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     * @param value The fl20MsTo40MsBandwidthBps to set.
     */
    private void setFl20MsTo40MsBandwidthBps(int value) {
      bitField0_ |= 0x00000100;
      fl20MsTo40MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
     */
    private void clearFl20MsTo40MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000100);
      fl20MsTo40MsBandwidthBps_ = 0;
    }

    public static final int FL_40MS_TO_20MS_BANDWIDTH_BPS_FIELD_NUMBER = 10;
    private int fl40MsTo20MsBandwidthBps_;
    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     * @return Whether the fl40MsTo20MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl40MsTo20MsBandwidthBps() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     * @return The fl40MsTo20MsBandwidthBps.
     */
    @Override
    public int getFl40MsTo20MsBandwidthBps() {
      return fl40MsTo20MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     * @param value The fl40MsTo20MsBandwidthBps to set.
     */
    private void setFl40MsTo20MsBandwidthBps(int value) {
      bitField0_ |= 0x00000200;
      fl40MsTo20MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
     */
    private void clearFl40MsTo20MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000200);
      fl40MsTo20MsBandwidthBps_ = 0;
    }

    public static final int FL_40MS_TO_60MS_BANDWIDTH_BPS_FIELD_NUMBER = 11;
    private int fl40MsTo60MsBandwidthBps_;
    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     * @return Whether the fl40MsTo60MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl40MsTo60MsBandwidthBps() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     * @return The fl40MsTo60MsBandwidthBps.
     */
    @Override
    public int getFl40MsTo60MsBandwidthBps() {
      return fl40MsTo60MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     * @param value The fl40MsTo60MsBandwidthBps to set.
     */
    private void setFl40MsTo60MsBandwidthBps(int value) {
      bitField0_ |= 0x00000400;
      fl40MsTo60MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
     */
    private void clearFl40MsTo60MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000400);
      fl40MsTo60MsBandwidthBps_ = 0;
    }

    public static final int FL_60MS_TO_40MS_BANDWIDTH_BPS_FIELD_NUMBER = 12;
    private int fl60MsTo40MsBandwidthBps_;
    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     * @return Whether the fl60MsTo40MsBandwidthBps field is set.
     */
    @Override
    public boolean hasFl60MsTo40MsBandwidthBps() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     * @return The fl60MsTo40MsBandwidthBps.
     */
    @Override
    public int getFl60MsTo40MsBandwidthBps() {
      return fl60MsTo40MsBandwidthBps_;
    }
    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     * @param value The fl60MsTo40MsBandwidthBps to set.
     */
    private void setFl60MsTo40MsBandwidthBps(int value) {
      bitField0_ |= 0x00000800;
      fl60MsTo40MsBandwidthBps_ = value;
    }
    /**
     * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
     */
    private void clearFl60MsTo40MsBandwidthBps() {
      bitField0_ = (bitField0_ & ~0x00000800);
      fl60MsTo40MsBandwidthBps_ = 0;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.FrameLengthControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
       * @return Whether the flIncreasingPacketLossFraction field is set.
       */
      @Override
      public boolean hasFlIncreasingPacketLossFraction() {
        return instance.hasFlIncreasingPacketLossFraction();
      }
      /**
       * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
       * @return The flIncreasingPacketLossFraction.
       */
      @Override
      public float getFlIncreasingPacketLossFraction() {
        return instance.getFlIncreasingPacketLossFraction();
      }
      /**
       * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
       * @param value The flIncreasingPacketLossFraction to set.
       * @return This builder for chaining.
       */
      public Builder setFlIncreasingPacketLossFraction(float value) {
        copyOnWrite();
        instance.setFlIncreasingPacketLossFraction(value);
        return this;
      }
      /**
       * <code>optional float fl_increasing_packet_loss_fraction = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlIncreasingPacketLossFraction() {
        copyOnWrite();
        instance.clearFlIncreasingPacketLossFraction();
        return this;
      }

      /**
       * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
       * @return Whether the flDecreasingPacketLossFraction field is set.
       */
      @Override
      public boolean hasFlDecreasingPacketLossFraction() {
        return instance.hasFlDecreasingPacketLossFraction();
      }
      /**
       * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
       * @return The flDecreasingPacketLossFraction.
       */
      @Override
      public float getFlDecreasingPacketLossFraction() {
        return instance.getFlDecreasingPacketLossFraction();
      }
      /**
       * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
       * @param value The flDecreasingPacketLossFraction to set.
       * @return This builder for chaining.
       */
      public Builder setFlDecreasingPacketLossFraction(float value) {
        copyOnWrite();
        instance.setFlDecreasingPacketLossFraction(value);
        return this;
      }
      /**
       * <code>optional float fl_decreasing_packet_loss_fraction = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlDecreasingPacketLossFraction() {
        copyOnWrite();
        instance.clearFlDecreasingPacketLossFraction();
        return this;
      }

      /**
       * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
       * @return Whether the fl20MsTo60MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl20MsTo60MsBandwidthBps() {
        return instance.hasFl20MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
       * @return The fl20MsTo60MsBandwidthBps.
       */
      @Override
      public int getFl20MsTo60MsBandwidthBps() {
        return instance.getFl20MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
       * @param value The fl20MsTo60MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl20MsTo60MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl20MsTo60MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_20ms_to_60ms_bandwidth_bps = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl20MsTo60MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl20MsTo60MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
       * @return Whether the fl60MsTo20MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl60MsTo20MsBandwidthBps() {
        return instance.hasFl60MsTo20MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
       * @return The fl60MsTo20MsBandwidthBps.
       */
      @Override
      public int getFl60MsTo20MsBandwidthBps() {
        return instance.getFl60MsTo20MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
       * @param value The fl60MsTo20MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl60MsTo20MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl60MsTo20MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_60ms_to_20ms_bandwidth_bps = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl60MsTo20MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl60MsTo20MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
       * @return Whether the fl60MsTo120MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl60MsTo120MsBandwidthBps() {
        return instance.hasFl60MsTo120MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
       * @return The fl60MsTo120MsBandwidthBps.
       */
      @Override
      public int getFl60MsTo120MsBandwidthBps() {
        return instance.getFl60MsTo120MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
       * @param value The fl60MsTo120MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl60MsTo120MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl60MsTo120MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_60ms_to_120ms_bandwidth_bps = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl60MsTo120MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl60MsTo120MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
       * @return Whether the fl120MsTo60MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl120MsTo60MsBandwidthBps() {
        return instance.hasFl120MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
       * @return The fl120MsTo60MsBandwidthBps.
       */
      @Override
      public int getFl120MsTo60MsBandwidthBps() {
        return instance.getFl120MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
       * @param value The fl120MsTo60MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl120MsTo60MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl120MsTo60MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_120ms_to_60ms_bandwidth_bps = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl120MsTo60MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl120MsTo60MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_increase_overhead_offset = 7;</code>
       * @return Whether the flIncreaseOverheadOffset field is set.
       */
      @Override
      public boolean hasFlIncreaseOverheadOffset() {
        return instance.hasFlIncreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 7;</code>
       * @return The flIncreaseOverheadOffset.
       */
      @Override
      public int getFlIncreaseOverheadOffset() {
        return instance.getFlIncreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 7;</code>
       * @param value The flIncreaseOverheadOffset to set.
       * @return This builder for chaining.
       */
      public Builder setFlIncreaseOverheadOffset(int value) {
        copyOnWrite();
        instance.setFlIncreaseOverheadOffset(value);
        return this;
      }
      /**
       * <code>optional int32 fl_increase_overhead_offset = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlIncreaseOverheadOffset() {
        copyOnWrite();
        instance.clearFlIncreaseOverheadOffset();
        return this;
      }

      /**
       * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
       * @return Whether the flDecreaseOverheadOffset field is set.
       */
      @Override
      public boolean hasFlDecreaseOverheadOffset() {
        return instance.hasFlDecreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
       * @return The flDecreaseOverheadOffset.
       */
      @Override
      public int getFlDecreaseOverheadOffset() {
        return instance.getFlDecreaseOverheadOffset();
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
       * @param value The flDecreaseOverheadOffset to set.
       * @return This builder for chaining.
       */
      public Builder setFlDecreaseOverheadOffset(int value) {
        copyOnWrite();
        instance.setFlDecreaseOverheadOffset(value);
        return this;
      }
      /**
       * <code>optional int32 fl_decrease_overhead_offset = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearFlDecreaseOverheadOffset() {
        copyOnWrite();
        instance.clearFlDecreaseOverheadOffset();
        return this;
      }

      /**
       * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
       * @return Whether the fl20MsTo40MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl20MsTo40MsBandwidthBps() {
        return instance.hasFl20MsTo40MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
       * @return The fl20MsTo40MsBandwidthBps.
       */
      @Override
      public int getFl20MsTo40MsBandwidthBps() {
        return instance.getFl20MsTo40MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
       * @param value The fl20MsTo40MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl20MsTo40MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl20MsTo40MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_20ms_to_40ms_bandwidth_bps = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl20MsTo40MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl20MsTo40MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
       * @return Whether the fl40MsTo20MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl40MsTo20MsBandwidthBps() {
        return instance.hasFl40MsTo20MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
       * @return The fl40MsTo20MsBandwidthBps.
       */
      @Override
      public int getFl40MsTo20MsBandwidthBps() {
        return instance.getFl40MsTo20MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
       * @param value The fl40MsTo20MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl40MsTo20MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl40MsTo20MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_40ms_to_20ms_bandwidth_bps = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl40MsTo20MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl40MsTo20MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
       * @return Whether the fl40MsTo60MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl40MsTo60MsBandwidthBps() {
        return instance.hasFl40MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
       * @return The fl40MsTo60MsBandwidthBps.
       */
      @Override
      public int getFl40MsTo60MsBandwidthBps() {
        return instance.getFl40MsTo60MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
       * @param value The fl40MsTo60MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl40MsTo60MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl40MsTo60MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_40ms_to_60ms_bandwidth_bps = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl40MsTo60MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl40MsTo60MsBandwidthBps();
        return this;
      }

      /**
       * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
       * @return Whether the fl60MsTo40MsBandwidthBps field is set.
       */
      @Override
      public boolean hasFl60MsTo40MsBandwidthBps() {
        return instance.hasFl60MsTo40MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
       * @return The fl60MsTo40MsBandwidthBps.
       */
      @Override
      public int getFl60MsTo40MsBandwidthBps() {
        return instance.getFl60MsTo40MsBandwidthBps();
      }
      /**
       * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
       * @param value The fl60MsTo40MsBandwidthBps to set.
       * @return This builder for chaining.
       */
      public Builder setFl60MsTo40MsBandwidthBps(int value) {
        copyOnWrite();
        instance.setFl60MsTo40MsBandwidthBps(value);
        return this;
      }
      /**
       * <code>optional int32 fl_60ms_to_40ms_bandwidth_bps = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearFl60MsTo40MsBandwidthBps() {
        copyOnWrite();
        instance.clearFl60MsTo40MsBandwidthBps();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "flIncreasingPacketLossFraction_",
              "flDecreasingPacketLossFraction_",
              "fl20MsTo60MsBandwidthBps_",
              "fl60MsTo20MsBandwidthBps_",
              "fl60MsTo120MsBandwidthBps_",
              "fl120MsTo60MsBandwidthBps_",
              "flIncreaseOverheadOffset_",
              "flDecreaseOverheadOffset_",
              "fl20MsTo40MsBandwidthBps_",
              "fl40MsTo20MsBandwidthBps_",
              "fl40MsTo60MsBandwidthBps_",
              "fl60MsTo40MsBandwidthBps_",
            };
            String info =
                "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u1001\u0000\u0002\u1001" +
                "\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005" +
                "\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController DEFAULT_INSTANCE;
    static {
      FrameLengthController defaultInstance = new FrameLengthController();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FrameLengthController> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FecControllerRplrBasedOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     * @return Whether the fecEnablingThreshold field is set.
     */
    boolean hasFecEnablingThreshold();
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     * @return The fecEnablingThreshold.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecEnablingThreshold();

    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     * @return Whether the fecDisablingThreshold field is set.
     */
    boolean hasFecDisablingThreshold();
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     * @return The fecDisablingThreshold.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecDisablingThreshold();
  }
  public  static final class FecControllerRplrBased extends
      GeneratedMessage<
          FecControllerRplrBased, FecControllerRplrBased.Builder> implements
      FecControllerRplrBasedOrBuilder {
    private FecControllerRplrBased() {
    }
    public interface ThresholdOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return Whether the lowBandwidthBps field is set.
       */
      boolean hasLowBandwidthBps();
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return The lowBandwidthBps.
       */
      int getLowBandwidthBps();

      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       * @return Whether the lowBandwidthRecoverablePacketLoss field is set.
       */
      boolean hasLowBandwidthRecoverablePacketLoss();
      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       * @return The lowBandwidthRecoverablePacketLoss.
       */
      float getLowBandwidthRecoverablePacketLoss();

      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return Whether the highBandwidthBps field is set.
       */
      boolean hasHighBandwidthBps();
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return The highBandwidthBps.
       */
      int getHighBandwidthBps();

      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       * @return Whether the highBandwidthRecoverablePacketLoss field is set.
       */
      boolean hasHighBandwidthRecoverablePacketLoss();
      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       * @return The highBandwidthRecoverablePacketLoss.
       */
      float getHighBandwidthRecoverablePacketLoss();
    }
    public static final class Threshold extends
        GeneratedMessage<
            Threshold, Threshold.Builder> implements
        ThresholdOrBuilder {
      private Threshold() {
      }
      private int bitField0_;
      public static final int LOW_BANDWIDTH_BPS_FIELD_NUMBER = 1;
      private int lowBandwidthBps_;
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return Whether the lowBandwidthBps field is set.
       */
      @Override
      public boolean hasLowBandwidthBps() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return The lowBandwidthBps.
       */
      @Override
      public int getLowBandwidthBps() {
        return lowBandwidthBps_;
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @param value The lowBandwidthBps to set.
       */
      private void setLowBandwidthBps(int value) {
        bitField0_ |= 0x00000001;
        lowBandwidthBps_ = value;
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       */
      private void clearLowBandwidthBps() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lowBandwidthBps_ = 0;
      }

      public static final int LOW_BANDWIDTH_RECOVERABLE_PACKET_LOSS_FIELD_NUMBER = 2;
      private float lowBandwidthRecoverablePacketLoss_;
      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       * @return Whether the lowBandwidthRecoverablePacketLoss field is set.
       */
      @Override
      public boolean hasLowBandwidthRecoverablePacketLoss() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       * @return The lowBandwidthRecoverablePacketLoss.
       */
      @Override
      public float getLowBandwidthRecoverablePacketLoss() {
        return lowBandwidthRecoverablePacketLoss_;
      }
      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       * @param value The lowBandwidthRecoverablePacketLoss to set.
       */
      private void setLowBandwidthRecoverablePacketLoss(float value) {
        bitField0_ |= 0x00000002;
        lowBandwidthRecoverablePacketLoss_ = value;
      }
      /**
       * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
       */
      private void clearLowBandwidthRecoverablePacketLoss() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lowBandwidthRecoverablePacketLoss_ = 0F;
      }

      public static final int HIGH_BANDWIDTH_BPS_FIELD_NUMBER = 3;
      private int highBandwidthBps_;
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return Whether the highBandwidthBps field is set.
       */
      @Override
      public boolean hasHighBandwidthBps() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return The highBandwidthBps.
       */
      @Override
      public int getHighBandwidthBps() {
        return highBandwidthBps_;
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @param value The highBandwidthBps to set.
       */
      private void setHighBandwidthBps(int value) {
        bitField0_ |= 0x00000004;
        highBandwidthBps_ = value;
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       */
      private void clearHighBandwidthBps() {
        bitField0_ = (bitField0_ & ~0x00000004);
        highBandwidthBps_ = 0;
      }

      public static final int HIGH_BANDWIDTH_RECOVERABLE_PACKET_LOSS_FIELD_NUMBER = 4;
      private float highBandwidthRecoverablePacketLoss_;
      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       * @return Whether the highBandwidthRecoverablePacketLoss field is set.
       */
      @Override
      public boolean hasHighBandwidthRecoverablePacketLoss() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       * @return The highBandwidthRecoverablePacketLoss.
       */
      @Override
      public float getHighBandwidthRecoverablePacketLoss() {
        return highBandwidthRecoverablePacketLoss_;
      }
      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       * @param value The highBandwidthRecoverablePacketLoss to set.
       */
      private void setHighBandwidthRecoverablePacketLoss(float value) {
        bitField0_ |= 0x00000008;
        highBandwidthRecoverablePacketLoss_ = value;
      }
      /**
       * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
       */
      private void clearHighBandwidthRecoverablePacketLoss() {
        bitField0_ = (bitField0_ & ~0x00000008);
        highBandwidthRecoverablePacketLoss_ = 0F;
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          ByteBuffer data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          ByteBuffer data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          ByteString data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          ByteString data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          byte[] data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(java.io.InputStream input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(CodedInput input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseFrom(
          CodedInput input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseDelimitedFrom(java.io.InputStream input)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          MessageBuilder<
              org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold, Builder> implements
          org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.ThresholdOrBuilder {
        // Construct using org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return Whether the lowBandwidthBps field is set.
         */
        @Override
        public boolean hasLowBandwidthBps() {
          return instance.hasLowBandwidthBps();
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return The lowBandwidthBps.
         */
        @Override
        public int getLowBandwidthBps() {
          return instance.getLowBandwidthBps();
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @param value The lowBandwidthBps to set.
         * @return This builder for chaining.
         */
        public Builder setLowBandwidthBps(int value) {
          copyOnWrite();
          instance.setLowBandwidthBps(value);
          return this;
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLowBandwidthBps() {
          copyOnWrite();
          instance.clearLowBandwidthBps();
          return this;
        }

        /**
         * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
         * @return Whether the lowBandwidthRecoverablePacketLoss field is set.
         */
        @Override
        public boolean hasLowBandwidthRecoverablePacketLoss() {
          return instance.hasLowBandwidthRecoverablePacketLoss();
        }
        /**
         * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
         * @return The lowBandwidthRecoverablePacketLoss.
         */
        @Override
        public float getLowBandwidthRecoverablePacketLoss() {
          return instance.getLowBandwidthRecoverablePacketLoss();
        }
        /**
         * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
         * @param value The lowBandwidthRecoverablePacketLoss to set.
         * @return This builder for chaining.
         */
        public Builder setLowBandwidthRecoverablePacketLoss(float value) {
          copyOnWrite();
          instance.setLowBandwidthRecoverablePacketLoss(value);
          return this;
        }
        /**
         * <code>optional float low_bandwidth_recoverable_packet_loss = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLowBandwidthRecoverablePacketLoss() {
          copyOnWrite();
          instance.clearLowBandwidthRecoverablePacketLoss();
          return this;
        }

        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return Whether the highBandwidthBps field is set.
         */
        @Override
        public boolean hasHighBandwidthBps() {
          return instance.hasHighBandwidthBps();
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return The highBandwidthBps.
         */
        @Override
        public int getHighBandwidthBps() {
          return instance.getHighBandwidthBps();
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @param value The highBandwidthBps to set.
         * @return This builder for chaining.
         */
        public Builder setHighBandwidthBps(int value) {
          copyOnWrite();
          instance.setHighBandwidthBps(value);
          return this;
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearHighBandwidthBps() {
          copyOnWrite();
          instance.clearHighBandwidthBps();
          return this;
        }

        /**
         * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
         * @return Whether the highBandwidthRecoverablePacketLoss field is set.
         */
        @Override
        public boolean hasHighBandwidthRecoverablePacketLoss() {
          return instance.hasHighBandwidthRecoverablePacketLoss();
        }
        /**
         * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
         * @return The highBandwidthRecoverablePacketLoss.
         */
        @Override
        public float getHighBandwidthRecoverablePacketLoss() {
          return instance.getHighBandwidthRecoverablePacketLoss();
        }
        /**
         * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
         * @param value The highBandwidthRecoverablePacketLoss to set.
         * @return This builder for chaining.
         */
        public Builder setHighBandwidthRecoverablePacketLoss(float value) {
          copyOnWrite();
          instance.setHighBandwidthRecoverablePacketLoss(value);
          return this;
        }
        /**
         * <code>optional float high_bandwidth_recoverable_packet_loss = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearHighBandwidthRecoverablePacketLoss() {
          copyOnWrite();
          instance.clearHighBandwidthRecoverablePacketLoss();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "lowBandwidthBps_",
                "lowBandwidthRecoverablePacketLoss_",
                "highBandwidthBps_",
                "highBandwidthRecoverablePacketLoss_",
              };
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold> parser = PARSER;
            if (parser == null) {
              synchronized (org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new InstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold DEFAULT_INSTANCE;
      static {
        Threshold defaultInstance = new Threshold();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(
          org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.class, defaultInstance);
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Threshold> PARSER;

      public static Parser<org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int FEC_ENABLING_THRESHOLD_FIELD_NUMBER = 1;
    private Threshold fecEnablingThreshold_;
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     * @return Whether the fecEnablingThreshold field is set.
     */
    @Override
    public boolean hasFecEnablingThreshold() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     * @return The fecEnablingThreshold.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecEnablingThreshold() {
      return fecEnablingThreshold_ == null ? org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.getDefaultInstance() : fecEnablingThreshold_;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     */
    private void setFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
      value.getClass();
      fecEnablingThreshold_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
      value.getClass();
      if (fecEnablingThreshold_ != null &&
          fecEnablingThreshold_ != org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.getDefaultInstance()) {
        fecEnablingThreshold_ =
            org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.newBuilder(fecEnablingThreshold_).mergeFrom(value).buildPartial();
      } else {
        fecEnablingThreshold_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
     */
    private void clearFecEnablingThreshold() {
      fecEnablingThreshold_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FEC_DISABLING_THRESHOLD_FIELD_NUMBER = 2;
    private Threshold fecDisablingThreshold_;
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     * @return Whether the fecDisablingThreshold field is set.
     */
    @Override
    public boolean hasFecDisablingThreshold() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     * @return The fecDisablingThreshold.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecDisablingThreshold() {
      return fecDisablingThreshold_ == null ? org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.getDefaultInstance() : fecDisablingThreshold_;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     */
    private void setFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
      value.getClass();
      fecDisablingThreshold_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
      value.getClass();
      if (fecDisablingThreshold_ != null &&
          fecDisablingThreshold_ != org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.getDefaultInstance()) {
        fecDisablingThreshold_ =
            org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.newBuilder(fecDisablingThreshold_).mergeFrom(value).buildPartial();
      } else {
        fecDisablingThreshold_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
     */
    private void clearFecDisablingThreshold() {
      fecDisablingThreshold_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBasedOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @return Whether the fecEnablingThreshold field is set.
       */
      @Override
      public boolean hasFecEnablingThreshold() {
        return instance.hasFecEnablingThreshold();
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @return The fecEnablingThreshold.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecEnablingThreshold() {
        return instance.getFecEnablingThreshold();
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
        copyOnWrite();
        instance.setFecEnablingThreshold(value);
        return this;
        }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecEnablingThreshold(
          org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.Builder value) {
        copyOnWrite();
        instance.setFecEnablingThreshold(value.build());
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
        copyOnWrite();
        instance.mergeFecEnablingThreshold(value);
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_enabling_threshold = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecEnablingThreshold() {
        copyOnWrite();
        instance.clearFecEnablingThreshold();
        return this;
      }

      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @return Whether the fecDisablingThreshold field is set.
       */
      @Override
      public boolean hasFecDisablingThreshold() {
        return instance.hasFecDisablingThreshold();
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @return The fecDisablingThreshold.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold getFecDisablingThreshold() {
        return instance.getFecDisablingThreshold();
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
        copyOnWrite();
        instance.setFecDisablingThreshold(value);
        return this;
        }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecDisablingThreshold(
          org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold.Builder value) {
        copyOnWrite();
        instance.setFecDisablingThreshold(value.build());
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Threshold value) {
        copyOnWrite();
        instance.mergeFecDisablingThreshold(value);
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased.Threshold fec_disabling_threshold = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecDisablingThreshold() {
        copyOnWrite();
        instance.clearFecDisablingThreshold();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "fecEnablingThreshold_",
              "fecDisablingThreshold_",
            };
            String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased DEFAULT_INSTANCE;
    static {
      FecControllerRplrBased defaultInstance = new FecControllerRplrBased();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FecControllerRplrBased> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface FecControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     * @return Whether the fecEnablingThreshold field is set.
     */
    boolean hasFecEnablingThreshold();
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     * @return The fecEnablingThreshold.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecEnablingThreshold();

    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     * @return Whether the fecDisablingThreshold field is set.
     */
    boolean hasFecDisablingThreshold();
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     * @return The fecDisablingThreshold.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecDisablingThreshold();

    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     * @return Whether the timeConstantMs field is set.
     */
    boolean hasTimeConstantMs();
    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     * @return The timeConstantMs.
     */
    int getTimeConstantMs();
  }
  public  static final class FecController extends
      GeneratedMessage<
          FecController, FecController.Builder> implements
      FecControllerOrBuilder {
    private FecController() {
    }
    public interface ThresholdOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return Whether the lowBandwidthBps field is set.
       */
      boolean hasLowBandwidthBps();
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return The lowBandwidthBps.
       */
      int getLowBandwidthBps();

      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       * @return Whether the lowBandwidthPacketLoss field is set.
       */
      boolean hasLowBandwidthPacketLoss();
      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       * @return The lowBandwidthPacketLoss.
       */
      float getLowBandwidthPacketLoss();

      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return Whether the highBandwidthBps field is set.
       */
      boolean hasHighBandwidthBps();
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return The highBandwidthBps.
       */
      int getHighBandwidthBps();

      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       * @return Whether the highBandwidthPacketLoss field is set.
       */
      boolean hasHighBandwidthPacketLoss();
      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       * @return The highBandwidthPacketLoss.
       */
      float getHighBandwidthPacketLoss();
    }
    public static final class Threshold extends
        GeneratedMessage<
            Threshold, Threshold.Builder> implements
        ThresholdOrBuilder {
      private Threshold() {
      }
      private int bitField0_;
      public static final int LOW_BANDWIDTH_BPS_FIELD_NUMBER = 1;
      private int lowBandwidthBps_;
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return Whether the lowBandwidthBps field is set.
       */
      @Override
      public boolean hasLowBandwidthBps() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @return The lowBandwidthBps.
       */
      @Override
      public int getLowBandwidthBps() {
        return lowBandwidthBps_;
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       * @param value The lowBandwidthBps to set.
       */
      private void setLowBandwidthBps(int value) {
        bitField0_ |= 0x00000001;
        lowBandwidthBps_ = value;
      }
      /**
       * <code>optional int32 low_bandwidth_bps = 1;</code>
       */
      private void clearLowBandwidthBps() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lowBandwidthBps_ = 0;
      }

      public static final int LOW_BANDWIDTH_PACKET_LOSS_FIELD_NUMBER = 2;
      private float lowBandwidthPacketLoss_;
      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       * @return Whether the lowBandwidthPacketLoss field is set.
       */
      @Override
      public boolean hasLowBandwidthPacketLoss() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       * @return The lowBandwidthPacketLoss.
       */
      @Override
      public float getLowBandwidthPacketLoss() {
        return lowBandwidthPacketLoss_;
      }
      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       * @param value The lowBandwidthPacketLoss to set.
       */
      private void setLowBandwidthPacketLoss(float value) {
        bitField0_ |= 0x00000002;
        lowBandwidthPacketLoss_ = value;
      }
      /**
       * <code>optional float low_bandwidth_packet_loss = 2;</code>
       */
      private void clearLowBandwidthPacketLoss() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lowBandwidthPacketLoss_ = 0F;
      }

      public static final int HIGH_BANDWIDTH_BPS_FIELD_NUMBER = 3;
      private int highBandwidthBps_;
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return Whether the highBandwidthBps field is set.
       */
      @Override
      public boolean hasHighBandwidthBps() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @return The highBandwidthBps.
       */
      @Override
      public int getHighBandwidthBps() {
        return highBandwidthBps_;
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       * @param value The highBandwidthBps to set.
       */
      private void setHighBandwidthBps(int value) {
        bitField0_ |= 0x00000004;
        highBandwidthBps_ = value;
      }
      /**
       * <code>optional int32 high_bandwidth_bps = 3;</code>
       */
      private void clearHighBandwidthBps() {
        bitField0_ = (bitField0_ & ~0x00000004);
        highBandwidthBps_ = 0;
      }

      public static final int HIGH_BANDWIDTH_PACKET_LOSS_FIELD_NUMBER = 4;
      private float highBandwidthPacketLoss_;
      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       * @return Whether the highBandwidthPacketLoss field is set.
       */
      @Override
      public boolean hasHighBandwidthPacketLoss() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       * @return The highBandwidthPacketLoss.
       */
      @Override
      public float getHighBandwidthPacketLoss() {
        return highBandwidthPacketLoss_;
      }
      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       * @param value The highBandwidthPacketLoss to set.
       */
      private void setHighBandwidthPacketLoss(float value) {
        bitField0_ |= 0x00000008;
        highBandwidthPacketLoss_ = value;
      }
      /**
       * <code>optional float high_bandwidth_packet_loss = 4;</code>
       */
      private void clearHighBandwidthPacketLoss() {
        bitField0_ = (bitField0_ & ~0x00000008);
        highBandwidthPacketLoss_ = 0F;
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          ByteBuffer data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          ByteBuffer data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          ByteString data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          ByteString data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          byte[] data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(java.io.InputStream input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(CodedInput input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseFrom(
          CodedInput input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseDelimitedFrom(java.io.InputStream input)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          MessageBuilder<
              org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold, Builder> implements
          org.webrtc.AudioNetworkAdaptor.Config.FecController.ThresholdOrBuilder {
        // Construct using org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return Whether the lowBandwidthBps field is set.
         */
        @Override
        public boolean hasLowBandwidthBps() {
          return instance.hasLowBandwidthBps();
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return The lowBandwidthBps.
         */
        @Override
        public int getLowBandwidthBps() {
          return instance.getLowBandwidthBps();
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @param value The lowBandwidthBps to set.
         * @return This builder for chaining.
         */
        public Builder setLowBandwidthBps(int value) {
          copyOnWrite();
          instance.setLowBandwidthBps(value);
          return this;
        }
        /**
         * <code>optional int32 low_bandwidth_bps = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLowBandwidthBps() {
          copyOnWrite();
          instance.clearLowBandwidthBps();
          return this;
        }

        /**
         * <code>optional float low_bandwidth_packet_loss = 2;</code>
         * @return Whether the lowBandwidthPacketLoss field is set.
         */
        @Override
        public boolean hasLowBandwidthPacketLoss() {
          return instance.hasLowBandwidthPacketLoss();
        }
        /**
         * <code>optional float low_bandwidth_packet_loss = 2;</code>
         * @return The lowBandwidthPacketLoss.
         */
        @Override
        public float getLowBandwidthPacketLoss() {
          return instance.getLowBandwidthPacketLoss();
        }
        /**
         * <code>optional float low_bandwidth_packet_loss = 2;</code>
         * @param value The lowBandwidthPacketLoss to set.
         * @return This builder for chaining.
         */
        public Builder setLowBandwidthPacketLoss(float value) {
          copyOnWrite();
          instance.setLowBandwidthPacketLoss(value);
          return this;
        }
        /**
         * <code>optional float low_bandwidth_packet_loss = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLowBandwidthPacketLoss() {
          copyOnWrite();
          instance.clearLowBandwidthPacketLoss();
          return this;
        }

        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return Whether the highBandwidthBps field is set.
         */
        @Override
        public boolean hasHighBandwidthBps() {
          return instance.hasHighBandwidthBps();
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return The highBandwidthBps.
         */
        @Override
        public int getHighBandwidthBps() {
          return instance.getHighBandwidthBps();
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @param value The highBandwidthBps to set.
         * @return This builder for chaining.
         */
        public Builder setHighBandwidthBps(int value) {
          copyOnWrite();
          instance.setHighBandwidthBps(value);
          return this;
        }
        /**
         * <code>optional int32 high_bandwidth_bps = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearHighBandwidthBps() {
          copyOnWrite();
          instance.clearHighBandwidthBps();
          return this;
        }

        /**
         * <code>optional float high_bandwidth_packet_loss = 4;</code>
         * @return Whether the highBandwidthPacketLoss field is set.
         */
        @Override
        public boolean hasHighBandwidthPacketLoss() {
          return instance.hasHighBandwidthPacketLoss();
        }
        /**
         * <code>optional float high_bandwidth_packet_loss = 4;</code>
         * @return The highBandwidthPacketLoss.
         */
        @Override
        public float getHighBandwidthPacketLoss() {
          return instance.getHighBandwidthPacketLoss();
        }
        /**
         * <code>optional float high_bandwidth_packet_loss = 4;</code>
         * @param value The highBandwidthPacketLoss to set.
         * @return This builder for chaining.
         */
        public Builder setHighBandwidthPacketLoss(float value) {
          copyOnWrite();
          instance.setHighBandwidthPacketLoss(value);
          return this;
        }
        /**
         * <code>optional float high_bandwidth_packet_loss = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearHighBandwidthPacketLoss() {
          copyOnWrite();
          instance.clearHighBandwidthPacketLoss();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "lowBandwidthBps_",
                "lowBandwidthPacketLoss_",
                "highBandwidthBps_",
                "highBandwidthPacketLoss_",
              };
              String info =
                  "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold> parser = PARSER;
            if (parser == null) {
              synchronized (org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new InstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold DEFAULT_INSTANCE;
      static {
        Threshold defaultInstance = new Threshold();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(
          org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.class, defaultInstance);
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Threshold> PARSER;

      public static Parser<org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int FEC_ENABLING_THRESHOLD_FIELD_NUMBER = 1;
    private Threshold fecEnablingThreshold_;
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     * @return Whether the fecEnablingThreshold field is set.
     */
    @Override
    public boolean hasFecEnablingThreshold() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     * @return The fecEnablingThreshold.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecEnablingThreshold() {
      return fecEnablingThreshold_ == null ? org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.getDefaultInstance() : fecEnablingThreshold_;
    }
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     */
    private void setFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
      value.getClass();
      fecEnablingThreshold_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
      value.getClass();
      if (fecEnablingThreshold_ != null &&
          fecEnablingThreshold_ != org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.getDefaultInstance()) {
        fecEnablingThreshold_ =
            org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.newBuilder(fecEnablingThreshold_).mergeFrom(value).buildPartial();
      } else {
        fecEnablingThreshold_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
     */
    private void clearFecEnablingThreshold() {
      fecEnablingThreshold_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FEC_DISABLING_THRESHOLD_FIELD_NUMBER = 2;
    private Threshold fecDisablingThreshold_;
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     * @return Whether the fecDisablingThreshold field is set.
     */
    @Override
    public boolean hasFecDisablingThreshold() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     * @return The fecDisablingThreshold.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecDisablingThreshold() {
      return fecDisablingThreshold_ == null ? org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.getDefaultInstance() : fecDisablingThreshold_;
    }
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     */
    private void setFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
      value.getClass();
      fecDisablingThreshold_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
      value.getClass();
      if (fecDisablingThreshold_ != null &&
          fecDisablingThreshold_ != org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.getDefaultInstance()) {
        fecDisablingThreshold_ =
            org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.newBuilder(fecDisablingThreshold_).mergeFrom(value).buildPartial();
      } else {
        fecDisablingThreshold_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
     */
    private void clearFecDisablingThreshold() {
      fecDisablingThreshold_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TIME_CONSTANT_MS_FIELD_NUMBER = 3;
    private int timeConstantMs_;
    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     * @return Whether the timeConstantMs field is set.
     */
    @Override
    public boolean hasTimeConstantMs() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     * @return The timeConstantMs.
     */
    @Override
    public int getTimeConstantMs() {
      return timeConstantMs_;
    }
    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     * @param value The timeConstantMs to set.
     */
    private void setTimeConstantMs(int value) {
      bitField0_ |= 0x00000004;
      timeConstantMs_ = value;
    }
    /**
     * <code>optional int32 time_constant_ms = 3;</code>
     */
    private void clearTimeConstantMs() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timeConstantMs_ = 0;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.FecController parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.FecController prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.FecController, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.FecControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.FecController.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @return Whether the fecEnablingThreshold field is set.
       */
      @Override
      public boolean hasFecEnablingThreshold() {
        return instance.hasFecEnablingThreshold();
      }
      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @return The fecEnablingThreshold.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecEnablingThreshold() {
        return instance.getFecEnablingThreshold();
      }
      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
        copyOnWrite();
        instance.setFecEnablingThreshold(value);
        return this;
        }
      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecEnablingThreshold(
          org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.Builder value) {
        copyOnWrite();
        instance.setFecEnablingThreshold(value.build());
        return this;
      }
      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @param value The fecEnablingThreshold to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecEnablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
        copyOnWrite();
        instance.mergeFecEnablingThreshold(value);
        return this;
      }
      /**
       * <code>optional FecController.Threshold fec_enabling_threshold = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecEnablingThreshold() {
        copyOnWrite();
        instance.clearFecEnablingThreshold();
        return this;
      }

      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @return Whether the fecDisablingThreshold field is set.
       */
      @Override
      public boolean hasFecDisablingThreshold() {
        return instance.hasFecDisablingThreshold();
      }
      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @return The fecDisablingThreshold.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold getFecDisablingThreshold() {
        return instance.getFecDisablingThreshold();
      }
      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
        copyOnWrite();
        instance.setFecDisablingThreshold(value);
        return this;
        }
      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to set.
       * @return This builder for chaining.
       */
      public Builder setFecDisablingThreshold(
          org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold.Builder value) {
        copyOnWrite();
        instance.setFecDisablingThreshold(value.build());
        return this;
      }
      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @param value The fecDisablingThreshold to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecDisablingThreshold(org.webrtc.AudioNetworkAdaptor.Config.FecController.Threshold value) {
        copyOnWrite();
        instance.mergeFecDisablingThreshold(value);
        return this;
      }
      /**
       * <code>optional FecController.Threshold fec_disabling_threshold = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecDisablingThreshold() {
        copyOnWrite();
        instance.clearFecDisablingThreshold();
        return this;
      }

      /**
       * <code>optional int32 time_constant_ms = 3;</code>
       * @return Whether the timeConstantMs field is set.
       */
      @Override
      public boolean hasTimeConstantMs() {
        return instance.hasTimeConstantMs();
      }
      /**
       * <code>optional int32 time_constant_ms = 3;</code>
       * @return The timeConstantMs.
       */
      @Override
      public int getTimeConstantMs() {
        return instance.getTimeConstantMs();
      }
      /**
       * <code>optional int32 time_constant_ms = 3;</code>
       * @param value The timeConstantMs to set.
       * @return This builder for chaining.
       */
      public Builder setTimeConstantMs(int value) {
        copyOnWrite();
        instance.setTimeConstantMs(value);
        return this;
      }
      /**
       * <code>optional int32 time_constant_ms = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimeConstantMs() {
        copyOnWrite();
        instance.clearTimeConstantMs();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.FecController();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "fecEnablingThreshold_",
              "fecDisablingThreshold_",
              "timeConstantMs_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0002\u1009\u0001\u0003\u1004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.FecController> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.FecController.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.FecController DEFAULT_INSTANCE;
    static {
      FecController defaultInstance = new FecController();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.FecController.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.FecController getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<FecController> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.FecController> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ControllerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     * @return Whether the scoringPoint field is set.
     */
    boolean hasScoringPoint();
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     * @return The scoringPoint.
     */
    org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint getScoringPoint();

    /**
     * <code>optional FecController fec_controller = 21;</code>
     * @return Whether the fecController field is set.
     */
    boolean hasFecController();
    /**
     * <code>optional FecController fec_controller = 21;</code>
     * @return The fecController.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecController getFecController();

    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     * @return Whether the frameLengthController field is set.
     */
    boolean hasFrameLengthController();
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     * @return The frameLengthController.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController getFrameLengthController();

    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     * @return Whether the channelController field is set.
     */
    boolean hasChannelController();
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     * @return The channelController.
     */
    org.webrtc.AudioNetworkAdaptor.Config.ChannelController getChannelController();

    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     * @return Whether the dtxController field is set.
     */
    boolean hasDtxController();
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     * @return The dtxController.
     */
    org.webrtc.AudioNetworkAdaptor.Config.DtxController getDtxController();

    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     * @return Whether the bitrateController field is set.
     */
    boolean hasBitrateController();
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     * @return The bitrateController.
     */
    org.webrtc.AudioNetworkAdaptor.Config.BitrateController getBitrateController();

    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     * @return Whether the fecControllerRplrBased field is set.
     */
    boolean hasFecControllerRplrBased();
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     * @return The fecControllerRplrBased.
     */
    org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased getFecControllerRplrBased();

    public org.webrtc.AudioNetworkAdaptor.Config.Controller.ControllerCase getControllerCase();
  }
  public  static final class Controller extends
      GeneratedMessage<
          Controller, Controller.Builder> implements
      ControllerOrBuilder {
    private Controller() {
    }
    public interface ScoringPointOrBuilder extends
        MessageLiteOrBuilder {

      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       * @return Whether the uplinkBandwidthBps field is set.
       */
      boolean hasUplinkBandwidthBps();
      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       * @return The uplinkBandwidthBps.
       */
      int getUplinkBandwidthBps();

      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       * @return Whether the uplinkPacketLossFraction field is set.
       */
      boolean hasUplinkPacketLossFraction();
      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       * @return The uplinkPacketLossFraction.
       */
      float getUplinkPacketLossFraction();
    }
    public static final class ScoringPoint extends
        GeneratedMessage<
            ScoringPoint, ScoringPoint.Builder> implements
        ScoringPointOrBuilder {
      private ScoringPoint() {
      }
      private int bitField0_;
      public static final int UPLINK_BANDWIDTH_BPS_FIELD_NUMBER = 1;
      private int uplinkBandwidthBps_;
      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       * @return Whether the uplinkBandwidthBps field is set.
       */
      @Override
      public boolean hasUplinkBandwidthBps() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       * @return The uplinkBandwidthBps.
       */
      @Override
      public int getUplinkBandwidthBps() {
        return uplinkBandwidthBps_;
      }
      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       * @param value The uplinkBandwidthBps to set.
       */
      private void setUplinkBandwidthBps(int value) {
        bitField0_ |= 0x00000001;
        uplinkBandwidthBps_ = value;
      }
      /**
       * <code>optional int32 uplink_bandwidth_bps = 1;</code>
       */
      private void clearUplinkBandwidthBps() {
        bitField0_ = (bitField0_ & ~0x00000001);
        uplinkBandwidthBps_ = 0;
      }

      public static final int UPLINK_PACKET_LOSS_FRACTION_FIELD_NUMBER = 2;
      private float uplinkPacketLossFraction_;
      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       * @return Whether the uplinkPacketLossFraction field is set.
       */
      @Override
      public boolean hasUplinkPacketLossFraction() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       * @return The uplinkPacketLossFraction.
       */
      @Override
      public float getUplinkPacketLossFraction() {
        return uplinkPacketLossFraction_;
      }
      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       * @param value The uplinkPacketLossFraction to set.
       */
      private void setUplinkPacketLossFraction(float value) {
        bitField0_ |= 0x00000002;
        uplinkPacketLossFraction_ = value;
      }
      /**
       * <code>optional float uplink_packet_loss_fraction = 2;</code>
       */
      private void clearUplinkPacketLossFraction() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uplinkPacketLossFraction_ = 0F;
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          ByteBuffer data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          ByteBuffer data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          ByteString data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          ByteString data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(byte[] data) {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          byte[] data,
          ExtensionRegistry extensionRegistry) {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(java.io.InputStream input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(CodedInput input)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseFrom(
          CodedInput input,
          ExtensionRegistry extensionRegistry)
          {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseDelimitedFrom(java.io.InputStream input)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistry extensionRegistry)
          throws InvalidDataException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          MessageBuilder<
              org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint, Builder> implements
          org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPointOrBuilder {
        // Construct using org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>optional int32 uplink_bandwidth_bps = 1;</code>
         * @return Whether the uplinkBandwidthBps field is set.
         */
        @Override
        public boolean hasUplinkBandwidthBps() {
          return instance.hasUplinkBandwidthBps();
        }
        /**
         * <code>optional int32 uplink_bandwidth_bps = 1;</code>
         * @return The uplinkBandwidthBps.
         */
        @Override
        public int getUplinkBandwidthBps() {
          return instance.getUplinkBandwidthBps();
        }
        /**
         * <code>optional int32 uplink_bandwidth_bps = 1;</code>
         * @param value The uplinkBandwidthBps to set.
         * @return This builder for chaining.
         */
        public Builder setUplinkBandwidthBps(int value) {
          copyOnWrite();
          instance.setUplinkBandwidthBps(value);
          return this;
        }
        /**
         * <code>optional int32 uplink_bandwidth_bps = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearUplinkBandwidthBps() {
          copyOnWrite();
          instance.clearUplinkBandwidthBps();
          return this;
        }

        /**
         * <code>optional float uplink_packet_loss_fraction = 2;</code>
         * @return Whether the uplinkPacketLossFraction field is set.
         */
        @Override
        public boolean hasUplinkPacketLossFraction() {
          return instance.hasUplinkPacketLossFraction();
        }
        /**
         * <code>optional float uplink_packet_loss_fraction = 2;</code>
         * @return The uplinkPacketLossFraction.
         */
        @Override
        public float getUplinkPacketLossFraction() {
          return instance.getUplinkPacketLossFraction();
        }
        /**
         * <code>optional float uplink_packet_loss_fraction = 2;</code>
         * @param value The uplinkPacketLossFraction to set.
         * @return This builder for chaining.
         */
        public Builder setUplinkPacketLossFraction(float value) {
          copyOnWrite();
          instance.setUplinkPacketLossFraction(value);
          return this;
        }
        /**
         * <code>optional float uplink_packet_loss_fraction = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUplinkPacketLossFraction() {
          copyOnWrite();
          instance.clearUplinkPacketLossFraction();
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "uplinkBandwidthBps_",
                "uplinkPacketLossFraction_",
              };
              String info =
                  "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000" +
                  "\u0002\u1001\u0001";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint> parser = PARSER;
            if (parser == null) {
              synchronized (org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new InstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }


      private static final org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint DEFAULT_INSTANCE;
      static {
        ScoringPoint defaultInstance = new ScoringPoint();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(
          org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.class, defaultInstance);
      }

      public static org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ScoringPoint> PARSER;

      public static Parser<org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int controllerCase_ = 0;
    private Object controller_;
    public enum ControllerCase
         {
      FEC_CONTROLLER(21),
      FRAME_LENGTH_CONTROLLER(22),
      CHANNEL_CONTROLLER(23),
      DTX_CONTROLLER(24),
      BITRATE_CONTROLLER(25),
      FEC_CONTROLLER_RPLR_BASED(26),
      CONTROLLER_NOT_SET(0);
      private final int value;
      private ControllerCase(int value) {
        this.value = value;
      }

      public static ControllerCase forNumber(int value) {
        switch (value) {
          case 21: return FEC_CONTROLLER;
          case 22: return FRAME_LENGTH_CONTROLLER;
          case 23: return CHANNEL_CONTROLLER;
          case 24: return DTX_CONTROLLER;
          case 25: return BITRATE_CONTROLLER;
          case 26: return FEC_CONTROLLER_RPLR_BASED;
          case 0: return CONTROLLER_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ControllerCase
    getControllerCase() {
      return ControllerCase.forNumber(
          controllerCase_);
    }

    private void clearController() {
      controllerCase_ = 0;
      controller_ = null;
    }

    private int bitField0_;
    public static final int SCORING_POINT_FIELD_NUMBER = 1;
    private ScoringPoint scoringPoint_;
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     * @return Whether the scoringPoint field is set.
     */
    @Override
    public boolean hasScoringPoint() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     * @return The scoringPoint.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint getScoringPoint() {
      return scoringPoint_ == null ? org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.getDefaultInstance() : scoringPoint_;
    }
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     */
    private void setScoringPoint(org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint value) {
      value.getClass();
      scoringPoint_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeScoringPoint(org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint value) {
      value.getClass();
      if (scoringPoint_ != null &&
          scoringPoint_ != org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.getDefaultInstance()) {
        scoringPoint_ =
            org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.newBuilder(scoringPoint_).mergeFrom(value).buildPartial();
      } else {
        scoringPoint_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
     */
    private void clearScoringPoint() {
      scoringPoint_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int FEC_CONTROLLER_FIELD_NUMBER = 21;
    /**
     * <code>optional FecController fec_controller = 21;</code>
     * @return Whether the fecController field is set.
     */
    @Override
    public boolean hasFecController() {
      return controllerCase_ == 21;
    }
    /**
     * <code>optional FecController fec_controller = 21;</code>
     * @return The fecController.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecController getFecController() {
      if (controllerCase_ == 21) {
         return (org.webrtc.AudioNetworkAdaptor.Config.FecController) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.FecController.getDefaultInstance();
    }
    /**
     * <code>optional FecController fec_controller = 21;</code>
     */
    private void setFecController(org.webrtc.AudioNetworkAdaptor.Config.FecController value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 21;
    }
    /**
     * <code>optional FecController fec_controller = 21;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecController(org.webrtc.AudioNetworkAdaptor.Config.FecController value) {
      value.getClass();
      if (controllerCase_ == 21 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.FecController.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.FecController.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.FecController) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 21;
    }
    /**
     * <code>optional FecController fec_controller = 21;</code>
     */
    private void clearFecController() {
      if (controllerCase_ == 21) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static final int FRAME_LENGTH_CONTROLLER_FIELD_NUMBER = 22;
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     * @return Whether the frameLengthController field is set.
     */
    @Override
    public boolean hasFrameLengthController() {
      return controllerCase_ == 22;
    }
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     * @return The frameLengthController.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController getFrameLengthController() {
      if (controllerCase_ == 22) {
         return (org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.getDefaultInstance();
    }
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     */
    private void setFrameLengthController(org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 22;
    }
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFrameLengthController(org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController value) {
      value.getClass();
      if (controllerCase_ == 22 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 22;
    }
    /**
     * <code>optional FrameLengthController frame_length_controller = 22;</code>
     */
    private void clearFrameLengthController() {
      if (controllerCase_ == 22) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static final int CHANNEL_CONTROLLER_FIELD_NUMBER = 23;
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     * @return Whether the channelController field is set.
     */
    @Override
    public boolean hasChannelController() {
      return controllerCase_ == 23;
    }
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     * @return The channelController.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.ChannelController getChannelController() {
      if (controllerCase_ == 23) {
         return (org.webrtc.AudioNetworkAdaptor.Config.ChannelController) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.ChannelController.getDefaultInstance();
    }
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     */
    private void setChannelController(org.webrtc.AudioNetworkAdaptor.Config.ChannelController value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 23;
    }
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeChannelController(org.webrtc.AudioNetworkAdaptor.Config.ChannelController value) {
      value.getClass();
      if (controllerCase_ == 23 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.ChannelController.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.ChannelController.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.ChannelController) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 23;
    }
    /**
     * <code>optional ChannelController channel_controller = 23;</code>
     */
    private void clearChannelController() {
      if (controllerCase_ == 23) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static final int DTX_CONTROLLER_FIELD_NUMBER = 24;
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     * @return Whether the dtxController field is set.
     */
    @Override
    public boolean hasDtxController() {
      return controllerCase_ == 24;
    }
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     * @return The dtxController.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.DtxController getDtxController() {
      if (controllerCase_ == 24) {
         return (org.webrtc.AudioNetworkAdaptor.Config.DtxController) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.DtxController.getDefaultInstance();
    }
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     */
    private void setDtxController(org.webrtc.AudioNetworkAdaptor.Config.DtxController value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 24;
    }
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDtxController(org.webrtc.AudioNetworkAdaptor.Config.DtxController value) {
      value.getClass();
      if (controllerCase_ == 24 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.DtxController.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.DtxController.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.DtxController) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 24;
    }
    /**
     * <code>optional DtxController dtx_controller = 24;</code>
     */
    private void clearDtxController() {
      if (controllerCase_ == 24) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static final int BITRATE_CONTROLLER_FIELD_NUMBER = 25;
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     * @return Whether the bitrateController field is set.
     */
    @Override
    public boolean hasBitrateController() {
      return controllerCase_ == 25;
    }
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     * @return The bitrateController.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.BitrateController getBitrateController() {
      if (controllerCase_ == 25) {
         return (org.webrtc.AudioNetworkAdaptor.Config.BitrateController) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.BitrateController.getDefaultInstance();
    }
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     */
    private void setBitrateController(org.webrtc.AudioNetworkAdaptor.Config.BitrateController value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 25;
    }
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBitrateController(org.webrtc.AudioNetworkAdaptor.Config.BitrateController value) {
      value.getClass();
      if (controllerCase_ == 25 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.BitrateController.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.BitrateController.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.BitrateController) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 25;
    }
    /**
     * <code>optional BitrateController bitrate_controller = 25;</code>
     */
    private void clearBitrateController() {
      if (controllerCase_ == 25) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static final int FEC_CONTROLLER_RPLR_BASED_FIELD_NUMBER = 26;
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     * @return Whether the fecControllerRplrBased field is set.
     */
    @Override
    public boolean hasFecControllerRplrBased() {
      return controllerCase_ == 26;
    }
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     * @return The fecControllerRplrBased.
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased getFecControllerRplrBased() {
      if (controllerCase_ == 26) {
         return (org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased) controller_;
      }
      return org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.getDefaultInstance();
    }
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     */
    private void setFecControllerRplrBased(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased value) {
      value.getClass();
      controller_ = value;
      controllerCase_ = 26;
    }
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeFecControllerRplrBased(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased value) {
      value.getClass();
      if (controllerCase_ == 26 &&
          controller_ != org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.getDefaultInstance()) {
        controller_ = org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.newBuilder((org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased) controller_)
            .mergeFrom(value).buildPartial();
      } else {
        controller_ = value;
      }
      controllerCase_ = 26;
    }
    /**
     * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
     */
    private void clearFecControllerRplrBased() {
      if (controllerCase_ == 26) {
        controllerCase_ = 0;
        controller_ = null;
      }
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.Controller parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.Controller prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.Controller, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.ControllerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.Controller.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.Controller.ControllerCase
          getControllerCase() {
        return instance.getControllerCase();
      }

      /**
       * Clears whichever controller is currently set.
       */
      public Builder clearController() {
        copyOnWrite();
        instance.clearController();
        return this;
      }


      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @return Whether the scoringPoint field is set.
       */
      @Override
      public boolean hasScoringPoint() {
        return instance.hasScoringPoint();
      }
      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @return The scoringPoint.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint getScoringPoint() {
        return instance.getScoringPoint();
      }
      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @param value The scoringPoint to set.
       * @return This builder for chaining.
       */
      public Builder setScoringPoint(org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint value) {
        copyOnWrite();
        instance.setScoringPoint(value);
        return this;
        }
      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @param value The scoringPoint to set.
       * @return This builder for chaining.
       */
      public Builder setScoringPoint(
          org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint.Builder value) {
        copyOnWrite();
        instance.setScoringPoint(value.build());
        return this;
      }
      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @param value The scoringPoint to merge.
       * @return This builder for chaining.
       */
      public Builder mergeScoringPoint(org.webrtc.AudioNetworkAdaptor.Config.Controller.ScoringPoint value) {
        copyOnWrite();
        instance.mergeScoringPoint(value);
        return this;
      }
      /**
       * <code>optional Controller.ScoringPoint scoring_point = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearScoringPoint() {
        copyOnWrite();
        instance.clearScoringPoint();
        return this;
      }

      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @return Whether the fecController field is set.
       */
      @Override
      public boolean hasFecController() {
        return instance.hasFecController();
      }
      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @return The fecController.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecController getFecController() {
        return instance.getFecController();
      }
      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @param value The fecController to set.
       * @return This builder for chaining.
       */
      public Builder setFecController(org.webrtc.AudioNetworkAdaptor.Config.FecController value) {
        copyOnWrite();
        instance.setFecController(value);
        return this;
        }
      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @param value The fecController to set.
       * @return This builder for chaining.
       */
      public Builder setFecController(
          org.webrtc.AudioNetworkAdaptor.Config.FecController.Builder value) {
        copyOnWrite();
        instance.setFecController(value.build());
        return this;
      }
      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @param value The fecController to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecController(org.webrtc.AudioNetworkAdaptor.Config.FecController value) {
        copyOnWrite();
        instance.mergeFecController(value);
        return this;
      }
      /**
       * <code>optional FecController fec_controller = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecController() {
        copyOnWrite();
        instance.clearFecController();
        return this;
      }

      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @return Whether the frameLengthController field is set.
       */
      @Override
      public boolean hasFrameLengthController() {
        return instance.hasFrameLengthController();
      }
      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @return The frameLengthController.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController getFrameLengthController() {
        return instance.getFrameLengthController();
      }
      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @param value The frameLengthController to set.
       * @return This builder for chaining.
       */
      public Builder setFrameLengthController(org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController value) {
        copyOnWrite();
        instance.setFrameLengthController(value);
        return this;
        }
      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @param value The frameLengthController to set.
       * @return This builder for chaining.
       */
      public Builder setFrameLengthController(
          org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.Builder value) {
        copyOnWrite();
        instance.setFrameLengthController(value.build());
        return this;
      }
      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @param value The frameLengthController to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFrameLengthController(org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController value) {
        copyOnWrite();
        instance.mergeFrameLengthController(value);
        return this;
      }
      /**
       * <code>optional FrameLengthController frame_length_controller = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearFrameLengthController() {
        copyOnWrite();
        instance.clearFrameLengthController();
        return this;
      }

      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @return Whether the channelController field is set.
       */
      @Override
      public boolean hasChannelController() {
        return instance.hasChannelController();
      }
      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @return The channelController.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.ChannelController getChannelController() {
        return instance.getChannelController();
      }
      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @param value The channelController to set.
       * @return This builder for chaining.
       */
      public Builder setChannelController(org.webrtc.AudioNetworkAdaptor.Config.ChannelController value) {
        copyOnWrite();
        instance.setChannelController(value);
        return this;
        }
      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @param value The channelController to set.
       * @return This builder for chaining.
       */
      public Builder setChannelController(
          org.webrtc.AudioNetworkAdaptor.Config.ChannelController.Builder value) {
        copyOnWrite();
        instance.setChannelController(value.build());
        return this;
      }
      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @param value The channelController to merge.
       * @return This builder for chaining.
       */
      public Builder mergeChannelController(org.webrtc.AudioNetworkAdaptor.Config.ChannelController value) {
        copyOnWrite();
        instance.mergeChannelController(value);
        return this;
      }
      /**
       * <code>optional ChannelController channel_controller = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannelController() {
        copyOnWrite();
        instance.clearChannelController();
        return this;
      }

      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @return Whether the dtxController field is set.
       */
      @Override
      public boolean hasDtxController() {
        return instance.hasDtxController();
      }
      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @return The dtxController.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.DtxController getDtxController() {
        return instance.getDtxController();
      }
      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @param value The dtxController to set.
       * @return This builder for chaining.
       */
      public Builder setDtxController(org.webrtc.AudioNetworkAdaptor.Config.DtxController value) {
        copyOnWrite();
        instance.setDtxController(value);
        return this;
        }
      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @param value The dtxController to set.
       * @return This builder for chaining.
       */
      public Builder setDtxController(
          org.webrtc.AudioNetworkAdaptor.Config.DtxController.Builder value) {
        copyOnWrite();
        instance.setDtxController(value.build());
        return this;
      }
      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @param value The dtxController to merge.
       * @return This builder for chaining.
       */
      public Builder mergeDtxController(org.webrtc.AudioNetworkAdaptor.Config.DtxController value) {
        copyOnWrite();
        instance.mergeDtxController(value);
        return this;
      }
      /**
       * <code>optional DtxController dtx_controller = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearDtxController() {
        copyOnWrite();
        instance.clearDtxController();
        return this;
      }

      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @return Whether the bitrateController field is set.
       */
      @Override
      public boolean hasBitrateController() {
        return instance.hasBitrateController();
      }
      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @return The bitrateController.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.BitrateController getBitrateController() {
        return instance.getBitrateController();
      }
      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @param value The bitrateController to set.
       * @return This builder for chaining.
       */
      public Builder setBitrateController(org.webrtc.AudioNetworkAdaptor.Config.BitrateController value) {
        copyOnWrite();
        instance.setBitrateController(value);
        return this;
        }
      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @param value The bitrateController to set.
       * @return This builder for chaining.
       */
      public Builder setBitrateController(
          org.webrtc.AudioNetworkAdaptor.Config.BitrateController.Builder value) {
        copyOnWrite();
        instance.setBitrateController(value.build());
        return this;
      }
      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @param value The bitrateController to merge.
       * @return This builder for chaining.
       */
      public Builder mergeBitrateController(org.webrtc.AudioNetworkAdaptor.Config.BitrateController value) {
        copyOnWrite();
        instance.mergeBitrateController(value);
        return this;
      }
      /**
       * <code>optional BitrateController bitrate_controller = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearBitrateController() {
        copyOnWrite();
        instance.clearBitrateController();
        return this;
      }

      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @return Whether the fecControllerRplrBased field is set.
       */
      @Override
      public boolean hasFecControllerRplrBased() {
        return instance.hasFecControllerRplrBased();
      }
      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @return The fecControllerRplrBased.
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased getFecControllerRplrBased() {
        return instance.getFecControllerRplrBased();
      }
      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @param value The fecControllerRplrBased to set.
       * @return This builder for chaining.
       */
      public Builder setFecControllerRplrBased(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased value) {
        copyOnWrite();
        instance.setFecControllerRplrBased(value);
        return this;
        }
      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @param value The fecControllerRplrBased to set.
       * @return This builder for chaining.
       */
      public Builder setFecControllerRplrBased(
          org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.Builder value) {
        copyOnWrite();
        instance.setFecControllerRplrBased(value.build());
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @param value The fecControllerRplrBased to merge.
       * @return This builder for chaining.
       */
      public Builder mergeFecControllerRplrBased(org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased value) {
        copyOnWrite();
        instance.mergeFecControllerRplrBased(value);
        return this;
      }
      /**
       * <code>optional FecControllerRplrBased fec_controller_rplr_based = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearFecControllerRplrBased() {
        copyOnWrite();
        instance.clearFecControllerRplrBased();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.Controller();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "controller_",
              "controllerCase_",
              "bitField0_",
              "scoringPoint_",
              org.webrtc.AudioNetworkAdaptor.Config.FecController.class,
              org.webrtc.AudioNetworkAdaptor.Config.FrameLengthController.class,
              org.webrtc.AudioNetworkAdaptor.Config.ChannelController.class,
              org.webrtc.AudioNetworkAdaptor.Config.DtxController.class,
              org.webrtc.AudioNetworkAdaptor.Config.BitrateController.class,
              org.webrtc.AudioNetworkAdaptor.Config.FecControllerRplrBased.class,
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u001a\u0007\u0000\u0000\u0000\u0001\u1009\u0000" +
                "\u0015\u103c\u0000\u0016\u103c\u0000\u0017\u103c\u0000\u0018\u103c\u0000\u0019" +
                "\u103c\u0000\u001a\u103c\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.Controller> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.Controller.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.Controller DEFAULT_INSTANCE;
    static {
      Controller defaultInstance = new Controller();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.Controller.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.Controller getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Controller> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.Controller> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ControllerManagerOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    java.util.List<org.webrtc.AudioNetworkAdaptor.Config.Controller> 
        getControllersList();
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    org.webrtc.AudioNetworkAdaptor.Config.Controller getControllers(int index);
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    int getControllersCount();

    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     * @return Whether the minReorderingTimeMs field is set.
     */
    boolean hasMinReorderingTimeMs();
    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     * @return The minReorderingTimeMs.
     */
    int getMinReorderingTimeMs();

    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     * @return Whether the minReorderingSquaredDistance field is set.
     */
    boolean hasMinReorderingSquaredDistance();
    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     * @return The minReorderingSquaredDistance.
     */
    float getMinReorderingSquaredDistance();
  }
  public  static final class ControllerManager extends
      GeneratedMessage<
          ControllerManager, ControllerManager.Builder> implements
      ControllerManagerOrBuilder {
    private ControllerManager() {
      controllers_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int CONTROLLERS_FIELD_NUMBER = 1;
    private ProtobufList<org.webrtc.AudioNetworkAdaptor.Config.Controller> controllers_;
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    @Override
    public java.util.List<org.webrtc.AudioNetworkAdaptor.Config.Controller> getControllersList() {
      return controllers_;
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    public java.util.List<? extends org.webrtc.AudioNetworkAdaptor.Config.ControllerOrBuilder>
        getControllersOrBuilderList() {
      return controllers_;
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    @Override
    public int getControllersCount() {
      return controllers_.size();
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    @Override
    public org.webrtc.AudioNetworkAdaptor.Config.Controller getControllers(int index) {
      return controllers_.get(index);
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    public org.webrtc.AudioNetworkAdaptor.Config.ControllerOrBuilder getControllersOrBuilder(
        int index) {
      return controllers_.get(index);
    }
    private void ensureControllersIsMutable() {
      ProtobufList<org.webrtc.AudioNetworkAdaptor.Config.Controller> tmp = controllers_;
      if (!tmp.a()) {
        controllers_ =
            GeneratedMessage.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void setControllers(
        int index, org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
      value.getClass();
      ensureControllersIsMutable();
      controllers_.set(index, value);
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void addControllers(org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
      value.getClass();
      ensureControllersIsMutable();
      controllers_.add(value);
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void addControllers(
        int index, org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
      value.getClass();
      ensureControllersIsMutable();
      controllers_.add(index, value);
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void addAllControllers(
        Iterable<? extends org.webrtc.AudioNetworkAdaptor.Config.Controller> values) {
      ensureControllersIsMutable();
      ListHelper.addAll(
          values, controllers_);
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void clearControllers() {
      controllers_ = emptyProtobufList();
    }
    /**
     * <code>repeated Controller controllers = 1;</code>
     */
    private void removeControllers(int index) {
      ensureControllersIsMutable();
      controllers_.remove(index);
    }

    public static final int MIN_REORDERING_TIME_MS_FIELD_NUMBER = 2;
    private int minReorderingTimeMs_;
    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     * @return Whether the minReorderingTimeMs field is set.
     */
    @Override
    public boolean hasMinReorderingTimeMs() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     * @return The minReorderingTimeMs.
     */
    @Override
    public int getMinReorderingTimeMs() {
      return minReorderingTimeMs_;
    }
    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     * @param value The minReorderingTimeMs to set.
     */
    private void setMinReorderingTimeMs(int value) {
      bitField0_ |= 0x00000001;
      minReorderingTimeMs_ = value;
    }
    /**
     * <code>optional int32 min_reordering_time_ms = 2;</code>
     */
    private void clearMinReorderingTimeMs() {
      bitField0_ = (bitField0_ & ~0x00000001);
      minReorderingTimeMs_ = 0;
    }

    public static final int MIN_REORDERING_SQUARED_DISTANCE_FIELD_NUMBER = 3;
    private float minReorderingSquaredDistance_;
    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     * @return Whether the minReorderingSquaredDistance field is set.
     */
    @Override
    public boolean hasMinReorderingSquaredDistance() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     * @return The minReorderingSquaredDistance.
     */
    @Override
    public float getMinReorderingSquaredDistance() {
      return minReorderingSquaredDistance_;
    }
    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     * @param value The minReorderingSquaredDistance to set.
     */
    private void setMinReorderingSquaredDistance(float value) {
      bitField0_ |= 0x00000002;
      minReorderingSquaredDistance_ = value;
    }
    /**
     * <code>optional float min_reordering_squared_distance = 3;</code>
     */
    private void clearMinReorderingSquaredDistance() {
      bitField0_ = (bitField0_ & ~0x00000002);
      minReorderingSquaredDistance_ = 0F;
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        ByteBuffer data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        ByteBuffer data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        ByteString data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        ByteString data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(byte[] data) {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        byte[] data,
        ExtensionRegistry extensionRegistry) {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(java.io.InputStream input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(CodedInput input)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseFrom(
        CodedInput input,
        ExtensionRegistry extensionRegistry)
        {
      return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseDelimitedFrom(java.io.InputStream input)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistry extensionRegistry)
        throws InvalidDataException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(org.webrtc.AudioNetworkAdaptor.Config.ControllerManager prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        MessageBuilder<
            org.webrtc.AudioNetworkAdaptor.Config.ControllerManager, Builder> implements
        org.webrtc.AudioNetworkAdaptor.Config.ControllerManagerOrBuilder {
      // Construct using org.webrtc.AudioNetworkAdaptor.Config.ControllerManager.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      @Override
      public java.util.List<org.webrtc.AudioNetworkAdaptor.Config.Controller> getControllersList() {
        return Collections.unmodifiableList(
            instance.getControllersList());
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      @Override
      public int getControllersCount() {
        return instance.getControllersCount();
      }/**
       * <code>repeated Controller controllers = 1;</code>
       */
      @Override
      public org.webrtc.AudioNetworkAdaptor.Config.Controller getControllers(int index) {
        return instance.getControllers(index);
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder setControllers(
          int index, org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
        copyOnWrite();
        instance.setControllers(index, value);
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder setControllers(
          int index, org.webrtc.AudioNetworkAdaptor.Config.Controller.Builder builderForValue) {
        copyOnWrite();
        instance.setControllers(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder addControllers(org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
        copyOnWrite();
        instance.addControllers(value);
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder addControllers(
          int index, org.webrtc.AudioNetworkAdaptor.Config.Controller value) {
        copyOnWrite();
        instance.addControllers(index, value);
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder addControllers(
          org.webrtc.AudioNetworkAdaptor.Config.Controller.Builder builderForValue) {
        copyOnWrite();
        instance.addControllers(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder addControllers(
          int index, org.webrtc.AudioNetworkAdaptor.Config.Controller.Builder builderForValue) {
        copyOnWrite();
        instance.addControllers(index, builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder addAllControllers(
          Iterable<? extends org.webrtc.AudioNetworkAdaptor.Config.Controller> values) {
        copyOnWrite();
        instance.addAllControllers(values);
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder clearControllers() {
        copyOnWrite();
        instance.clearControllers();
        return this;
      }
      /**
       * <code>repeated Controller controllers = 1;</code>
       */
      public Builder removeControllers(int index) {
        copyOnWrite();
        instance.removeControllers(index);
        return this;
      }

      /**
       * <code>optional int32 min_reordering_time_ms = 2;</code>
       * @return Whether the minReorderingTimeMs field is set.
       */
      @Override
      public boolean hasMinReorderingTimeMs() {
        return instance.hasMinReorderingTimeMs();
      }
      /**
       * <code>optional int32 min_reordering_time_ms = 2;</code>
       * @return The minReorderingTimeMs.
       */
      @Override
      public int getMinReorderingTimeMs() {
        return instance.getMinReorderingTimeMs();
      }
      /**
       * <code>optional int32 min_reordering_time_ms = 2;</code>
       * @param value The minReorderingTimeMs to set.
       * @return This builder for chaining.
       */
      public Builder setMinReorderingTimeMs(int value) {
        copyOnWrite();
        instance.setMinReorderingTimeMs(value);
        return this;
      }
      /**
       * <code>optional int32 min_reordering_time_ms = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinReorderingTimeMs() {
        copyOnWrite();
        instance.clearMinReorderingTimeMs();
        return this;
      }

      /**
       * <code>optional float min_reordering_squared_distance = 3;</code>
       * @return Whether the minReorderingSquaredDistance field is set.
       */
      @Override
      public boolean hasMinReorderingSquaredDistance() {
        return instance.hasMinReorderingSquaredDistance();
      }
      /**
       * <code>optional float min_reordering_squared_distance = 3;</code>
       * @return The minReorderingSquaredDistance.
       */
      @Override
      public float getMinReorderingSquaredDistance() {
        return instance.getMinReorderingSquaredDistance();
      }
      /**
       * <code>optional float min_reordering_squared_distance = 3;</code>
       * @param value The minReorderingSquaredDistance to set.
       * @return This builder for chaining.
       */
      public Builder setMinReorderingSquaredDistance(float value) {
        copyOnWrite();
        instance.setMinReorderingSquaredDistance(value);
        return this;
      }
      /**
       * <code>optional float min_reordering_squared_distance = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMinReorderingSquaredDistance() {
        copyOnWrite();
        instance.clearMinReorderingSquaredDistance();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.webrtc.AudioNetworkAdaptor.Config.ControllerManager();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "controllers_",
              org.webrtc.AudioNetworkAdaptor.Config.Controller.class,
              "minReorderingTimeMs_",
              "minReorderingSquaredDistance_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002" +
                "\u1004\u0000\u0003\u1001\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.webrtc.AudioNetworkAdaptor.Config.ControllerManager> parser = PARSER;
          if (parser == null) {
            synchronized (org.webrtc.AudioNetworkAdaptor.Config.ControllerManager.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new InstanceParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final org.webrtc.AudioNetworkAdaptor.Config.ControllerManager DEFAULT_INSTANCE;
    static {
      ControllerManager defaultInstance = new ControllerManager();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessage.registerDefaultInstance(
        org.webrtc.AudioNetworkAdaptor.Config.ControllerManager.class, defaultInstance);
    }

    public static org.webrtc.AudioNetworkAdaptor.Config.ControllerManager getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ControllerManager> PARSER;

    public static Parser<org.webrtc.AudioNetworkAdaptor.Config.ControllerManager> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
}
