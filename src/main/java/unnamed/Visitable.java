/*
 * Gives a single element default behaviour: matches applies the predicate to the element itself,
 * and fold calls the operation once with the initial value and the element.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
public interface Visitable extends Modifier.Element {
    @Override
    default boolean all(Function1 predicate) {
        // The predicate must return a Boolean; a null result fails on unboxing.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    default Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
