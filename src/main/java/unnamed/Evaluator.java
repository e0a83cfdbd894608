/*
 * Single-method contract: evaluate takes a Continuation and returns any Object.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public interface Evaluator {
   Object evaluate(Continuation continuation);
}
