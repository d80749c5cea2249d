/*
 * Contract for acting on call composer sessions and sending post-call notes and audio; every
 * method reports a CallResult. The calls for one session share its sessionId.
 * startCallComposerSession is the only method that takes the CallComposerListenerInternal.
 * sendCallComposerInfo, sendCallComposerImage and terminateCallComposerImageSending also take a
 * requestId string.
 */
package com.google.android.ims.enrichedcall;

import android.net.Uri;

import com.google.android.ims.client.calling.CallComposerListenerInternal;

import unnamed.CallComposerData;
import unnamed.CallComposerInfo;
import unnamed.CallResult;
import unnamed.PostCallAudio;
import unnamed.SupportedServices;

/**
 * The RCS stack's side of enriched calling, registered with the EnrichedCallEngine: it carries
 * call composer sessions and post-call content to the peer over the network.
 */
public interface CallProvider {
    SupportedServices getSupportedServices();

    CallResult requestCapabilities(String number);

    CallResult startCallComposerSession(long sessionId, String msisdn, CallComposerListenerInternal listener);

    CallResult sendCallComposerData(long sessionId, CallComposerData data);

    CallResult sendCallComposerInfo(long sessionId, CallComposerInfo info, String requestId);

    CallResult sendCallComposerImage(long sessionId, Uri imageUri, String contentType, boolean outgoing, String requestId);

    CallResult terminateCallComposerImageSending(long sessionId, String requestId);

    CallResult sendIncomingCallComposerImageNotificationToSender(long sessionId, int status, String imageUrl, String sender);

    CallResult endCallComposerSession(long sessionId);

    /**
     * This overload also takes an msisdn, like startCallComposerSession, sendPostCallNote and
     * sendPostCallAudio.
     */
    CallResult endCallComposerSession(long sessionId, String msisdn);

    CallResult sendPostCallNote(long sessionId, String msisdn, String note);

    CallResult sendPostCallAudio(long sessionId, String msisdn, PostCallAudio audio);
}
