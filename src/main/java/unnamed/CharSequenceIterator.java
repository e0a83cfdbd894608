/*
 * Walks the characters of a CharSequence from 0 up to endIndex through the CharacterIterator
 * interface. The single index field is the cursor that first, last, next, previous and setIndex
 * move and that current reads. Reading at endIndex yields DONE instead of a character.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    /**
     * Exclusive end of the walk. charAt is called up to endIndex − 1, so endIndex must not exceed
     * the text's length.
     */
    public final int endIndex;
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.text = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * Shallow copy: the clone shares text and endIndex but moves its own index. CharacterIterator
     * extends Cloneable, so the catch is not reached.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        if (this.index == this.endIndex) {
            return CharacterIterator.DONE;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        if (this.endIndex == 0) {
            this.index = 0;
            return CharacterIterator.DONE;
        }
        int lastIndex = this.endIndex - 1;
        this.index = lastIndex;
        return this.text.charAt(lastIndex);
    }

    @Override
    public final char next() {
        int nextIndex = this.index + 1;
        this.index = nextIndex;
        // Past the end the cursor is clamped to endIndex. With endIndex 3, next from 2 leaves
        // index at 3 and returns DONE, and so does every later call.
        if (nextIndex >= this.endIndex) {
            this.index = this.endIndex;
            return CharacterIterator.DONE;
        }
        return this.text.charAt(this.index);
    }

    @Override
    public final char previous() {
        if (this.index <= 0) {
            return CharacterIterator.DONE;
        }
        this.index--;
        return this.text.charAt(this.index);
    }

    @Override
    public final char setIndex(int position) {
        // Positions 0 through endIndex are accepted, and endIndex itself reads as DONE.
        if (position > this.endIndex || position < 0) {
            Errors.illegalArgument("invalid position");
            return 0;
        }
        this.index = position;
        return current();
    }
}
