/*
 * Acts as the composable body of one text field item, called with a Composer and a change mask.
 * When the composer asks for execution, it checks mode and index and builds a TextLayoutSpec. It
 * remembers a Syncer for the current content and turns the selection into an offset by comparing
 * it with the controller's last one. It then picks a vertical or horizontal scroll modifier from
 * the selection kind. Finally it renders the field through FieldLayout with a fixed modifier chain
 * and a remembered LazyItemBody built from the remaining fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class LazyItemContent implements Function2 {

    public final Paragraph context;

    public final FieldContent content;

    public final byte mode;

    public final int index;

    public final boolean showBadge;

    public final SelectionController viewModel;

    public final SelectionState params;

    public final TextTransformation scope;

    public final Modifier onClick;

    public final Modifier onLongClick;

    public final Modifier onDismiss;

    public final Modifier onRefresh;

    public final ComposeFunctionHost dispatcher;

    public final FieldDecoration animation;

    public final boolean enabled;

    public final FieldShape shape;

    public final CoroutineScope color;

    public final Function1 modifier;

    public final OffsetMapping textStyle;

    public final Density focusRequester;

    public LazyItemContent(
            Paragraph context,
            FieldContent content,
            int mode,
            int index,
            boolean showBadge,
            boolean enabled,
            SelectionController viewModel,
            SelectionState params,
            TextTransformation scope,
            Modifier onClick,
            Modifier onLongClick,
            Modifier onDismiss,
            Modifier onRefresh,
            ComposeFunctionHost dispatcher,
            FieldDecoration animation,
            boolean softWrap,
            FieldShape shape,
            CoroutineScope color,
            Function1 modifier,
            OffsetMapping textStyle,
            Density focusRequester
    ) {
        this.context = context;
        this.content = content;
        this.mode = (byte) mode;
        this.index = index;
        this.showBadge = showBadge;
        this.viewModel = viewModel;
        this.params = params;
        this.scope = scope;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onRefresh = onRefresh;
        this.dispatcher = dispatcher;
        this.animation = animation;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SelectionState selectionState = params;
        long range = selectionState.selection;
        Composer composer = (Composer) object;
        int changed = ((Integer) object2).intValue();

        // Passes the change bits to the composer. When it declines to run, skipToGroupEnd keeps
        // the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int start;
            {
                AnnotatedString annotatedText = selectionState.text;
                {
                    int index = this.index;
                    // mode and index are validated before any layout state is built from them.
                    LineLimits.validate(mode, index);
                    // The spec is told whether this is index 1, along with the badge flag and
                    // content.
                    TextLayoutSpec state = new TextLayoutSpec(
                            context,
                            mode,
                            index,
                            index == 1,
                            showBadge,
                            content
                    );
                    // Recreates the Syncer only when content changed or nothing is remembered yet;
                    // otherwise the same instance is reused across recompositions.
                    boolean startedGroup = composer.changed(content);
                    Object rememberedIndex = composer.rememberedValue();
                    if (startedGroup || rememberedIndex == Composer.Companion.getEmpty()) {
                        rememberedIndex = new Syncer(content, (byte) 18);
                        composer.updateRememberedValue(rememberedIndex);
                    }
                    Function0 richTextColors = (Function0) rememberedIndex;
                    SelectionController viewModel = this.viewModel;
                    SelectionKind selectionMode = (SelectionKind) viewModel.selectionKind.getValue();
                    start = TextRange.zeroIndex;
                    {
                        // Picks the offset that moved since the last call. With last (2,5) and now
                        // (2,8), the start is unchanged, so the end 8 is used. With (3,5) the
                        // start 3 is used. When both ends match, TextRange.getStart decides.
                        long lastRange = viewModel.lastSelection;
                        int collapsedOffset = (int) (range >> 32);
                        if (collapsedOffset == (int) (lastRange >> 32)) {
                            collapsedOffset = (int) (range & 4294967295L);
                            if (collapsedOffset == (int) (lastRange & 4294967295L)) {
                                collapsedOffset = TextRange.getStart(range);
                            }
                        }
                        // Saved only after the comparison, so the next call compares against this
                        // range.
                        viewModel.lastSelection = range;

                        // Both scroll modifiers receive the text after scope's transformation, not
                        // the raw annotated text.
                        TransformedText transformedText = TextTransformations.apply(scope, annotatedText);
                        Modifier selectionAction;
                        // Only ordinals 0 and 1 are handled. Any other kind reports a failure and
                        // returns null instead of Unit.
                        switch (selectionMode.ordinal()) {
                            case 0:
                                selectionAction = new VerticalScrollModifier(viewModel, collapsedOffset, transformedText, richTextColors);
                                break;
                            case 1:
                                selectionAction = new HorizontalScrollModifier(viewModel, collapsedOffset, transformedText, richTextColors);
                                break;
                            default:
                                Errors.illegalArgument();
                                return null;
                        }

                        // The chain order is fixed: the layout element first, then selection
                        // scrolling, the click handlers, the color scheme, dismiss and refresh,
                        // and the host modifier last. The item body is remembered under a constant
                        // key, and 0x30 is passed through as the changed flags.
                        FieldLayout.render(ModifierChains.start(LayoutElements.of(state))
                                .then(selectionAction)
                                .then(onClick)
                                .then(onLongClick)
                                .then(ColorScheme.INSTANCE)
                                .then(onDismiss)
                                .then(onRefresh)
                                .then(new HostModifier(dispatcher)), ItemLayoutUtils.rememberItemState(
                                1412697320,
                                new LazyItemBody(
                                        animation,
                                        content,
                                        this.enabled,
                                        shape,
                                        color,
                                        modifier,
                                        selectionState,
                                        textStyle,
                                        focusRequester,
                                        dispatcher,
                                        index
                                ),
                                composer
                        ), composer, 0x30);
                    }
                }
            }

        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
