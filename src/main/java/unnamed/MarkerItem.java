/*
 * Mutable marker element whose kind() always returns "marker"; it holds markers, handles, an
 * optional scale and a selection flag.
 */
package unnamed;

public final class MarkerItem extends BaseBinding implements NamedElement {
    public FontSize startMarker;
    public FontSize endMarker;
    public Float scale;
    public boolean isSelected;
    public FontSize leftHandle;
    public FontSize rightHandle;

    @Override
    public final String kind() {
        return "marker";
    }
}
