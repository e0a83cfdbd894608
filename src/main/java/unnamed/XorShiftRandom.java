/*
 * Generates pseudo-random ints by shifting five state words like a queue, mixing the oldest and
 * newest words into a new one. A counter that grows by 362437 each step is added to every output.
 */
package unnamed;

import java.io.Serializable;

import kotlin.random.Random;
public final class XorShiftRandom extends Random implements Serializable {

    public int stateOne;

    public int stateTwo;

    public int stateThree;

    public int stateFour;

    public int stateFive;

    public int counter;

    @Override
    public final int nextBits(int size) {
        int mask = -size;
        // Keeps the top size bits of the next value. The mask (-size >> 31) is all ones for size >
        // 0 and zero for size 0. That zero matters because >>> 32 leaves an int unchanged in Java,
        // so size 0 still yields 0.
        return nextRandom() >>> (32 - size) & mask >> 31;
    }

    public final int nextRandom() {
        int t = this.stateOne;
        t = t ^ (t >>> 2);

        this.stateOne = this.stateTwo;
        this.stateTwo = this.stateThree;
        this.stateThree = this.stateFour;
        int s = this.stateFive;
        this.stateFour = s;
        // The new word mixes the word dropped from the front with the previous newest word, using
        // shifts and xors.
        this.stateFive = t ^ (t << 1) ^ s ^ (s << 4);

        this.counter += 362437;
        return this.stateFive + this.counter;
    }

    public XorShiftRandom() {
        super();
    }

}
