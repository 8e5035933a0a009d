/*
 * Static array helpers for a map keyed by long. One sizes the backing arrays; the other
 * binary-searches the sorted front part of a key array.
 */
package app.collections;

/**
 * Array helpers for LongKeyMap.
 */
final class ContainerHelpers {
    /**
     * Zero-length arrays have no elements to change, so one instance of each can be shared by
     * every empty map.
     */
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    private ContainerHelpers() {
    }

    // Smallest power of two, at least 4, that holds need entries, so arrays grow geometrically
    static int idealLongArraySize(int need) {
        int size = 4;
        // Example: need 9 doubles 4 to 8 and then to 16, and returns 16; a need of 4 or less
        // returns 4.
        while (size < need) {
            size <<= 1;
        }
        return size;
    }

    // Index of key among the first size keys, or the complement of its insertion point
    static int binarySearch(long[] keys, int size, long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // Example: keys {1, 7, 50}, size 3, key 20. Mid 1 sets low to 2, then mid 2 sets high
            // to 1, and the method returns ~2, which is -3. With size 0 it returns ~0, which is
            // -1.
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
