/*
 * Icon binding whose getIconKey always returns the fixed key "symbol".
 */
package unnamed;

public final class SymbolIconType extends BaseBinding implements IconProvider {
    @Override
    public final String getIconKey() {
        return "symbol";
    }
}
