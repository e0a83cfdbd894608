/*
 * Abstract base whose subclasses supply the ValueHolder's data through getValue.
 */
package unnamed;

public abstract class ValueSource implements ValueHolder {
    public abstract ValueData getValue();
}
