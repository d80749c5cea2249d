package unnamed;

/** Why a circuit-switched call was let through. */
public enum CsCallAllowReason {
  ONGOING_CS_SESSIONS_EXIST_ALLOW,
  CELLULAR_BETTER_THAN_WIFI,
  NO_IMS_CALL_RECEIVED
}
