// Stand-in for the remote party of enriched calls on the IMS network (part of ImsNetwork).
package imsnetwork;

import android.net.Uri;
import com.google.android.ims.client.calling.CallComposerListenerInternal;
import com.google.android.ims.enrichedcall.CallProvider;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.CallComposerData;
import unnamed.CallComposerInfo;
import unnamed.CallResult;
import unnamed.PostCallAudio;
import unnamed.SupportedServices;

/**
 * The peer an enriched call reaches: it keeps the open call composer sessions and records, one
 * line each, what arrives. Content for a session it does not hold open is refused with code 1.
 */
public final class CallComposerPeer implements CallProvider {
  /** Open sessions by id, each with the number it was opened to. */
  public final Map<Long, String> sessions = new ConcurrentHashMap<>();
  /** What reached the peer, in order. */
  public final List<String> received = new CopyOnWriteArrayList<>();

  private CallResult onSession(long sessionId, String what) {
    if (!sessions.containsKey(sessionId)) {
      return new CallResult(1, sessionId);
    }
    received.add(what);
    return new CallResult(0, sessionId);
  }

  private CallResult record(String what) {
    received.add(what);
    return new CallResult(0);
  }

  @Override
  public SupportedServices getSupportedServices() {
    return SupportedServices.builder().build();
  }

  @Override
  public CallResult requestCapabilities(String number) {
    return record("capabilities " + number);
  }

  @Override
  public CallResult startCallComposerSession(
      long sessionId, String msisdn, CallComposerListenerInternal listener) {
    sessions.put(sessionId, msisdn);
    received.add("start " + sessionId + " " + msisdn);
    return new CallResult(0, sessionId);
  }

  @Override
  public CallResult sendCallComposerData(long sessionId, CallComposerData data) {
    return onSession(
        sessionId, "data " + sessionId + " " + data.subject + (data.important ? " important" : ""));
  }

  @Override
  public CallResult sendCallComposerInfo(long sessionId, CallComposerInfo info, String requestId) {
    return onSession(sessionId, "info " + sessionId + " " + requestId);
  }

  @Override
  public CallResult sendCallComposerImage(
      long sessionId, Uri imageUri, String contentType, boolean outgoing, String requestId) {
    return onSession(sessionId, "image " + sessionId + " " + imageUri + " " + contentType);
  }

  @Override
  public CallResult terminateCallComposerImageSending(long sessionId, String requestId) {
    return onSession(sessionId, "image-terminated " + sessionId + " " + requestId);
  }

  @Override
  public CallResult sendIncomingCallComposerImageNotificationToSender(
      long sessionId, int status, String imageUrl, String sender) {
    return onSession(sessionId, "image-notification " + sessionId + " " + status + " " + imageUrl);
  }

  @Override
  public CallResult endCallComposerSession(long sessionId) {
    CallResult result = onSession(sessionId, "end " + sessionId);
    sessions.remove(sessionId);
    return result;
  }

  @Override
  public CallResult endCallComposerSession(long sessionId, String msisdn) {
    return endCallComposerSession(sessionId);
  }

  @Override
  public CallResult sendPostCallNote(long sessionId, String msisdn, String note) {
    return record("note " + msisdn + " " + note);
  }

  @Override
  public CallResult sendPostCallAudio(long sessionId, String msisdn, PostCallAudio audio) {
    return record("audio " + msisdn);
  }
}
