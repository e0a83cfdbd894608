/*
 * An SVG element whose tag name is always "tspan" and which exposes its text layer.
 */
package unnamed;

public final class TspanElement extends SvgElement implements Tagged {
    public TextLayer textLayer;

    @Override
    public final TextLayer getLayer() {
        return textLayer;
    }

    @Override
    public final String getTagName() {
        return "tspan";
    }
}
