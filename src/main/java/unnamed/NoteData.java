/*
 * Immutable note record with four fields, built from a bitmask that marks which constructor
 * arguments are present; absent fields take defaults. Equality, hashing and the text form all use
 * the same four fields in the same order.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class NoteData {
    public static final NoteDataCompanion Companion = new NoteDataCompanion();

    public final String memberId;
    public final String name;
    public final int stars;
    public final String note;

    /**
     * Bit 1 marks memberId, bit 2 name, bit 4 stars and bit 8 note. Example: seen 5 keeps memberId
     * and stars, sets name to "?" and leaves note as "".
     */
    public NoteData(final int seen, final int stars, final String memberId, final String name, final String note) {
        if ((seen & 1) == 0) {
            this.memberId = "";
        } else {
            this.memberId = memberId;
        }
        if ((seen & 2) == 0) {
            this.name = "?";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.stars = 0;
        } else {
            this.stars = stars;
        }
        if ((seen & 8) == 0) {
            this.note = "";
        } else {
            this.note = note;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NoteData)) {
            return false;
        }
        final NoteData other = (NoteData) o;
        if (!Intrinsics.areEqual(memberId, other.memberId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (stars != other.stars) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are chained with multiplier 31, so equal notes give equal hashes. memberId
        // and note are dereferenced here and must be non-null.
        final int result = HashUtils.combine(memberId.hashCode() * 31, 31, name);
        final int combined = HashUtils.combine(result, 31, this.stars);
        return note.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces text such as Note(memberId=m1, name=?, stars=3, note=hi).
        return Strings.builder("Note(memberId=", memberId, ", name=", name, ", stars=")
                .append(stars)
                .append(", note=")
                .append(note)
                .append(")")
                .toString();
    }
}
