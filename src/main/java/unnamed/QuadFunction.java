/*
 * Callable that takes four untyped arguments and returns an untyped result: kotlin's Function4, as
 * composable lambdas with a receiver and an argument are invoked.
 */
package unnamed;


import kotlin.jvm.functions.Function4;
public interface QuadFunction extends Function4 {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
