package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
public abstract class ToolbarComposables {

    public static final PaddingValues iconPadding = mq4.c(0.0f, 0.0f, 6.0f, 8.0f, 3);


    /**
     * Composable that fills in defaults for its optional parameters and passes them to `o4.d`,
     * with `actions` and `fileIcon` inside the content lambda. Afterwards it registers a kind-2
     * `PanelContentLambda` holding the resolved values as the restart callback. When `S` reports
     * the call can be skipped, it calls `V()` and keeps the caller's values. Defaults are also
     * skipped when bit 1 of `changed` is set and `A()` is false. Because the callback stores the
     * defaulted values, a recomposition reuses them instead of rebuilding them.
     */
    public static final void ToolbarContent(
            Function0 onOpen,
            ComposableLambda fileIcon,
            Modifier modifier,
            Shape themeProvider,
            nd0 textColor,
            PaddingValues contentPadding,
            ComposableLambda actions,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(219718641);
        int dirty = changed | 0xc92d80;

        PaddingValues contentPadding2;
        Modifier modifier2;
        Shape themeProvider2;
        nd0 textColor2;
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                themeProvider2 = themeProvider;
                textColor2 = textColor;
                contentPadding2 = contentPadding;
            } else {
                // defaults for the optional parameters
                sd0 defaults = sd0.a;
                themeProvider2 = themeProvider != null ? themeProvider : ac3.a(1, composer);
                sd0 defaults1 = sd0.a;
                textColor2 = textColor != null ? textColor : sd0.c(composer);
                contentPadding2 = contentPadding != null ? contentPadding : new PaddingValues(3);
                modifier2 = modifier != null ? modifier : Modifier.Companion;
            }
            composer.endDefaults();
            // The content lambda is wrapped by `ComposableLambdaKt.d` under a fixed key and captures the theme
            // provider, text colour, actions and file icon.
            o4.d(onOpen, SizeKt.fillMaxSize(modifier2), contentPadding2, ComposableLambdaKt.rememberComposableLambda(1108953335, true, new pm(themeProvider2, textColor2, actions, fileIcon, (byte)5), composer, 0), composer, 3462);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            themeProvider2 = themeProvider;
            textColor2 = textColor;
            contentPadding2 = contentPadding;
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // `scope` is null when the composer has no restart scope, and then no callback is
            // registered.
            scope.block = PanelContentLambdaLibraryKinds.toolbarKind(onOpen, fileIcon, modifier2, themeProvider2, textColor2, contentPadding2, actions, changed);
        }
    }
}
