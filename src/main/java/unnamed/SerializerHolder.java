/*
 * Supplies GenericSerializer.INSTANCE instead of building a serializer on each call.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerHolder {
    /**
     * Returns the serializer for this class.
     */
    public final KSerializer serializer() {
        return GenericSerializer.INSTANCE;
    }
}
