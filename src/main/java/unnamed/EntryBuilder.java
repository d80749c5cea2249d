/*
 * Builds Entry messages by appending to the repeated items and kinds lists; each mutator first
 * detaches from an already built instance through copyOnWrite, then swaps an unmodifiable list for
 * a mutable copy before adding.
 */
package unnamed;

public final class EntryBuilder extends BaseBuilder implements MessageOrBuilder {
  public EntryBuilder() {
    super(Entry.DEFAULT_INSTANCE);
  }

  public final void addItem(ItemList value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    Entry eater = (Entry) this.instance;
    Entry defaultInstance = Entry.DEFAULT_INSTANCE;
    // A null value throws NullPointerException here, before any list is touched.
    value.getClass();
    ProtoList items = eater.items;
    if (!items.isModifiable()) {
      eater.items = BaseMessage.mutableListCopy(items);
    }
    eater.items.add(value);
  }

  public final void setKind(int value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    Entry eater = (Entry) this.instance;
    Entry defaultInstance = Entry.DEFAULT_INSTANCE;
    IntList kinds = eater.kinds;
    if (!kinds.isModifiable()) {
      eater.kinds = BaseMessage.mutableIntListCopy(kinds);
    }
    // The value is stored minus one, so setKind(3) appends 2.
    eater.kinds.addInt(value - 1);
  }
}
