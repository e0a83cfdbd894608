/*
 * Holds the standard Base64 alphabet, A–Z, a–z, 0–9, '+' and '/', as UTF-8 bytes built once at
 * class load.
 */
package unnamed;

public abstract class StandardBase64Alphabet {
    public static final byte[] ALPHABET;

    static {
        ALPHABET = TaggedHelper.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        TaggedHelper.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
