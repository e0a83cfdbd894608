/*
 * Lists client platforms, each with a small numeric code stored as a byte and returned by
 * getValue.
 */
package unnamed;

public enum OsPlatform implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final byte code;

    @Override // unnamed.NumberedEnum
    public final int getValue() {
        return this.code;
    }

    OsPlatform(int i) {
        this.code = (byte) i;
    }
}
