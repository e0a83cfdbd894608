/*
 * Two constants, Start then End, with ordinals 0 and 1.
 */
package unnamed;

public enum ScrollBoundary {
   Start,
   End;
}
