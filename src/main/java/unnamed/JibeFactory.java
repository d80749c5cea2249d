package unnamed;

/** The RCS stack's singletons that the engines read; built when RcsService starts the engine. */
public final class JibeFactory {
  public static JibeFactory instance;

  private final JibeStack stack;
  private final EngineManager engineManager;

  public JibeFactory(JibeStack stack, EngineManager engineManager) {
    this.stack = stack;
    this.engineManager = engineManager;
  }

  public JibeStack getStack() {
    return stack;
  }

  public EngineManager getEngineManager() {
    return engineManager;
  }
}
