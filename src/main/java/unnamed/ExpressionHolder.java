/*
 * Wraps one Function0 as a Visitable element and inherits matches and fold from that
 * interface's defaults.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
public final class ExpressionHolder implements Visitable {
    public final Function0 source;

    public ExpressionHolder(Function0 source) {
        this.source = source;
    }
}
