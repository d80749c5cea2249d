/*
 * Holds a single static array of twelve int ids, in ascending order.
 */
package unnamed;

public final class AttrIds {
    public static final int[] attrIds = new int[]{16842948, 16842987, 16842993, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969164, 2130969376, 2130969429, 2130969439};
}
