/*
 * Stores int keys with Object values in one open-addressed table, with a control byte per slot
 * packed eight to a long in metadata: 128 marks an empty slot, 254 a deleted one, 255 the terminal
 * byte after the last slot, and a value below 128 a full slot holding a 7-bit hash tag. Lookups
 * read eight control bytes at a time and check only the slots whose tag matches. findOrInsertSlot
 * either finds a key's slot or claims one, and putValue then writes into that slot. getValue finds
 * a key and hands its slot to removeAt. growthLeft limits how many empty slots may be claimed
 * before the table is compacted in place or grown.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;
public final class IntObjectHashMap extends ScatterMapBase {
    /**
     * Empty slots that may still be claimed before findOrInsertSlot must make room. Reusing a
     * deleted slot does not lower it, and removeAt never raises it.
     */
    public int growthLeft;

    /**
     * The fields get the shared empty arrays first, so they are set even when the check below
     * fails. There, throw null raises a NullPointerException after the report.
     */
    public IntObjectHashMap(int capacity) {
        metadata = HashSizing.EMPTY_METADATA;
        keys = IntArrays.EMPTY;
        values = ObjectArrays.EMPTY;

        if (capacity < 0) {
            Errors.illegalState("Capacity must be a positive value.");
            throw null;
        }

        int desiredCapacity = HashSizing.capacityFor(capacity);
        allocateTable(desiredCapacity);
    }

    /**
     * Removes all the entries in the map and resets control bytes to EMPTY.
     * The capacity remains unchanged.
     */
    public final void clear() {
        size = 0;

        // Only a table's own metadata is refilled. Every long is reset, including the trailing
        // copy of group 0, so each byte reads as empty (128).
        if (metadata != HashSizing.EMPTY_METADATA) {
            // Mark every slot as empty
            Arrays.fill(metadata, -9187201950435737472L);
            // Place a terminal control byte after the last slot of the table
            metadata[capacity >> 3] = (metadata[capacity >> 3]
                    & ~(0xffL << ((capacity & 7) << 3)))
                    | 255L << ((capacity & 7) << 3);
        }

        // Only values are nulled. Stale ints stay in keys, but a key is compared only behind a
        // byte that matches a 7-bit tag, and empty bytes never match.
        ArraysKt.fill(values, null, 0, capacity);
        growthLeft = HashSizing.capacity(capacity) - size;
    }

    /**
     * Returns the slot of the given [key], or claims a free slot for it when it is not present.
     * When no room is left the table is compacted or grown first.
     */
    public final int findOrInsertSlot(int key) {

        // Scrambles the key with a multiply and a shift-xor. The bits from bit 7 upward choose
        // where probing starts, and the low 7 bits become the tag; for example, a hash ending in
        // 0b0000101 stores the byte 5. A tag can never equal 128, 254 or 255.
        int hash = Integer.hashCode(key) * -862048943;
        hash ^= (hash << 16);
        int hash1 = (hash >>> 7);
        int hash2 = (hash & 0x7f);

        // Probe one group of 8 control bytes at a time with a growing stride
        int capacity = this.capacity;
        // capacity acts as a bit mask, so index always stays within 0..capacity.
        int index = hash1 & capacity;
        int stride = 0;

        while (true) {
            int i = (index >> 3);
            int j = 8 * (index & 7);
            // Loads the eight control bytes that start at index, even across a long boundary. For
            // index 13, i = 1 and j = 40, so the group is bytes 5–7 of metadata[1] plus bytes 0–4
            // of metadata[2]. When j is 0, the shift by 64 wraps to 0 in Java, and the sign mask
            // (-j >> 63) zeroes that second term.
            long m = (metadata[i] >>> j) | (metadata[i + 1] << (64 - j)) & -(long) j >> 63;
            // Flags bytes whose top bit is set and whose bit 1 is clear. Only empty bytes (128)
            // qualify, so deleted (254) and terminal (255) bytes never end the search for an
            // existing key.
            long maskEmpty = m & ~(m << 6) & 0x8080808080808080L;

            long lowMask = 72340172838076673L;
            // The xor turns every byte that equals hash2 into zero. The subtract-and-mask step
            // below then flags those zero bytes, and each flagged byte is only a candidate until
            // its key is compared.
            long matchIndices = (m ^ hash2 * lowMask);

            // Check if already present
            long maskMatch = (matchIndices - lowMask) & ~matchIndices & 0x8080808080808080L;

            for (long bits = (maskMatch); bits != 0L; bits &= (bits - 1)) {
                // Converts the lowest flagged bit to a byte offset inside the group. Masking with
                // capacity wraps the slot past the table end.
                int i2 = (Long.numberOfTrailingZeros(bits) >> 3);
                int offsetIndex = ((index + i2) & capacity);

                if (keys[offsetIndex] == (key)) {
                    return offsetIndex;
                }
            }

            // Insert if the group has an empty slot
            if (maskEmpty != 0L) {
                // An empty byte in this group proves the key is absent. The slot is chosen from
                // the start of the probe sequence, so a deleted slot met earlier is reused before
                // this group's empty one.
                int insertIndex = findEmptySlot(hash1);
                // A deleted slot can be reused; otherwise room has to be made first
                if (growthLeft == 0 && ((metadata[(insertIndex >> 3)] >> ((insertIndex & 7) << 3)) & 0xFF) != 254L) {
                    // Compacts instead of growing when size × 32 ≤ capacity × 25. With capacity 63
                    // that means at most 49 live entries; at 50 or more, or with capacity 8 or
                    // less, the table grows.
                    if (this.capacity > 8 && Long.compareUnsigned((long) size << 5, this.capacity * 25L) <= 0) {
                        // Few live entries: drop the deleted markers and rehash in place
                        long[] control = metadata;
                        int currentCapacity = this.capacity;
                        int[] currentKeys = keys;
                        Object[] currentValues = values;
                        int groups = currentCapacity + 7 >> 3;
                        // Deleted slots become empty, full slots become deleted
                        for (int group = 0; group < groups; group++) {
                            // Per byte: empty, deleted and terminal bytes have the top bit set, so
                            // 0x7F + 1 = 0x80 (empty). Full bytes give 0xFF + 0, which the final
                            // mask turns into 0xFE (deleted). No carry crosses bytes.
                            long full = control[group] & 0x8080808080808080L;
                            control[group] = ~full + (full >>> 7) & 0xfefefefefefefefeL;
                        }
                        // The conversion also emptied the terminal byte. The top byte of the long
                        // before the last holds it, so it is set back to 255, and the last long is
                        // set to a copy of group 0.
                        int last = ArraysKt.getLastIndex(control);
                        control[last - 1] = control[last - 1] & 0xffffffffffffffL | 0xff00000000000000L;
                        control[last] = control[0];
                        int slot = 0;
                        // After the conversion, each 254 byte marks a live entry that still has to
                        // be placed. Every other slot is now empty.
                        while (slot != currentCapacity) {
                            int group = slot >> 3;
                            int shift = (slot & 7) << 3;
                            long controlByte = control[group] >> shift & 0xffL;
                            if (controlByte != 128L && controlByte == 254L) {
                                int keyHash = Integer.hashCode(currentKeys[slot]) * -862048943;
                                keyHash ^= keyHash << 16;
                                int keyHash1 = keyHash >>> 7;
                                int target = findEmptySlot(keyHash1);
                                int probeStart = keyHash1 & currentCapacity;
                                // Compares which probe group, counted from probeStart, the free
                                // slot and the current slot fall in. With capacity 31, probeStart
                                // 10, slot 14 and target 12, both distances divided by 8 give 0,
                                // so the entry stays and only its tag is restored.
                                if ((target - probeStart & currentCapacity) / 8 == (slot - probeStart & currentCapacity) / 8) {
                                    // Already in the right group: mark it full again
                                    control[group] = control[group] & ~(255L << shift) | (long) (keyHash & 0x7f) << shift;
                                    control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                } else {
                                    int targetGroup = target >> 3;
                                    long targetControl = control[targetGroup];
                                    int targetShift = (target & 7) << 3;
                                    // An empty target receives the entry outright. Otherwise the
                                    // target is a 254 slot still holding an unplaced entry, so the
                                    // two entries trade places.
                                    if ((targetControl >> targetShift & 0xffL) == 128L) {
                                        // Move the entry into the empty target slot
                                        control[targetGroup] = targetControl & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                        control[group] = control[group] & ~(255L << shift) | 128L << shift;
                                        currentKeys[target] = currentKeys[slot];
                                        currentKeys[slot] = 0;
                                        currentValues[target] = currentValues[slot];
                                        currentValues[slot] = null;
                                    } else {
                                        // Swap with the entry at the target and process this slot again
                                        control[targetGroup] = targetControl & ~(255L << targetShift) | (long) (keyHash & 0x7f) << targetShift;
                                        int swappedKey = currentKeys[target];
                                        currentKeys[target] = currentKeys[slot];
                                        currentKeys[slot] = swappedKey;
                                        Object swappedValue = currentValues[target];
                                        currentValues[target] = currentValues[slot];
                                        currentValues[slot] = swappedValue;
                                        // slot-- together with the slot++ below processes this
                                        // slot again, because it now holds the entry taken from
                                        // the target.
                                        slot--;
                                    }
                                    control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                }
                                slot++;
                                continue;
                            }
                            slot++;
                        }
                        // Deleted slots are empty again after compaction, so the full load limit
                        // minus size is claimable.
                        growthLeft = HashSizing.capacity(this.capacity) - size;
                    } else {
                        // Grow the table
                        long[] oldControl = (metadata);
                        int oldCapacity = (this.capacity);
                        int[] oldKeys = keys;
                        Object[] oldValues = values;
                        int newCapacity = HashSizing.expandAndResizeTable(this.capacity);

                        allocateTable(newCapacity);
                        long[] newControl = metadata;
                        int[] newKeys = keys;
                        Object[] newValues = values;
                        int resizedCapacity = this.capacity;
                        // Move every live entry into the new table
                        for (int i4 = (0); i4 < oldCapacity; i4++) {
                            // Only full bytes (below 128) carry entries, so deleted markers
                            // disappear with the growth.
                            if (((oldControl[(i4 >> 3)] >> ((i4 & 7) << 3)) & 0xFF) < 128L) {
                                int key2 = (oldKeys[i4]);

                                int j2 = Integer.hashCode(key2) * -862048943;
                                j2 ^= (j2 << 16);
                                // The fresh table has no deleted slots, so this always lands on an
                                // empty one. growthLeft is not lowered here because allocateTable
                                // already subtracted the unchanged size.
                                int newIndex = findEmptySlot(j2 >>> 7);
                                int group = newIndex >> 3;
                                int shift = (newIndex & 7) << 3;
                                // Writes the tagged long both to its own index and to its mirror
                                // position. The mirror is the trailing copy of group 0 for the
                                // first seven slots, and the slot's own long otherwise.
                                newControl[(newIndex - 7 & resizedCapacity) + (resizedCapacity & 7) >> 3] = newControl[group] = (newControl[group] & ~(255L << shift)) | ((long) (j2 & 0x7f) << shift);
                                newKeys[(newIndex)] = (key2);
                                newValues[(newIndex)] = (oldValues[i4]);
                            }
                        }
                    }
                    // The table has changed, so the free slot is looked up again.
                    insertIndex = findEmptySlot(hash1);
                }

                size++;  // since we are inserting
                // Only claiming an empty slot uses up growth. A reused deleted slot was already
                // counted.
                growthLeft -= (((metadata[(insertIndex >> 3)] >> ((insertIndex & 7) << 3)) & 0xFF) == 128L ? 1 : 0);

                // With capacity 15 and index 5, ((5 - 7) & 15) + 7 = 21, and 21 >> 3 = 2. So long
                // 2, the copy of group 0 read by wrapping group loads, gets the updated long 0.
                // For index 10 the expression lands on long 1, the slot's own long.
                metadata[((insertIndex - 7) & this.capacity) + (this.capacity & 7) >> 3] = metadata[(insertIndex >> 3)] = ((metadata[(insertIndex >> 3)] & ~(0xffL << ((insertIndex & 7) << 3))) | ((long) (hash2) << ((insertIndex & 7) << 3)));
                return insertIndex;
            }
            // Moves on by 8, then 16, then 24 slots. The search runs until a group with an empty
            // byte is seen.
            stride += 8;
            index = (index + stride) & capacity;
        }
    }

    /**
     * Finds the first empty or deleted slot in the probe sequence of the given hash
     */
    public final int findEmptySlot(int hash) {
        // Relies on the table holding at least one empty or deleted slot; otherwise the loop never
        // returns.
        int capacity = this.capacity;
        int index = hash & capacity;

        int stride2 = 0;

        while (true) {
            int i4 = (index >> 3);
            int j3 = 8 * (index & 7);
            long m = (metadata[i4] >>> j3) | (metadata[i4 + 1] << (64 - j3)) & -(long) j3 >> 63;
            // Flags bytes whose top bit is set and whose bit 0 is clear. That matches empty (128)
            // and deleted (254) bytes but never the terminal byte (255).
            long match = (m & ~(m << 7) & 0x8080808080808080L);

            if (match != 0L) {
                return (index + (Long.numberOfTrailingZeros(match) >> 3) & (capacity));
            }
            stride2 += 8;
            index = (index + stride2) & capacity;
        }
    }

    /**
     * Allocates the metadata, key, and value arrays to a capacity that is based on the input capacity
     */
    public final void allocateTable(int capacity3) {
        // Any positive request becomes at least 7 slots, and a non-positive one becomes 0.
        this.capacity = capacity3 > 0
                ? Math.max(7, HashSizing.roundUpCapacity(capacity3))
                : 0;

        int capacity2 = this.capacity;

        // Capacity 7 gives (22 & ~7) >> 3 = 2 longs. Bytes 0–6 are slots, byte 7 is the terminal,
        // and bytes 8–15 let a group load starting near the end read a second long.
        metadata = capacity2 == 0 ? HashSizing.EMPTY_METADATA : new long[((((capacity2 + 15) & ~7) >> 3))];
        if (metadata != HashSizing.EMPTY_METADATA) {
            Arrays.fill(metadata, 0, ((((capacity2 + 15) & ~7) >> 3)), -9187201950435737472L);
        }

        // Place a terminal control byte after the last slot of the table
        metadata[(capacity2 >> 3)] = (metadata[(capacity2 >> 3)] & ~(0xffL << ((capacity2 & 7) << 3))) | 255L << ((capacity2 & 7) << 3);
        // Subtracts the current size, so entries about to be moved from an old table are already
        // counted.
        growthLeft = HashSizing.capacity(this.capacity) - size;

        // Replaces the key and value arrays. findOrInsertSlot keeps references to the old arrays
        // before calling here, so it can move entries.
        keys = new int[capacity2];
        values = new Object[capacity2];

    }

    /**
     * Removes the entry for the given key and returns its value, or null when the key is absent.
     */
    public final Object getValue(int key) {
        // Must hash exactly as findOrInsertSlot does, or stored keys would be probed in the wrong
        // groups.
        int i5 = Integer.hashCode(key) * -862048943;
        i5 ^= (i5 << 16);

        int hash2 = (i5 & 0x7f);
        int capacity = this.capacity;
        int index = (i5 >>> 7) & capacity;
        int sti = 0;

        while (true) {

            int i6 = (index >> 3);
            int j4 = (8 * (index & 7));
            long m2 = (metadata[i6] >>> j4) | (metadata[i6 + 1] << (64 - j4)) & -(long) j4 >> 63;

            long matchIndices2 = (hash2 * 72340172838076673L ^ m2);

            // Check if already present
            long maskMatch2 = (matchIndices2 - 72340172838076673L) & ~matchIndices2 & 0x8080808080808080L;

            int bitP = -1;

            // Iterate over all possible matched positions to find the corresponding value for the key
            for (long bits = (maskMatch2); bits != 0L; bits &= (bits - 1)) {
                int i7 = ((Long.numberOfTrailingZeros(bits)) >> 3) + index & capacity;

                if (keys[i7] == (key)) {
                    bitP = i7;
                    break;
                }
            }

            // Stop at a match or at a group that has an empty slot
            long maskEmpty2 = m2 & ~(m2 << 6) & 0x8080808080808080L;
            // A matching key stops the search and its slot is removed. An empty byte proves the
            // key absent, which gives null. Groups holding only full or deleted bytes send probing
            // onward.
            if (bitP >= 0 || maskEmpty2 != 0L) {
                return bitP >= 0 ? removeAt(bitP) : null;
            }

            sti += 8;
            index = (index + sti) & capacity;
        }
    }

    /**
     * Removes the slot at [index] from the map and marks its control byte as deleted.
     */
    public final Object removeAt(int index) {
        // Expects index to name a full slot, such as one returned by getValue's probe.
        size--;

        // Marks the slot deleted (254), not empty, so probes for keys placed beyond it still
        // continue. The mirror long is updated as in insertion.
        metadata[((index - 7) & capacity) + (capacity & 7) >> 3] = metadata[(index >> 3)] = (metadata[(index >> 3)] & ~(0xffL << ((index & 7) << 3))) | 254L << ((index & 7) << 3);
        Object value = values[index];
        // The key stays in keys; only the value reference is released and returned.
        values[index] = null;
        return value;
    }

    /**
     * Associates the given value with the given key.
     *
     * @see #findOrInsertSlot
     */
    public final void putValue(int key, Object value) {

        // For an existing key this returns its current slot, so rewriting the key changes nothing
        // and the old value is replaced.
        int index2 = findOrInsertSlot(key);
        keys[index2] = (key);

        values[index2] = value;
    }

    public IntObjectHashMap() {
        // Asks for room for 6 entries; capacityFor decides the actual table size.
        this(6);
    }

}
