/*
 * Creates and routes calls for the platform's telecom framework. Each call is a DialerConnection
 * backed either by an IMS delegate or by a circuit-switched delegate that wraps a RemoteConnection
 * obtained through the platform's remote-connection API. Incoming requests carrying a call id in
 * their extras go to IMS. Other incoming requests pass through spam, ongoing-call, pending-IMS and
 * cell-signal checks before a carrier leg is accepted or rejected. Outgoing requests resolve
 * voicemail and alternative caller numbers, then hand off to the network selector with a callback;
 * the public dial methods finish a call over CS, through a proxy number or over IMS. Remote
 * conferences and existing carrier connections are wrapped so they appear as this service's own,
 * and a static field tracks the live service instance.
 */
package com.google.android.ims.call;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.Connection;
import android.telecom.ConnectionRequest;
import android.telecom.ConnectionService;
import android.telecom.DisconnectCause;
import android.telecom.PhoneAccountHandle;
import android.telecom.RemoteConference;
import android.telecom.RemoteConnection;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;

import com.google.common.base.Strings;

import unnamed.CallDecisionLogger;
import unnamed.CallDelegate;
import unnamed.CallDirection;
import unnamed.CallEvent;
import unnamed.CallEventLog;
import unnamed.CallEventLogBuilder;
import unnamed.CallEventReporter;
import unnamed.CallExtras;
import unnamed.CallLogger;
import unnamed.CallNetworkSelector;
import unnamed.CallNumberUtils;
import unnamed.CallProvider;
import unnamed.Carrier;
import unnamed.CarrierFlags;
import unnamed.CellSignalState;
import unnamed.CellStateMonitor;
import unnamed.CellStateTracker;
import unnamed.CircuitSwitchedCallDelegate;
import unnamed.CircuitSwitchedConferenceWrapper;
import unnamed.CircuitSwitchedConnectionWrapper;
import unnamed.Clock;
import unnamed.ConnectivityUtils;
import unnamed.CsCallAllowReason;
import unnamed.CsCallDenyReason;
import unnamed.DialerConnection;
import unnamed.EventSource;
import unnamed.GetProxyNumberTask;
import unnamed.HandoffHeader;
import unnamed.ImsCallCallbacks;
import unnamed.ImsCallDelegate;
import unnamed.ImsServices;
import unnamed.MissingPermissionException;
import unnamed.NetworkOperatorInfo;
import unnamed.NetworkSelectionUtils;
import unnamed.NetworkStatusListener;
import unnamed.OperatorProxyList;
import unnamed.OutgoingNetworkSelectionCallback;
import unnamed.PermissionUtils;
import unnamed.PhoneFlags;
import unnamed.PhoneNumberInfo;
import unnamed.ProxyNumberCallback;
import unnamed.ProxyNumberRequest;
import unnamed.ProxyNumberUtils;
import unnamed.RoamingDetector;
import unnamed.RoamingState;
import unnamed.SignalStrengthPoller;
import unnamed.SipCall;
import unnamed.SipCallRegistry;
import unnamed.SipRequest;
import unnamed.SpamProtection;
import unnamed.ThreadUtils;
import unnamed.TimeoutFlags;
import unnamed.TychoController;

public class DialerConnectionService extends ConnectionService {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null before the service is created and
     * after it is destroyed.
     */
    private static DialerConnectionService sInstance;

    /**
     * Does a linear search over this service's connections, comparing by reference against
     * toRemoteConnection, and returns null when no connection maps to the given remote connection.
     */
    public final Connection findConnection(RemoteConnection remoteConnection) {
        for (Connection connection : getAllConnections()) {
            if (toRemoteConnection(connection) == remoteConnection) {
                return connection;
            }
        }
        return null;
    }

    /**
     * Only two shapes carry a remote leg: a DialerConnection whose current delegate is
     * circuit-switched, or a CircuitSwitchedConnectionWrapper. IMS-backed, undelegated or other
     * connections yield null, which onConference treats as unable to merge.
     */
    public final RemoteConnection toRemoteConnection(Connection connection) {
        if (connection instanceof DialerConnection) {
            CallDelegate callDelegate = ((DialerConnection) connection).callDelegate;
            if (callDelegate instanceof CircuitSwitchedCallDelegate) {
                return ((CircuitSwitchedCallDelegate) callDelegate).remoteConnection;
            }
        } else if (connection instanceof CircuitSwitchedConnectionWrapper) {
            return ((CircuitSwitchedConnectionWrapper) connection).remoteConnection;
        }
        return null;
    }

    /**
     * Built from this service's component and a fixed id string, so every call returns an equal
     * handle; the wrappers for remote conferences and existing connections are registered under
     * it.
     */
    public static PhoneAccountHandle getPhoneAccountHandle(Context context) {
        return new PhoneAccountHandle(new ComponentName(context, DialerConnectionService.class), "carrierservices");
    }

    /**
     * Each field write is preceded by copyOnWrite so the builder's instance may be mutated, and
     * ORs a presence bit into bitField0_: 0x20 for source, 4 for direction, 0x40 for event type, 1
     * for call id. Example: with a non-null id the mask ends as 0x65; with a null id it is 0x64.
     */
    private static final void logCallEvent(String callId, CallDirection direction, CallEvent event) {
        CallEventLogBuilder builder = CallEventLog.DEFAULT_INSTANCE.createBuilder();
        EventSource source = EventSource.LOCAL_DEVICE;
        builder.copyOnWrite();
        CallEventLog sourceInstance = builder.instance;
        sourceInstance.source = source.value;
        sourceInstance.bitField0_ |= 0x20;
        builder.copyOnWrite();
        CallEventLog directionInstance = builder.instance;
        directionInstance.direction = direction.value;
        directionInstance.bitField0_ |= 4;
        builder.copyOnWrite();
        CallEventLog eventInstance = builder.instance;
        eventInstance.eventType = event.value;
        eventInstance.bitField0_ |= 0x40;
        // A null id leaves both the field and its presence bit unset instead of storing null.
        if (callId != null) {
            builder.copyOnWrite();
            CallEventLog callIdInstance = builder.instance;
            callIdInstance.bitField0_ |= 1;
            callIdInstance.callId = callId;
        }
        CallEventReporter.report(builder);
    }

    /**
     * Tells the dialer the call is not VoIP, decides whether to prepend the SIM operator's
     * call-blocking prefix, creates the carrier leg from the possibly rewritten request, and
     * installs an outgoing CircuitSwitchedCallDelegate tagged with the connection's call id.
     * makeProxyNumberConnection calls this with useProxyNumber false when no proxy number applies.
     */
    public final void makeCircuitSwitchedOutgoingConnection(PhoneAccountHandle pah, ConnectionRequest request, DialerConnection connection, boolean useProxyNumber) {
        notifyDialerIsVoip(connection, false);
        PhoneNumberInfo phoneNumberInfo = connection.phoneNumberInfo;
        NetworkOperatorInfo networkProvider = connection.networkInfo;
        // The chain stops at the first reason to skip and leaves anonymization off; only a call
        // that passes every check sets it to true.
        boolean shouldAnonymize = false;
        if (phoneNumberInfo.isIncoming()) {
            CallLogger.info("Anonymizer.shouldAnonymizeCall, do not anonymize incoming call");
        } else if (CallNumberUtils.isEmergencyNumber(this, phoneNumberInfo.getNumber())) {
            CallLogger.info("Anonymizer.shouldAnonymizeCall, emergency number");
        } else {
            String networkOperator = networkProvider.networkOperator;
            if (!TextUtils.isEmpty(networkOperator)) {
                PhoneFlags.checkOperator(networkOperator);
            }
            if (phoneNumberInfo.getE164Number() == null) {
                CallLogger.info("Anonymizer.shouldAnonymizeCall, not E164 number");
            } else if (!CallNumberUtils.isCallBlockingPrefixKnown(networkProvider.simOperator)) {
                CallLogger.info("Anonymizer.shouldAnonymizeCall, call blocking prefix not known");
            } else if (!ProxyNumberUtils.shouldUseProxyNumber(this, phoneNumberInfo, networkProvider)
                    && !OperatorProxyList.needsProxyNumber(networkProvider.networkOperator)) {
                CallLogger.info("Anonymizer.shouldAnonymizeCall, doesn't need proxy number");
            } else if (networkProvider.getCarrier() == Carrier.TMOBILE
                    && (!useProxyNumber || !CallNumberUtils.hasCallBlockingPrefix(phoneNumberInfo.getNumber(), networkProvider.simOperator))) {
                CallLogger.info("Anonymizer.shouldAnonymizeCall, on light profile");
            } else if (useProxyNumber && !phoneNumberInfo.isDialedDirectly()) {
                CallLogger.info("Using proxy number, no need to anonymize.");
            } else {
                shouldAnonymize = true;
            }
        }
        if (shouldAnonymize) {
            CallLogger.info("Anonymizer.shouldAnonymizeCall, returning true");
            String e164Number = connection.phoneNumberInfo.getE164Number();
            // The E.164 number is read again from the connection. If it is null, the original
            // request is kept. Otherwise the new request keeps the original account handle and
            // extras, with a tel URI holding the number that addCallBlockingPrefix returns.
            ConnectionRequest anonymizedRequest = null;
            if (e164Number != null) {
                String anonymizedNumber = CallNumberUtils.addCallBlockingPrefix(e164Number, connection.networkInfo.simOperator);
                CallLogger.info("Anonymizing number to : " + CallLogger.redactPhoneNumber(anonymizedNumber));
                Uri uri = Uri.fromParts("tel", anonymizedNumber, null);
                anonymizedRequest = new ConnectionRequest(request.getAccountHandle(), uri, request.getExtras());
            }
            if (anonymizedRequest != null) {
                request = anonymizedRequest;
            }
        }
        CallLogger.info("DialerConnectionService.makeCircuitSwitchedOutgoingConnection, " + connection);
        // The carrier leg is created through the platform's remote-connection API. The second
        // delegate argument is false here and true on the incoming path.
        RemoteConnection remoteConnection = createRemoteOutgoingConnection(pah, request);
        CircuitSwitchedCallDelegate cellularConnection = new CircuitSwitchedCallDelegate(remoteConnection, false, false, connection.callId);
        cellularConnection.initialize();
        connection.setCallDelegate(cellularConnection);
        // The delegate is read back from the connection, so DIALING is logged only if
        // setCallDelegate left a non-null delegate in place.
        CallDelegate callDelegate = connection.callDelegate;
        if (callDelegate != null) {
            callDelegate.logEvent(CallEvent.DIALING);
        }
    }

    /**
     * When a proxy number applies, this starts an asynchronous lookup instead of dialing. The same
     * ProxyNumberRequest is both posted as the main-handler timeout runnable and handed to
     * GetProxyNumberTask as its target. Otherwise the call is dialed over CS at once.
     */
    public final void makeProxyNumberConnection(PhoneAccountHandle pah, ConnectionRequest request, DialerConnection connection, NetworkOperatorInfo networkProvider) {
        if (ProxyNumberUtils.shouldUseProxyNumber(this, connection.phoneNumberInfo, networkProvider)) {
            PhoneNumberInfo phoneNumberInfo = connection.phoneNumberInfo;
            CallLogger.info("DialerConnectionService.makeProxyNumberConnection, " + connection);
            ProxyNumberCallback proxyNumberCallback = new ProxyNumberCallback(this, request, phoneNumberInfo, pah, connection);
            String e164Number = phoneNumberInfo.getE164Number();
            // The lookup is keyed by the E.164 number, so without one this path ends here with no
            // lookup and no CS dial.
            if (e164Number == null) {
                CallLogger.info("E164 number is null, can't get proxy number");
                return;
            }
            CallLogger.info("ProxyNumberUtils.getProxyNumber, phoneNumber: " + CallLogger.redactPhoneNumber(e164Number));
            ProxyNumberRequest proxyNumberRequest = new ProxyNumberRequest(proxyNumberCallback);
            // The timeout is armed before the task is executed, so it is already pending whenever
            // the task reports back.
            ThreadUtils.getMainHandler().postDelayed(proxyNumberRequest, TimeoutFlags.proxyNumberTimeoutMs.get().longValue());
            CallLogger.info("TychoController.getProxyNumber");
            TychoController.execute(this, new GetProxyNumberTask(this, e164Number, proxyNumberRequest));
            return;
        }
        makeCircuitSwitchedOutgoingConnection(pah, request, connection, false);
    }

    @Override
    public final void onConference(Connection connection1, Connection connection2) {
        CallLogger.info("DialerConnectionService.onConference");
        if (connection1 instanceof DialerConnection) {
            CallLogger.debug("Flag connection1 as conference call.");
            ((DialerConnection) connection1).isConferenceCall = true;
        }
        if (connection2 instanceof DialerConnection) {
            CallLogger.debug("Flag connection2 as conference call.");
            ((DialerConnection) connection2).isConferenceCall = true;
        }
        RemoteConnection remoteConnection1 = toRemoteConnection(connection1);
        RemoteConnection remoteConnection2 = toRemoteConnection(connection2);
        if (remoteConnection1 == null || remoteConnection2 == null) {
            CallLogger.warn("DialerConnectionService.onConference, failed to find remote connection");
            return;
        }
        CallLogger.info("DialerConnectionService.onConference, creating conference for remote connections");
        conferenceRemoteConnections(remoteConnection1, remoteConnection2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The static reference is published only after super.onCreate has run.
        sInstance = this;
    }

    @Override
    public final Connection onCreateIncomingConnection(PhoneAccountHandle pah, ConnectionRequest request) {
        CallLogger.info("DialerConnectionService.onCreateIncomingConnection, request: " + request);
        NetworkOperatorInfo networkProvider = new NetworkOperatorInfo(this, RoamingState.ROAMING_UNKNOWN);
        PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo(this, request.getAddress(), PhoneNumberInfo.INCOMING, null);
        String callId = CallExtras.getCallId(request.getExtras());
        DialerConnection connection = new DialerConnection(this, request, phoneNumberInfo, networkProvider, callId);
        connection.initialize();
        if (PermissionUtils.hasRequiredPermissions(this)) {
            // Reads the same extras as the constructor did; the presence of a call id there is
            // what marks the call as IMS.
            callId = CallExtras.getCallId(request.getExtras());
            CallLogger.debug("Call Id: " + callId);
            boolean isImsCall = !Strings.isNullOrEmpty(callId);
            SipCall sipCall = null;
            if (isImsCall) {
                logCallEvent(callId, CallDirection.TERMINATING, CallEvent.CALL_INTENT_RECEIVED);
                sipCall = ImsServices.getInstance().callRegistry.getCall(callId);
            }
            // An IMS call id that the registry no longer knows is reported to the platform as
            // MISSED.
            if (isImsCall && sipCall == null) {
                CallLogger.info("DialerConnectionService.onCreateIncomingConnection, missed IMS call");
                connection.setDisconnected(new DisconnectCause(DisconnectCause.MISSED));
            } else if (isImsCall) {
                notifyDialerIsVoip(connection, true);
                CallLogger.info("DialerConnectionService.onCreateIncomingConnection, new Ims call");
                boolean isOnWifi = ImsServices.getInstance().isOnWifi();
                ImsCallDelegate imsConnection = new ImsCallDelegate(this, callId, connection.phoneNumberInfo, true, isOnWifi);
                imsConnection.initialize();
                // Copies the remote identity and handoff header from the SIP request when they are
                // present, and subscribes the delegate to network-interface changes of the SIP
                // call.
                if (sipCall != null) {
                    SipRequest sipRequest = sipCall.getSipRequest();
                    if (sipRequest != null) {
                        String remoteIdentity = sipRequest.getRemoteIdentity();
                        if (remoteIdentity != null) {
                            imsConnection.setRemoteIdentity(remoteIdentity);
                        }
                    }
                    HandoffHeader sipHandoffHeader = sipCall.getHandoffHeader();
                    if (sipHandoffHeader != null) {
                        imsConnection.setHandoffInfo(sipHandoffHeader.getValue());
                    }
                    sipCall.addNetworkInterfaceChangeListener(imsConnection);
                }
                connection.setCallDelegate(imsConnection);
                // Links the SIP call's events to this delegate. The connection is set ringing only
                // after the delegate and callbacks are in place.
                ImsCallCallbacks imsCallCallbacks = new ImsCallCallbacks(this, callId, imsConnection);
                SipCallRegistry callRegistry = ImsServices.getInstance().callRegistry;
                if (callRegistry != null) {
                    SipCall registeredCall = callRegistry.getCall(callId);
                    if (registeredCall != null) {
                        registeredCall.setCallbacksForImsCall(imsCallCallbacks);
                    }
                }
                CallLogger.debug("Set connection to ringing. Call id: " + callId);
                imsConnection.logEvent(CallEvent.PLAYED_LOCAL_RINGING);
                connection.setRinging();
            } else {
                // A CS incoming call has no id in its extras, so a random UUID is generated and
                // stored on the connection; the decision logs and the delegate then share it.
                String idStr = UUID.randomUUID().toString();
                CallLogger.info("Generated call ID for incoming CS call: " + idStr);
                logCallEvent(idStr, CallDirection.TERMINATING, CallEvent.CALL_INTENT_RECEIVED);
                connection.callId = idStr;
                // The carrier leg is created before the allow decision, so a denied call can still
                // be rejected on the carrier side below.
                RemoteConnection remoteConnection = createRemoteIncomingConnection(pah, request);
                CallNetworkSelector callNetworkSelector = ImsServices.getInstance().callNetworkSelector;
                CallLogger.info("Should allow CS incoming call?");
                // These defaults apply when the request has no address. Otherwise the number is
                // normalized so it can match the keys of the pending IMS calls map.
                String phoneNumber = "UNKNOWN";
                String scheme = "tel";
                if (request.getAddress() != null) {
                    phoneNumber = CallNetworkSelector.normalizeNumber(request.getAddress().getSchemeSpecificPart());
                    scheme = request.getAddress().getScheme();
                }
                CallLogger.debug("Received terminating cs connection request, phone number: " + CallLogger.redact(phoneNumber));
                // Maps a normalized number to a pending IMS call id and is shared with the
                // selector, so the lookup and removal below are synchronized on the map itself.
                Map<String, String> pendingNumbers = callNetworkSelector.pendingImsCalls;
                CallLogger.debug("Pending IMS calls are:" + CallLogger.redact(pendingNumbers));
                // Decision order: spam is denied; an ongoing CS call allows and an ongoing IMS
                // call denies; a number with a pending IMS call is settled by cell signal;
                // anything else is allowed. Every deny path leaves this false.
                boolean allowCsCall = false;
                if (CallNetworkSelector.isSpamNumber(phoneNumber)) {
                    CallLogger.info("Not using PSTN, because the incoming call is spam.");
                    CallDecisionLogger.logDenied(idStr, phoneNumber, CallDirection.TERMINATING, CallProvider.CARRIER, CsCallDenyReason.INCOMING_SPAM_CALL);
                } else {
                    CallDelegate ongoingCall = ImsServices.getInstance().getOngoingCall();
                    boolean decidedByOngoingCall = false;
                    if (ongoingCall != null) {
                        // An unknown call type only logs a warning; decidedByOngoingCall stays
                        // false, so the pending-IMS check below still runs.
                        switch (ongoingCall.getCallType()) {
                            case CallDelegate.CALL_TYPE_CS:
                                CallLogger.debug("Using PSTN, because there is an ongoing CS call.");
                                allowCsCall = callNetworkSelector.allowCsCall(idStr, null, scheme, phoneNumber, CallProvider.CARRIER, CsCallAllowReason.ONGOING_CS_SESSIONS_EXIST_ALLOW);
                                decidedByOngoingCall = true;
                                break;
                            case CallDelegate.CALL_TYPE_IMS:
                                CallLogger.debug("Not using PSTN, because there is an ongoing IMS call.");
                                CallDecisionLogger.logDenied(idStr, phoneNumber, CallDirection.TERMINATING, CallProvider.CARRIER, CsCallDenyReason.ONGOING_IMS_SESSIONS_EXIST_DENY);
                                decidedByOngoingCall = true;
                                break;
                            default:
                                CallLogger.warn("Unknown callType: %s", Integer.valueOf(ongoingCall.getCallType()));
                                break;
                        }
                    }
                    if (!decidedByOngoingCall) {
                        synchronized (pendingNumbers) {
                            // The same caller is also pending over IMS. CS wins only when the cell
                            // state is known, in service and at or above the threshold. Example:
                            // with threshold 3, level 2 is denied with BAD_CELL_SIGNAL and the
                            // pending entry is kept; level 3 calls allowCsCall and the entry is
                            // removed.
                            if (pendingNumbers.containsKey(phoneNumber)) {
                                CallLogger.debug("Selecting between CS & IMS incoming call.");
                                CellSignalState cellSignalState = CellStateTracker.getInstance().getCellSignalState();
                                boolean isSignalGood = false;
                                if (cellSignalState == null || cellSignalState.isOutOfService()) {
                                    CallLogger.debug("Signal is not good for CS call, because cell state is null or not in service");
                                } else if (cellSignalState.signalLevel < CarrierFlags.csSignalThreshold.get().intValue()) {
                                    CallLogger.debug("Signal is not good for CS call, because signal level is below the threshold, signal level: %d, threshold: %d",
                                            Integer.valueOf(cellSignalState.signalLevel), CarrierFlags.csSignalThreshold.get());
                                } else {
                                    CallLogger.info("Network condition is good for CS call, cell state: " + cellSignalState.cellState
                                            + ", signal strength: " + cellSignalState.signalLevel);
                                    isSignalGood = true;
                                }
                                String pendingImsCallId = pendingNumbers.get(phoneNumber);
                                if (isSignalGood) {
                                    CallLogger.info("Selected CS call, removing phone number from pending IMS requests.");
                                    allowCsCall = callNetworkSelector.allowCsCall(idStr, pendingImsCallId, scheme, phoneNumber, CallProvider.CARRIER, CsCallAllowReason.CELLULAR_BETTER_THAN_WIFI);
                                    pendingNumbers.remove(phoneNumber);
                                } else {
                                    CallDecisionLogger.logDeniedForPendingImsCall(idStr, pendingImsCallId, phoneNumber, CallDirection.TERMINATING, CallProvider.CARRIER, CsCallDenyReason.BAD_CELL_SIGNAL);
                                }
                            } else {
                                CallLogger.info("No pending IMS incoming call found, proceeding with CS call.");
                                allowCsCall = callNetworkSelector.allowCsCall(idStr, null, scheme, phoneNumber, CallProvider.CARRIER, CsCallAllowReason.NO_IMS_CALL_RECEIVED);
                            }
                        }
                    }
                }
                // On allow, the dialer is told the call is not VoIP. Network-status monitoring
                // then starts: fresh operator info and network state, cell-state registration, a
                // signal poller at the flag interval, and the utils object posted as a delayed
                // runnable at the timeout. Finally an incoming CS delegate is installed.
                if (allowCsCall) {
                    CallLogger.info("DialerConnectionService.onCreateIncomingConnection, new cell call");
                    notifyDialerIsVoip(connection, false);
                    CallLogger.info("DialerConnectionService.updateNetworkStatus, " + connection);
                    NetworkSelectionUtils networkSelectionUtils = new NetworkSelectionUtils(this, new NetworkStatusListener(connection));
                    CallLogger.info("NetworkSelectionUtils.fetchState");
                    Context selectionContext = networkSelectionUtils.context;
                    networkSelectionUtils.networkInfo = new NetworkOperatorInfo(selectionContext, RoamingDetector.getRoamingState(selectionContext));
                    networkSelectionUtils.networkState = ConnectivityUtils.getNetworkState(networkSelectionUtils.context);
                    CellStateMonitor.register(networkSelectionUtils.context, networkSelectionUtils);
                    networkSelectionUtils.signalPoller = new SignalStrengthPoller(networkSelectionUtils, new Clock(), CarrierFlags.signalPollIntervalMs.get().intValue());
                    networkSelectionUtils.signalPoller.start();
                    ThreadUtils.postDelayed(networkSelectionUtils, TimeoutFlags.networkStatusTimeoutMs.get().longValue());
                    CircuitSwitchedCallDelegate cellularConnection = new CircuitSwitchedCallDelegate(remoteConnection, true, false, connection.callId);
                    cellularConnection.initialize();
                    cellularConnection.logEvent(CallEvent.PLAYED_LOCAL_RINGING);
                    connection.setCallDelegate(cellularConnection);
                } else {
                    CallLogger.info("Not allowing CS call based on CallNetworkSelector logic.");
                    // Rejects the carrier leg when one exists and marks the local connection
                    // CANCELED.
                    if (remoteConnection != null) {
                        CallLogger.info("DialerConnectionService.rejectCanceledCellularCall, rejecting call");
                        remoteConnection.reject();
                    }
                    connection.setDisconnected(new DisconnectCause(DisconnectCause.CANCELED));
                }
            }
            // Runs on every permitted incoming path, including missed and denied calls.
            SpamProtection.disable(new SpamProtection(this).settings);
            CallLogger.info("Spam protection is disabled.");
        } else {
            CallLogger.info("DialerConnectionService.onCreateIncomingConnection, lack permissions");
            connection.setDisconnected(new DisconnectCause(DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED));
        }
        return connection;
    }

    @Override
    public final Connection onCreateOutgoingConnection(PhoneAccountHandle pah, ConnectionRequest request) {
        String idStr;
        CallLogger.info("DialerConnectionService.onCreateOutgoingConnection, request: " + request);
        NetworkOperatorInfo networkProvider = new NetworkOperatorInfo(this, RoamingState.ROAMING_UNKNOWN);
        Uri address = request.getAddress();
        // A voicemail address is replaced by a tel URI of the voicemail number. A permission
        // failure or a null number leaves the voicemail address unchanged.
        if ("voicemail".equals(request.getAddress().getScheme())) {
            String voicemailNumber;
            CallLogger.info("Dialing voicemail");
            try {
                voicemailNumber = CallNumberUtils.getVoicemailNumber();
            } catch (MissingPermissionException ex) {
                CallLogger.warn("Can't get voicemail numbers. lack permissions.");
                voicemailNumber = null;
            }
            if (voicemailNumber != null) {
                address = Uri.fromParts("tel", voicemailNumber, null);
            }
        }
        String dialedNumber = CallNumberUtils.getPhoneNumber(request.getAddress());
        // The flag list is consulted only when both it and the dialed number are non-empty; a
        // single leading '*' is dropped before comparing.
        String alternativeEmergencyNumberList = PhoneFlags.alternativeEmergencyNumbers.get();
        String myActualPhoneNumber = null;
        if (!(TextUtils.isEmpty(alternativeEmergencyNumberList) || TextUtils.isEmpty(dialedNumber))) {
            if (dialedNumber.startsWith("*")) {
                dialedNumber = dialedNumber.substring(1);
            }
            String imsi = networkProvider.simOperator;
            TextUtils.SimpleStringSplitter emergencyNumbers = new TextUtils.SimpleStringSplitter(',');
            TextUtils.SimpleStringSplitter phoneNumberAndMyNumbers = new TextUtils.SimpleStringSplitter('=');
            TextUtils.SimpleStringSplitter imsiAndPlmns = new TextUtils.SimpleStringSplitter('/');
            emergencyNumbers.setString(alternativeEmergencyNumberList);
            // Entries are "number=myNumber/codes"; codes is a list of two-character operator codes,
            // and a leading '!' inverts the match.
            for (String entry : emergencyNumbers) {
                // An entry is skipped when its first '=' part differs from the dialed number or
                // when it has no non-empty second part.
                phoneNumberAndMyNumbers.setString(entry);
                String phoneNumber = phoneNumberAndMyNumbers.hasNext() ? phoneNumberAndMyNumbers.next() : null;
                if (!dialedNumber.equals(phoneNumber)) {
                    continue;
                }
                String myNumbers = phoneNumberAndMyNumbers.hasNext() ? phoneNumberAndMyNumbers.next() : null;
                if (TextUtils.isEmpty(myNumbers)) {
                    continue;
                }
                // The second part is split on '/' into the caller number and an optional code
                // list; an empty code list puts no operator restriction on the entry.
                imsiAndPlmns.setString(myNumbers);
                String myNumber = imsiAndPlmns.hasNext() ? imsiAndPlmns.next() : null;
                String plmns = imsiAndPlmns.hasNext() ? imsiAndPlmns.next() : null;
                if (!TextUtils.isEmpty(plmns)) {
                    if (TextUtils.isEmpty(imsi)) {
                        continue;
                    }
                    String notImsi;
                    if (plmns.charAt(0) == '!') {
                        notImsi = "!";
                    } else {
                        notImsi = null;
                    }
                    boolean foundImsi = false;
                    // Codes are compared in pairs against the first two characters of the SIM
                    // operator, and an odd trailing character is ignored. Example, with operator
                    // "12345": "1245" contains "12", so the entry is used; "!1245" matches but is
                    // inverted, so it is skipped; "!45" does not match and is inverted, so it is
                    // used.
                    for (int i = notImsi != null ? 1 : 0; i + 1 < plmns.length(); i += 2) {
                        if (plmns.charAt(i) == imsi.charAt(0) && plmns.charAt(i + 1) == imsi.charAt(1)) {
                            foundImsi = true;
                            break;
                        }
                    }
                    // The entry is skipped when the match result equals the inversion flag.
                    if (foundImsi == (notImsi != null)) {
                        continue;
                    }
                }
                // The first entry that passes wins, and its number is passed to PhoneNumberInfo as
                // the caller's own number.
                myActualPhoneNumber = myNumber;
                break;
            }
        }
        PhoneNumberInfo phoneNumberInfo = new PhoneNumberInfo(this, address, PhoneNumberInfo.OUTGOING, myActualPhoneNumber);
        // Outgoing requests carry no id, so each gets a new UUID that is shared by the event log,
        // the selector and the callback.
        idStr = UUID.randomUUID().toString();
        CallLogger.info("Generated call ID for outgoing call: " + idStr);
        DialerConnection connection = new DialerConnection(this, request, phoneNumberInfo, networkProvider, idStr);
        connection.initialize();
        // The roaming state is resolved only here, replacing the ROAMING_UNKNOWN info built above
        // before selection uses it.
        if (PermissionUtils.hasRequiredPermissions(this)) {
            CallLogger.info("Starting outgoing call.");
            RoamingState roamingState = RoamingDetector.getRoamingState(this);
            networkProvider = new NetworkOperatorInfo(this, roamingState);
            connection.networkInfo = networkProvider;
            String callId = connection.callId;
            logCallEvent(callId, CallDirection.ORIGINATING, CallEvent.CALL_INTENT_RECEIVED);
            CallNetworkSelector callNetworkSelector = ImsServices.getInstance().callNetworkSelector;
            OutgoingNetworkSelectionCallback selectionCallback = new OutgoingNetworkSelectionCallback(this, request, connection, pah, networkProvider, callId);
            CallLogger.info("Selecting network for originating call, ImsModule started: %s", Boolean.valueOf(CallNetworkSelector.getImsModule().isStarted()));
            if (CarrierFlags.asyncCellStateUpdate.get().booleanValue()) {
                // In both branches selection runs after the cell state refresh: here from the
                // async completion, below right after the synchronous update.
                CellStateTracker.getInstance().updateCellStateAsync(() -> callNetworkSelector.selectNetwork(callId, connection, selectionCallback));
            } else {
                CellStateTracker.getInstance().updateCellState();
                callNetworkSelector.selectNetwork(callId, connection, selectionCallback);
            }
        } else {
            CallLogger.info("DialerConnectionService.onCreateOutgoingConnection, lack permissions");
            connection.setDisconnected(new DisconnectCause(DisconnectCause.CONNECTION_MANAGER_NOT_SUPPORTED));
        }
        return connection;
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy.
        sInstance = null;
        super.onDestroy();
    }

    @Override
    public final void onRemoteConferenceAdded(RemoteConference conference) {
        CallLogger.info("DialerConnectionService.onRemoteConferenceAdded");
        CircuitSwitchedConferenceWrapper connection = new CircuitSwitchedConferenceWrapper(getPhoneAccountHandle(this), conference, this);
        connection.setConnectionProperties(connection.remoteConference.getConnectionProperties());
        connection.setConnectionCapabilities(connection.remoteConference.getConnectionCapabilities());
        connection.updateState(connection.remoteConference.getState());
        connection.remoteConference.registerCallback(connection.callback);
        if (connection.remoteConference.getExtras() != null) {
            connection.setExtras(connection.remoteConference.getExtras());
        }
        for (RemoteConnection remoteConnection : connection.remoteConference.getConnections()) {
            Connection findConnection = connection.connectionService.findConnection(remoteConnection);
            if (findConnection != null) {
                if (!connection.addConnection(findConnection)) {
                    CallLogger.info("CircuitSwitchedConferenceWrapper, failed to add conference connection: " + findConnection);
                }
            } else {
                CallLogger.info("CircuitSwitchedConferenceWrapper, failed to find connection for remote connection: " + remoteConnection);
            }
        }
        addConference(connection);
    }

    @Override
    public final void onRemoteExistingConnectionAdded(RemoteConnection remoteConnection) {
        CallLogger.info("DialerConnectionService.onRemoteExistingConnectionAdded");
        // On releases below N_MR1 the remote existing connection is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            CircuitSwitchedConnectionWrapper connectionWrapper = new CircuitSwitchedConnectionWrapper(remoteConnection, this);
            connectionWrapper.setConnectionCapabilities(connectionWrapper.remoteConnection.getConnectionCapabilities());
            connectionWrapper.updateState(connectionWrapper.remoteConnection.getState());
            connectionWrapper.remoteConnection.registerCallback(connectionWrapper.callback);
            if (connectionWrapper.remoteConnection.getExtras() != null) {
                connectionWrapper.setExtras(connectionWrapper.remoteConnection.getExtras());
            }
            addExistingConnection(getPhoneAccountHandle(this), connectionWrapper);
        }
    }

    /**
     * Sends a connection event carrying the VoIP boolean; a null connection only logs a warning.
     */
    public static void notifyDialerIsVoip(DialerConnection connection, boolean isVoip) {
        if (connection != null) {
            CallLogger.info("Notify Dialer isVoip: " + isVoip);
            Bundle callExtras = new Bundle();
            callExtras.putBoolean("com.google.android.ims.extra.IS_VOIP", isVoip);
            connection.sendConnectionEvent("com.google.android.ims.event.CONNECTION_EVENT", callExtras);
            return;
        }
        CallLogger.warn("Connection is null");
    }

    /**
     * Order: the dialer is told the call is VoIP, the delegate is installed, the connection is set
     * dialing, and then DIALING is logged.
     */
    public static final void startImsDialing(DialerConnection connection, ImsCallDelegate imsConnection) {
        notifyDialerIsVoip(connection, true);
        connection.setCallDelegate(imsConnection);
        connection.setDialing();
        imsConnection.logEvent(CallEvent.DIALING);
    }
}
