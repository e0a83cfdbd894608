/*
 * Holds one int computed once by SystemPropsKt.systemProp for the defaultBuffer key.
 */
package unnamed;


import kotlinx.coroutines.internal.SystemPropsKt;
public final class iw {
   public static final iw a = new iw();
   public static final int b = (int) SystemPropsKt.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
}
