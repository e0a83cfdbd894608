/*
 * Extends State with a setter for replacing the held value.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface MutableValue extends State {
    void setValue(Object object);
}
