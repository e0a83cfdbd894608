/*
 * Always returns the FreeEveningSerializer singleton and keeps no state of its own.
 */
package unnamed;

public final class SerializerProvider {
    public final TypeSerializer serializer() {
        return FreeEveningSerializer.INSTANCE;
    }
}
