/*
 * Adapts Blender.blend to a two-argument function: a render scope and a float progress go in, and
 * the byte variant fixed at construction picks the boolean flag. Variant 0 passes false; every
 * other value passes true.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
public final class FloatBlendFunction implements Function2 {
    public final byte variant;
    public final Scaler[] scalers;

    public FloatBlendFunction(Scaler[] scalers, byte variant) {
        this.variant = variant;
        this.scalers = scalers;
    }

    @Override
    public final Object invoke(Object scopeValue, Object progressValue) {
        float value;
	Scaler[] scalers = this.scalers;
	RenderScope scope = (RenderScope) scopeValue;
	// Unboxing throws a NullPointerException if progressValue is null.
	float progress = (Float) progressValue;
        switch (variant) {
            case 0:
                value = Blender.blend(scope, false, scalers, progress);
                break;
            default:
                value = Blender.blend(scope, true, scalers, progress);
                break;
        }

        return value;
    }
}
