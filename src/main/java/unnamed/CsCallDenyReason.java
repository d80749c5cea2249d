package unnamed;

/** Why a circuit-switched call was turned down. */
public enum CsCallDenyReason {
  INCOMING_SPAM_CALL,
  ONGOING_IMS_SESSIONS_EXIST_DENY,
  BAD_CELL_SIGNAL
}
