package unnamed;

/** Whether the phone is roaming on the network it is camped on. */
public enum RoamingState {
  ROAMING_UNKNOWN,
  NOT_ROAMING,
  ROAMING
}
