// Stand-in for WebRTC's Android library (org.webrtc, not served by any registry): native references.
package org.webrtc;

/** Reference counting of native objects; this stand-in holds none. */
public class JniCommon {
  public static void nativeReleaseRef(long nativeRefCountedPointer) {}
}
