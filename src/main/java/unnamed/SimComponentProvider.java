package unnamed;

/** Gives the app's SIM components. */
public interface SimComponentProvider {
  SimStateHandler simStateHandler();
}
