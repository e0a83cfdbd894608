/*
 * A single callable that renders one of three composable layouts, picked by the kind byte that the
 * chosen constructor sets. Each constructor stores an elevation value, a payload whose type
 * depends on the kind, and the content block to render; invoke later casts the payload back to
 * that type. The composer arrives as proxySelf and, for kinds 0 and 2, an Integer flag word
 * arrives as args.
 */
package unnamed;


import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ComposeContent implements Function2 {

    /**
     * Set to 0 by the ContentSlot constructor, 1 by the UiModifier constructor and 2 by the
     * ResultWrapper constructor; invoke switches on it, and kind 2 is handled by the default
     * branch.
     */
    public final byte kind;
    public final float elevation;
    public final Object payload;
    public final ComposableBlock content;

    public ComposeContent(float elevation, ContentSlot content, ComposableBlock composable) {
        this.kind = 0;
        this.elevation = elevation;
        this.payload = content;
        this.content = composable;
    }

    public ComposeContent(float elevation, ResultWrapper modifier, float unusedFirst, float unusedSecond, ComposableBlock composable) {
        this.kind = 2;
        this.elevation = elevation;
        this.payload = modifier;
        this.content = composable;
    }

    public ComposeContent(UiModifier modifier, float elevation, ComposableBlock composable, int unusedFlags) {
        this.kind = 1;
        this.payload = modifier;
        this.elevation = elevation;
        this.content = composable;
    }

    @Override
    public final Object invoke(Object proxySelf, Object args) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableBlock composable = this.content;
        Object payload = this.payload;
        float dimen = this.elevation;
        switch (b) {
            case 0:
                ContentSlot content = (ContentSlot) payload;
                UiComposer composer = (UiComposer) proxySelf;
                int i = (Integer) args;
                // Renders only when shouldRender agrees, given the low two flag bits; otherwise
                // skipGroup is called instead.
                if (composer.shouldRender(i & 1, (i & 3) != 2)) {
                    // Lays out a column with an 8.0 spec and a second spec built from elevation,
                    // wrapping the slot content and the composable in a remembered item lambda.
                    SharingStatusScreens.ColumnLayout(null, new BorderSpec(8.0f, true, new ErrorReporter((byte) 2)), new BorderSpec(dimen, true, new ErrorReporter((byte) 2)), null, 0, 0, ItemLayoutUtils.rememberItemState(879927511, new ContentLambda(content, composable, (byte) 0), composer), composer, 1572864);
                } else {
                    composer.skipGroup();
                }
                break;
            case 1:
                UiModifier modifier = (UiModifier) payload;
                UiComposer composer2 = (UiComposer) proxySelf;
                // Kind 1 ignores args and hands everything to ContentContainer.show.
                ContentContainer.show(modifier, dimen, composable, composer2, FlagUtils.refresh(385));
                break;
            default:
                ResultWrapper modifier2 = (ResultWrapper) payload;
                UiComposer composer3 = (UiComposer) proxySelf;
                int i2 = (Integer) args;
                if (composer3.shouldRender(i2 & 1, (i2 & 3) != 2)) {
                    // Pads an empty modifier using elevation, then merges in the stored modifier.
                    UiModifier padded = TextStyles.merge(PaddingModifiers.withPadding(EmptyModifier.INSTANCE, 0.0f, dimen, 1), modifier2);
                    CenterAlignment centerAlignment = AlignmentDefaults.CENTER;
                    LayoutPolicy policy = ColumnComposables.policyFor(Arrangements.TOP, centerAlignment, composer3, 54);
                    int keyHash = Long.hashCode(composer3.compoundHash);
                    LocalsMap locals = composer3.currentLocals();
                    UiModifier materialized = ModifierUtils.materialize(composer3, padded);
                    // Emits the layout node by hand: a new node is inserted while
                    // composer3.inserting is true, and the existing one is reused otherwise. The
                    // setters below must run after beginNode so that they target that node.
                    composer3.beginNode();
                    if (composer3.inserting) {
                        composer3.insertNode(NodeConstructors.DEFAULT);
                    } else {
                        composer3.reuseNode();
                    }
                    // Policy, locals and hash are applied before NodeUpdater.update, and the
                    // materialized modifier after it.
                    NodeUpdater.set(JsonBuilder.SET_POLICY, composer3, policy);
                    NodeUpdater.set(JsonBuilder.SET_LOCALS, composer3, locals);
                    NodeUpdater.set(JsonBuilder.SET_HASH, composer3, Integer.valueOf(keyHash));
                    NodeUpdater.update(composer3);
                    NodeUpdater.set(JsonBuilder.SET_MODIFIER, composer3, materialized);
                    composer3.beginGroup(1884008924);
                    composer3.endGroup(false);
                    // Content is rendered inside the node, and endGroup(true) then closes the node
                    // opened by beginNode.
                    composable.render(VerticalScope.INSTANCE, composer3, 6);
                    composer3.endGroup(true);
                } else {
                    composer3.skipGroup();
                }
                break;
        }
        return unit;
    }
}
