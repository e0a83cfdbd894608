/*
 * Wraps one FactoryFunction as a Visitable element and inherits matches and fold from that
 * interface's defaults.
 */
package unnamed;

public final class ExpressionHolder implements Visitable {
    public final FactoryFunction source;

    public ExpressionHolder(FactoryFunction source) {
        this.source = source;
    }
}
