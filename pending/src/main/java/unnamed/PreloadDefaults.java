/*
 * Holds one shared LocalDefinition whose default comes from a DefaultValueProvider.
 */
package unnamed;

public abstract class PreloadDefaults {
    public static final LocalDefinition DEFAULT_SPEC = new LocalDefinition(new DefaultValueProvider((byte) 8, false), (byte) 1);
}
