/*
 * Compose internals that R8 merged into PanelContentLambda, moved here: kind 0 repeats an alert
 * dialog's content call, kind 1 draws an inset rounded outline whose path is cached between calls,
 * kind 2 is the restart block of ToolbarComposables.ToolbarContent. Their scope, path, rect, brush
 * and colour types are Compose internals that the UI stand-in does not have, and no app code builds
 * these kinds, so this file stays in pending/. The factories keep the original constructors'
 * parameters; each body fills the slots as before.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.TextFieldKt;

final class PanelContentLambdaLibraryKinds {
    private PanelContentLambdaLibraryKinds() {
    }

    /**
     * Kind 1: draw-time state. `currentRadius` and `cachedValue` are mutable holders that carry
     * the last radius and its built path from one call to the next.
     */
    static PanelContentLambda outlineKind(up receiver, ix2 size, lx2 currentRadius, Ref.ObjectRef cachedValue, w9 pathShape, w9 roundedPath,
            t13 rect, vr brush) {
        return new PanelContentLambda((byte) 1, size, currentRadius, cachedValue, roundedPath, rect, pathShape, brush);
    }

    /**
     * Kind 0: the arguments are kept so a later `invoke` can repeat the same `tj1.B` call with a
     * new composer.
     */
    static PanelContentLambda dialogKind(hl0 scope, Modifier modifier, Function1 onDismissRequest, Alignment confirmButton, String text,
            Function1 dismissButton, ComposableLambda title, int changed) {
        return new PanelContentLambda((byte) 0, scope, modifier, onDismissRequest, confirmButton, text, dismissButton, title);
    }

    /**
     * Kind 2: built by `ToolbarContent` as its restart callback, holding the defaulted argument
     * values.
     */
    static PanelContentLambda toolbarKind(Function0 codeContent, ComposableLambda loadingContent, Modifier modifier, Shape padding, nd0 textColor,
            PaddingValues alignment, ComposableLambda fileIconContent, int changed) {
        return new PanelContentLambda((byte) 2, codeContent, modifier, padding, alignment, fileIconContent, textColor, loadingContent);
    }

    static Object invoke(PanelContentLambda lambda, Object input, Object extra) {
        switch (lambda.kind) {
            case 0: {
                hl0 $this$AlertDialog = (hl0) lambda.first;
                Modifier modifier = (Modifier) lambda.second;
                Function1 onDismissRequest = (Function1) lambda.third;
                Alignment confirmButton = (Alignment) lambda.fourth;
                String text = (String) lambda.fifth;
                Function1 dismissButton = (Function1) lambda.sixth;
                ComposableLambda title = (ComposableLambda) lambda.seventh;
                Composer $composer = (Composer) input;
                ((Integer) extra).getClass();

                // The `changed` flag comes from `ld4.i` with a fixed argument, not from `extra`,
                // which is only type-checked above.
                tj1.B($this$AlertDialog, modifier, onDismissRequest, confirmButton, text, dismissButton, title, $composer, RecomposeScopeImplKt.updateChangedFlags(1597441));
                // `Unit.INSTANCE` is the result value that every branch returns.
                return Unit.INSTANCE;
            }
            case 1: {
                ix2 kotlinAnimatableValue = (ix2) lambda.first;
                lx2 currentRadius = (lx2) lambda.second;
                Ref.ObjectRef cachedValue = (Ref.ObjectRef) lambda.third;
                w9 pathShape = (w9) lambda.sixth;
                w9 roundedPath = (w9) lambda.fourth;
                t13 rect = (t13) lambda.fifth;
                vr brush = (vr) lambda.seventh;
                io0 paintScope = (io0) input;
                float value = (Float) extra;

                // Nothing is drawn while `i()` reports true. The cached path and radius are then
                // left as they were.
                if (!kotlinAnimatableValue.i()) {
                    // The radius is the ceiling of `value`, floored at 0 and capped at the ceiling
                    // of half of `e()`. For example, value 5.2 with e() = 8 gives min(6, 4) = 4.
                    float clampedValue = Math.min((float) Math.ceil(value < 0.0F ? 0.0F : value),
                            (float) Math.ceil(kotlinAnimatableValue.e() / 2.0F));
                    // Keeps the radius at 0 or above even when `e()` is negative, which would
                    // otherwise make the cap negative.
                    if (clampedValue < 0.0F) {
                        clampedValue = 0.0F;
                    }

                    // With e() = 7 the cap is ceil(3.5) = 4, and 4 × 2 > 7 holds, so the inner
                    // rounded path is skipped and only the outer rect is drawn. With e() = 8, 8 >
                    // 8 is false and the inner path is built.
                    boolean isFullyRounded = clampedValue * 2.0F > kotlinAnimatableValue.e();

                    // rebuild the cached path only when the radius changed
                    if (currentRadius.i != clampedValue) {
                        // Clears the shared path object before re-adding the outer rect, so shapes
                        // from an earlier radius do not build up.
                        pathShape.e();
                        w9.b(pathShape, rect);

                        if (!isFullyRounded) {
                            // The inner shape is `rect` inset by the radius on every side. Each
                            // corner radius comes from `oo4.a` applied to the radius and the
                            // matching corner of `rect`. The `t13` constructor takes the corners
                            // in the order top-left, top-right, bottom-right, bottom-left.
                            roundedPath.e();
                            float f = clampedValue;
                            long topLeft = oo4.a(f, rect.e);
                            long topRight = oo4.a(f, rect.f);
                            long bottomLeft = oo4.a(f, rect.h);
                            long bottomRight = oo4.a(f, rect.g);
                            w9.b(roundedPath, new t13(
                                    rect.a + f,
                                    rect.b + f,
                                    rect.c - f,
                                    rect.d - f,
                                    topLeft,
                                    topRight,
                                    bottomRight,
                                    bottomLeft
                            ));
                            // Combines the outer rect and the inner rounded path into `pathShape`
                            // itself, using operation 0.
                            pathShape.d(pathShape, roundedPath, 0);
                        }

                        // Both holders are updated together, so a later call with the same clamped
                        // radius skips the rebuild and draws the stored path.
                        cachedValue.i = pathShape;
                        currentRadius.i = clampedValue;
                    }

                    Object i = cachedValue.i;
                    // Throws NullPointerException if no path has been stored yet.
                    i.getClass();
                    // Draws the cached path with the captured brush. The other arguments are fixed
                    // constants.
                    io0.j(paintScope, (w9) i, brush, 0.0F, null, 60);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // These slots match the kind-2 constructor, so `loadingContent` comes from
                // `seventh`.
                Function0 codeContent = (Function0) lambda.first;
                ComposableLambda loadingContent = (ComposableLambda) lambda.seventh;

                Modifier modifier = (Modifier) lambda.second;
                Shape padding = (Shape) lambda.third;
                nd0 textColor = (nd0) lambda.sixth;
                PaddingValues alignment = (PaddingValues) lambda.fourth;
                ComposableLambda fileIconContent = (ComposableLambda) lambda.fifth;
                Composer $composer = (Composer) input;
                ((Integer) extra).getClass();

                // Re-enters `ToolbarContent` with the arguments saved at its last run. The
                // `changed` flag is a fixed constant.
                ToolbarComposables.ToolbarContent(codeContent, loadingContent, modifier, padding, textColor, alignment, fileIconContent, $composer, RecomposeScopeImplKt.updateChangedFlags(100663351));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
