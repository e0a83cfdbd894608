/*
 * Compose UI's text layout helpers as the app bundled them (they came merged into EventUiKt): the
 * ellipsis offsets k and l of an Android text layout line. Library code: no screen of the app
 * calls them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.landanix.friends.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.GroupingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class TextLayoutKt {
    /**
     * Computes a horizontal offset for an ellipsized left-to-right line (paragraph direction 1)
     * whose left edge lies below 0; every other line gets 0. It adds the distance from lineLeft to
     * the ellipsis start to the width of one ellipsis character, subtracts that from the layout
     * width, halves the rest when the alignment maps to 1 in rf1's switch table, and adds
     * |lineLeft|.
     */
    public static final float k(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        ThreadLocal threadLocal = ws3.a;
        // Three conditions must all hold: the line has an ellipsis, its paragraph direction is 1,
        // and lineLeft is negative. Failing any one returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            // The ellipsis start index is relative to the line, so lineStart is added before
            // asking getPrimaryHorizontal for its x position.
            float ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            float shift;
            float remaining;
            // A null alignment maps to -1 and takes the second branch.
            if ((paragraphAlignment == null ? -1
                    : rf1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                shift = Math.abs(lineLeft);
                remaining = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                shift = Math.abs(lineLeft);
                remaining = layout.getWidth() - visibleWidth;
            }
            // Example: width 200, lineLeft -30, ellipsis x 150 and an ellipsis glyph 10 wide give
            // offset 180 and visible width 190. The second branch returns 10 + 30 = 40; mapped
            // alignment 1 gives 5 + 30 = 35.
            return remaining + shift;
        }
        return 0.0F;
    }

    /**
     * Mirror of k for right-to-left lines: it applies only when the line has an ellipsis, its
     * paragraph direction is -1 and lineRight exceeds the layout width. It measures from the
     * ellipsis x to lineRight, adds one ellipsis character's width, and subtracts that from the
     * width, halving the rest when rf1 maps the alignment to 1. The result is (width - lineRight)
     * minus that remainder, which is negative in the shown example; all other lines return 0.
     */
    public static final float l(Layout layout, int line, Paint paint) {
        ThreadLocal threadLocal = ws3.a;
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noMapping = -1;
            // Both conditions must hold together; an ellipsized right-to-left line that fits
            // inside the width still returns 0.
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                // Here the distance runs from the ellipsis x to the right end of the line, rather
                // than from the left edge as in k.
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float remaining;
                // A null alignment maps to noMapping (-1) and takes the second branch.
                if ((paragraphAlignment != null
                        ? rf1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noMapping) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    remaining = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    remaining = layout.getWidth() - visibleWidth;
                }
                // Example: width 200, lineRight 230, ellipsis x 60 and an ellipsis glyph 10 wide
                // give offset 170 and visible width 180, so overflow is -30. The second branch
                // returns -30 - 20 = -50; mapped alignment 1 gives -30 - 10 = -40.
                return overflow - remaining;
            }
        }
        return 0.0F;
    }
}
