package unnamed;

/** The app's component graph: the container of its shared providers. */
public final class Components {
  private static final Components INSTANCE = new Components();

  public final ComponentContainer container = new ComponentContainer();

  public static Components instance() {
    return INSTANCE;
  }
}
