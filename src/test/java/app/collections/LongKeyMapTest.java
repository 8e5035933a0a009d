/*
 * Exercises LongKeyMap's sorted-key behavior. Mixed puts, deletes, removal by index and
 * reinsertion must leave the keys ascending, and lookups and indexOfKey must agree with that
 * order. A clone must survive clearing the original. A second test grows a map past a small
 * starting capacity with keys arriving in scrambled order.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LongKeyMapTest {

    @Test
    public void keysStaySortedThroughOutOfOrderPutsDeletesAndReinserts() {
        LongKeyMap<String> map = new LongKeyMap<>(0);
        for (long key : new long[]{50, -3, 20, 7, 100, 1}) {
            map.put(key, "v" + key);
        }
        map.delete(20);
        // Deleting a key that is absent must leave the map unchanged.
        map.delete(999);
        map.removeAt(map.indexOfKey(100));
        map.put(20, "again");
        map.insert(7, "seven");
        map.put(64, "v64");

        assertEquals("{-3=v-3, 1=v1, 7=seven, 20=again, 50=v50, 64=v64}", map.toString());
        assertEquals(6, map.size());
        assertEquals(2, map.indexOfKey(7));
        assertTrue(map.indexOfKey(30) < 0);
        // After the edits the keys are -3, 1, 7, 20, 50, 64. Key 30 would go between 20 and 50 at
        // index 4, so the search returns ~4.
        assertEquals(~4, map.indexOfKey(30));
        assertEquals(50L, map.keyAt(4));
        assertEquals("v64", map.valueAt(5));
        assertNull(map.get(100));
        assertEquals("none", map.getOrDefault(100, "none"));

        LongKeyMap<String> copy = map.clone();
        map.clear();
        assertEquals("{}", map.toString());
        assertEquals("again", copy.get(20));
        assertEquals(6, copy.size());
    }

    @Test
    public void growsPastItsCapacityInAnyOrder() {
        LongKeyMap<Long> map = new LongKeyMap<>(2);
        for (long i = 0; i < 100; i++) {
            // 37 and 100 share no factor, so (i * 37) % 100 visits every key from 0 to 99 exactly
            // once. The 34 multiples of 3 are deleted, which leaves 66 keys.
            long key = (i * 37) % 100;
            map.put(key, key * 10);
            if (key % 3 == 0) {
                map.delete(key);
            }
        }
        assertEquals(66, map.size());
        for (int i = 0; i < map.size(); i++) {
            assertEquals(map.keyAt(i) * 10, (long) map.valueAt(i));
            // Each key must be strictly greater than the one before it, so no duplicates are
            // allowed and the order is ascending.
            assertTrue(i == 0 || map.keyAt(i - 1) < map.keyAt(i));
        }
    }
}
