/*
 * Holds a text that is returned by toString and rejects every candidate, since `matches` always
 * returns false.
 */
package unnamed;

public final class NamedFilter implements Filter {
    public final String text;

    public NamedFilter(String str) {
        this.text = str;
    }

    @Override // unnamed.Filter
    public final boolean matches(Candidate candidate) {
        return false;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
