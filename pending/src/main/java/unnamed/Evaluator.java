/*
 * Single-method contract: evaluate takes a bl and returns any Object.
 */
package unnamed;

public interface Evaluator {
   Object evaluate(bl continuation);
}
