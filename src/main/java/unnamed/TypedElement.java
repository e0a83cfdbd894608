/*
 * Acts as a context element that can also serve as its own key. Only getKey depends on the
 * selector: selector 0 reports the shared SelectorKey, and every other selector reports the
 * element itself. The other operations run the same CoroutineContext.Element default in both branches, and fold calls
 * render with the initial value and this element.
 */
package unnamed;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
public final class TypedElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final SelectorKey key = new SelectorKey((byte) 13);
    /**
     * Selector 1 makes this shared instance its own key.
     */
    public static final TypedElement identity = new TypedElement((byte) 1);
    public final byte swiftClassName;

    public TypedElement(byte b) {
        this.swiftClassName = b;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.swiftClassName) {
            case 0:
                return key;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.swiftClassName) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        switch (this.swiftClassName) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, contextKey);
        }
    }

    @Override
    public final Object fold(Object initial, Function2 d) {
        switch (this.swiftClassName) {
            case 0:
                return d.invoke(initial, this);
            default:
                return d.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        switch (this.swiftClassName) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, contextKey);
        }
    }
}
