/*
 * Builds ItemList messages by appending Entry values and level numbers, detaching from a built
 * instance through copyOnWrite and replacing an unmodifiable list with a mutable copy before each
 * add.
 */
package unnamed;

public final class ItemBuilder extends BaseBuilder implements MessageOrBuilder {
  public ItemBuilder() {
    super(ItemList.DEFAULT_INSTANCE);
  }

  public final void addEntry(Entry value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    ItemList eater = (ItemList) this.instance;
    ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
    // A null entry throws NullPointerException here, before the list changes.
    value.getClass();
    ProtoList entries = eater.entries;
    if (!entries.isModifiable()) {
      eater.entries = BaseMessage.mutableListCopy(entries);
    }
    eater.entries.add(value);
  }

  public final void setLevel(int ordinal) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    ItemList eater = (ItemList) this.instance;
    ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
    IntList kinds = eater.kinds;
    if (!kinds.isModifiable()) {
      eater.kinds = BaseMessage.mutableIntListCopy(kinds);
    }
    // The level is stored minus one, so setLevel(1) appends 0 to kinds.
    eater.kinds.addInt(ordinal - 1);
  }
}
