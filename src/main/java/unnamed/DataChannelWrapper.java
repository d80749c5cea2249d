package unnamed;

/** A data channel the remote side opened; calls use none. */
public interface DataChannelWrapper {
  String getLabel();
}
