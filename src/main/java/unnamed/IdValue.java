/*
 * Wraps one string, which may be null, as an identity value whose equality and hash depend only on
 * that string and the exact runtime class.
 */
package unnamed;

import android.os.Bundle;

public class IdValue {
    protected final String value;

    protected IdValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing exact classes makes two different subclasses holding the same string unequal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        IdValue otherId = (IdValue) obj;
        if ((this.value == null) != ((otherId.value == null))) {
            return false;
        }
        // At this point both values are null, or both are non-null; two null values count as
        // equal.
        if (this.value == null) {
            return true;
        }
        return this.value.equals(otherId.value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 1, which stays consistent with equals treating two nulls as
        // equal.
        return this.value != null ? this.value.hashCode() : 1;
    }

    public final String getValueOrEmpty() {
        return this.value == null ? "" : this.value;
    }

    public static void putIdInBundle(Bundle outputBundle, String key, IdValue id) {
        // id must be non-null; a null value inside it is stored under the key as a null string.
        outputBundle.putString(key, id.value);
    }
}
