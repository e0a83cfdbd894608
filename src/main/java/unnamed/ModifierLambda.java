/*
 * Builds a modifier during composition. One remembered MutableInteractionSourceImpl is given both to
 * ModifierFactory.create, along with the state, and to a host modifier chained after it, so the
 * two pieces share that host. The kinds differ only in the host modifier class and in whether
 * content is used as a Function0 or an Function1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
public final class ModifierLambda implements Function3 {
    public final byte kind;
    public final ModifierState state;
    public final boolean enabled;
    public final boolean enabledEnd;
    public final Role shape;
    public final Function content;

    /**
     * content must suit the kind, a Function0 for kind 0 and an Function1 otherwise, or the cast
     * in invoke fails.
     */
    public ModifierLambda(ModifierState state, boolean enabled, boolean enabledEnd, Role shape, Function content, byte kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.enabledEnd = enabledEnd;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte kind = this.kind;
        Function permType = this.content;
        ModifierState permState = this.state;
        Modifier.Companion scheme = Modifier.Companion;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    // The remember sits in its own replace group, which is closed with end(false)
                    // before the modifier is returned.
                    composer.startReplaceGroup(-1525724089);
                    Object cached = composer.rememberedValue();
                    Object obj = cached;
                    // The MutableInteractionSourceImpl is created once, when the slot holds the EMPTY sentinel, and the
                    // same instance is returned on every later pass.
                    if (cached == Composer.Companion.getEmpty()) {
                        MutableInteractionSourceImpl compute = new MutableInteractionSourceImpl();
                        composer.updateRememberedValue(compute);
                        obj = compute;
                    }
                    MutableInteractionSourceImpl compute1 = (MutableInteractionSourceImpl) obj;
                    Modifier combined = ModifierFactory.create(scheme, compute1, permState).then(new HostModifier(enabled, compute1, null, enabledEnd, shape, (Function0) permType));
                    composer.endReplaceGroup();
                    return combined;
                }
            default:
                {
                    // Same sequence as kind 0, but it builds HostModifier2 and uses content as an
                    // Function1.
                    composer.startReplaceGroup(-1525724089);
                    Object cached1 = composer.rememberedValue();
                    Object obj1 = cached1;
                    if (cached1 == Composer.Companion.getEmpty()) {
                        MutableInteractionSourceImpl compute2 = new MutableInteractionSourceImpl();
                        composer.updateRememberedValue(compute2);
                        obj1 = compute2;
                    }
                    MutableInteractionSourceImpl compute3 = (MutableInteractionSourceImpl) obj1;
                    Modifier combined2 = ModifierFactory.create(scheme, compute3, permState).then(new HostModifier2(enabled, compute3, null, enabledEnd, shape, (Function1) permType));
                    composer.endReplaceGroup();
                    return combined2;
                }
        }
    }
}
