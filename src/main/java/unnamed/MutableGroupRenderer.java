/*
 * Draws one of four small composable pieces, chosen by variant, from two shared MutableState
 * values whose contents depend on the variant. The pieces are an icon for a label text, a toggle,
 * a scrollable weekly habit summary, or a help screen with an optional action button. The composer
 * calls invoke with itself and a changed-flags int, and each branch either emits its UI or skips
 * its group. Callbacks are built once and kept in the composer's remembered slot, and every group
 * or node opened in a branch is closed before it returns.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.SizeKt;
public final class MutableGroupRenderer implements Function2 {
   /**
    * Holds a String in variant 0 and the default branch, a Boolean in variant 1 and a WeekSummary
    * in variant 2; the casts in invoke rely on this pairing.
    */
   public final MutableState labelState;
   /**
    * Read as a Boolean in variants 0 and 2 and the default branch; variant 1 only hands it to the
    * StateCallback.
    */
   public final MutableState flagState;
   /**
    * Selects the branch in invoke; any value other than 0, 1 or 2 runs the default branch.
    */
   public final byte variant;

   public MutableGroupRenderer(MutableState labelState, MutableState flagState, byte variant) {
      this.variant = variant;
      this.labelState = labelState;
      this.flagState = flagState;
   }

   @Override
   public final Object invoke(Object v1, Object v2) {
      byte variant = this.variant;
      Object empty = Composer.Companion.getEmpty();
      Unit unit = Unit.INSTANCE;
      MutableState flagState = this.flagState;
      MutableState labelState = this.labelState;
      switch (variant) {
         case 0: {
            State flag = flagState;
            Composer composer = (Composer) v1;
            int changed = (Integer) v2;
            // Bit 0 and whether the low two bits equal 2 are passed to shouldExecute; when it
            // declines, skipToGroupEnd keeps the earlier output instead of emitting again.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               List categories = EventCategories.categories;
               // emojiForText maps the label to an icon; a null result falls back to one of two
               // fixed icons picked by the flag, so text always receives a non-null string.
               String icon = EventCategories.emojiForText((String) labelState.getValue());
               if (icon == null) {
                  if ((Boolean) flag.getValue()) {
                     icon = "\ud83d\udc4b";
                  } else {
                     icon = "\u2728";
                  }
               }
               TextKt.Text(icon, null, 0L, TextUnitKt.getSp(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                     262126);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Composer composer = (Composer) v1;
            int changed = (Integer) v2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The toggle is checked when the Boolean in labelState is false, since the value is
               // inverted here.
               boolean checked = !(Boolean) labelState.getValue();
               // rememberedValue returns the EMPTY sentinel only the first time this slot is
               // composed; the callback is then built and stored, so later passes hand the same
               // instance to render.
               Object onToggle = composer.rememberedValue();
               if (onToggle == empty) {
                  onToggle = new StateCallback(flagState, (byte) 6);
                  composer.updateRememberedValue(onToggle);
               }
               ButtonKt.TextButton((Function0) onToggle, null, checked, null, null, null, ToggleContent.content, composer, 805306374, 506);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composer composer = (Composer) v1;
            int changed = (Integer) v2;
            Alignment start = Alignment.Companion.getStart();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The scroll position is remembered in the composer, so the column keeps its scroll
               // offset across recompositions.
               ScrollState scrollPosition = ScrollKt.rememberScrollState(composer);
               EmptyModifier modifier = EmptyModifier.INSTANCE;
               Modifier scrollModifier = ScrollKt.verticalScroll(modifier, scrollPosition, true);
               MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
               State errorState = flagState;
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
               // A node is emitted in a fixed order: startReusableNode, then createNode when
               // inserting or useNode to reuse the existing node, then the measure policy, locals,
               // key hash and modifier setters; the matching end(true) comes after all children.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               if (inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               Updater.set(setMeasurePolicy, composer, columnPolicy);
               Updater.set(setLocals, composer, locals);
               ComposeEmitter.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, columnModifier);
               // Three outcomes: a true flag shows the load-error text whatever the summary holds;
               // otherwise a null summary means loading and shows a progress indicator; otherwise
               // the habits are listed.
               WeekSummary summary = (WeekSummary) labelState.getValue();
               if ((Boolean) errorState.getValue()) {
                  composer.startReplaceGroup(205654529);
                  SharedPreferences prefs = ThemeColors.prefs;
                  TextKt.Text("Die Woche liess sich nicht laden.", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262138);
                  composer.endReplaceGroup();
               } else if (summary == null) {
                  composer.startReplaceGroup(205657555);
                  SharedPreferences prefs = ThemeColors.prefs;
                  ProgressIndicatorKt.CircularProgressIndicator(null, ThemeColors.getPrimaryColor(), 0.0F, 0, 0.0F, composer, 0, 61);
                  composer.endReplaceGroup();
               } else {
                  List habits = summary.habits;
                  int privateCount = summary.privateCount;
                  // Two groups open here; the inner one closes right after the habit loop and the
                  // outer one after the empty-message group.
                  composer.startReplaceGroup(2080533595);
                  composer.startReplaceGroup(205662143);
                  // Each habit becomes a row holding its emoji, a weighted column with the name
                  // and a row of day dots, and then the progress text.
                  for (HabitRow habit : (List<HabitRow>) habits) {
                     Alignment centerVertically = Alignment.Companion.getCenterVertically();
                     MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                     int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     Updater.set(setMeasurePolicy, composer, rowPolicy);
                     Updater.set(setLocals, composer, rowLocals);
                     ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                     Updater.set(setModifier, composer, rowModifier);
                     String emoji = habit.emoji;
                     // A habit without an emoji gets a fixed fallback icon so the row always
                     // starts with one text item.
                     if (emoji == null) {
                        emoji = "\u2b50";
                     }
                     TextKt.Text(emoji, null, 0L, TextUnitKt.getSp(18), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                           0, 262126);
                     LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                     MeasurePolicy textPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
                     int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                     Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weight);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     Updater.set(setMeasurePolicy, composer, textPolicy);
                     Updater.set(setLocals, composer, textLocals);
                     ComposeEmitter.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                     Updater.set(setModifier, composer, textModifier);
                     String name = habit.name;
                     long nameSize = TextUnitKt.getSp(14);
                     FontWeight medium = FontWeight.Companion.getMedium();
                     SharedPreferences prefs = ThemeColors.prefs;
                     TextKt.Text(name, null, ThemeColors.getBaseColor(), nameSize, medium, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440,
                           24576, 245674);
                     MeasurePolicy dotsPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
                     int dotsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap dotsLocals = composer.getCurrentCompositionLocalMap();
                     Modifier dotsModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }
                     Updater.set(setMeasurePolicy, composer, dotsPolicy);
                     Updater.set(setLocals, composer, dotsLocals);
                     ComposeEmitter.setCompositeKeyHash(dotsKeyHash, composer, setKeyHash, composer);
                     Updater.set(setModifier, composer, dotsModifier);
                     composer.startReplaceGroup(-984085895);
                     for (HabitDay day : (List<HabitDay>) habit.days) {
                        // Each day becomes a circle of size 16; muted days use alpha 0.4 and
                        // others 1.0.
                        Modifier dot = ClipKt.clip(AlphaKt.alpha(SizeKt.size(modifier, 16.0F), day.muted ? 0.4F : 1.0F), RoundedCornerShapeKt.getCircleShape());
                        long dotColor;
                        // Only a status equal to "done" uses the habit's parsed color; any other
                        // status gets the base color at 0.08 alpha.
                        if (Intrinsics.areEqual(day.status, "done")) {
                           dotColor = TaskUtils.parseColor(habit.color);
                        } else {
                           SharedPreferences dotPrefs = ThemeColors.prefs;
                           dotColor = Color.copy(0.08F, ThemeColors.getBaseColor());
                        }
                        BoxKt.Box(BackgroundKt.background(dot, dotColor, RectangleShapeKt.getRectangleShape()), composer, 0);
                     }
                     ComposeEmitter.endGroups(composer, false, true, true);
                     Number target = habit.target;
                     int count = habit.count;
                     // With a target, count 3 and target 5 give "3/5"; without a target only "3"
                     // is shown.
                     String progress = target != null ? count + "/" + target.intValue() : String.valueOf(count);
                     long progressSize = TextUnitKt.getSp(13);
                     FontWeight semiBold = FontWeight.Companion.getSemiBold();
                     SharedPreferences progressPrefs = ThemeColors.prefs;
                     TextKt.Text(progress, null, ThemeColors.getOutlineColor(), progressSize, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                           262058);
                     composer.endNode();
                  }
                  composer.endReplaceGroup();
                  // Both branches open a group, the else with nothing inside, so the end(false)
                  // that follows always has a group to close, and the different keys keep the two
                  // shapes apart.
                  if (privateCount > 0) {
                     composer.startReplaceGroup(2081649812);
                     // For privateCount 2 this is the escaped icon, two spaces, then "2 private".
                     String privateText = "\ud83d\udd12  " + privateCount + " private";
                     long privateSize = TextUnitKt.getSp(13);
                     SharedPreferences prefs = ThemeColors.prefs;
                     TextKt.Text(privateText, null, ThemeColors.getOutlineColor(), privateSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                           262122);
                  } else {
                     composer.startReplaceGroup(2081720926);
                  }
                  composer.endReplaceGroup();
                  // The empty message appears only when there are neither listed nor private
                  // habits; a week with only private habits shows the count line instead.
                  if (habits.isEmpty() && privateCount == 0) {
                     composer.startReplaceGroup(205701938);
                     SharedPreferences prefs = ThemeColors.prefs;
                     TextKt.Text("Noch keine Habits.", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, composer, 6, 0, 262138);
                  } else {
                     composer.startReplaceGroup(2081836990);
                  }
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
               }
               // Closes the scrolling column node opened by startReusableNode above, after all
               // three state branches.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer) v1;
            int changed = (Integer) v2;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The help screen is always drawn; the action button is added only while labelState
               // holds a non-null String.
               HighlightsScreens.HelpScreen(IconType.SHOPPING, composer, 6);
               if ((String) labelState.getValue() != null) {
                  composer.startReplaceGroup(2076837439);
                  // The icon follows the Boolean in flagState; the click callback is remembered
                  // once and receives both states.
                  String icon = ((Boolean) flagState.getValue()).booleanValue() ? "\u2713" : "\ud83d\udce3";
                  Object onClick = composer.rememberedValue();
                  if (onClick == empty) {
                     onClick = new CancellationCallback(flagState, labelState, (byte) 6);
                     composer.updateRememberedValue(onClick);
                  }
                  PollUi.showToggleButton(icon, "Ich geh einkaufen", false, (Function0) onClick, composer, 3120, 4);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-42396030);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
