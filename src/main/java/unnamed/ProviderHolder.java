/*
 * Keeps its source in a volatile field, so every thread sees the latest assignment; getSource
 * returns null until the field is set.
 */
package unnamed;


import okio.Source;
public final class ProviderHolder implements SourceProvider {
    public volatile SourceImpl source;

    @Override
    public final Source getSource() {
        return this.source;
    }
}
