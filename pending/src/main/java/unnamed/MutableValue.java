/*
 * Extends FlagState with a setter for replacing the held value.
 */
package unnamed;

public interface MutableValue extends FlagState {
    void setValue(Object object);
}
