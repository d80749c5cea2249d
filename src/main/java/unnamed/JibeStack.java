package unnamed;

/** The running RCS stack: its engine. */
public final class JibeStack {
  public RcsEngine engine;

  public JibeStack(RcsEngine engine) {
    this.engine = engine;
  }
}
