/*
 * Holds a static table of feature tips and several composable screens. Each screen decides from
 * shared global state whether to show anything and, when it does, hands remembered state and
 * content lambdas to ColorMath.styledButton. Every screen follows the same sequence: open a
 * restart group, run or skip the body, then close the group exactly once and attach a block the
 * composer can use to run it again. Objects created in a body are cached through rememberedValue
 * and updateRememberedValue so they outlive later runs, and the content lambdas pass input to each
 * other through those shared MutableState objects. QrCodeCard also draws its content as a 640 by
 * 640 bitmap.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import kotlin.collections.MapsKt;
import kotlin.Result;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
public abstract class HighlightsScreens {
    /**
     * Filled once when the class initializes and never reassigned.
     */
    public static final Map featureHighlights;
    static {
        // Each outer Pair pairs a feature key such as "money" with a list of inner
        // Highlights, each an emoji with a German caption, so one type serves both as map entry
        // and as a single tip.
        featureHighlights = MapsKt.mapOf(
                new Pair("photos", TaskUtils.listOf(new Pair("📸", "Ein Album je Termin"), new Pair("➕", "Fotos dazulegen"), new Pair("👆", "Antippen: gross ansehen"), new Pair("🏠", "Nach Gruppe filtern"))),
                new Pair("game", TaskUtils.listOf(new Pair("📝", "Habits wählen"), new Pair("✅", "Antippen: abhaken"), new Pair("🏁", "Wochenrennen der Gruppe"), new Pair("🦁", "Der Löwe wächst mit"), new Pair("🔒", "Privates sieht niemand"))),
                new Pair("money", TaskUtils.listOf(new Pair("➕", "Ausgabe eintragen"), new Pair("🧾", "Kassenzettel scannen"), new Pair("⚖️", "Stand je Person und Gruppe"), new Pair("🤝", "Antippen: begleichen"), new Pair("✋", "Die App bewegt kein Geld"))),
                new Pair("people", TaskUtils.listOf(new Pair("📲", "Einladen per Link oder QR"), new Pair("🔎", "@nutzername suchen"), new Pair("🏠", "Gruppen mit eigenen Apps"), new Pair("👑", "Admins verwalten"))),
                new Pair("shopping", TaskUtils.listOf(new Pair("🛒", "Eine Liste je Gruppe"), new Pair("✅", "Antippen: gekauft"), new Pair("👇", "Halten: Menge, entfernen"), new Pair("📣", "Ich geh einkaufen"))),
                new Pair("clips", TaskUtils.listOf(new Pair("📲", "Teilen → Everything Friends"), new Pair("📅", "Termin daraus machen"), new Pair("🍳", "Zutaten auf die Liste"), new Pair("🔍", "Gelesen wird nur Text"))),
                new Pair("checkin", TaskUtils.listOf(new Pair("🙂", "Ein Tipp am Tag"), new Pair("🆘", "Hilfe geht sofort raus"), new Pair("⏰", "Keine Antwort: Bescheid nach 4 Std"), new Pair("👀", "Du wählst, wer es sieht"), new Pair("⏸️", "Pause und Beenden")))
        );
    }
    /**
     * Renders only while BugReporter.reportOpen is true; otherwise it ends its restart group at once,
     * and the attached block lets the composer bring it back later.
     */
    public static final void HighlightsScreen(int i, Composer composer) {
        composer.startRestartGroup(-828208394);
        // When shouldExecute returns false, the else branch calls skipToGroupEnd and keeps what
        // was emitted before.
        if (composer.shouldExecute(i != 0, i & 1)) {
            if (!((Boolean) BugReporter.INSTANCE.getReportOpen().getValue())) {
                // Early exit: the group is closed here and the method returns, so the closing code
                // at the end is not reached and the group is never ended twice.
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RecomposeBlock(i, (byte) 2);
                    return;
                }
                return;
            }
            // Remembered values are read back in call order, so these reads must happen in the
            // same sequence on every run; inserting a new remember step between existing ones
            // would shift which cached object each cast receives.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(objRememberedValue2);
            }
            final MutableState mutableState = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                // Seeded from BugReporter.pendingReport only on the first run; later changes to
                // pendingReport do not reach this flag because the cached state object is reused.
                objRememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.valueOf(BugReporter.lastScreenshot != null));
                composer.updateRememberedValue(objRememberedValue4);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue5);
            }
            final MutableState mutableState4 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            final MutableState mutableState5 = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == Composer.Companion.getEmpty()) {
                // Created once around mutableState4 and passed as the first styledButton argument;
                // the LambdaWrapper in the dismiss position and EventDetailContent hold the same
                // flag, so all three act on one value.
                objRememberedValue7 = new DialogFlagLambda(mutableState4, (byte) 8);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // The callback, confirm, dismiss and title positions match those MessageScreen fills
            // from StyleDefaults. EventDetailContent and the ScopedLambda in the body position
            // both hold the text, mutableState2, report and nullable states, so a change made
            // through one lambda is read by the other.
            AndroidAlertDialog_androidKt.AlertDialog((Function0) objRememberedValue7, ItemLayoutUtils.rememberItemState(-1307124930, new EventDetailContent(coroutineScope2, mutableState4, mutableState, mutableState3, mutableState2, mutableState5), composer), null, ItemLayoutUtils.rememberItemState(-1066885184, new DialogStateLambda(mutableState4, (byte) 4), composer), ItemLayoutUtils.rememberItemState(-826645438, new DialogStateLambda(mutableState2, (byte) 5), composer), ItemLayoutUtils.rememberItemState(-706525565, new ScopedLambda(mutableState2, mutableState, mutableState3, mutableState5, (byte) 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit: the group ends here and, when the composer returns a RecomposeScopeImpl, a
        // MessageScreenBlock capturing i becomes its restart block.
        RecomposeScopeImpl endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.block = new RecomposeBlock(i, (byte) 26);
    }
    /**
     * Always emits a "?" labelButton; everything after it renders only while the remembered open
     * flag is true. iconType goes to the effect and to the content lambdas, and every restart
     * block captures it.
     */
    public static final void HelpScreen(IconType iconType, Composer composer, int i) {
        composer.startRestartGroup(-437959486);
        // The second argument is false only when the low two bits of i equal 2; for example i = 6
        // gives 6 & 3 = 2, so false, while i = 0 or 3 gives true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            Object c = Composer.Companion.getEmpty();
            if (objRememberedValue == c) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            final MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == c) {
                // Click callback cached once around the open flag and given to the "?" button.
                objRememberedValue2 = new DialogFlagLambda(mutableState, (byte) 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            PollUi.iconButton("?", "Hilfe", false, (Function0) objRememberedValue2, composer, 3126, 4);
            // Closed: the group ends and the method returns before any further remembered values
            // are read. The "?" button was already emitted, so it shows in both states.
            if (!((Boolean) mutableState.getValue()).booleanValue()) {
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RecomposeWithIcon(iconType, i, (byte) 0);
                    return;
                }
                return;
            }
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == c) {
                objRememberedValue3 = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue3;
            Object objConsume = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The local context is used only if it is an Activity; otherwise activity is null and
            // TapLambda receives null.
            Activity activity = objConsume instanceof Activity ? (Activity) objConsume : null;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == c) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            final MutableState mutableState2 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == c) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf(0);
                composer.updateRememberedValue(objRememberedValue5);
            }
            final MutableState mutableState3 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == c) {
                objRememberedValue6 = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(objRememberedValue6);
            }
            final MutableState mutableState4 = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == c) {
                objRememberedValue7 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue7);
            }
            // Starts false and goes only to ColorValueLambda. That lambda also gets the scope, the
            // open flag and the null, 0 and "" states that the effect receives.
            final MutableState sent = (MutableState) objRememberedValue7;
            boolean iconTypeChanged = composer.changed(iconType);
            Object objRememberedValue8 = composer.rememberedValue();
            if (iconTypeChanged || objRememberedValue8 == c) {
                // Rebuilt whenever iconType changes, so the iconType it holds is the current one.
                objRememberedValue8 = new EffectLambda(iconType, mutableState2, mutableState3, mutableState4, null, (byte) 2);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // iconType is also passed after the block, as the value the effect is tied to.
            EffectsKt.LaunchedEffect(iconType, (kotlin.jvm.functions.Function2) objRememberedValue8, composer, 0);
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == c) {
                objRememberedValue9 = new DialogFlagLambda(mutableState, (byte) 6);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // The title content is a RecomposeWithIcon built from iconType alone. The confirm
            // TapLambda gets the possibly null activity together with the open flag.
            AndroidAlertDialog_androidKt.AlertDialog((Function0) objRememberedValue9, ItemLayoutUtils.rememberItemState(1290978682, new DialogStateLambda(mutableState, (byte) 6), composer), null, ItemLayoutUtils.rememberItemState(296284984, new TapLambda(activity, mutableState, (byte) 18), composer), ItemLayoutUtils.rememberItemState(-698408714, new RecomposeWithIcon(iconType), composer), ItemLayoutUtils.rememberItemState(951728085, new PanelContentLambda(iconType, coroutineScope2, mutableState, mutableState3, sent, mutableState2, mutableState4), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscriptionEndRestartGroup = composer.endRestartGroup();
        if (subscriptionEndRestartGroup == null) {
            return;
        }
        subscriptionEndRestartGroup.block = new RecomposeWithIcon(iconType, i, (byte) 2);
    }
    /**
     * Shows content only while ShareInbox.sharedText holds a value; a null text ends the restart
     * group early.
     */
    public static final void MessageScreen(int i, Composer composer) {
        composer.startRestartGroup(-791845027);
        if (composer.shouldExecute(i != 0, i & 1)) {
            final String str = (String) ShareInbox.sharedText.getValue();
            if (str == null) {
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RecomposeBlock(i, (byte) 27);
                    return;
                }
                return;
            }
            // The first URL found in the shared text is passed, together with the full text, to
            // ValueLambda for the body.
            final String strExtractFirstUrl = AppUiUtils.extractFirstUrl(str);
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                // Its constructor takes nothing from this call, so one instance is created and
                // reused on every run.
                objRememberedValue = new PlaceholderCallback((byte) 26);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 clickCallback = (Function0) objRememberedValue;
            ComposableLambda composableLambdaRememberItemState = ItemLayoutUtils.rememberItemState(-1314644624, new ValueLambda(str, strExtractFirstUrl, (byte) 1), composer);
            // Confirm, dismiss and title are fixed StyleDefaults values; only the body lambda
            // depends on the shared text.
            AndroidAlertDialog_androidKt.AlertDialog(clickCallback, StyleDefaults.messageConfirmButton, null, StyleDefaults.messageDismissButton, StyleDefaults.messageTitle, composableLambdaRememberItemState, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        endRestartGroup2.block = new RecomposeBlock(i, (byte) 28);
    }
    /**
     * Shows eb.link as a QR bitmap alongside invitationLink. clickCallback is both the first
     * styledButton argument and a value captured by the confirm and dismiss lambdas.
     */
    public static final void QrCodeCard(final InviteLink eb, final String invitationLink, final Function0 clickCallback, Composer composer, final int i) {
        // Read before the restart group opens, so it always reflects the eb passed to this call,
        // even when the body is skipped.
        String content = eb.link;
        composer.startRestartGroup(130732869);
        // Folds change bits into i: 4 if eb changed or 2 if not, and 32 or 16 for invitationLink.
        // With i = 128 and nothing changed, i1 = 146 and the test is false; with only eb changed,
        // i1 = 148 and i1 & 147 = 144, so the test is true.
        int i1 = i | (composer.changed(eb) ? 4 : 2) | (composer.changed(invitationLink) ? 32 : 16);
        if (composer.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contentChanged = composer.changed(content);
            Object objRememberedValue = composer.rememberedValue();
            // The bitmap is rebuilt only when content changed or nothing is cached yet; a change
            // to invitationLink or to other fields of eb keeps the old bitmap.
            if (contentChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                try {
                    Qr v4BitMatrix = QrEncoder.encode(content);
                    // 409600 = 640 * 640, one ARGB int per pixel of the square bitmap.
                    int[] iArr = new int[409600];
                    // Each set module becomes a black pixel, every other one a white pixel.
                    for (int i2 = 0; i2 < 409600; i2++) {
                        // Column of the pixel within its 640-pixel row.
                        int i3 = i2 % 640;
                        // Start of the pixel's row in bits, since each row occupies rowSize ints.
                        // The loop reaches row 639, column 639, so bits must cover that range; an
                        // index outside it throws and is handled by the catch below.
                        int i4 = (i2 / 640) * v4BitMatrix.rowSize;
                        // Reads bit i3 & 31 of word i3 / 32 in that row. For example, pixel 641 is
                        // row 1, column 1, so it reads bit 1 of bits[rowSize].
                        iArr[i2] = (((v4BitMatrix.bits[(i3 / 32) + i4] >>> (i3 & 31)) & 1) != 0 ? 1 : 0) != 0 ? -16777216 : -1;
                    }
                    objRememberedValue = Bitmap.createBitmap(iArr, 640, 640, Bitmap.Config.ARGB_8888);
                } catch (Throwable th) {
                    // Any Throwable, including an index out of range, is wrapped here and then
                    // turned into null below.
                    objRememberedValue = ResultChecks.createFailure(th);
                }
                // On failure the cached value becomes null. Null is not EMPTY, so encoding is not
                // retried until content changes.
                if (objRememberedValue instanceof Result.Failure) {
                    objRememberedValue = null;
                }
                composer.updateRememberedValue(objRememberedValue);
            }
            // May be null after a failed encode; TapLambda receives it unchanged along with eb.
            final Bitmap bitmap = (Bitmap) objRememberedValue;
            AndroidAlertDialog_androidKt.AlertDialog(clickCallback, ItemLayoutUtils.rememberItemState(910678413, new ScopedLambda(context, invitationLink, eb, clickCallback, (byte) 7), composer), null, ItemLayoutUtils.rememberItemState(1029119887, new ClickLambdaHolder(clickCallback, (byte) 2), composer), StyleDefaults.qrCodeTitle, ItemLayoutUtils.rememberItemState(1206782098, new TapLambda(bitmap, eb, (byte) 17), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscriptionEndRestartGroup = composer.endRestartGroup();
        if (subscriptionEndRestartGroup == null) {
            return;
        }
        // The restart block captures all three arguments and the incoming i.
        subscriptionEndRestartGroup.block = new LambdaWrapper(eb, invitationLink, clickCallback, i, (byte) 11);
    }
    /**
     * Renders a pager, three page dots and two buttons only while FlagStore.visible is true and an
     * account is signed in; otherwise the group ends early with a different restart block.
     */
    public static final void ProgressScreen(int i, Composer composer) {
        composer.startRestartGroup(915702670);
        if (composer.shouldExecute(i != 0, i & 1)) {
            if (((Boolean) FlagStore.visible.getValue()).booleanValue() && AccountController.isLoggedIn()) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = EffectsKt.rememberCoroutineScope(composer, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                final CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = new PlaceholderCallback((byte) 27);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                // Starts at page 0. This one pager state is shared by the pager, the dots, both
                // button callbacks and both label lambdas.
                final PagerState pagerStateB = PagerKt.rememberPagerState(0, (Function0) objRememberedValue2, composer, 384, 3);
                ActivityResultContracts.RequestPermission backgroundModifiers = new ActivityResultContracts.RequestPermission();
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                    objRememberedValue3 = new StateLambda((byte) 4);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                ManagedActivityResultLauncher listStateC = ActivityResultRegistryKt.rememberLauncherForActivityResult(backgroundModifiers, (kotlin.jvm.functions.Function1) objRememberedValue3, composer, 48);
                // The modifiers nest in this order: full width, background color on a rectangle,
                // insets padding, then 24 of padding inside those.
                Modifier modifierK = PaddingKt.padding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(SizeKt.FillWholeMaxWidth, ThemeColors.getBaseColor(), RectangleShapeKt.getRectangleShape())), 24.0f);
                MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                // Layout node emission: key hash, current locals and the materialized modifier are
                // captured first. The node is then created when inserting or reused otherwise, and
                // its measure policy, locals, key hash and modifier are set in that order; the
                // same sequence repeats for the dots row.
                int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifierE = ComposedModifierKt.materializeModifier(composer, modifierK);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnLayout);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocals);
                Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(i3));
                Updater.init(composer);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierE);
                LayoutWeightElement weightSpec = new LayoutWeightElement(1.0f, true);
                // Weight 1 lets the pager take the space the outer node has left after the dots
                // row and the buttons.
                PagerKt.HorizontalPager(0, 32764, null, null, StyleDefaults.progressPages, null, null, pagerStateB, composer, null, null, weightSpec, null, null, false);
                // The dots row uses an 8.0f spacing spec, and its children are centered
                // vertically.
                Arrangement.SpacedAligned borderSpec = new Arrangement.SpacedAligned(8.0f, true, new ErrorReporter((byte) 2));
                Modifier modifierO = PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 18.0f, 7);
                MeasurePolicy dotsRowLayout = RowKt.rowMeasurePolicy(borderSpec, Alignment.Companion.getCenterVertically(), composer, 6);
                int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierE2 = ComposedModifierKt.materializeModifier(composer, modifierO);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, dotsRowLayout);
                Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocals2);
                ComposeEmitter.setCompositeKeyHash(i4, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierE2);
                composer.startReplaceGroup(1790606917);
                // One dot per page; the current page is highlighted.
                for (int i5 = 0; i5 < 3; i5++) {
                    Modifier modifierI = ClipKt.clip(SizeKt.size(EmptyModifier.INSTANCE, 8.0f), RoundedCornerShapeKt.getCircleShape());
                    long value;
                    // currentPage is read on every run, so the dot colors follow page changes; the
                    // loop draws exactly three dots whatever the pager holds.
                    if (i5 == pagerStateB.getCurrentPage()) {
                        value = ThemeColors.getTertiaryColor();
                    } else {
                        value = Color.copy(0.15f, ThemeColors.getPrimaryColor());
                    }
                    BoxKt.Box(BackgroundKt.background(modifierI, value, RectangleShapeKt.getRectangleShape()), composer, 0);
                }
                // Closes the replace group around the dots and then the dots row node, in reverse
                // order of opening; the end(true) after the buttons closes the outer node.
                composer.endReplaceGroup();
                composer.endNode();
                // Uses | rather than || so every changed and changedInstance call runs and records
                // its input. The ItemsLambda is rebuilt when any of the four inputs differs and
                // reused otherwise.
                boolean zF = composer.changed(pagerStateB) | composer.changedInstance(coroutineScope2) | composer.changedInstance(context) | composer.changedInstance(listStateC);
                Object objRememberedValue4 = composer.rememberedValue();
                if (zF || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    ItemsLambda itemsLambda = new ItemsLambda(pagerStateB, coroutineScope2, listStateC, context, (byte) 6);
                    composer.updateRememberedValue(itemsLambda);
                    objRememberedValue4 = itemsLambda;
                }
                // Full-width primary button; its label, IndexLambda 0, also reads the pager state.
                ButtonKt.Button((Function0) objRememberedValue4, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), false, null, null, null, null, null, ItemLayoutUtils.rememberItemState(1311810792, new IndexLambda(pagerStateB, (byte) 0), composer), composer, 805306416, 508);
                // The second button's callback depends only on the pager state and the scope.
                boolean zF2 = composer.changed(pagerStateB) | composer.changedInstance(coroutineScope2);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zF2 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    objRememberedValue5 = new ToggleLambda(pagerStateB, coroutineScope2, (byte) 2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                ButtonKt.TextButton((Function0) objRememberedValue5, null, false, null, null, null, ItemLayoutUtils.rememberItemState(1511683387, new IndexLambda(pagerStateB, (byte) 1), composer), composer, 805306368, 510);
                // Must balance the first createNode or useNode of the outer node; a missing end
                // would leave the node open for whatever the composer emits next.
                composer.endNode();
            } else {
                // Gate failed: nothing is emitted and the group ends here.
                RecomposeScopeImpl subscriptionEndRestartGroup = composer.endRestartGroup();
                if (subscriptionEndRestartGroup == null) {
                    return;
                }
                subscriptionEndRestartGroup.block = new RecomposeBlock(i, (byte) 25);
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscriptionEndRestartGroup2 = composer.endRestartGroup();
        if (subscriptionEndRestartGroup2 == null) {
            return;
        }
        subscriptionEndRestartGroup2.block = new RecomposeBlock(i, (byte) 1);
    }
    /**
     * Renders only when RatingTracker.askForRating is true, an account is signed in and ShareStore.items is
     * empty; if any of these fails, the group ends early with a MessageScreenBlock.
     */
    public static final void EmptyStateScreen(int i, Composer composer) {
        composer.startRestartGroup(-133764848);
        if (composer.shouldExecute(i != 0, i & 1)) {
            if (((Boolean) RatingTracker.askForRating.getValue()).booleanValue() && AccountController.isLoggedIn() && ClipStore.backStack.isEmpty()) {
                Object objRememberedValue = composer.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = EffectsKt.rememberCoroutineScope(composer, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                final CoroutineScope coroutineScope2 = (CoroutineScope) objRememberedValue;
                Object objConsume = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // Null when the context is not an Activity; the second CaptureLambda receives it
                // unchanged.
                Activity activity = objConsume instanceof Activity ? (Activity) objConsume : null;
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                    objRememberedValue2 = SnapshotStateKt.mutableStateOf(0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                final MutableState mutableState = (MutableState) objRememberedValue2;
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                    objRememberedValue3 = SnapshotStateKt.mutableStateOf("");
                    composer.updateRememberedValue(objRememberedValue3);
                }
                final MutableState mutableState2 = (MutableState) objRememberedValue3;
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                    objRememberedValue4 = new PlaceholderCallback((byte) 28);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 clickCallback = (Function0) objRememberedValue4;
                // Both CaptureLambda contents hold the same int and string states, so a value set
                // through one is read by the other on later runs.
                ComposableLambda composableLambdaRememberItemState = ItemLayoutUtils.rememberItemState(-811055272, new LambdaWrapper(coroutineScope2, mutableState, mutableState2, (byte) 9), composer);
                ComposableLambda composableLambdaRememberItemState2 = ItemLayoutUtils.rememberItemState(839316829, new LambdaWrapper(activity, mutableState, mutableState2, (byte) 10), composer);
                // Dismiss and title are fixed StyleDefaults values; the two lambdas fill the
                // confirm and body positions.
                AndroidAlertDialog_androidKt.AlertDialog(clickCallback, composableLambdaRememberItemState, null, StyleDefaults.emptyStateDismissButton, StyleDefaults.emptyStateTitle, composableLambdaRememberItemState2, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            } else {
                RecomposeScopeImpl subscriptionEndRestartGroup = composer.endRestartGroup();
                if (subscriptionEndRestartGroup == null) {
                    return;
                }
                subscriptionEndRestartGroup.block = new RecomposeBlock(i, (byte) 29);
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscriptionEndRestartGroup2 = composer.endRestartGroup();
        if (subscriptionEndRestartGroup2 == null) {
            return;
        }
        // Success path: a RecomposeBlock tagged 0 captures i, while the early-exit path attaches a
        // MessageScreenBlock instead.
        subscriptionEndRestartGroup2.block = new RecomposeBlock(i, (byte) 0);
    }
}
