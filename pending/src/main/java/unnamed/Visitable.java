/*
 * Gives a single element default behaviour: matches applies the predicate to the element itself,
 * and fold calls the operation once with the initial value and the element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Visitable extends Modifier.Element {
    @Override
    default boolean all(UnaryFunction predicate) {
        // The predicate must return a Boolean; a null result fails on unboxing.
        return ((Boolean) predicate.apply(this)).booleanValue();
    }

    @Override
    default Object fold(BinaryFunction operation, Object initial) {
        return operation.apply(initial, this);
    }
}
