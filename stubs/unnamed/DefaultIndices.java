// Stand-in for androidx.collection's shared empty int list (R8-renamed), as a Cache.
package unnamed;

public final class DefaultIndices {
    public static final Cache EMPTY = new Cache(0);
}
