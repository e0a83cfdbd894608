/*
 * Abstract base over three interfaces; subclasses must implement dispatch.
 */
package unnamed;

public abstract class AbstractSignalHandler implements SignalListener, Dispatchable, HasStyle {
    public abstract void dispatch();
}
