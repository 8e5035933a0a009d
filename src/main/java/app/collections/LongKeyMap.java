/*
 * Stores long-to-value pairs in two parallel arrays whose first size slots hold keys in ascending
 * order, found by binary search. Deleting swaps the value for a shared marker and sets a dirty
 * flag. gc compacts the arrays later, but only when an index-based read or size() runs, or when a
 * full array is about to grow. A key larger than every stored key is appended without searching or
 * shifting.
 */
package app.collections;

// Map from long keys to values, kept sorted by key; removals only mark entries and are compacted later.
public class LongKeyMap<E> implements Cloneable {
    /**
     * Sentinel placed in a value slot to mark a removed entry; its key stays put, so the key array
     * remains sorted for searching.
     */
    private static final Object DELETED = new Object();
    /**
     * Set when a slot is marked DELETED; gc and clear reset it.
     */
    private boolean garbage = false;
    private long[] keys;
    /**
     * Count of used slots, including marked ones until gc runs.
     */
    private int size;
    private Object[] values;

    public LongKeyMap() {
        this(10);
    }

    public LongKeyMap(int initialCapacity) {
        // Zero capacity shares the helper's empty arrays; the first put then allocates through the
        // growth path, because size already equals the array length.
        if (initialCapacity == 0) {
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
            return;
        }
        int idealLongArraySize = ContainerHelpers.idealLongArraySize(initialCapacity);
        this.keys = new long[idealLongArraySize];
        this.values = new Object[idealLongArraySize];
    }

    // Drops entries marked as deleted and shifts the remaining ones down.
    private void gc() {
        int oldSize = this.size;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int newSize = 0;
        // A write cursor newSize trails the read index: live entries slide down to it and their
        // old value slots are nulled. Example: values [a, DELETED, b] become [a, b, null] with
        // size 2, keys keeping their order.
        for (int index = 0; index < oldSize; index++) {
            Object value = valueArray[index];
            if (value != DELETED) {
                if (index != newSize) {
                    keyArray[newSize] = keyArray[index];
                    valueArray[newSize] = value;
                    valueArray[index] = null;
                }
                newSize++;
            }
        }
        this.garbage = false;
        this.size = newSize;
    }

    public void put(long key, E value) {
        int count = this.size;
        // Fast path: an empty map, or a key above the last stored key, can be appended with no
        // search or shift.
        if (count == 0 || key > this.keys[count - 1]) {
            // Compacting only when full lets marked slots be reclaimed before the arrays grow;
            // compaction keeps key order, so the append stays sorted.
            if (this.garbage && this.size >= this.keys.length) {
                gc();
            }
            // Re-read because gc may have shrunk size.
            count = this.size;
            if (count >= this.keys.length) {
                // Grows both arrays to the same new length, copying the old contents in full.
                long[] newKeys = new long[ContainerHelpers.idealLongArraySize(count + 1)];
                Object[] newValues = new Object[newKeys.length];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            this.keys[count] = key;
            this.values[count] = value;
            this.size = count + 1;
            return;
        }
        // Keys at or below the last stored key need ordered placement; an equal key is overwritten
        // there.
        insert(key, value);
    }

    public void clear() {
        int count = this.size;
        Object[] valueArray = this.values;
        for (int index = 0; index < count; index++) {
            valueArray[index] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public LongKeyMap<E> clone() {
        try {
            // super.clone copies size and garbage; the arrays are then cloned so the copies do not
            // share slots, though the stored value objects are shared.
            LongKeyMap<E> longKeyMap = (LongKeyMap<E>) super.clone();
            longKeyMap.keys = this.keys.clone();
            longKeyMap.values = this.values.clone();
            return longKeyMap;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public E get(long key) {
        return getOrDefault(key, null);
    }

    @SuppressWarnings("unchecked")
    public E getOrDefault(long key, E valueIfKeyNotFound) {
        // No gc here: a marked slot is still found by the search and is treated as absent through
        // the DELETED check.
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (index < 0 || this.values[index] == DELETED) {
            return valueIfKeyNotFound;
        }
        return (E) this.values[index];
    }

    public int indexOfKey(long key) {
        // Compacting first makes the returned index count only live entries, matching keyAt and
        // valueAt.
        if (this.garbage) {
            gc();
        }
        return ContainerHelpers.binarySearch(this.keys, this.size, key);
    }

    public long keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public void insert(long key, E value) {
        // An existing key is overwritten in place, which also revives a marked entry.
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        // A missing key's search result is the complement of its slot: -3 becomes slot 2.
        index = ~index;
        if (index >= this.size || this.values[index] != DELETED) {
            if (this.garbage && this.size >= this.keys.length) {
                gc();
                // Compaction moves entries, so the insertion point is searched again.
                index = ~ContainerHelpers.binarySearch(this.keys, this.size, key);
            }
            if (this.size >= this.keys.length) {
                int idealLongArraySize = ContainerHelpers.idealLongArraySize(this.size + 1);
                long[] newKeys = new long[idealLongArraySize];
                Object[] newValues = new Object[idealLongArraySize];
                System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            // Shifts the tail right by one slot; with size 4 and index 1, slots 1 to 3 move to 2
            // to 4.
            if (this.size - index != 0) {
                System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
                System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            }
            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
            return;
        }
        // Reusing a marked slot at the insertion point keeps order, since keys[index-1] is below
        // the key and keys[index] is above it.
        this.keys[index] = key;
        this.values[index] = value;
    }

    public void delete(long key) {
        // Only marks the slot; deleting a missing key, or the same key twice, changes nothing.
        int index = ContainerHelpers.binarySearch(this.keys, this.size, key);
        if (index >= 0) {
            if (this.values[index] != DELETED) {
                this.values[index] = DELETED;
                this.garbage = true;
            }
        }
    }

    public void removeAt(int index) {
        // Works on the raw slot index without compacting first.
        if (this.values[index] != DELETED) {
            this.values[index] = DELETED;
            this.garbage = true;
        }
    }

    public int size() {
        // Reports live entries only, so it compacts first.
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    @SuppressWarnings("unchecked")
    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[index];
    }

    @Override
    public String toString() {
        // size() compacts here, so the keyAt and valueAt calls in the loop do no further gc and
        // the indices stay stable.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(keyAt(i));
            stringBuilder.append('=');
            E valueAt = valueAt(i);
            // A map that holds itself would recurse endlessly when printed, so it is shown by a
            // placeholder.
            if (valueAt != this) {
                stringBuilder.append(valueAt);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
