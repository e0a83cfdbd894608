/*
 * Declares copy(), which returns another Copyable.
 */
package unnamed;

public interface Copyable {
    Copyable copy();
}
