package unnamed;

/** An audio message left for the callee after a call. */
public class PostCallAudio {}
