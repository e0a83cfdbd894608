/*
 * Always returns the FreeEveningSerializer singleton and keeps no state of its own.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class SerializerProvider {
    public final KSerializer serializer() {
        return FreeEveningSerializer.INSTANCE;
    }
}
