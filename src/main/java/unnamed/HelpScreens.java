/*
 * Builds a paged help sheet as a Compose composable, plus a few unrelated helpers: JSON casts for
 * serialization decoders and encoders, a fixed-length byte assembler over a chunk queue, and a
 * callback-to-effect wrapper. The sheet reads the current clip from ClipStore and maps its kind to
 * an IconType. It renders only when GuideState.currentGuide names that same type. The pages come
 * from a per-type list of German HelpItem entries. A pager, a row of page dots and two cards all
 * read the same pagerState and the last-page flag derived from it.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlinx.serialization.json.JsonDecoder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.serialization.json.JsonEncoder;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
/**
 * Holds only static members and no fields; showHelpSheet reads shared state from ClipStore,
 * SessionManager and GuideState each time it runs.
 */
public abstract class HelpScreens {
    /**
     * Takes the change flags i and the composer. When no guide matches, and again at the normal
     * end, it hands a ShowHelpSheetBlock carrying i to the scope returned by composer.endRestartGroup(). That
     * block is tagged 6 in the first case and 5 in the second.
     */
    public static final void showHelpSheet(int i, Composer composer) {
        composer.startRestartGroup(645172668);
        // When this check fails, the body is skipped, only composer.skipToGroupEnd() runs in the else branch,
        // and the restart block is still registered at the end.
        if (composer.shouldExecute(i != 0, i & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Anything other than a ScreenRoute, including null, leaves iconType null, and then no
            // guide can match further down.
            Object readState = CollectionsKt.lastOrNull(ClipStore.backStack);
            ScreenRoute clipItem = readState instanceof ScreenRoute ? (ScreenRoute) readState : null;
            IconType iconType;
            if (clipItem != null) {
                String str = clipItem.appId;
                IconType.Companion.getClass();
                iconType = IconType.parseIconType(str);
            } else {
                iconType = null;
            }
            // z starts as "a type was found" and is forced to false for GAME while SessionManager
            // reports no login; a GAME clip with a logged-out session therefore keeps iconType
            // GAME but gives z false.
            boolean z = iconType != null;
            if (iconType != null && iconType == IconType.GAME) {
                SessionManager sessionManager = SessionManager.INSTANCE;
                if (!SessionManager.isLoggedIn()) {
                    FriendsApi friendsApi = FriendsApi.INSTANCE;
                    z = false;
                }
            }
            Boolean valueOf = Boolean.valueOf(z);
            // The three results are joined with the non-short-circuit |, so all three calls always
            // run; a null iconType is keyed as -1, which no real ordinal can equal.
            boolean changed = composer.changed(iconType == null ? -1 : iconType.ordinal()) | composer.changedInstance(context) | composer.changed(z);
            Object rememberedValue = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // OnboardingTipLambda is rebuilt only when one of its inputs changed or the cached
            // value is still Composer.Companion.getEmpty(); otherwise the earlier instance goes to runEffect unchanged.
            if (changed || rememberedValue == obj) {
                OnboardingTipLambda onboardingTipLambda = new OnboardingTipLambda(iconType, context, z, null, (byte) 0);
                composer.updateRememberedValue(onboardingTipLambda);
                rememberedValue = onboardingTipLambda;
            }
            // The effect receives the login-adjusted z, boxed as valueOf, next to the same
            // iconType, not merely whether a type exists.
            EffectsKt.LaunchedEffect(iconType, valueOf, (Function2) rememberedValue, composer, 0);
            IconType iconType3 = (IconType) GuideState.currentGuide.getValue();
            // Only show the guide that belongs to the current screen
            if (iconType3 != null && iconType3 != iconType) {
                iconType3 = null;
            }
            // No matching guide: register the restart block and return before any pager, row or
            // card is created.
            if (iconType3 == null) {
                RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                endRestartGroup.block = new ShowHelpSheetBlock(i, (byte) 6);
                return;
            }
            List listOf;
            // Picks the pages by iconType3's ordinal; each HelpItem is an emoji, a German title
            // and one or more German lines, and the list size later drives both the dots and the
            // last-page test.
            switch (iconType3.ordinal()) {
                case 0:
                    // Ordinal 0: five pages on groups, invite links, friends, admins and calendar
                    // subscriptions.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("🏠", "Gruppen", CollectionsKt.listOf(new String[]{"Gruppen wie „WG“ oder „Portugal-Trip“ verbinden alles in der App.", "Tipp auf eine Gruppe für ihre Seite: was ansteht und ihre Apps, etwa Ausgaben, Einkauf und Fotos.", "Mit ＋ legst du eine an und wählst, was sie nutzt."})), new HelpItem("📲", "Einladen", CollectionsKt.listOf(new String[]{"„Einladen“ gibt dir einen Link und einen QR-Code. Wer ihn einlöst, ist gleich mit dir befreundet.", "Ein Link gilt 14 Tage und für bis zu 30 Leute.", "Auf der Seite einer Gruppe lädst du direkt in diese Gruppe ein."})), new HelpItem("👋", "Freunde", CollectionsKt.listOf(new String[]{"Du siehst nur Leute, mit denen du befreundet bist oder eine Gruppe teilst. Ein Verzeichnis aller gibt es nicht.", "Andere findest du nur über den genauen @nutzernamen.", "Freundschaft ist gegenseitig: eine Person fragt an, die andere nimmt an."})), new HelpItem("👑", "Admins", CollectionsKt.listOf(new String[]{"Wer eine Gruppe anlegt, ist Admin und kann weitere ernennen.", "Nur Admins nehmen Freunde auf, entfernen Leute, benennen um, archivieren und löschen.", "Alle anderen sehen, wer drin ist, und können die Gruppe verlassen."})), new HelpItem("🗓️", "Kalender abonnieren", CollectionsKt.listOf(new String[]{"Auf der Seite einer Gruppe holt „Kalender abonnieren“ ihre Termine in deine Kalender-App.", "Der Link ist persönlich. Gib ihn nicht weiter."}))});
                    break;
                case 1:
                    // Ordinal 1: four pages on the shared photo album per event; the last page has
                    // one line, so it uses singletonList.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("📸", "Ein Album je Termin", CollectionsKt.listOf(new String[]{"Jeder Termin hat ein gemeinsames Album. Hier legt ihr eure Fotos vom Abend zusammen.", "Ein Album sieht, wer auch den Termin sieht."})), new HelpItem("➕", "Deine Fotos teilen", CollectionsKt.listOf(new String[]{"Oben stehen die Termine, zu denen deine Fotos noch fehlen. „Teilen“ öffnet die Auswahl deines Telefons.", "Die App sieht nur die Fotos, die du auswählst.", "Am Morgen nach einem Termin erinnert sie dich daran."})), new HelpItem("👆", "Ansehen und sichern", CollectionsKt.listOf(new String[]{"Ein Album antippen öffnet den Termin mit seinen Fotos. Ein Foto antippen zeigt es gross, zum Durchwischen.", "„Alle sichern“ legt die Fotos in die Bilder deines Telefons.", "Löschen kannst du deine eigenen Fotos, wer eingeladen hat, jedes. Die Flagge meldet ein Foto."})), new HelpItem("🏠", "Nach Gruppe filtern", CollectionsKt.listOf("Oben wählst du eine Gruppe. Dann siehst du nur die Alben ihrer Termine."))});
                    break;
                case 2:
                    // Ordinal 2: five pages on recording shared expenses, balances, settling up
                    // and corrections.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("💸", "Worum es geht", CollectionsKt.listOf(new String[]{"Ihr haltet fest, wer was für die Gruppe bezahlt hat.", "Die App rechnet aus, wer wem wie viel schuldet.", "Geld bewegt sie nie. Überwiesen wird ausserhalb der App."})), new HelpItem("➕", "Eine Ausgabe eintragen", CollectionsKt.listOf(new String[]{"Tipp unten auf „Ausgabe“: Betrag, wer bezahlt hat und mit wem geteilt wird.", "Nicht gleich teilen? Wähl Beträge, Prozent oder Anteile.", "„Kassenzettel“: Foto machen, die App liest die Posten ab. Je Posten tippst du ab, wer nicht dabei war."})), new HelpItem("⚖️", "Der Stand", CollectionsKt.listOf(new String[]{"Freunde zeigt deinen Stand mit jeder Person, Gruppen den Stand je Gruppe, Aktivität das zuletzt Eingetragene.", "Gerechnet wird immer nur zwischen zwei Leuten, nie über Dritte verrechnet."})), new HelpItem("🤝", "Begleichen", CollectionsKt.listOf(new String[]{"Ist Geld zurückgeflossen, tippst du auf die Person und dann auf „Begleichen“.", "Das trägt nur ein, dass gezahlt wurde. Mehr als offen ist, geht nicht."})), new HelpItem("🧾", "Korrekturen", CollectionsKt.listOf(new String[]{"Löschen kann eine Zeile nur, wer sie eingetragen hat: unter Aktivität antippen.", "Eine Ausgabe sehen nur die, die daran beteiligt sind."}))});
                    break;
                case 3:
                    // Ordinal 3: four pages on the shared shopping list of each group.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("🛒", "Eine Liste je Gruppe", CollectionsKt.listOf(new String[]{"Jede Gruppe, die „Einkauf“ nutzt, hat eine gemeinsame Liste. Alle sehen und ändern dieselbe.", "Oben wählst du die Gruppe. Die Zahl daneben sagt, wie viel dort noch fehlt."})), new HelpItem("➕", "Etwas draufsetzen", CollectionsKt.listOf(new String[]{"Tipp unten in „Was fehlt?“ und schreib, was ihr braucht.", "Halt eine Kachel gedrückt für eine Menge, etwa „2 Liter“, oder zum Entfernen."})), new HelpItem("✅", "Abhaken", CollectionsKt.listOf(new String[]{"Im Laden tippst du auf eine Kachel, sobald es im Wagen liegt. Sie wandert nach „Zuletzt gekauft“.", "Von dort holt ein Tipp sie zurück auf die Liste."})), new HelpItem("📣", "Ich geh einkaufen", CollectionsKt.listOf(new String[]{"Das Megafon oben schickt den anderen in der Gruppe eine Mitteilung.", "So setzen sie noch schnell etwas auf die Liste."}))});
                    break;
                case 4:
                    // Ordinal 4: four pages on saving shared links and turning them into events or
                    // shopping items.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("🎬", "Worum es geht", CollectionsKt.listOf(new String[]{"Hier landen Reels, TikToks und andere Links, die du dir merken willst.", "Die App liest, was darin steckt: ein Termin, ein Rezept oder einfach eine Idee."})), new HelpItem("📲", "Einen Link hierher schicken", CollectionsKt.listOf(new String[]{"In Instagram, TikTok oder im Browser tippst du auf „Teilen“, wählst Everything Friends und dann „Merken“.", "Oder du kopierst den Link und fügst ihn hier mit ＋ ein.", "Nur für dich oder für eine Gruppe. Die Gruppe bekommt eine Mitteilung."})), new HelpItem("📅", "Termin oder Rezept", CollectionsKt.listOf(new String[]{"Steht im Text ein Tag, öffnet „Termin daraus machen“ den Entwurf. Angelegt wird erst dort.", "Stehen Zutaten im Text, setzt ein Tipp sie auf die Einkaufsliste einer Gruppe."})), new HelpItem("🔍", "Was gelesen wird", CollectionsKt.listOf(new String[]{"Gelesen wird nur der Text der Seite, nie das Video selbst.", "Das Lesen übernimmt ein Sprachmodell von OpenAI. Prüf das Ergebnis kurz."}))});
                    break;
                case 5:
                    // Ordinal 5: five pages on habits, points, the weekly race and the group's
                    // lion.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("🦁", "Worum es geht", CollectionsKt.listOf(new String[]{"Jede Person verfolgt ihre eigenen Habits und hakt sie täglich ab.", "Jedes Häkchen bringt Punkte. Die Punkte zählen im Wochenrennen deiner Gruppe.", "Alle Punkte der Gruppe zusammen lassen euren Löwen wachsen."})), new HelpItem("📝", "Deine Habits", CollectionsKt.listOf(new String[]{"Unter „Habits bearbeiten“ legst du eigene an oder nimmst einen Vorschlag.", "Je Habit stellst du ein: wie oft pro Woche, machen oder lassen, Häkchen oder Zahl.", "„Wie wichtig?“ bestimmt die Punkte. „Privat“ blendet das Habit für die anderen aus."})), new HelpItem("✅", "Abhaken", CollectionsKt.listOf(new String[]{"Im Raster tippst du auf einen Tag: ein Tipp setzt den Haken, der nächste nimmt ihn zurück.", "Willst du etwas lassen, kommt nach dem ✓ ein ✗ für einen Rückfall. Der kostet Punkte.", "Eine Menge, etwa Minuten, stellst du am Rad ein.", "Die Habits von heute stehen auch auf Home, als eine Zeile zum Aufklappen."})), new HelpItem("🏁", "Das Wochenrennen", CollectionsKt.listOf(new String[]{"Eine Woche läuft von Montag bis Sonntag. Wer weiter rechts steht, liegt vorn.", "Ein Bild antippen zeigt die Woche dieser Person.", "Wer an einem Tag die meisten Punkte holt, ist Tagessieger."})), new HelpItem("👑", "Der Löwe eurer Gruppe", CollectionsKt.listOf(new String[]{"Der Löwe gehört einer Gruppe. Bist du in mehreren, wählst du oben, welche du siehst.", "Eure Punkte zusammen bringen ihn Stufe für Stufe weiter."}))});
                    break;
                case 6:
                    // Ordinal 6: six pages on the daily check-in, who gets told, and pausing or
                    // leaving.
                    listOf = CollectionsKt.listOf(new HelpItem[]{new HelpItem("💛", "Worum es geht", CollectionsKt.listOf(new String[]{"Einmal am Tag fragt dich die App, ob es dir gut geht. Du antwortest mit einem Tipp.", "Brauchst du Hilfe oder meldest dich nicht, erfahren es die Leute, die du auswählst."})), new HelpItem("⏰", "Deine Uhrzeit", CollectionsKt.listOf(new String[]{"Du wählst, wann die App fragt, zwischen 6 und 19 Uhr.", "Gut und Geht so kannst du direkt in der Mitteilung antippen.", "Die Erinnerung kommt von deinem Telefon. Öffne die App ab und zu, auch nach einem Neustart."})), new HelpItem("🆘", "Wann die anderen Bescheid bekommen", CollectionsKt.listOf(new String[]{"Bei „Hilfe“ sofort.", "Wenn du vier Stunden nach deiner Uhrzeit noch nicht geantwortet hast.", "Antwortest du danach doch noch, geht eine Entwarnung raus. Gut und Geht so bleiben sonst still.", "Die App ersetzt keinen Notruf. Im Notfall rufst du die 112."})), new HelpItem("👀", "Wer es sieht", CollectionsKt.listOf(new String[]{"Nur die Gruppen und Leute, die du selbst auswählst. Sie sehen deine letzten 14 Tage.", "Hat von ihnen niemand Mitteilungen an, sagt dir die App das."})), new HelpItem("🔗", "Nach jemandem schauen", CollectionsKt.listOf(new String[]{"„Nach jemandem schauen“ schickt eine Anfrage. Die Person entscheidet, ob sie mitmacht und dich auswählt.", "Ist sie noch nicht in der App, schickst du ihr einen Link."})), new HelpItem("⏸️", "Pause und Beenden", CollectionsKt.listOf(new String[]{"In der Pause fragt die App sieben Tage nicht, und niemand bekommt Bescheid.", "„Teilnahme beenden“ löscht deine Antworten sofort."}))});
                    break;
                // Any other ordinal is reported through ErrorReporter and the method leaves
                // without drawing the sheet.
                default:
                    Errors.illegalState();
                    return;
            }
            // The coroutine scope is created only while the slot still holds Composer.Companion.getEmpty(), so later runs
            // keep using the first scope whatever else changes.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == obj) {
                rememberedValue2 = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue2;
            // PageContent is tied to listOf in the same way OnboardingTipLambda is tied to its
            // inputs, and it feeds gi2.b to produce pagerState.
            boolean changedInstance5 = composer.changedInstance(listOf);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue3 == obj) {
                rememberedValue3 = new PageContent(listOf, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            PagerState pagerState = PagerKt.rememberPagerState(0, (Function0) rememberedValue3, composer, 0, 3);
            // z2 marks the last page: with five pages it turns true once pagerState.getCurrentPage() reaches 4,
            // and an empty list would make it true from the start because size - 1 is -1.
            boolean z2 = pagerState.getCurrentPage() >= listOf.size() - 1;
            boolean changedInstance6 = composer.changedInstance(context);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue4 == obj) {
                // DismissHandler tag 1 goes to zn4.a here; a second DismissHandler with tag 2 is
                // built from the same context for the lower card.
                rememberedValue4 = new DismissHandler(context, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            BackHandlerKt.BackHandler(false, (Function0) rememberedValue4, composer, 0, 1);
            FillElement fill = SizeKt.FillWholeMaxSize;
            SharedPreferences sharedPreferences = ThemeColors.prefs;
            long secondaryColor = ThemeColors.getSecondaryColor();
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier background = BackgroundKt.background(fill, secondaryColor, shape);
            // PointerHandlers.DEFAULT is stored only while the slot holds Composer.Companion.getEmpty() and is never
            // rebuilt afterwards.
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == obj) {
                rememberedValue5 = PointerHandlers.DEFAULT;
                composer.updateRememberedValue(rememberedValue5);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue5;
            // The row's background uses the secondary color and the shape RectangleShapeKt.getRectangleShape(); the same shape is
            // reused for every page dot below.
            Modifier rowModifier = PaddingKt.padding(WindowInsetsPadding_androidKt.systemBarsPadding(SuspendingPointerInputFilterKt.pointerInput(background, Unit.INSTANCE, handler)), 24.0F, 16.0F);
            Alignment centerVertically = Alignment.Companion.getEnd();
            MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerVertically, composer, 48);
            // Emits the row node: hashCode, localMap and the materialized modifier are gathered
            // first, then composer.createNode(constructor) runs when composer.getInserting() is true and composer.useNode()
            // otherwise.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash with zr4.c right
            // after it, then the modifier; the dots row repeats this order with vq2.n taking
            // hashCode2 and setKeyHash.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, rowMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, composer, localMap);
            Integer compositeKey = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, compositeKey);
            Updater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialized);
            // The pager receives this weight, pagerState and a HelpPageLambda built from listOf
            // and iconType3, so the pages and the dots share one source list.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            PagerKt.HorizontalPager(0, 32764, null, null, ComposableLambdaKt.rememberComposableLambda(1186480166, true, new IndexedContentLambda(listOf, iconType3, (byte) 0), composer, 0), null, null, pagerState, composer, null, null, weight, null, null, false);
            Modifier.Companion companion = Modifier.Companion;
            Modifier dotsPadding = PaddingKt.padding$default(companion, 0.0F, 16.0F, 1);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == obj) {
                rememberedValue6 = new DispatchFunction((byte) 26);
                composer.updateRememberedValue(rememberedValue6);
            }
            Modifier dotsModifier = SemanticsModifierKt.clearAndSetSemantics(dotsPadding, (Function1) rememberedValue6);
            MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(7.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, dotsPolicy);
            Updater.set(setLocals, composer, localMap2);
            ComposeEmitter.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized2);
            composer.startReplaceGroup(1399528335);
            // One dot per page; the current page's dot is wider and tinted
            Iterator iterator = CollectionsKt.getIndices(listOf).iterator();
            while (true) {
                IntIterator indexIterator = (IntIterator) iterator;
                // The loop ends once indexIterator.k is false; each pass takes the next index with
                // nextInt and compares it to pagerState.getCurrentPage().
                if (!indexIterator.hasNext()) {
                    break;
                }
                int selected;
                if (indexIterator.nextInt() == pagerState.getCurrentPage()) {
                    selected = 1;
                } else {
                    selected = 0;
                }
                Modifier dot = ClipKt.clip(SizeKt.width(SizeKt.height(companion, 7.0F), selected != 0 ? 20.0F : 7.0F), RoundedCornerShapeKt.getCircleShape());
                long color;
                if (selected != 0) {
                    color = iconType3.color();
                } else {
                    SharedPreferences prefs = ThemeColors.prefs;
                    // Unselected dots use the base color passed through l10.c with 0.18F, while
                    // the selected one takes iconType3.color(), so the active dot's tint
                    // follows the guide's type.
                    color = Color.copy(0.18F, ThemeColors.getBaseColor());
                }
                BoxKt.Box(BackgroundKt.background(dot, color, shape), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Rebuilt whenever z2, context, coroutineScope or pagerState changes, so a click
            // always works with the current last-page flag.
            boolean changedInstance7 = composer.changed(z2) | composer.changedInstance(context) | composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue7 == obj) {
                rememberedValue7 = new ItemClickLambda(z2, coroutineScope, context, pagerState);
                composer.updateRememberedValue(rememberedValue7);
            }
            // The card's content comes from ExpandContent tag 1 with z2, so what it shows can
            // differ on the last page.
            GroupScreensKt.ItemCard((Function0) rememberedValue7, SizeKt.fillMaxWidth(companion, 1.0F), false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1464649066, true, new ExpandContent((byte) 1, z2), composer, 0), composer, 805306416, 508);
            // z4 is the inverse of z2: true on every page except the last, and it is passed to
            // FilledCard as its third argument.
            boolean z4 = !z2;
            boolean changedInstance8 = composer.changedInstance(context);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue8 == obj) {
                rememberedValue8 = new DismissHandler(context, (byte) 2);
                composer.updateRememberedValue(rememberedValue8);
            }
            GroupScreensKt.FilledCard((Function0) rememberedValue8, null, z4, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1693940439, true, new ExpandContent((byte) 2, z2), composer, 0), composer, 805306368, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // Normal end: register ShowHelpSheetBlock tag 5 with the same i, so the composable can run
        // again with its original flags.
        endRestartGroup2.block = new ShowHelpSheetBlock(i, (byte) 5);
    }

    /**
     * Returns the decoder itself when it is a JsonDecoder; decoder.getClass() runs first, so a null
     * argument throws NullPointerException. Otherwise Errors.serialization gets the decoder's
     * KClass and the message, and null comes back only if fail returns.
     */
    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        decoder.getClass();
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder != null) {
            return jsonDecoder;
        }
        Errors.serialization(Reflection.getOrCreateKotlinClass(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
        return null;
    }

    /**
     * Same check for encoders; a null argument again throws at getClass(), and nothing is
     * returned.
     */
    public static final void asJsonEncoder(JsonEncoder encoder) {
        encoder.getClass();
        JsonEncoder encoder2 = encoder instanceof JsonEncoder ? encoder : null;
        if (encoder2 == null) {
            Errors.serialization(Reflection.getOrCreateKotlinClass(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
        }
    }

    /**
     * Builds an array of exactly i bytes from the front chunks of the deque and consumes every
     * chunk it touches. An empty deque yields an empty array whatever i is, and a first chunk of
     * length i is returned as is, without copying.
     */
    public static byte[] takeBytes(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        int length = bArr.length;
        if (length == i) {
            return bArr;
        }
        int i2 = i - length;
        // copyOf cuts a longer first chunk down to i bytes, which leaves i2 negative so the loop
        // is skipped; a shorter one is padded with zeros that the loop then fills.
        byte[] copyOf = Arrays.copyOf(bArr, i);
        // Example: chunks of 3 and 4 bytes with i = 5. The first chunk gives bytes 0-2 and i2 = 2,
        // then the second copies min(2, 4) = 2 bytes at offset 3, and its last 2 bytes are dropped
        // with the chunk. If the deque empties before i2 reaches 0, ArrayDeque.remove throws
        // NoSuchElementException.
        while (i2 > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int min = Math.min(i2, bArr2.length);
            int i3 = i - i2;
            System.arraycopy(bArr2, 0, copyOf, i3, min);
            i2 -= min;
        }
        return copyOf;
    }

    /**
     * Wraps the callback in a PhotoUploadJob with a null second argument and returns it inside a
     * WrappedEffect tagged 3.
     */
    public static final WrappedEffect wrapEffect(Function0 clickCallback) {
        PhotoUploadJob photoUploadJob = new PhotoUploadJob(clickCallback);
        return new WrappedEffect(photoUploadJob, (byte) 3);
    }
}
