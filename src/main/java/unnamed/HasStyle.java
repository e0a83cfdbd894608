/*
 * Implemented by anything that can hand back its StyleSet.
 */
package unnamed;

public interface HasStyle {
    StyleSet getStyle();
}
