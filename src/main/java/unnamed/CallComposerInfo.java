package unnamed;

/** Call composer content sent within the app, outside the binder API. */
public class CallComposerInfo {}
