/*
 * Stand-in for the SVG parser's length: a value with its unit kind, as FontSizes builds them
 * (7 for points, 9 for a percentage).
 */
package unnamed;

public final class FontSize {
    public final float value;
    public final int unit;

    public FontSize(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
