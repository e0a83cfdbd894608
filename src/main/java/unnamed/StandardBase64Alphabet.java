/*
 * Holds the standard Base64 alphabet, A–Z, a–z, 0–9, '+' and '/', as UTF-8 bytes built once at
 * class load.
 */
package unnamed;

import okio.ByteString;

public abstract class StandardBase64Alphabet {
    public static final byte[] ALPHABET;

    static {
        ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
