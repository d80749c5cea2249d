package unnamed;

/** Called on the main thread once the cell state has been read. */
public interface CellStateCallback {
  void onCellStateUpdated();
}
