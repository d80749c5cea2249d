package unnamed;

/** Marks the object that controls a call's media session. */
public interface CallSessionControl {}
