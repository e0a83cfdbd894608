/*
 * Builds the event create/edit form: one composable screen plus two small composable helpers, a
 * link/flyer import launcher and a few numeric and serialization helpers. EventEditorContent seeds
 * about two dozen remembered mutable states from the CalendarEvent of its EventEditorRequest. All
 * the input fields, chips, switches, pickers and callbacks then read and write those same state
 * objects, and the save callback finally reads them all back together. Every emitted layout node
 * follows the same sequence: measure policy, locals, key hash and modifier are set, children are
 * emitted, then endNode closes it. Each start call must be paired with its end call in the same
 * order, or the node tree becomes misaligned. The matrix helpers multiply 4x4 row-major float
 * arrays in place, and throwMissingFields always ends in an exception that names the missing
 * fields.
 */
package unnamed;

import androidx.compose.ui.graphics.Matrix;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.foundation.BackgroundKt;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;
import android.net.Uri;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
/**
 * Holds only static members; because the class is abstract it cannot be instantiated directly.
 */
public abstract class EventFormScreens {
  /**
   * Volatile, so a reference written by one thread is seen by readers on other threads without
   * further locking.
   */
  public static volatile Object instance;
  // Lowercase hexadecimal digits.
  public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  /**
   * A shared monitor object; any code that synchronizes on it is serialized against all other code
   * that uses the same lock.
   */
  public static final Object LOCK = new Object();

  /**
   * Renders the whole editor. First composition: every rememberedValue read returns
   * Composer.Companion.getEmpty(), so each state is created from the event and stored. Later compositions:
   * the same reads, in the same order, return the stored objects, so edits survive recomposition
   * and the event is not re-read. Adding, removing or reordering a remembered slot therefore
   * shifts which object each later read receives. The restart scope set at the end lets the
   * composer re-run the function with the same editor and $changed.
   */
  public static final void EventEditorContent(EventEditorRequest editor, Composer $composer, int $changed) {
    // Alignment and node-setter references are read into locals once, because the node-emitting
    // blocks below reuse them many times.
    Alignment alignTop = Alignment.Companion.getTop();
    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    Function2 setResolvedLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    Alignment alignCenter = Alignment.Companion.getCenterVertically();
    // isNew has three effects: it picks the header text, it shows the link/speech input section,
    // and it enables the group vote link near the bottom.
    boolean isNew = editor.isNew;
    // The restart group opened here is closed by endRestartGroup at the end of the method, on both
    // the execute and the skip path.
    $composer.startRestartGroup(1591423142);
    // Bit 8 of $changed decides whether editor is compared by equality (changed) or by identity
    // (changedInstance). The result is ORed in as 4 when it differs and 2 when it is the same.
    // Example: $changed 0 and an equal editor give $dirty 2.
    int $dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(editor) : $composer.changedInstance(editor)) ? 4 : 2);
    // Runs the body unless the low two bits equal 2, which means editor was reported unchanged and
    // no forced run was requested. When it does not run, the else branch skips to the group end.
    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      Meetup event = editor.event;
      Instant startsAt = event.startsAt;
      // Each slot below uses the same pattern: read the next remembered value, and only if it is
      // EMPTY build the initial value and store it. Only the first composition ever touches the
      // event's fields.
      Object rememberedScope = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedScope == empty) {
        rememberedScope = EffectsKt.rememberCoroutineScope($composer, 0);
        $composer.updateRememberedValue(rememberedScope);
      }
      // The coroutine scope is tied to this composition; the import, speech and save callbacks
      // launch their work in it.
      CoroutineScope scope = (CoroutineScope) rememberedScope;
      Object rememberedTitle = $composer.rememberedValue();
      if (rememberedTitle == empty) {
        // The title state is seeded from event.title only once, so later changes to the event
        // object are not reflected here while the slot is kept.
        rememberedTitle = SnapshotStateKt.mutableStateOf(event.title);
        $composer.updateRememberedValue(rememberedTitle);
      }
      MutableState titleState = (MutableState) rememberedTitle;
      Object rememberedDate = $composer.rememberedValue();
      if (rememberedDate == empty) {
        // The date is held as a string produced by DateFormats.toDateString. The date chip and the
        // date dialog parse it back with DateFormats.formatDisplayDate and parseDate.
        rememberedDate = SnapshotStateKt.mutableStateOf(DateUtils.dateKey(startsAt));
        $composer.updateRememberedValue(rememberedDate);
      }
      MutableState dateState = (MutableState) rememberedDate;
      boolean isAllDay = event.allDay;
      // Hour and minute are taken in DateUtils.zone, not UTC, so the time shown matches that
      // zone's wall clock.
      ZonedDateTime zdt = startsAt.atZone(DateUtils.zone);
      Object rememberedHour = $composer.rememberedValue();
      if (rememberedHour == empty) {
        // All-day events start with an evening default time.
        rememberedHour = SnapshotStateKt.mutableStateOf(isAllDay ? 19 : zdt.getHour());
        $composer.updateRememberedValue(rememberedHour);
      }
      // Hour and minute are separate integer states. The time chip formats them, the time dialog
      // edits them, and the save callback receives both.
      MutableState hourState = (MutableState) rememberedHour;
      Object rememberedMinute = $composer.rememberedValue();
      if (rememberedMinute == empty) {
        rememberedMinute = SnapshotStateKt.mutableStateOf(isAllDay ? 0 : zdt.getMinute());
        $composer.updateRememberedValue(rememberedMinute);
      }
      MutableState minuteState = (MutableState) rememberedMinute;
      Object rememberedAllDay = $composer.rememberedValue();
      if (rememberedAllDay == empty) {
        rememberedAllDay = SnapshotStateKt.mutableStateOf(isAllDay);
        $composer.updateRememberedValue(rememberedAllDay);
      }
      MutableState allDayState = (MutableState) rememberedAllDay;
      Object rememberedLocation = $composer.rememberedValue();
      if (rememberedLocation == empty) {
        String it = event.location;
        // A null location becomes an empty string, so the text field always gets non-null text;
        // the same applies to note and emoji below.
        rememberedLocation = SnapshotStateKt.mutableStateOf(it == null ? "" : it);
        $composer.updateRememberedValue(rememberedLocation);
      }
      MutableState locationState = (MutableState) rememberedLocation;
      Object rememberedNote = $composer.rememberedValue();
      if (rememberedNote == empty) {
        String it2 = event.note;
        rememberedNote = SnapshotStateKt.mutableStateOf(it2 == null ? "" : it2);
        $composer.updateRememberedValue(rememberedNote);
      }
      MutableState noteState = (MutableState) rememberedNote;
      Object rememberedOpen = $composer.rememberedValue();
      if (rememberedOpen == empty) {
        rememberedOpen = SnapshotStateKt.mutableStateOf(event.open);
        $composer.updateRememberedValue(rememberedOpen);
      }
      MutableState openState = (MutableState) rememberedOpen;
      Object rememberedGroupIds = $composer.rememberedValue();
      if (rememberedGroupIds == empty) {
        // Group and invitee ids are copied into sets. Chip selection tests membership with
        // contains, and canSave checks whether a set is empty.
        rememberedGroupIds = SnapshotStateKt.mutableStateOf(CollectionsKt.toSet(event.groupIds));
        $composer.updateRememberedValue(rememberedGroupIds);
      }
      MutableState groupIdsState = (MutableState) rememberedGroupIds;
      Object rememberedInviteeIds = $composer.rememberedValue();
      if (rememberedInviteeIds == empty) {
        rememberedInviteeIds = SnapshotStateKt.mutableStateOf(CollectionsKt.toSet(event.inviteeIds));
        $composer.updateRememberedValue(rememberedInviteeIds);
      }
      MutableState inviteeIdsState = (MutableState) rememberedInviteeIds;
      Object rememberedEmoji = $composer.rememberedValue();
      if (rememberedEmoji == empty) {
        String it3 = event.emoji;
        rememberedEmoji = SnapshotStateKt.mutableStateOf(it3 == null ? "" : it3);
        $composer.updateRememberedValue(rememberedEmoji);
      }
      MutableState emojiState = (MutableState) rememberedEmoji;
      Object rememberedApproval = $composer.rememberedValue();
      if (rememberedApproval == empty) {
        // requiresApproval is a nullable Boolean; comparing it with TRUE turns both null and false
        // into false.
        rememberedApproval = SnapshotStateKt.mutableStateOf(Intrinsics.areEqual(event.approval, Boolean.TRUE));
        $composer.updateRememberedValue(rememberedApproval);
      }
      MutableState approvalState = (MutableState) rememberedApproval;
      Object rememberedImageBytes = $composer.rememberedValue();
      if (rememberedImageBytes == empty) {
        // Starts as null, meaning no image picked in this session; the byte[] casts below depend
        // on this slot holding either null or bytes.
        rememberedImageBytes = SnapshotStateKt.mutableStateOf(null);
        $composer.updateRememberedValue(rememberedImageBytes);
      }
      MutableState imageBytes = (MutableState) rememberedImageBytes;
      Object rememberedDismissed = $composer.rememberedValue();
      if (rememberedDismissed == empty) {
        // Set when the user removes the image. It hides both a stored image and a flyer found
        // through a link, in the hasImg test further down.
        rememberedDismissed = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(rememberedDismissed);
      }
      MutableState flyerDismissed = (MutableState) rememberedDismissed;
      Object rememberedImageUrl = $composer.rememberedValue();
      if (rememberedImageUrl == empty) {
        // Initialized from the stored URL; the speech and import callbacks can replace it.
        rememberedImageUrl = SnapshotStateKt.mutableStateOf(event.url);
        $composer.updateRememberedValue(rememberedImageUrl);
      }
      MutableState imageUrlState = (MutableState) rememberedImageUrl;
      Object rememberedFlyerLink = $composer.rememberedValue();
      if (rememberedFlyerLink == empty) {
        // Null until an imported link yields a flyer; the image label and hasImg both check it.
        rememberedFlyerLink = SnapshotStateKt.mutableStateOf(null);
        $composer.updateRememberedValue(rememberedFlyerLink);
      }
      MutableState flyerLinkState = (MutableState) rememberedFlyerLink;
      Object rememberedDuration = $composer.rememberedValue();
      if (rememberedDuration == empty) {
        // Example: a start at 18:00 and an end at 20:30 on the same day give 9000 seconds. The
        // save callback receives this value together with the date and time states.
        Instant ends = event.endsAt;
        // Duration in seconds, or null when the event has no end.
        rememberedDuration = SnapshotStateKt.mutableStateOf(ends != null ? Long.valueOf(ends.getEpochSecond() - startsAt.getEpochSecond()) : null);
        $composer.updateRememberedValue(rememberedDuration);
      }
      MutableState durationState = (MutableState) rememberedDuration;
      Object rememberedSpoken = $composer.rememberedValue();
      if (rememberedSpoken == empty) {
        // spokenText, listening and partialText belong to the speech/link input in the new-event
        // section. They are shared by the effect, the recognizer callback and the read button.
        rememberedSpoken = SnapshotStateKt.mutableStateOf("");
        $composer.updateRememberedValue(rememberedSpoken);
      }
      MutableState spokenText = (MutableState) rememberedSpoken;
      Object rememberedListening = $composer.rememberedValue();
      if (rememberedListening == empty) {
        rememberedListening = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(rememberedListening);
      }
      MutableState listening = (MutableState) rememberedListening;
      Object rememberedPartial = $composer.rememberedValue();
      if (rememberedPartial == empty) {
        // A null partial text means no interim result is available, so the static hint is shown in
        // its place.
        rememberedPartial = SnapshotStateKt.mutableStateOf(null);
        $composer.updateRememberedValue(rememberedPartial);
      }
      MutableState partialText = (MutableState) rememberedPartial;
      // The Android Context from the composition locals is passed to the callbacks that launch
      // work or read results.
      Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      ActivityResultContract flyerContract = new ActivityResultContracts.GetContent();
      // This callback captures scope and context, so it is rebuilt whenever either instance
      // changes; otherwise it would keep references to outdated ones.
      boolean flyerChanged = $composer.changedInstance(scope) | $composer.changedInstance(context);
      Object flyerCallback = $composer.rememberedValue();
      if (flyerChanged || flyerCallback == empty) {
        flyerCallback = new FlyerPickResult(scope, context, imageBytes, flyerDismissed);
        $composer.updateRememberedValue(flyerCallback);
      }
      // The returned launcher is used by the image pick button further down; the remembered
      // callback receives the launcher's result.
      ManagedActivityResultLauncher flyer = ActivityResultRegistryKt.rememberLauncherForActivityResult(flyerContract, (Function1) flyerCallback, $composer, 0);
      Object rememberedDateSelected = $composer.rememberedValue();
      if (rememberedDateSelected == empty) {
        rememberedDateSelected = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(rememberedDateSelected);
      }
      // Two visibility flags for the date and time dialogs. The chips set them, and the dialogs at
      // the end of the method render only while they are true.
      MutableState dateSelected = (MutableState) rememberedDateSelected;
      Object rememberedTimeSelected = $composer.rememberedValue();
      if (rememberedTimeSelected == empty) {
        rememberedTimeSelected = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(rememberedTimeSelected);
      }
      MutableState timeSelected = (MutableState) rememberedTimeSelected;
      Object rememberedBusy = $composer.rememberedValue();
      if (rememberedBusy == empty) {
        rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
        $composer.updateRememberedValue(rememberedBusy);
      }
      // While busy is true, canSave is false and the save button is disabled, which prevents a
      // second save during one in flight.
      MutableState busy = (MutableState) rememberedBusy;
      Object rememberedError = $composer.rememberedValue();
      if (rememberedError == empty) {
        rememberedError = SnapshotStateKt.mutableStateOf(null);
        $composer.updateRememberedValue(rememberedError);
      }
      // Holds the text of the last save failure, or null. When it is non-null, a warning line is
      // shown above the save button.
      MutableState errorMessage = (MutableState) rememberedError;
      // Saving requires three things: a non-blank title, at least one selected group or invitee,
      // and no save in progress. Example: title "Grill" with no groups and two invitees gives
      // true; title of only spaces gives false.
      boolean canSave = Strings.nonBlankOrNull((String) titleState.getValue()) != null
          && (!((Set) groupIdsState.getValue()).isEmpty() || !((Set) inviteeIdsState.getValue()).isEmpty())
          && !(Boolean) busy.getValue();
      // editor counts as changed when its $dirty bits are 4, or when bit 8 is set and its identity
      // changed. A change of scope or context instance also rebuilds the effect block, because the
      // block captures all three.
      boolean effectChanged = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(editor))
          | $composer.changedInstance(scope) | $composer.changedInstance(context);
      Object action = $composer.rememberedValue();
      if (effectChanged || action == empty) {
        action = new SharedDraftEffect(editor, spokenText, scope, listening, partialText, context, titleState, locationState, noteState,
            emojiState, allDayState, dateState, hourState, minuteState, durationState, imageUrlState, flyerLinkState, null);
        $composer.updateRememberedValue(action);
      }
      // The effect is keyed by the constant Unit.INSTANCE, so the key itself never changes between
      // compositions.
      EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) action, $composer, 0);
      ActivityResultContract recogContract = new ActivityResultContracts.StartActivityForResult();
      boolean recogChanged = $composer.changedInstance(scope) | $composer.changedInstance(context);
      Object recogCallback = $composer.rememberedValue();
      if (recogChanged || recogCallback == empty) {
        // Captures the same speech and form states as the effect block, plus scope and context.
        // Only a change in scope or context triggers a rebuild.
        recogCallback = new SpeechResultHandler(spokenText, scope, listening, partialText, context, titleState, locationState, noteState,
            emojiState, allDayState, dateState, hourState, minuteState, durationState, imageUrlState, flyerLinkState);
        $composer.updateRememberedValue(recogCallback);
      }
      ManagedActivityResultLauncher recog = ActivityResultRegistryKt.rememberLauncherForActivityResult(recogContract, (Function1) recogCallback, $composer, 0);
      Modifier.Companion modifierBase = Modifier.Companion;
      Modifier fillSize = SizeKt.fillMaxSize(modifierBase);
      // Modifiers apply in this order: fill the screen, paint the surface color, then pad for the
      // system bars and the on-screen keyboard, so the content sits inside both insets.
      Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(ThemeColors.getBaseColor(), fillSize)));
      Alignment columnAlignStart = Alignment.Companion.getStart();
      MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignStart, $composer, 0);
      // Each node receives the current compound key hash. It is folded from a long to an int
      // because that is what the key-hash setter is given.
      int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
      Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
      // The root column is created on first insertion and reused afterwards. It is closed by the
      // endNode just before the dialogs.
      boolean rootInserting = ComposeEmitter.startNode(ComposeUiNode.Companion, $composer);
      Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
      if (rootInserting) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      // The setters run in a fixed order — policy, locals, key hash, modifier — and every later
      // node repeats this order.
      Updater.set(setMeasurePolicy, $composer, rootPolicy);
      Updater.set(setResolvedLocals, $composer, rootLocals);
      ComposeEmitter.setCompositeKeyHash(hashCode, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, rootMaterialized);
      // The header text differs between a new event and an edited one; the remaining arguments are
      // passed through unchanged.
      Headers.screenHeader(isNew ? "Neuer Termin" : "Termin \u00e4ndern", null, $composer, 0, 2);
      // The form column takes all leftover height through a weight of 1, scrolls vertically, and
      // gets 14 of horizontal padding and 12 of bottom padding. The save button stays outside the
      // scroll area.
      Modifier formModifier = PaddingKt.padding$default(PaddingKt.padding$default(
          ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState($composer)), 14.0F, 0.0F, 2),
          0.0F, 0.0F, 0.0F, 12.0F, 7);
      MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(14.0F), columnAlignStart, $composer, 6);
      int formHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap formLocals = $composer.getCurrentCompositionLocalMap();
      Modifier formMaterialized = ComposedModifierKt.materializeModifier($composer, formModifier);
      // The form node opened here encloses every input down to the error line, and is closed by
      // the endNode right before the save button is built.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, formPolicy);
      Updater.set(setResolvedLocals, $composer, formLocals);
      ComposeEmitter.setCompositeKeyHash(formHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, formMaterialized);
      // The speech/link input section exists only for new events. The else branch opens and closes
      // an empty group with a different key, so the composer can tell the two branches apart.
      if (isNew) {
        $composer.startReplaceGroup(-195197755);
        // This column holds the input row and the hint line; it is closed after the hint text.
        Modifier inputColumnModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
        MeasurePolicy inputColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), columnAlignStart, $composer, 6);
        int inputColumnHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap inputColumnLocals = $composer.getCurrentCompositionLocalMap();
        Modifier inputColumnMaterialized = ComposedModifierKt.materializeModifier($composer, inputColumnModifier);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
          $composer.createNode(nodeConstructor);
        } else {
          $composer.useNode();
        }
        Updater.set(setMeasurePolicy, $composer, inputColumnPolicy);
        Updater.set(setResolvedLocals, $composer, inputColumnLocals);
        ComposeEmitter.setCompositeKeyHash(inputColumnHash, $composer, setCompositeKeyHash, $composer);
        Updater.set(setModifier, $composer, inputColumnMaterialized);
        MeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), alignCenter, $composer, 54);
        int inputRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap inputRowLocals = $composer.getCurrentCompositionLocalMap();
        Modifier inputRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
        $composer.startReusableNode();
        if ($composer.getInserting()) {
          $composer.createNode(nodeConstructor);
        } else {
          $composer.useNode();
        }
        Updater.set(setMeasurePolicy, $composer, inputRowPolicy);
        Updater.set(setResolvedLocals, $composer, inputRowLocals);
        ComposeEmitter.setCompositeKeyHash(inputRowHash, $composer, setCompositeKeyHash, $composer);
        Updater.set(setModifier, $composer, inputRowMaterialized);
        // The field shows spokenText, and its change callback writes typed text back into that
        // same state.
        String spoken = (String) spokenText.getValue();
        Shape inputShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
        LayoutWeightElement inputWeight = new LayoutWeightElement(1.0F, true);
        Object onSpokenChange = $composer.rememberedValue();
        if (onSpokenChange == empty) {
          onSpokenChange = new EditorFieldSetter(spokenText, (byte) 12);
          $composer.updateRememberedValue(onSpokenChange);
        }
        TextFieldKt.OutlinedTextField(spoken, (Function1) onSpokenChange, inputWeight, false, null, FormLabels.inputLabel, null, null,
            null, null, false, 3, 0, inputShape, null, $composer, 12582960, 100663296, 6029176);
        // The speak callback captures the recognizer launcher, so it is rebuilt when the launcher
        // instance changes.
        boolean speakChanged = $composer.changedInstance(recog);
        Object onSpeak = $composer.rememberedValue();
        if (speakChanged || onSpeak == empty) {
          onSpeak = new SpeakClick(recog, partialText, (byte) 0);
          $composer.updateRememberedValue(onSpeak);
        }
        PollUi.showToggleButton("\ud83c\udfa4", "Einsprechen", false, (Function0) onSpeak, $composer, 54, 4);
        // The read button shows an ellipsis while listening is true and an arrow otherwise.
        String readIcon = ((Boolean) listening.getValue()).booleanValue() ? "\u2026" : "\u2192";
        // The read button is enabled only when the input holds non-blank text.
        boolean enabled = Strings.nonBlankOrNull((String) spokenText.getValue()) != null;
        boolean readChanged = $composer.changedInstance(scope) | $composer.changedInstance(context);
        Object onRead = $composer.rememberedValue();
        if (readChanged || onRead == empty) {
          onRead = new ReadDraftClick(spokenText, scope, listening, partialText, context, titleState, locationState, noteState, emojiState,
              allDayState, dateState, hourState, minuteState, durationState, imageUrlState, flyerLinkState);
          $composer.updateRememberedValue(onRead);
        }
        PollUi.showToggleButton(readIcon, "Lesen", enabled, (Function0) onRead, $composer, 48, 0);
        // Closes the input row; the hint below is placed in the enclosing input column.
        $composer.endNode();
        String partialLine = (String) partialText.getValue();
        // An interim recognition result, when present, replaces the static hint.
        String hint = partialLine == null ? "\u2728 Link oder Satz \u2192 Entwurf. OpenAI liest mit." : partialLine;
        long hintSize = TextUnitKt.getSp(12);
        TextKt.Text(hint, null, ThemeColors.getSecondaryColor(), hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
            24576, 0, 262122);
        // Closes the new-only input column, before its replace group is closed.
        $composer.endNode();
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-193565016);
        $composer.endReplaceGroup();
      }
      // The details column holds title, date/time, all-day, location and note, with 12 spacing; it
      // is closed after the note field.
      Modifier detailsModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
      MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12.0F), columnAlignStart, $composer, 6);
      int detailsHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap detailsLocals = $composer.getCurrentCompositionLocalMap();
      Modifier detailsMaterialized = ComposedModifierKt.materializeModifier($composer, detailsModifier);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, detailsPolicy);
      Updater.set(setResolvedLocals, $composer, detailsLocals);
      ComposeEmitter.setCompositeKeyHash(detailsHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, detailsMaterialized);
      MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(10.0F), alignCenter, $composer, 54);
      int titleRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap titleRowLocals = $composer.getCurrentCompositionLocalMap();
      Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, titleRowPolicy);
      Updater.set(setResolvedLocals, $composer, titleRowLocals);
      ComposeEmitter.setCompositeKeyHash(titleRowHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, titleRowMaterialized);
      String emoji = (String) emojiState.getValue();
      TextStyle emojiStyle = new TextStyle(0L, TextUnitKt.getSp(22), null, 0L, 3, 0, 0L, 16744445);
      Shape emojiShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
      // The emoji field is a fixed 70 wide and uses a 22 sp text style; the title field beside it
      // takes the remaining width through weight 1.
      Modifier emojiModifier = SizeKt.width(modifierBase, 70.0F);
      Object onEmojiChange = $composer.rememberedValue();
      if (onEmojiChange == empty) {
        onEmojiChange = new EditorFieldSetter(emojiState, (byte) 13);
        $composer.updateRememberedValue(onEmojiChange);
      }
      // The field's label lambda is built from the title and open states, so the label can reflect
      // them.
      TextFieldKt.OutlinedTextField(emoji, (Function1) onEmojiChange, emojiModifier, false, emojiStyle,
          ComposableLambdaKt.rememberComposableLambda(-1588584313, true, new EmojiFieldLabel(titleState, openState, (byte) 0), $composer, 0), null, null, null, null, true, 0, 0,
          emojiShape, null, $composer, 12583344, 12582912, 6160216);
      String title = (String) titleState.getValue();
      // The title field and the note field are given identically configured KeyboardSettings.
      KeyboardOptions titleKeyboard = new KeyboardOptions(3, 0, 0, 126);
      Shape titleShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
      LayoutWeightElement titleWeight = new LayoutWeightElement(1.0F, true);
      Object onTitleChange = $composer.rememberedValue();
      if (onTitleChange == empty) {
        onTitleChange = new EditorFieldSetter(titleState, (byte) 14);
        $composer.updateRememberedValue(onTitleChange);
      }
      TextFieldKt.OutlinedTextField(title, (Function1) onTitleChange, titleWeight, false, null, FormLabels.titleLabel, null, null,
          titleKeyboard, null, true, 0, 0, titleShape, null, $composer, 12582960, 12779520, 6127480);
      $composer.endNode();
      // The date/time row aligns its chips to the top, and is closed after the optional time chip.
      MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), alignTop, $composer, 6);
      int dateRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap dateRowLocals = $composer.getCurrentCompositionLocalMap();
      Modifier dateRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, dateRowPolicy);
      Updater.set(setResolvedLocals, $composer, dateRowLocals);
      ComposeEmitter.setCompositeKeyHash(dateRowHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, dateRowMaterialized);
      // formatDisplayDate turns the stored date string into the label text, which gets a calendar
      // icon prefix.
      String dateLabel = "\ud83d\udcc5  ".concat(DateUtils.formatDate((String) dateState.getValue()));
      Object onDateClick = $composer.rememberedValue();
      if (onDateClick == empty) {
        // Every click callback that only sets one flag is built once and never rebuilt, because
        // the state object it captures keeps the same identity.
        onDateClick = new ShowDialogClick(dateSelected, (byte) 0);
        $composer.updateRememberedValue(onDateClick);
      }
      TextChip(dateLabel, (Function0) onDateClick, $composer, 48);
      // All-day events show no time chip. Both branches still open a group with their own key, and
      // the endReplaceGroup after the if closes whichever one was opened.
      if (!(Boolean) allDayState.getValue()) {
        $composer.startReplaceGroup(-1247431958);
        // Zero-pads both fields to two digits: hour 9 and minute 5 become "09:05" after the clock
        // icon.
        String timeLabel = String.format("\ud83d\udd52  %02d:%02d",
            Arrays.copyOf(new Object[]{Integer.valueOf(((Number) hourState.getValue()).intValue()),
            Integer.valueOf(((Number) minuteState.getValue()).intValue())}, 2));
        Object onTimeClick = $composer.rememberedValue();
        if (onTimeClick == empty) {
          onTimeClick = new ShowDialogClick(timeSelected, (byte) 1);
          $composer.updateRememberedValue(onTimeClick);
        }
        TextChip(timeLabel, (Function0) onTimeClick, $composer, 48);
      } else {
        $composer.startReplaceGroup(-15622567);
      }
      $composer.endReplaceGroup();
      $composer.endNode();
      // Toggling all-day changes only the flag; the hour and minute states keep their values and
      // are still passed to save.
      boolean allDay = (Boolean) allDayState.getValue();
      Object onAllDayChange = $composer.rememberedValue();
      if (onAllDayChange == empty) {
        onAllDayChange = new EditorFieldSetter(allDayState, (byte) 11);
        $composer.updateRememberedValue(onAllDayChange);
      }
      LabeledSwitch("\u2600\ufe0f  Ganzt\u00e4gig", allDay, (Function1) onAllDayChange, $composer, 390);
      String location = (String) locationState.getValue();
      Shape locationShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
      Modifier locationModifier = SizeKt.fillMaxWidth(modifierBase);
      Object onLocationChange = $composer.rememberedValue();
      if (onLocationChange == empty) {
        onLocationChange = new EditorFieldSetter(locationState, (byte) 15);
        $composer.updateRememberedValue(onLocationChange);
      }
      // The location field fills the width and uses the location label.
      TextFieldKt.OutlinedTextField(location, (Function1) onLocationChange, locationModifier, false, null, FormLabels.locationLabel,
          null, null, null, null, true, 0, 0, locationShape, null, $composer, 12583344, 12582912, 6160248);
      String note = (String) noteState.getValue();
      KeyboardOptions noteKeyboard = new KeyboardOptions(3, 0, 0, 126);
      Shape noteShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
      Modifier noteModifier = SizeKt.fillMaxWidth(modifierBase);
      Object onNoteChange = $composer.rememberedValue();
      if (onNoteChange == empty) {
        onNoteChange = new EditorFieldSetter(noteState, (byte) 16);
        $composer.updateRememberedValue(onNoteChange);
      }
      // The note field fills the width. Its single-line argument is false, unlike the title and
      // location fields, so it can take several lines.
      TextFieldKt.OutlinedTextField(note, (Function1) onNoteChange, noteModifier, false, null, FormLabels.noteLabel, null, null,
          noteKeyboard, null, false, 4, 0, noteShape, null, $composer, 12583344, 100859904, 5996408);
      // Closes the details column; the audience column follows as a sibling inside the form.
      $composer.endNode();
      Modifier audienceModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
      MeasurePolicy audiencePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12.0F), columnAlignStart, $composer, 6);
      int audienceHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap audienceLocals = $composer.getCurrentCompositionLocalMap();
      Modifier audienceMaterialized = ComposedModifierKt.materializeModifier($composer, audienceModifier);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, audiencePolicy);
      Updater.set(setResolvedLocals, $composer, audienceLocals);
      ComposeEmitter.setCompositeKeyHash(audienceHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, audienceMaterialized);
      // The group row scrolls horizontally with its own remembered scroll state, so a long list of
      // groups does not wrap.
      Modifier groupRowModifier = ScrollKt.horizontalScroll(modifierBase, ScrollKt.rememberScrollState($composer));
      MeasurePolicy groupRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), alignTop, $composer, 6);
      int groupRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap groupRowLocals = $composer.getCurrentCompositionLocalMap();
      Modifier groupRowMaterialized = ComposedModifierKt.materializeModifier($composer, groupRowModifier);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, groupRowPolicy);
      Updater.set(setResolvedLocals, $composer, groupRowLocals);
      ComposeEmitter.setCompositeKeyHash(groupRowHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, groupRowMaterialized);
      // The loop is wrapped in a replace group, so the number of chips can change between
      // compositions without disturbing the nodes emitted after it.
      $composer.startReplaceGroup(519970709);
      // The groups are iterated by index over a snapshot of the list taken at this point.
      List allGroups = AppCache.getActiveEntries();
      int groupCount = allGroups.size();
      int index = 0;
      while (index < groupCount) {
        Object item = allGroups.get(index);
        index++;
        CacheEntry group = (CacheEntry) item;
        String groupLabel = group.label();
        // A chip is selected when its group id is in the current id set; clicking goes through the
        // per-group callback, which captures the group and the set state.
        boolean selected = ((Set) groupIdsState.getValue()).contains(group.id);
        // The click callback is rebuilt when the group instance differs from the one remembered at
        // this position.
        boolean groupChanged = $composer.changedInstance(group);
        Object onGroupClick = $composer.rememberedValue();
        if (groupChanged || onGroupClick == empty) {
          onGroupClick = new sx(group, groupIdsState, (byte) 2);
          $composer.updateRememberedValue(onGroupClick);
        }
        Chips.selectableChip(groupLabel, selected, (Function0) onGroupClick, $composer, 0);
      }
      $composer.endReplaceGroup();
      $composer.endNode();
      // With no groups at all, a short muted notice says the event will be visible to no one
      // without a group. The repository is queried again here rather than reusing allGroups.
      if (AppCache.getActiveEntries().isEmpty()) {
        $composer.startReplaceGroup(429454249);
        long noGroupSize = TextUnitKt.getSp(14);
        TextKt.Text("Ohne Gruppe sieht ihn niemand.", null, ThemeColors.getSecondaryColor(), noGroupSize, null, 0L, null, null, 0L, 0, false,
            0, 0, null, $composer, 24582, 0, 262122);
      } else {
        $composer.startReplaceGroup(429527285);
      }
      $composer.endReplaceGroup();
      List candidates = AppCache.getContacts();
      // The invitee row is emitted only when candidates exist; otherwise an empty group with its
      // own key keeps the branch structure.
      if (!candidates.isEmpty()) {
        $composer.startReplaceGroup(429732846);
        Modifier inviteeRowModifier = ScrollKt.horizontalScroll(modifierBase, ScrollKt.rememberScrollState($composer));
        MeasurePolicy inviteeRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), alignTop, $composer, 6);
        int inviteeRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
        CompositionLocalMap inviteeRowLocals = $composer.getCurrentCompositionLocalMap();
        Modifier inviteeRowMaterialized = ComposedModifierKt.materializeModifier($composer, inviteeRowModifier);
        if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
          $composer.createNode(nodeConstructor);
        } else {
          $composer.useNode();
        }
        Updater.set(setMeasurePolicy, $composer, inviteeRowPolicy);
        Updater.set(setResolvedLocals, $composer, inviteeRowLocals);
        ComposeEmitter.setCompositeKeyHash(inviteeRowHash, $composer, setCompositeKeyHash, $composer);
        Updater.set(setModifier, $composer, inviteeRowMaterialized);
        $composer.startReplaceGroup(176367221);
        for (Contact candidate : (List<Contact>) candidates) {
          // The selected state picks the chip background (accent or surface) and the name color.
          boolean selected = ((Set) inviteeIdsState.getValue()).contains(candidate.id);
          Modifier clipped = ClipKt.clip(modifierBase, RectangleShapeKt.getRectangleShape());
          Modifier chipBackground = BackgroundKt.background(selected ? ThemeColors.getTertiaryColor() : ThemeColors.getBaseColor(), clipped);
          // The callback is built with the current selected flag, so it is rebuilt whenever that
          // flag flips or the candidate changes; otherwise it would hold an outdated selection
          // value.
          boolean candidateChanged = $composer.changed(selected) | $composer.changedInstance(candidate);
          Object onInviteeClick = $composer.rememberedValue();
          if (candidateChanged || onInviteeClick == empty) {
            onInviteeClick = new InviteeToggle((byte) 1, candidate, inviteeIdsState, selected);
            $composer.updateRememberedValue(onInviteeClick);
          }
          // Padding is applied after clickable, so the padded area is inside the click target; the
          // left padding is 4 and the right is 12.
          Modifier chipModifier = PaddingKt.padding(
              ClickableKt.clickable$default(chipBackground, false, null, (Function0) onInviteeClick, 15), 4.0F, 4.0F, 12.0F, 4.0F);
          MeasurePolicy chipPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), alignCenter, $composer, 54);
          int chipHash = Long.hashCode($composer.getCompositeKeyHashCode());
          CompositionLocalMap chipLocals = $composer.getCurrentCompositionLocalMap();
          Modifier chipMaterialized = ComposedModifierKt.materializeModifier($composer, chipModifier);
          if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
            $composer.createNode(nodeConstructor);
          } else {
            $composer.useNode();
          }
          Updater.set(setMeasurePolicy, $composer, chipPolicy);
          Updater.set(setResolvedLocals, $composer, chipLocals);
          ComposeEmitter.setCompositeKeyHash(chipHash, $composer, setCompositeKeyHash, $composer);
          Updater.set(setModifier, $composer, chipMaterialized);
          // Each chip shows a 28-wide avatar for the candidate id, followed by the candidate's
          // name in medium weight.
          PollUi.avatar(candidate.id, 28.0F, null, $composer, 48, 4);
          String name = candidate.name;
          long nameSize = TextUnitKt.getSp(15);
          FontWeight nameWeight = FontWeight.Companion.getMedium();
          TextKt.Text(name, null, selected ? -4294967296L : ThemeColors.getPrimaryColor(), nameSize, nameWeight, 0L, null, null, 0L, 0, false,
              0, 0, null, $composer, 1597440, 0, 262058);
          // Closes one invitee chip; the row and its replace group close after the loop.
          $composer.endNode();
        }
        $composer.endReplaceGroup();
        $composer.endNode();
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(430692885);
        $composer.endReplaceGroup();
      }
      // Open and approval are independent states. The approval switch below is simply hidden while
      // open is true, but its state is kept and still passed to save.
      boolean open = (Boolean) openState.getValue();
      Object onOpenChange = $composer.rememberedValue();
      if (onOpenChange == empty) {
        onOpenChange = new EditorFieldSetter(openState, (byte) 17);
        $composer.updateRememberedValue(onOpenChange);
      }
      LabeledSwitch("\ud83d\udc4b  Offen", open, (Function1) onOpenChange, $composer, 390);
      // Confirming acceptances only applies to events that are not open.
      if (!(Boolean) openState.getValue()) {
        $composer.startReplaceGroup(-1925763191);
        boolean requireApproval = (Boolean) approvalState.getValue();
        Object onApprovalChange = $composer.rememberedValue();
        if (onApprovalChange == empty) {
          onApprovalChange = new EditorFieldSetter(approvalState, (byte) 18);
          $composer.updateRememberedValue(onApprovalChange);
        }
        LabeledSwitch("\ud83d\udd12  Zusagen best\u00e4tigen", requireApproval, (Function1) onApprovalChange, $composer, 390);
      } else {
        $composer.startReplaceGroup(430940885);
      }
      $composer.endReplaceGroup();
      // Closes the audience column, which holds groups, invitees, the notice and both switches.
      $composer.endNode();
      Modifier imageRowModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
      MeasurePolicy imageRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), alignCenter, $composer, 54);
      int imageRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap imageRowLocals = $composer.getCurrentCompositionLocalMap();
      Modifier imageRowMaterialized = ComposedModifierKt.materializeModifier($composer, imageRowModifier);
      // The image row holds the status label, an optional remove button and the pick button.
      if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
        $composer.createNode(nodeConstructor);
      } else {
        $composer.useNode();
      }
      Updater.set(setMeasurePolicy, $composer, imageRowPolicy);
      Updater.set(setResolvedLocals, $composer, imageRowLocals);
      ComposeEmitter.setCompositeKeyHash(imageRowHash, $composer, setCompositeKeyHash, $composer);
      Updater.set(setModifier, $composer, imageRowMaterialized);
      // An image counts as present if bytes were picked, or if the event has an image id or a
      // flyer link and the image has not been dismissed. Example: no picked bytes, an imageId,
      // dismissed true gives false. Picked bytes give true regardless of dismissal.
      boolean hasImg;
      if ((byte[]) imageBytes.getValue() == null
          && (event.image == null && (String) flyerLinkState.getValue() == null || (Boolean) flyerDismissed.getValue())) {
        hasImg = false;
      } else {
        hasImg = true;
      }
      // The label checks in priority order: newly picked bytes, then a flyer link not dismissed,
      // then any image, and otherwise the plain image label.
      String imageLabel = (byte[]) imageBytes.getValue() != null ? "\ud83d\uddbc  Neues Bild gew\u00e4hlt"
          : (String) flyerLinkState.getValue() != null && !((Boolean) flyerDismissed.getValue()).booleanValue()
          ? "\ud83d\uddbc  Flyer aus dem Link" : hasImg ? "\ud83d\uddbc  Hat ein Bild" : "\ud83d\uddbc  Bild";
      long imageLabelSize = TextUnitKt.getSp(16);
      long imageLabelColor = ThemeColors.getPrimaryColor();
      // The label takes the remaining width through weight 1, so the buttons sit at the end of the
      // row.
      TextKt.Text(imageLabel, new LayoutWeightElement(1.0F, true), imageLabelColor, imageLabelSize, null, 0L, null, null, 0L, 0, false, 0,
          0, null, $composer, 24576, 0, 262120);
      // The remove button appears only while an image counts as present. Its callback captures the
      // picked bytes and the dismissed flag, and is created once.
      if (hasImg) {
        $composer.startReplaceGroup(1061583187);
        Object onRemoveImage = $composer.rememberedValue();
        if (onRemoveImage == empty) {
          onRemoveImage = new EditorImageAction(imageBytes, flyerDismissed, (byte) 2);
          $composer.updateRememberedValue(onRemoveImage);
        }
        ButtonKt.TextButton((Function0) onRemoveImage, null, false, null, null, null, FormLabels.removeImageLabel, $composer,
            805306374, 510);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-1450508692);
        $composer.endReplaceGroup();
      }
      // The pick callback captures the flyer launcher, so it is rebuilt if the launcher instance
      // changes.
      boolean pickChanged = $composer.changedInstance(flyer);
      Object onPickImage = $composer.rememberedValue();
      if (pickChanged || onPickImage == empty) {
        onPickImage = new PickFlyerClick(flyer, (byte) 0);
        $composer.updateRememberedValue(onPickImage);
      }
      // The pick button's label lambda receives hasImg, so its text can change once an image is
      // present.
      ButtonKt.TextButton((Function0) onPickImage, null, false, null, null, null,
          ComposableLambdaKt.rememberComposableLambda(-1626519751, true, new ImagePickLabel((byte) 0, hasImg), $composer, 0), $composer, 805306368, 510);
      $composer.endNode();
      // The vote link is shown only for new events when at least one group exists. Its callback
      // captures the title and the group selection.
      if (isNew && !AppCache.getActiveEntries().isEmpty()) {
        $composer.startReplaceGroup(-188302921);
        long voteSize = TextUnitKt.getSp(15);
        FontWeight voteWeight = FontWeight.Companion.getSemiBold();
        long voteColor = ThemeColors.getTertiaryColor();
        Modifier voteClip = ClipKt.clip(modifierBase, RectangleShapeKt.getRectangleShape());
        Object onVote = $composer.rememberedValue();
        if (onVote == empty) {
          onVote = new EditorImageAction(titleState, groupIdsState, (byte) 1);
          $composer.updateRememberedValue(onVote);
        }
        // Padding is applied after clickable, so the 8 padding on each side is part of the tap
        // area.
        TextKt.Text("\ud83d\uddf3\ufe0f  Abstimmen lassen  \u203a",
            PaddingKt.padding(ClickableKt.clickable$default(voteClip, false, null, (Function0) onVote, 15), 8.0F, 8.0F),
            voteColor, voteSize, voteWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262056);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-188026680);
        $composer.endReplaceGroup();
      }
      // A non-null error shows as a warning line; a null error takes the empty branch with its own
      // group key.
      String error = (String) errorMessage.getValue();
      if (error == null) {
        $composer.startReplaceGroup(-188002501);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-188002500);
        String errorLine = "\u26a0\ufe0f  ".concat(error);
        long errorSize = TextUnitKt.getSp(14);
        long errorColor = ThemeColors.getPrimaryColor();
        TextKt.Text(errorLine, PaddingKt.padding$default(modifierBase, 6.0F, 0.0F, 2), errorColor, errorSize, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
        $composer.endReplaceGroup();
      }
      // Closes the scrolling form column, so the save button below stays visible while the form
      // scrolls.
      $composer.endNode();
      Modifier saveModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierBase), 14.0F);
      // The save callback receives every form state plus busy, errorMessage and the original
      // event. It is rebuilt when the scope or the event instance changes.
      boolean saveChanged = $composer.changedInstance(scope) | $composer.changedInstance(event);
      Object onSave = $composer.rememberedValue();
      if (saveChanged || onSave == empty) {
        onSave = new SaveEventClick(scope, busy, errorMessage, event, allDayState, dateState, hourState, minuteState, durationState, titleState,
            locationState, noteState, openState, approvalState, emojiState, imageUrlState, groupIdsState, inviteeIdsState, imageBytes,
            flyerDismissed, flyerLinkState);
        $composer.updateRememberedValue(onSave);
      }
      // The button is enabled only when canSave holds. Its content lambda receives the editor and
      // busy, so the label can reflect both new/edit and an ongoing save.
      ButtonKt.Button((Function0) onSave, saveModifier, canSave, null, null, null, null, null,
          ComposableLambdaKt.rememberComposableLambda(-760960, true, new j4(editor, busy, (byte) 4), $composer, 0), $composer, 805306416, 504);
      // Closes the root column. The dialogs below are emitted after the layout, and only while
      // their flags are set.
      $composer.endNode();
      if ((Boolean) dateSelected.getValue()) {
        $composer.startReplaceGroup(-2041437895);
        // The picker starts at midnight UTC of the stored day, in epoch milliseconds. Using UTC
        // keeps the day from shifting, whatever the device zone.
        DatePickerState datePickerState = DatePickerKt.rememberDatePickerState(
            DateUtils.parseDate((String) dateState.getValue()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), $composer);
        Object onDismissDate = $composer.rememberedValue();
        if (onDismissDate == empty) {
          // The dismiss callback captures only dateSelected, so it is built once.
          onDismissDate = new qb(dateSelected, (byte) 28);
          $composer.updateRememberedValue(onDismissDate);
        }
        DatePickerKt.DatePickerDialog((Function0) onDismissDate,
            ComposableLambdaKt.rememberComposableLambda(1073883545, true, new DateConfirmButton(datePickerState, dateState, dateSelected, (byte) 0), $composer, 0), null, null,
            null, null, ComposableLambdaKt.rememberComposableLambda(45925474, true, new DatePickerContent(datePickerState, (byte) 0), $composer, 0), $composer, 100663350);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-2040789220);
        $composer.endReplaceGroup();
      }
      if ((Boolean) timeSelected.getValue()) {
        $composer.startReplaceGroup(-2040752423);
        // The time picker is seeded from the current hour and minute states each time the dialog
        // is shown.
        TimePickerState timePickerState = TimePickerKt.rememberTimePickerState(((Number) hourState.getValue()).intValue(),
            ((Number) minuteState.getValue()).intValue(), $composer);
        Object onDismissTime = $composer.rememberedValue();
        if (onDismissTime == empty) {
          onDismissTime = new qb(timeSelected, (byte) 29);
          $composer.updateRememberedValue(onDismissTime);
        }
        AndroidAlertDialog_androidKt.AlertDialog((Function0) onDismissTime,
            ComposableLambdaKt.rememberComposableLambda(-258572068, true, new TimeConfirmButton(timePickerState, hourState, minuteState, timeSelected, (byte) 0), $composer, 0),
            null, null, null, ComposableLambdaKt.rememberComposableLambda(-1975937119, true, new TimePickerContent(timePickerState, (byte) 0), $composer, 0), null, 0L, 0L, 0L,
            0L, null, $composer, 1572918, 16316);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-2040288260);
        $composer.endReplaceGroup();
      }
    } else {
      // When editor is unchanged and no run is forced, the whole body is skipped and the previous
      // output is kept.
      $composer.skipToGroupEnd();
    }
    // The restart scope is non-null only when this composition read state that can invalidate it.
    // The stored block re-invokes the screen with the same editor and $changed.
    RecomposeScopeImpl restartScope = $composer.endRestartGroup();
    if (restartScope != null) {
      restartScope.updateScope(new EditorRestart((byte) 0, $changed, editor));
    }
  }

  /**
   * Starts an import from a typed link or a picked Uri and feeds the results into the given
   * states. Only one import runs at a time, guarded by submitting.
   */
  public static final void importFlyerFromLink(CoroutineScope scope, MutableState submitting, MutableState errorState,
      Context context, MutableState titleState, MutableState dateState, MutableState hourState, MutableState minuteState,
      MutableState allDayState, MutableState locationState, MutableState noteState, MutableState urlState,
      MutableState groupIdsState, MutableState inviteeIdsState, MutableState imageBytes, MutableState flyerLinkState,
      String linkInput, Uri uri) {
    String url;
    // A null or blank link gives a null url, so a whitespace-only entry counts as no link.
    if (linkInput != null) {
      url = Strings.nonBlankOrNull(linkInput);
    } else {
      url = null;
    }
    // Returns early when there is neither a url nor a uri, or while an earlier import is still
    // running. Example: link of only spaces and a null uri does nothing.
    if (url == null && uri == null || (Boolean) submitting.getValue()) {
      return;
    }
    // submitting is set before the coroutine launches, so a second call made in the meantime
    // returns at the guard above. The old error is cleared, so a stale message does not remain
    // during the new attempt.
    submitting.setValue(Boolean.TRUE);
    errorState.setValue(null);
    // The block receives every target state and both inputs; errorState and submitting are passed
    // so it can report failure and release the guard.
    Launcher.launch(scope, null, new DraftImportJob(uri, url, context, titleState, dateState, hourState, minuteState, allDayState,
        locationState, noteState, urlState, groupIdsState, inviteeIdsState, imageBytes, errorState, flyerLinkState, submitting,
        null), 3);
  }

  /**
   * A clickable rounded text card used for the date and time chips. Only label is compared for
   * change; onClick's change bits come from the caller through $changed.
   */
  public static final void TextChip(String label, Function0 onClick, Composer $composer, int $changed) {
    $composer.startRestartGroup(856985981);
    // The label compares by equality: 4 means changed, 2 means same.
    int $dirty = $changed | ($composer.changed(label) ? 4 : 2);
    // 0x13 covers the force bit, the label's same bit and onClick's same bit. The value 18 (16 +
    // 2) means both are reported unchanged, which skips the body. The callers pass 48, which puts
    // 16 into onClick's bits.
    if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      long fontSize = TextUnitKt.getSp(16);
      FontWeight weight = FontWeight.Companion.getMedium();
      long textColor = ThemeColors.getPrimaryColor();
      // The shape is clipped first and the surface color is painted inside it, so the background
      // follows the rounded shape.
      Modifier cardModifier = BackgroundKt.background(ClipKt.clip(Modifier.Companion, RectangleShapeKt.getRectangleShape()),
          ThemeColors.getBaseColor(), RectangleShapeKt.getRectangleShape());
      // Padding is applied after clickable, so the 14 by 10 padding is part of the tap area. The
      // label's change bits are forwarded through $dirty & 0xe.
      TextKt.Text(label, PaddingKt.padding(ClickableKt.clickable$default(cardModifier, false, null, onClick, 15), 14.0F, 10.0F),
          textColor, fontSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x186000, 0, 262056);
    } else {
      $composer.skipToGroupEnd();
    }
    RecomposeScopeImpl restartScope = $composer.endRestartGroup();
    if (restartScope != null) {
      // The stored block re-runs the chip with the same label, click action and $changed.
      restartScope.block = new ux(label, onClick, $changed, (byte) 1);
    }
  }

  /**
   * A full-width row with a weighted label and a trailing switch. checked is compared here;
   * onCheckedChange is compared only when the caller leaves its bits open.
   */
  public static final void LabeledSwitch(String label, boolean checked, Function1 onCheckedChange, Composer $composer,
      int $changed) {
    $composer.startRestartGroup(-1286054373);
    // checked is compared as a boolean: 32 means changed, 16 means same.
    int $dirty = ($composer.changed(checked) ? 32 : 16) | $changed;
    // The callers pass 390, whose 0x180 bits are already set, so this comparison is skipped and
    // the caller's bits stand for onCheckedChange.
    if (($changed & 0x180) == 0) {
      $dirty |= $composer.changedInstance(onCheckedChange) ? 256 : 128;
    }
    // 0x93 covers the force bit, label, checked and the callback's same bit; 146 means all three
    // are unchanged. Example: $changed 390 with checked unchanged gives 390 | 16, masked to 146,
    // so the body is skipped. If checked flips, bit 32 replaces 16 and the body runs.
    if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
      Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
      Alignment verticalAlignment = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
      int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
      $composer.startReusableNode();
      if ($composer.getInserting()) {
        $composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        $composer.useNode();
      }
      Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowMeasurePolicy);
      Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
      Integer keyHash = hashCode;
      Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
      Updater.init($composer);
      Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
      long fontSize = TextUnitKt.getSp(16);
      long textColor = ThemeColors.getPrimaryColor();
      // A weight of 1 lets the label take all free width, which pushes the switch to the row's
      // end.
      TextKt.Text(label, new LayoutWeightElement(1.0F, true), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
          24582, 0, 262120);
      // Shifting right by 3 and masking with 0x7e moves the checked and callback bits into the
      // toggle's first two parameter positions.
      SwitchKt.Switch(checked, onCheckedChange, null, false, null, $composer, $dirty >> 3 & 0x7e);
      // Closes the row node opened by startReusableNode above.
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }
    RecomposeScopeImpl restartScope = $composer.endRestartGroup();
    if (restartScope != null) {
      // The stored block re-invokes the switch with the same label, checked value, callback and
      // $changed.
      restartScope.block = new SwitchRowRestart(label, checked, onCheckedChange, $changed, (byte) 0);
    }
  }

  // Dot product of row `row` of a with column `column` of b, both 4x4 row-major.
  public static final float dotProductRow(float[] a, int row, float[] b, int column) {
    // row << 2 is row * 4, the start of that row. Example: row 2 starts at index 8 and reads
    // a[8..11]; b is read at column, 4 + column, 8 + column and 12 + column.
    int base = row << 2;
    return a[base] * b[column] + a[base + 1] * b[4 + column] + a[base + 2] * b[8 + column] + a[base + 3] * b[12 + column];
  }

  // Replaces result with other x result.
  public static final void multiplyMatrix4(float[] result, float[] other) {
    // All sixteen products are computed into locals before anything is written, because result is
    // both an input and the output. Writing result[0] first would corrupt every later dot product
    // that reads column 0.
    float r0c0 = dotProductRow(other, 0, result, 0);
    float r0c1 = dotProductRow(other, 0, result, 1);
    float r0c2 = dotProductRow(other, 0, result, 2);
    float r0c3 = dotProductRow(other, 0, result, 3);
    float r1c0 = dotProductRow(other, 1, result, 0);
    float r1c1 = dotProductRow(other, 1, result, 1);
    float r1c2 = dotProductRow(other, 1, result, 2);
    float r1c3 = dotProductRow(other, 1, result, 3);
    float r2c0 = dotProductRow(other, 2, result, 0);
    float r2c1 = dotProductRow(other, 2, result, 1);
    float r2c2 = dotProductRow(other, 2, result, 2);
    float r2c3 = dotProductRow(other, 2, result, 3);
    float r3c0 = dotProductRow(other, 3, result, 0);
    float r3c1 = dotProductRow(other, 3, result, 1);
    float r3c2 = dotProductRow(other, 3, result, 2);
    float r3c3 = dotProductRow(other, 3, result, 3);
    // The products are written back in row-major order: row r occupies indices 4r to 4r + 3.
    result[0] = r0c0;
    result[1] = r0c1;
    result[2] = r0c2;
    result[3] = r0c3;
    result[4] = r1c0;
    result[5] = r1c1;
    result[6] = r1c2;
    result[7] = r1c3;
    result[8] = r2c0;
    result[9] = r2c1;
    result[10] = r2c2;
    result[11] = r2c3;
    result[12] = r3c0;
    result[13] = r3c1;
    result[14] = r3c2;
    result[15] = r3c3;
  }

  /**
   * Pre-multiplies matrix by a translation, giving matrix = T x matrix in place. workingMatrix is
   * scratch space supplied by the caller, and its contents are overwritten.
   */
  public static final void translateMatrix(float[] matrix, float x, float y, float[] workingMatrix) {
    // The working matrix is reset before translating, so nothing left from a previous use leaks
    // into T.
    Matrix.reset(workingMatrix);
    Matrix.translate(workingMatrix, x, y);
    // The translation is passed as other, so it ends up on the left of the product.
    multiplyMatrix4(matrix, workingMatrix);
  }

  // Throws for every bit set in mask0 but not in seen1.
  public static final void throwMissingFields(int seen1, int mask0, SerialDescriptor descriptor) {
    // Always throws; the loop only collects the names for the message.
    ArrayList missingFields = new ArrayList<>();
    // A field is missing when its bit is set in mask0 and clear in seen1. Example: mask0 0b111 and
    // seen1 0b101 give 0b010, so only element 1 is named.
    int missingMask = mask0 & ~seen1;
    for (int i = 0; i < 32; i++) {
      if ((missingMask & 1) != 0) {
        missingFields.add(descriptor.getElementName(i));
      }
      // The unsigned shift moves zeros in from the top, so a set sign bit is reported once, at
      // index 31, instead of repeating.
      missingMask >>>= 1;
    }
    String serialName = descriptor.getSerialName();
    // One name gives the singular message. Any other count, including zero when nothing is
    // missing, gives the plural form with the list printed.
    String message = missingFields.size() == 1
        ? "Field '" + (String) missingFields.get(0) + "' is required for type with serial name '" + serialName
        + "', but it was missing"
        : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
    // The exception carries the message, the list of names and the serial name, so a caller can
    // inspect the missing fields without parsing the message.
    throw new MissingFieldException(missingFields, message, null);
  }

  public static final Quad toQuad(Quad source) {
    // Copies the four fields into a new Quad in the same order: first, second, third, fourth.
    return new Quad(source.first, source.second, source.third, source.fourth);
  }
}
