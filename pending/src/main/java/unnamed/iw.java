/*
 * Holds one int computed once by wp4.c for the defaultBuffer key.
 */
package unnamed;

public final class iw {
   public static final iw a = new iw();
   public static final int b = (int) wp4.c("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
