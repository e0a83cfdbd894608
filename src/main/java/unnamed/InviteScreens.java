/*
 * Builds three Compose screens by hand-driving the composer: an invite-code entry screen, a dialog
 * for choosing the device calendar to mirror, and a settings screen. It also holds two small
 * helpers: one turns a text offset into a layout line, the other parses an HTTP-style status line.
 * The screens share app-wide state read from AccountController, CalendarMirror and AppCache, and
 * keep their own state in remembered slots. Every startRestartGroup, startReplaceGroup and
 * startReusableNode must be closed by a matching end call, and the rememberedValue reads must keep
 * the same order on every pass. Coroutine work runs through InviteFetch and RedeemFetch, which
 * clear the busy flag when they finish.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.Layout;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import kotlin.Result;
import okhttp3.internal.http.StatusLine;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
/**
 * Every member except resolve is static, so no instance is needed for the screens or helpers;
 * resolve is the only member left for subclasses to implement.
 */
public abstract class InviteScreens {
   // Entry screen: the invite code first, then the name under which the user joins.
   public static final void InviteCodeScreen(int changed, Composer composer) {
      // Opens the restart group that endRestartGroup closes at the bottom of the method; the
      // recompose scope returned there re-runs this function with the same changed flags.
      composer.startRestartGroup(1819109242);
      // When the changed bits allow skipping, the whole body is replaced by skipToGroupEnd, so
      // none of the remembered slots below are read or written on that pass.
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         // Each rememberedValue call advances the composer's slot cursor, so these remember blocks
         // must keep this exact order on every composition; reordering or making one conditional
         // would hand each state the wrong slot.
         Object scopeSlot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (scopeSlot == empty) {
            // The coroutine scope is created once and reused across recompositions; every submit
            // callback below launches its work in it.
            scopeSlot = EffectsKt.rememberCoroutineScope(composer, 0);
            composer.updateRememberedValue(scopeSlot);
         }

         CoroutineScope scope = (CoroutineScope)scopeSlot;
         Object codeSlot = composer.rememberedValue();
         if (codeSlot == empty) {
            // The code field starts empty; a blank code keeps the submit button disabled unless a
            // pending token exists.
            codeSlot = SnapshotStateKt.mutableStateOf("");
            composer.updateRememberedValue(codeSlot);
         }

         MutableState code = (MutableState)codeSlot;
         Object inviteSlot = composer.rememberedValue();
         if (inviteSlot == empty) {
            // A null invite means the screen is in the code stage, and a non-null invite switches
            // it to the name stage; most branches below key off this single value.
            inviteSlot = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(inviteSlot);
         }

         MutableState inviteState = (MutableState)inviteSlot;
         Object firstNameSlot = composer.rememberedValue();
         if (firstNameSlot == empty) {
            firstNameSlot = SnapshotStateKt.mutableStateOf("");
            composer.updateRememberedValue(firstNameSlot);
         }

         MutableState firstName = (MutableState)firstNameSlot;
         Object lastNameSlot = composer.rememberedValue();
         if (lastNameSlot == empty) {
            lastNameSlot = SnapshotStateKt.mutableStateOf("");
            composer.updateRememberedValue(lastNameSlot);
         }

         MutableState lastName = (MutableState)lastNameSlot;
         Object busySlot = composer.rememberedValue();
         if (busySlot == empty) {
            // Busy is the single guard against overlapping requests: both submit functions return
            // early while it is true, and the buttons are disabled from it.
            busySlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(busySlot);
         }

         MutableState busy = (MutableState)busySlot;
         Object errorSlot = composer.rememberedValue();
         if (errorSlot == empty) {
            // A null error hides the warning row; submit functions reset it to null before each
            // new request.
            errorSlot = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(errorSlot);
         }

         MutableState error = (MutableState)errorSlot;
         Object tokenSlot = composer.rememberedValue();
         if (tokenSlot == empty) {
            // A non-null pending token makes redeemInviteCode skip the code lookup and go straight
            // to submitInviteCode, and it also counts as valid input for enabling the button.
            tokenSlot = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(tokenSlot);
         }

         MutableState pendingToken = (MutableState)tokenSlot;
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The current user value is used only as the key of the launched effect, so the effect
         // restarts each time that value changes.
         String userKey = (String)AccountController.pendingInvite.getValue();
         // The effect object is rebuilt only when the scope or context instance changes; otherwise
         // the remembered instance is reused, so the launched effect sees a stable block.
         boolean effectChanged = composer.changedInstance(scope) | composer.changedInstance(context);
         Object effectSlot = composer.rememberedValue();
         Object effect;
         if (!effectChanged && effectSlot != empty) {
            effect = effectSlot;
         } else {
            // The trailing null is the callback's initial continuation; the callback receives
            // every piece of screen state so it can update code, invite, token, names, busy and
            // error itself.
            effect = new InviteCodeCallback(code, inviteState, scope, pendingToken, busy, error, context, firstName, lastName, null);
            composer.updateRememberedValue(effect);
         }

         EffectsKt.LaunchedEffect(userKey, (Function2)effect, composer, 0);
         FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
         // The order of the modifier chain matters: the background is applied to the full size
         // first, so it also paints under the status and navigation bar insets. The padding is
         // then added inside the scroll, so the 28 horizontal padding scrolls with the content.
         Modifier columnModifier = PaddingKt.padding$default(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background(fillMaxSize, ThemeColors.getBaseColor(), RectangleShapeKt.getRectangleShape()))), ScrollKt.rememberScrollState(composer), true), 28.0F, 0.0F, 2);
         Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
         // The children are spaced 16 apart and centred horizontally; the spacing arrangement is
         // built fresh on each pass.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(16.0F, true, new ErrorReporter((byte)2)), centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         // A reusable node is either created on first insertion or reused afterwards, and the four
         // Updater.set calls then push policy, locals, key hash and modifier into it; end(true) at
         // the bottom closes this node.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
         Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
         Integer boxedKeyHash = keyHash;
         Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
         // The composite key hash has to be applied after it is set so the node carries it for
         // state saving.
         Updater.init(composer);
         Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 70.0F));
         TextKt.Text("\ud83e\udea9", null, 0L, TextUnitKt.getSp(64), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
         long titleSize = TextUnitKt.getSp(32);
         FontWeight titleWeight = FontWeight.Companion.getExtraBold();
         TextKt.Text("Everything Friends", null, ThemeColors.getPrimaryColor(), titleSize, titleWeight, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261034);
         // The pending-join text appears only when the account controller holds one. Each branch
         // opens its own replace group key so the slot table never mixes the two shapes, and both
         // share the end call after the if.
         String pendingJoin = (String)AccountController.pendingJoin.getValue();
         if (pendingJoin == null) {
            composer.startReplaceGroup(1156813098);
         } else {
            composer.startReplaceGroup(1156813099);
            long pendingJoinSize = TextUnitKt.getSp(15);
            TextKt.Text(pendingJoin, null, ThemeColors.getPrimaryColor(), pendingJoinSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
         }

         composer.endReplaceGroup();
         // The invite is read once here and reused below for the stage branch, the enable rule,
         // the button content and the reset and alternative rows, so they all agree within one
         // pass.
         InviteState invite = (InviteState)inviteState.getValue();
         // Code stage: a hint, then a single large bold field for the invite code.
         if (invite == null) {
            composer.startReplaceGroup(1156973648);
            long hintSize = TextUnitKt.getSp(16);
            TextKt.Text("Gib den Code aus deiner Einladung ein.", null, ThemeColors.getSecondaryColor(), hintSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            String codeValue = (String)code.getValue();
            long codeSize = TextUnitKt.getSp(24);
            FontWeight codeWeight = FontWeight.Companion.getBold();
            TextStyle codeStyle = new TextStyle(0L, codeSize, codeWeight, 0L, 3, 0, 0L, 16744409);
            KeyboardOptions codeKeyboard = new KeyboardOptions(1, 0, 2, 116);
            boolean submitChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
               // This submit callback is rebuilt only when the scope or context changes; it
               // carries all states because redeemInviteCode may fall through to submitInviteCode.
               submitSlot = new RedeemCallback(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code, (byte)0);
               composer.updateRememberedValue(submitSlot);
            }

            Function1 onSubmit = (Function1)submitSlot;
            // The submit callback is wrapped as the code field's keyboard action, so submitting
            // from the keyboard follows the same path as the button.
            KeyboardActions codeActions = new KeyboardActions(null, onSubmit, null, 61);
            Shape codeShape = RoundedCornerShapeKt.RoundedCornerShape(18.0F);
            Modifier codeModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object onCodeChange = composer.rememberedValue();
            if (onCodeChange == empty) {
               // The setter writes typed text into the code state; it needs no key because the
               // state it closes over is itself remembered for the life of the screen.
               onCodeChange = new ValueAction(code, (byte)22);
               composer.updateRememberedValue(onCodeChange);
            }

            // The field shows whatever the code state holds, so clearing that state elsewhere also
            // clears the field.
            TextFieldKt.OutlinedTextField(codeValue, (Function1)onCodeChange, codeModifier, false, codeStyle, ScreenLambdas.CODE_LABEL, null, null, codeKeyboard, codeActions, true, 0, 0, codeShape, null, composer, 12583344, 12779520, 6061912);
            composer.endReplaceGroup();
         } else {
            // Name stage: an invite message, then first and last name fields.
            composer.startReplaceGroup(1157868680);
            Person inviter = invite.inviter;
            String inviterName;
            if (inviter != null) {
               // The name is built by joining the non-null parts with a space: first "Anna" and
               // last null gives "Anna", and both null gives an empty string rather than null, so
               // the inviter branch is still taken.
               inviterName = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{inviter.firstName, inviter.lastName}), " ", null, null, null, 62);
            } else {
               inviterName = null;
            }

            Person group = invite.group;
            String groupName;
            if (group != null) {
               groupName = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{group.firstName, group.lastName}), " ", null, null, null, 62);
            } else {
               groupName = null;
            }

            // Message choice: inviter and group both known gives the group invitation sentence;
            // only the inviter gives the plain invitation; no inviter but a pending token gives
            // the prompt asking how others should see the user; otherwise the code-accepted
            // sentence.
            String message = inviterName != null
                  ? groupName != null ? Strings.concat(inviterName, " l\u00e4dt dich in \u201e", groupName, "\u201c ein.")
                  : inviterName.concat(" l\u00e4dt dich ein.")
                  : (String)pendingToken.getValue() != null ? "Fast da \u2014 wie sollen dich die anderen sehen?"
                  : "Der Code stimmt.";
            long messageSize = TextUnitKt.getSp(18);
            FontWeight messageWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text(message, null, ThemeColors.getPrimaryColor(), messageSize, messageWeight, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261034);
            String firstNameValue = (String)firstName.getValue();
            KeyboardOptions firstNameKeyboard = new KeyboardOptions(2, 0, 6, 118);
            Shape firstNameShape = RoundedCornerShapeKt.RoundedCornerShape(18.0F);
            Modifier firstNameModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object onFirstNameChange = composer.rememberedValue();
            if (onFirstNameChange == empty) {
               onFirstNameChange = new ValueAction(firstName, (byte)23);
               composer.updateRememberedValue(onFirstNameChange);
            }

            // The first-name field passes null for keyboard actions, so only the last-name field
            // submits from the keyboard.
            TextFieldKt.OutlinedTextField(firstNameValue, (Function1)onFirstNameChange, firstNameModifier, false, null, ScreenLambdas.FIRST_NAME_LABEL, null, null, firstNameKeyboard, null, true, 0, 0, firstNameShape, null, composer, 12583344, 12779520, 6127480);
            String lastNameValue = (String)lastName.getValue();
            KeyboardOptions lastNameKeyboard = new KeyboardOptions(0, 0, 2, 119);
            boolean submitChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object submitSlot = composer.rememberedValue();
            if (submitChanged || submitSlot == empty) {
               // Same rebuild rule as the code-stage callback, but a separate instance sits in
               // this branch's own slot.
               submitSlot = new RedeemCallback(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code, (byte)1);
               composer.updateRememberedValue(submitSlot);
            }

            Function1 onSubmit = (Function1)submitSlot;
            KeyboardActions lastNameActions = new KeyboardActions(null, onSubmit, null, 61);
            Shape lastNameShape = RoundedCornerShapeKt.RoundedCornerShape(18.0F);
            Modifier lastNameModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object onLastNameChange = composer.rememberedValue();
            if (onLastNameChange == empty) {
               onLastNameChange = new ValueAction(lastName, (byte)24);
               composer.updateRememberedValue(onLastNameChange);
            }

            // The last-name field is wired to the submit callback, so finishing the last name from
            // the keyboard runs redeemInviteCode.
            TextFieldKt.OutlinedTextField(lastNameValue, (Function1)onLastNameChange, lastNameModifier, false, null, ScreenLambdas.LAST_NAME_LABEL, null, null, lastNameKeyboard, lastNameActions, true, 0, 0, lastNameShape, null, composer, 12583344, 12779520, 6061944);
            composer.endReplaceGroup();
         }

         // The warning row is composed only while an error message is set.
         String errorValue = (String)error.getValue();
         if (errorValue == null) {
            composer.startReplaceGroup(1159294307);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1159294308);
            // The message is prefixed with a fixed symbol and two spaces before it is shown
            // centred.
            String warning = "\u26a0\ufe0f  ".concat(errorValue);
            long warningSize = TextUnitKt.getSp(15);
            TextKt.Text(warning, null, ThemeColors.getPrimaryColor(), warningSize, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
            composer.endReplaceGroup();
         }

         boolean canSubmit;
         // The button is enabled only when not busy, when there is either a code for which
         // trimmedOrNull gives a value or a pending token, and, in the name stage, when
         // trimmedOrNull gives a value for the first name. Example: busy false, code "AB12", no
         // invite gives true; once an invite is set and the first name yields null, it gives
         // false.
         if (!(Boolean)busy.getValue() && (Strings.nonBlankOrNull((String)code.getValue()) != null || (String)pendingToken.getValue() != null)
               && (invite == null || Strings.nonBlankOrNull((String)firstName.getValue()) != null)) {
            canSubmit = true;
         } else {
            canSubmit = false;
         }

         Modifier buttonModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
         boolean clickChanged = composer.changedInstance(scope) | composer.changedInstance(context);
         Object clickSlot = composer.rememberedValue();
         if (clickChanged || clickSlot == empty) {
            // The button's click callback gets the same state set as the keyboard submit path and
            // is rebuilt under the same scope-or-context rule.
            clickSlot = new SubmitCallback(scope, pendingToken, busy, error, context, firstName, lastName, inviteState, code);
            composer.updateRememberedValue(clickSlot);
         }

         // The button label lambda is remembered with invite and busy, so its content can differ
         // between the stages and while a request runs.
         ButtonKt.Button((Function0)clickSlot, buttonModifier, canSubmit, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-290712492, true, new SubmitButtonContent(invite, busy, (byte)6), composer, 0), composer, 805306416, 504);
         // The reset text button appears only in the name stage; its action holds the invite and
         // token states, and its label lambda reads the token state.
         if (invite != null) {
            composer.startReplaceGroup(-516775948);
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == empty) {
               resetSlot = new ResetAction(inviteState, pendingToken, (byte)3);
               composer.updateRememberedValue(resetSlot);
            }

            ButtonKt.TextButton((Function0)resetSlot, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-135345835, true, new TextContent(pendingToken, (byte)5), composer, 0), composer, 805306374, 510);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1159953182);
            composer.endReplaceGroup();
         }

         // Code stage only: a text button bound to the context and the error state, disabled while
         // busy.
         if (invite == null) {
            composer.startReplaceGroup(1160107066);
            boolean notBusy = !(Boolean)busy.getValue();
            boolean contextChanged = composer.changedInstance(context);
            Object altSlot = composer.rememberedValue();
            if (contextChanged || altSlot == empty) {
               altSlot = new BoundAction(context, error, (byte)9);
               composer.updateRememberedValue(altSlot);
            }

            ButtonKt.TextButton((Function0)altSlot, null, notBusy, null, null, null, ScreenLambdas.ALT_BUTTON_LABEL, composer, 805306368, 506);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1160664446);
            composer.endReplaceGroup();
         }

         // Code stage only: an "oder" separator and an outlined alternative sign-in button that
         // receives the same states as the submit path and is disabled while busy.
         if (invite == null) {
            composer.startReplaceGroup(1160838852);
            long orSize = TextUnitKt.getSp(14);
            TextKt.Text("oder", null, ThemeColors.getSecondaryColor(), orSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            boolean notBusy = !(Boolean)busy.getValue();
            Modifier signInModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            boolean signInChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object signInSlot = composer.rememberedValue();
            if (signInChanged || signInSlot == empty) {
               AlternativeSignInAction signIn = new AlternativeSignInAction(scope, busy, error, context, pendingToken, firstName, lastName, inviteState);
               composer.updateRememberedValue(signIn);
               signInSlot = signIn;
            }

            ButtonKt.OutlinedButton((Function0)signInSlot, signInModifier, notBusy, null, null, null, ScreenLambdas.GOOGLE_BUTTON_LABEL, composer, 805306416);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1161202110);
            composer.endReplaceGroup();
         }

         // A bottom spacer of 24, then end(true) closes the column node opened above.
         SpacerKt.Spacer(composer, SizeKt.height(modifierCompanion, 24.0F));
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body read observable state; otherwise the
      // scope is given a block that re-invokes this screen with the same flags.
      RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new RecomposeAction(changed, (byte)9);
      }

   }

   /**
    * Starts the profile submission used once a pending token exists. It does nothing while busy;
    * otherwise it marks the screen busy, clears the error and launches InviteFetch, which gets the
    * busy and error states so it can clear busy and report failures itself.
    */
   public static final void submitInviteCode(CoroutineScope scope, MutableState busy, MutableState error, Context context, MutableState pendingToken, MutableState firstName, MutableState lastName, MutableState inviteState) {
      if ((Boolean)busy.getValue()) {
         return;
      }

      // Busy is set synchronously before the launch, so a second tap in the same frame hits the
      // guard above instead of starting a second request.
      busy.setValue(Boolean.TRUE);
      error.setValue(null);
      Launcher.launch(scope, null, new InviteFetch(context, pendingToken, firstName, lastName, inviteState, error, busy, null), 3);
   }

   /**
    * Handles submit from the field, keyboard or button. With a pending token it delegates to
    * submitInviteCode; otherwise it looks up the typed code through RedeemFetch, which can fill
    * the invite state and so move the screen into the name stage.
    */
   public static final void redeemInviteCode(CoroutineScope scope, MutableState pendingToken, MutableState busy, MutableState error, Context context, MutableState firstName, MutableState lastName, MutableState inviteState, MutableState code) {
      // With a pending token only the profile is still missing.
      if ((String)pendingToken.getValue() != null) {
         submitInviteCode(scope, busy, error, context, pendingToken, firstName, lastName, inviteState);
         return;
      }

      // The busy guard comes after the token check because submitInviteCode has its own guard;
      // checking it first would be redundant on that path.
      if ((Boolean)busy.getValue()) {
         return;
      }

      busy.setValue(Boolean.TRUE);
      error.setValue(null);
      // RedeemFetch receives the code state to read the typed value and the invite, name, error
      // and busy states to write back its outcome.
      Launcher.launch(scope, null, new RedeemFetch(code, inviteState, firstName, lastName, error, busy, null), 3);
   }

   // Dialog for choosing the device calendar that gets mirrored.
   public static final void CalendarSection(Function0 onDismiss, Composer composer, int changed) {
      // Same restart-group pairing as the invite screen; the recompose block at the end also
      // captures onDismiss.
      composer.startRestartGroup(-576439684);
      // The counter lives outside the skip check and starts at 0 on every pass, so it only ever
      // reflects the current recount.
      int matchingCount = 0;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object calendarsSlot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The calendar list is queried once and kept in an unkeyed slot, so calendars added while
         // the dialog stays open are not picked up until it is composed afresh.
         if (calendarsSlot == empty) {
            Object result;
            try {
               ArrayList<CalendarInfo> found = new ArrayList<>();
               // The projection order fixes the column indices read below: 0 is the id, 1 the
               // display name and 2 the account name.
               Cursor cursor = context.getContentResolver()
                     .query(CalendarContract.Calendars.CONTENT_URI,
                     new String[]{"_id", "calendar_displayName", "account_name"}, null, null, null);
               // A null cursor skips the loop and yields an empty, sorted list.
               if (cursor != null) {
                  try {
                     while (cursor.moveToNext()) {
                        // calendars of the app's own account are left out
                        if (!Intrinsics.areEqual(cursor.getString(2), "Everything Friends")) {
                           long id = cursor.getLong(0);
                           String displayName = cursor.getString(1);
                           String accountName = cursor.getString(2);
                           // Null display or account names become empty strings, so CalendarInfo
                           // never holds null text.
                           found.add(new CalendarInfo(id, displayName == null ? "" : displayName, accountName != null ? accountName : ""));
                        }
                     }
                  } catch (Throwable failure) {
                     // On a failure mid-read the cursor is closed while the original exception is
                     // kept, then rethrown to the outer catch.
                     CloseableKt.closeFinally(cursor, failure);
                     throw failure;
                  }

                  // On the normal path the cursor is closed once the loop is done.
                  cursor.close();
               }

               // The found calendars are returned in the order given by the comparator, not in
               // cursor order.
               result = CollectionsKt.sortedWith(found, new LambdaComparator((byte)13));
            } catch (Throwable failure) {
               result = new Result.Failure(failure);
            }

            // Any failure, such as the SecurityException a provider query throws without calendar
            // permission, becomes an empty list, so the dialog shows no choices instead of
            // crashing.
            calendarsSlot = (List)(result instanceof Result.Failure ? EmptyList.INSTANCE : result);
            composer.updateRememberedValue(calendarsSlot);
         }

         List calendars = (List)calendarsSlot;
         Object selectedSlot = composer.rememberedValue();
         if (selectedSlot == empty) {
            // The selection starts at the calendar currently mirrored, which may be null when
            // mirroring is off.
            selectedSlot = SnapshotStateKt.mutableStateOf(CalendarMirror.currentShareCalendarId());
            composer.updateRememberedValue(selectedSlot);
         }

         MutableState selectedCalendar = (MutableState)selectedSlot;
         Object accountSlot = composer.rememberedValue();
         // Initial account: the mirrored account if one is set, otherwise the id of the first
         // cache entry, otherwise null when the cache is empty.
         if (accountSlot == empty) {
            String account = (String)CalendarMirror.shareGroup.getValue();
            if (account == null) {
               CacheEntry firstEntry = (CacheEntry)CollectionsKt.firstOrNull(AppCache.getActiveEntries());
               if (firstEntry != null) {
                  account = firstEntry.id;
               } else {
                  account = null;
               }
            }

            accountSlot = SnapshotStateKt.mutableStateOf(account);
            composer.updateRememberedValue(accountSlot);
         }

         MutableState selectedAccount = (MutableState)accountSlot;
         // changed compares the selected id with the last pass, so the event count is recomputed
         // only when the selection changes or on first composition.
         boolean selectionChanged = composer.changed((Long)selectedCalendar.getValue());
         Object countSlot = composer.rememberedValue();
         if (selectionChanged || countSlot == empty) {
            Long calendarId = (Long)selectedCalendar.getValue();
            if (calendarId != null) {
               long id = calendarId.longValue();
               // events of the next 120 days in the selected calendar
               List events = CalendarMirror.INSTANCE.listInstances(context, DateUtils.startOfDay(DateUtils.today()), DateUtils.startOfDay(DateUtils.plusDays(DateUtils.today(), 120)));
               if (!events.isEmpty()) {
                  Iterator iterator = events.iterator();
                  while (iterator.hasNext()) {
                     // Counts events whose calendarId equals the selection, with a guard that
                     // throws if the int count wraps negative. Example: 5 events in the window, 2
                     // from the selected calendar, gives 2.
                     if (((CalendarInstance)iterator.next()).getCalendarId() == id && ++matchingCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                     }
                  }
               }
            }

            // With no selected calendar the stored count stays 0.
            countSlot = matchingCount;
            composer.updateRememberedValue(countSlot);
         }

         int eventCount = ((Number)countSlot).intValue();
         // The confirm button gets the selection and account states to apply them, plus onDismiss
         // to close the dialog; the dismiss button only gets the context and onDismiss.
         ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(1481035972, true, new ConfirmButton(context, onDismiss, selectedCalendar, selectedAccount, (byte)9), composer, 0);
         ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(710302406, true, new DismissButton(context, onDismiss, (byte)20), composer, 0);
         // The dialog body receives the list, the count and both selection states, so picking a
         // calendar there updates the state and triggers the recount above.
         ComposableLambda dialogText = ComposableLambdaKt.rememberComposableLambda(-445797943, true, new CalendarPickerList(calendars, eventCount, selectedCalendar, selectedAccount), composer, 0);
         AndroidAlertDialog_androidKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, ScreenLambdas.CALENDAR_DIALOG_TITLE, dialogText, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new CallbackRecomposeAction(onDismiss, changed, (byte)3);
      }

   }

   /**
    * Builds the settings screen from a fixed stack of cards: the profile, theme swatches, calendar
    * options, account rows, links, sign-out and delete, then an error line and a version line.
    * Dialog flags are remembered at the top and the dialogs are composed before the layout, so
    * they show whenever their flag is true; the layout itself nests reusable nodes that must each
    * be closed with endNode.
    */
   public static final void SettingsScreen(int changed, Composer composer) {
      // The four node setters are hoisted once and reused for every node emitted below.
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      Alignment centerVertically = Alignment.Companion.getCenterVertically();
      Alignment start = Alignment.Companion.getStart();
      composer.startRestartGroup(1465115891);
      if (composer.shouldExecute(changed != 0, changed & 1)) {
         // The profile may be null; the profile card, calendar card and account-linking row are
         // then skipped, and the blocked list falls back to empty.
         UserProfile profile = AppCache.getCurrentUser();
         Object scopeSlot = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (scopeSlot == empty) {
            scopeSlot = EffectsKt.rememberCoroutineScope(composer, 0);
            composer.updateRememberedValue(scopeSlot);
         }

         CoroutineScope scope = (CoroutineScope)scopeSlot;
         Object deleteDialogSlot = composer.rememberedValue();
         if (deleteDialogSlot == empty) {
            deleteDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(deleteDialogSlot);
         }

         MutableState deleteDialogVisible = (MutableState)deleteDialogSlot;
         Object deletingSlot = composer.rememberedValue();
         if (deletingSlot == empty) {
            deletingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(deletingSlot);
         }

         // Deleting and delete error are typed as read-only here; this screen only reads them,
         // while the delete confirm button writes them through the states it is handed.
         State deleting = (MutableState)deletingSlot;
         Object deleteErrorSlot = composer.rememberedValue();
         if (deleteErrorSlot == empty) {
            deleteErrorSlot = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(deleteErrorSlot);
         }

         State deleteError = (MutableState)deleteErrorSlot;
         Object linkErrorSlot = composer.rememberedValue();
         if (linkErrorSlot == empty) {
            linkErrorSlot = SnapshotStateKt.mutableStateOf(null);
            composer.updateRememberedValue(linkErrorSlot);
         }

         MutableState linkError = (MutableState)linkErrorSlot;
         Object blockedSlot = composer.rememberedValue();
         if (blockedSlot == empty) {
            blockedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(blockedSlot);
         }

         MutableState blockedExpanded = (MutableState)blockedSlot;
         Object calendarDialogSlot = composer.rememberedValue();
         if (calendarDialogSlot == empty) {
            calendarDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(calendarDialogSlot);
         }

         MutableState calendarDialogVisible = (MutableState)calendarDialogSlot;
         // The calendar dialog is composed only while its flag is true; its dismiss action is
         // remembered once because the flag state it closes over never changes.
         if ((Boolean)calendarDialogVisible.getValue()) {
            composer.startReplaceGroup(-772886894);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
               dismissSlot = new FlagAction(calendarDialogVisible, (byte)18);
               composer.updateRememberedValue(dismissSlot);
            }

            CalendarSection((Function0)dismissSlot, composer, 6);
         } else {
            composer.startReplaceGroup(1810339855);
         }

         // One end call closes whichever replace group the if opened.
         composer.endReplaceGroup();
         Object signOutDialogSlot = composer.rememberedValue();
         if (signOutDialogSlot == empty) {
            signOutDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(signOutDialogSlot);
         }

         MutableState signOutDialogVisible = (MutableState)signOutDialogSlot;
         // The sign-out confirmation dialog uses two dialog buttons bound to the same visibility
         // flag, and both close over that flag.
         if ((Boolean)signOutDialogVisible.getValue()) {
            composer.startReplaceGroup(1810440140);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
               dismissSlot = new FlagAction(signOutDialogVisible, (byte)19);
               composer.updateRememberedValue(dismissSlot);
            }

            AndroidAlertDialog_androidKt.AlertDialog((Function0)dismissSlot, ComposableLambdaKt.rememberComposableLambda(1132183593, true, new DialogButton(signOutDialogVisible, (byte)8), composer, 0), null,
                  ComposableLambdaKt.rememberComposableLambda(-1811398485, true, new DialogButton(signOutDialogVisible, (byte)9), composer, 0), ScreenLambdas.SIGN_OUT_DIALOG_TITLE, ScreenLambdas.SIGN_OUT_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer,
                  1772598, 16276);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1810965807);
            composer.endReplaceGroup();
         }

         // The delete dialog's confirm button gets the scope and the deleting and error states so
         // it can run the deletion and report back to this screen.
         if ((Boolean)deleteDialogVisible.getValue()) {
            composer.startReplaceGroup(1811024242);
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
               dismissSlot = new FlagAction(deleteDialogVisible, (byte)21);
               composer.updateRememberedValue(dismissSlot);
            }

            AndroidAlertDialog_androidKt.AlertDialog((Function0)dismissSlot, ComposableLambdaKt.rememberComposableLambda(-1381283768, true, new ConfirmButton(scope, deleteDialogVisible, deleting, deleteError, (byte)8), composer, 0), null,
                  ComposableLambdaKt.rememberComposableLambda(-29898550, true, new DialogButton(deleteDialogVisible, (byte)10), composer, 0), ScreenLambdas.DELETE_DIALOG_TITLE, ScreenLambdas.DELETE_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, null, composer,
                  1772598, 16276);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1812097679);
            composer.endReplaceGroup();
         }

         FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
         // The root column paints the background over the full size and pads only for the status
         // bar; the header stays fixed above the scrolling content.
         Modifier rootModifier = WindowInsetsPadding_androidKt.statusBarsPadding(BackgroundKt.background(fillMaxSize, ThemeColors.getBaseColor(), RectangleShapeKt.getRectangleShape()));
         Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getTop();
         MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rootPolicy);
         Updater.set(setLocals, composer, rootLocals);
         ComposeEmitter.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, rootMaterialized);
         // The header sits outside the scroll column, so it stays in place while the cards scroll.
         Headers.screenHeader("Einstellungen", null, composer, 6, 2);
         ScrollState scrollState = ScrollKt.rememberScrollState(composer);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The content scrolls, with 14 of horizontal padding and 24 at the bottom; the padding is
         // applied after the scroll modifier, so it moves with the content.
         Modifier contentModifier = PaddingKt.padding$default(PaddingKt.padding$default(ScrollKt.verticalScroll(modifierCompanion, scrollState, true), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte)2)), start, composer, 6);
         int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, contentPolicy);
         Updater.set(setLocals, composer, contentLocals);
         ComposeEmitter.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, contentMaterialized);
         // The profile card is a clickable row holding the avatar, a weighted name column and an
         // edit symbol.
         if (profile != null) {
            composer.startReplaceGroup(-2008304005);
            Modifier profileCard = SettingsWidgets.card(modifierCompanion, 0.0F, 3);
            Object profileClickSlot = composer.rememberedValue();
            if (profileClickSlot == empty) {
               profileClickSlot = new NoArgAction((byte)23);
               composer.updateRememberedValue(profileClickSlot);
            }

            Function0 onProfileClick = (Function0)profileClickSlot;
            // The clickable is chained after the card modifier, so the whole card area responds to
            // taps.
            Modifier profileModifier = profileCard.then(ClickableKt.clickable$default(Modifier.Companion, false, null, onProfileClick, 15));
            MeasurePolicy profilePolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte)2)), centerVertically, composer, 54);
            int profileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap profileLocals = composer.getCurrentCompositionLocalMap();
            Modifier profileMaterialized = ComposedModifierKt.materializeModifier(composer, profileModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, profilePolicy);
            Updater.set(setLocals, composer, profileLocals);
            ComposeEmitter.setCompositeKeyHash(profileKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, profileMaterialized);
            SettingsWidgets.avatar(profile.avatar, 54.0F, null, composer, 48, 4);
            // A weight of 1 lets the name column take all space left between the avatar and the
            // edit symbol.
            LayoutWeightElement nameWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, nameWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, namePolicy);
            Updater.set(setLocals, composer, nameLocals);
            ComposeEmitter.setCompositeKeyHash(nameKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, nameMaterialized);
            String displayName = profile.name;
            long nameSize = TextUnitKt.getSp(20);
            FontWeight nameWeightStyle = FontWeight.Companion.getBold();
            TextKt.Text(displayName, null, ThemeColors.getPrimaryColor(), nameSize, nameWeightStyle, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String username = profile.handle;
            // The @handle line appears only when a username exists.
            if (username == null) {
               composer.startReplaceGroup(-1272659243);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1272659242);
               String handle = "@".concat(username);
               long handleSize = TextUnitKt.getSp(14);
               TextKt.Text(handle, null, ThemeColors.getSecondaryColor(), handleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
               composer.endReplaceGroup();
            }

            // The first endNode closes the name column; the second, after the edit symbol, closes
            // the profile row.
            composer.endNode();
            long editSize = TextUnitKt.getSp(18);
            TextKt.Text("\u270e", null, ThemeColors.getOutlineColor(), editSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2007736581);
            composer.endReplaceGroup();
         }

         Modifier themeRowModifier = SettingsWidgets.card(modifierCompanion, 14.0F, 2);
         MeasurePolicy themeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
         int themeRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap themeRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier themeRowMaterialized = ComposedModifierKt.materializeModifier(composer, themeRowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, themeRowPolicy);
         Updater.set(setLocals, composer, themeRowLocals);
         ComposeEmitter.setCompositeKeyHash(themeRowKeyHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, themeRowMaterialized);
         composer.startReplaceGroup(1125874924);
         // One swatch is emitted per ThemePreset entry inside a single replace group, in the
         // entries' order.
         Iterator themeIterator = ThemePreset.ENTRIES.iterator();
         while (true) {
            Iterator themes = themeIterator;
            if (!themes.hasNext()) {
               break;
            }

            ThemePreset theme = (ThemePreset)themes.next();
            // The current theme gets an accent-coloured border of width 3; the others get the
            // primary text colour at 15 percent alpha and width 1.
            boolean selected = ThemeColors.getTheme() == theme;
            Modifier swatchSize = SizeKt.size(modifierCompanion, 44.0F);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier swatchClip = ClipKt.clip(swatchSize, circle);
            float borderWidth;
            long borderColor;
            if (selected) {
               borderColor = ThemeColors.getTertiaryColor();
               borderWidth = 3.0F;
            } else {
               borderColor = Color.copy(0.15F, ThemeColors.getPrimaryColor());
               borderWidth = 1.0F;
            }

            // The chain clips to a 44 circle, draws the border, insets by 5 and clips again, so
            // the theme's background colour fills an inner circle with a 5 gap inside the ring.
            Modifier swatchInner = ClipKt.clip(PaddingKt.padding(BorderKt.border(swatchClip, borderWidth, borderColor, circle), 5.0F), circle);
            // The stored colour is shifted into the upper 32 bits to form the packed long colour
            // value that the background call takes.
            Modifier swatchBackground = BackgroundKt.background(theme.base << 32, swatchInner);
            // Both the select action and the semantics lambda are keyed on the theme's ordinal, so
            // they are rebuilt only if the theme in this loop position changes.
            boolean themeChanged = composer.changed(theme.ordinal());
            Object selectSlot = composer.rememberedValue();
            if (themeChanged || selectSlot == empty) {
               selectSlot = new ThemeSelectAction(theme, (byte)0);
               composer.updateRememberedValue(selectSlot);
            }

            Modifier swatchClickable = ClickableKt.clickable$default(swatchBackground, false, null, (Function0)selectSlot, 15);
            boolean semanticsChanged = composer.changed(theme.ordinal());
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsChanged || semanticsSlot == empty) {
               semanticsSlot = new SemanticsLambda(theme, (byte)3);
               composer.updateRememberedValue(semanticsSlot);
            }

            Modifier swatchModifier = SemanticsModifierKt.semantics(swatchClickable, (Function1)semanticsSlot);
            MeasurePolicy swatchPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int swatchKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap swatchLocals = composer.getCurrentCompositionLocalMap();
            Modifier swatchMaterialized = ComposedModifierKt.materializeModifier(composer, swatchModifier);
            if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, swatchPolicy);
            Updater.set(setLocals, composer, swatchLocals);
            ComposeEmitter.setCompositeKeyHash(swatchKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, swatchMaterialized);
            Modifier dotModifier = ClipKt.clip(SizeKt.size(modifierCompanion, 14.0F), circle);
            // A small 14 dot in the theme's accent colour, shifted the same way, sits centred in
            // each swatch.
            BoxKt.Box(BackgroundKt.background(theme.tertiary << 32, dotModifier), composer, 0);
            composer.endNode();
         }

         composer.endReplaceGroup();
         composer.endNode();
         Arrangement.HorizontalOrVertical startArrangement = Arrangement.INSTANCE.getStart();
         // The calendar card needs a profile because its sharing switch reads a field of the
         // profile.
         if (profile != null) {
            composer.startReplaceGroup(-2006491652);
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ActivityResultContracts.RequestPermission readContract = new ActivityResultContracts.RequestPermission();
            boolean readContextChanged = composer.changedInstance(context);
            Object readResultSlot = composer.rememberedValue();
            if (readContextChanged || readResultSlot == empty) {
               readResultSlot = new ContextCallback(context, (byte)0);
               composer.updateRememberedValue(readResultSlot);
            }

            // The launcher built from this contract hands its result to the context callback with
            // tag 0; the switch below gets this launcher so turning mirroring on can go through
            // it.
            ManagedActivityResultLauncher readLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(readContract, (Function1)readResultSlot, composer, 0);
            Modifier calendarCard = SettingsWidgets.card(modifierCompanion, 0.0F, 3);
            MeasurePolicy calendarPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, new ErrorReporter((byte)2)), start, composer, 6);
            int calendarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap calendarLocals = composer.getCurrentCompositionLocalMap();
            Modifier calendarMaterialized = ComposedModifierKt.materializeModifier(composer, calendarCard);
            if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, calendarPolicy);
            Updater.set(setLocals, composer, calendarLocals);
            ComposeEmitter.setCompositeKeyHash(calendarKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, calendarMaterialized);
            // isEnabled is read for the switch and again below to gate the sub-options, so both
            // reflect the same mirror state within one pass.
            boolean calendarEnabled = (Boolean)SnapshotStateKt.collectAsState(CalendarMirror.writePermitted, null, composer, 0, 1).getValue();
            boolean calendarToggleChanged = composer.changedInstance(context) | composer.changedInstance(readLauncher);
            Object calendarToggleSlot = composer.rememberedValue();
            if (calendarToggleChanged || calendarToggleSlot == empty) {
               calendarToggleSlot = new LauncherToggle(context, readLauncher, (byte)0);
               composer.updateRememberedValue(calendarToggleSlot);
            }

            SwitchRows.switchRow("\ud83d\udcf1  Mein Kalender im Tag", calendarEnabled, (Function1)calendarToggleSlot, composer, 6);
            // The sub-options appear only while mirroring is on; each switch has its own launcher
            // and callback.
            if (CalendarMirror.isWritePermitted()) {
               composer.startReplaceGroup(-1064953471);
               ActivityResultContracts.RequestPermission writeContract = new ActivityResultContracts.RequestPermission();
               boolean writeContextChanged = composer.changedInstance(context);
               Object writeResultSlot = composer.rememberedValue();
               if (writeContextChanged || writeResultSlot == empty) {
                  writeResultSlot = new ContextCallback(context, (byte)1);
                  composer.updateRememberedValue(writeResultSlot);
               }

               ManagedActivityResultLauncher writeLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(writeContract, (Function1)writeResultSlot, composer, 0);
               boolean writeAccepted = (Boolean)SnapshotStateKt.collectAsState(CalendarMirror.mirrorEnabled, null, composer, 0, 1).getValue();
               boolean writeToggleChanged = composer.changedInstance(context) | composer.changedInstance(writeLauncher);
               Object writeToggleSlot = composer.rememberedValue();
               if (writeToggleChanged || writeToggleSlot == empty) {
                  writeToggleSlot = new LauncherToggle(context, writeLauncher, (byte)1);
                  composer.updateRememberedValue(writeToggleSlot);
               }

               SwitchRows.switchRow("\u2705  Zusagen in meinen Kalender", writeAccepted, (Function1)writeToggleSlot, composer, 6);
               Long mirroredId = CalendarMirror.currentShareCalendarId();
               Modifier mirrorRowBase = SizeKt.fillMaxWidth(modifierCompanion);
               Object openDialogSlot = composer.rememberedValue();
               if (openDialogSlot == empty) {
                  openDialogSlot = new FlagAction(calendarDialogVisible, (byte)25);
                  composer.updateRememberedValue(openDialogSlot);
               }

               // The whole mirror row, padded 10 vertically, opens the calendar dialog by setting
               // its flag.
               Modifier mirrorRowModifier = PaddingKt.padding$default(ClickableKt.clickable$default(mirrorRowBase, false, null, (Function0)openDialogSlot, 15), 0.0F, 10.0F, 1);
               MeasurePolicy mirrorRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
               int mirrorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap mirrorLocals = composer.getCurrentCompositionLocalMap();
               Modifier mirrorMaterialized = ComposedModifierKt.materializeModifier(composer, mirrorRowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Updater.set(setMeasurePolicy, composer, mirrorRowPolicy);
               Updater.set(setLocals, composer, mirrorLocals);
               ComposeEmitter.setCompositeKeyHash(mirrorKeyHash, composer, setKeyHash, composer);
               Updater.set(setModifier, composer, mirrorMaterialized);
               long mirrorLabelSize = TextUnitKt.getSp(16);
               long mirrorLabelColor = ThemeColors.getPrimaryColor();
               TextKt.Text("\ud83d\udd01  Kalender spiegeln", new LayoutWeightElement(1.0F, true), mirrorLabelColor, mirrorLabelSize, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 24582, 0, 262120);
               String mirrorState;
               // The state label is "Aus" with no mirrored calendar. Otherwise it is the name of
               // the cache entry for the mirrored account, falling back to "An" when no entry is
               // found or the entry has no name. Example: an entry named "Family" gives "Family
               // ›".
               if (mirroredId == null) {
                  mirrorState = "Aus";
               } else {
                  String account = (String)CalendarMirror.shareGroup.getValue();
                  // A null mirrored account is looked up as the empty string rather than passed as
                  // null.
                  CacheEntry entry = AppCache.findEntry(account == null ? "" : account);
                  if (entry != null) {
                     mirrorState = entry.name;
                     if (mirrorState == null) {
                        mirrorState = "An";
                     }
                  } else {
                     mirrorState = "An";
                  }
               }

               String mirrorStateLabel = mirrorState.concat("  \u203a");
               long mirrorStateSize = TextUnitKt.getSp(15);
               FontWeight mirrorStateWeight = FontWeight.Companion.getSemiBold();
               TextKt.Text(mirrorStateLabel, null, ThemeColors.getSecondaryColor(), mirrorStateSize, mirrorStateWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
               composer.endNode();
               // The sharing switch shows the profile's flag, and its change goes to the context
               // callback with tag 2.
               boolean shareEvenings = profile.syncEnabled;
               boolean shareContextChanged = composer.changedInstance(context);
               Object shareSlot = composer.rememberedValue();
               if (shareContextChanged || shareSlot == empty) {
                  shareSlot = new ContextCallback(context, (byte)2);
                  composer.updateRememberedValue(shareSlot);
               }

               SwitchRows.switchRow("\ud83c\udf19  Belegte Abende teilen", shareEvenings, (Function1)shareSlot, composer, 6);
               long shareHintSize = TextUnitKt.getSp(12);
               TextKt.Text("Nur WELCHE Abende (18\u201324 Uhr), nie womit \u2014 und niemand sieht es je Person.", null,
                     ThemeColors.getSecondaryColor(), shareHintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-1063475453);
               composer.endReplaceGroup();
            }

            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2004309221);
            composer.endReplaceGroup();
         }

         Modifier accountCard = SettingsWidgets.card(modifierCompanion, 0.0F, 2);
         MeasurePolicy accountPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int accountKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap accountLocals = composer.getCurrentCompositionLocalMap();
         Modifier accountMaterialized = ComposedModifierKt.materializeModifier(composer, accountCard);
         if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, accountPolicy);
         Updater.set(setLocals, composer, accountLocals);
         ComposeEmitter.setCompositeKeyHash(accountKeyHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, accountMaterialized);
         if (profile != null) {
            boolean googleLinked = profile.googleLinked;
            composer.startReplaceGroup(1620659360);
            Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object linkingSlot = composer.rememberedValue();
            if (linkingSlot == empty) {
               linkingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
               composer.updateRememberedValue(linkingSlot);
            }

            MutableState linking = (MutableState)linkingSlot;
            // Label: a check mark when linked, an ellipsis while linking, otherwise "Verknüpfen";
            // the row is clickable only when neither linked nor linking.
            String linkState = googleLinked ? "\u2713" : ((Boolean)linking.getValue()).booleanValue() ? "\u2026" : "Verkn\u00fcpfen";
            boolean canLink = !googleLinked && !(Boolean)linking.getValue();
            boolean linkChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object linkSlot = composer.rememberedValue();
            if (linkChanged || linkSlot == empty) {
               // The link handler receives the linking flag and the link error, so progress and
               // failure show up in this row and in the error line.
               linkSlot = new GoogleLinkHandler(scope, linking, linkError, context);
               composer.updateRememberedValue(linkSlot);
            }

            Function0 onLink = (Function0)linkSlot;
            SettingsWidgets.settingsRow("\ud83d\udd11", "Google", linkState, 0L, canLink, onLink, composer, 54, 8);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1621752017);
            composer.endReplaceGroup();
         }

         List blockedIds;
         if (profile != null) {
            blockedIds = profile.blockedUserIds;
         } else {
            blockedIds = null;
         }

         // A null blocked list is treated as empty, so the blocked row is skipped without a
         // profile.
         List blocked = blockedIds == null ? EmptyList.INSTANCE : blockedIds;
         // The blocked row shows the count as text, and tapping it toggles the expanded list.
         if (!blocked.isEmpty()) {
            composer.startReplaceGroup(1621968118);
            String blockedCount = String.valueOf(blocked.size());
            Object toggleBlockedSlot = composer.rememberedValue();
            if (toggleBlockedSlot == empty) {
               toggleBlockedSlot = new FlagAction(blockedExpanded, (byte)26);
               composer.updateRememberedValue(toggleBlockedSlot);
            }

            SettingsWidgets.settingsRow("\ud83d\udeab", "Blockiert", blockedCount, 0L, false, (Function0)toggleBlockedSlot, composer, 196662, 24);
            if ((Boolean)blockedExpanded.getValue()) {
               composer.startReplaceGroup(1622109788);
               // Each blocked id gets a row indented 66 from the start, holding a name and an
               // unblock button.
               for (String blockedId : (List<String>)blocked) {
                  Modifier blockedRowModifier = PaddingKt.padding$default(modifierCompanion, 66.0F, 0.0F, 8.0F, 0.0F, 10);
                  MeasurePolicy blockedRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                  int blockedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap blockedLocals = composer.getCurrentCompositionLocalMap();
                  Modifier blockedMaterialized = ComposedModifierKt.materializeModifier(composer, blockedRowModifier);
                  if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(setMeasurePolicy, composer, blockedRowPolicy);
                  Updater.set(setLocals, composer, blockedLocals);
                  ComposeEmitter.setCompositeKeyHash(blockedKeyHash, composer, setKeyHash, composer);
                  Updater.set(setModifier, composer, blockedMaterialized);
                  Contact contact = AppCache.findContact(blockedId);
                  String blockedName;
                  // The name falls back to "Jemand" when no contact is found or the contact has no
                  // name.
                  if (contact == null || (blockedName = contact.name) == null) {
                     blockedName = "Jemand";
                  }

                  long blockedNameSize = TextUnitKt.getSp(15);
                  long blockedNameColor = ThemeColors.getPrimaryColor();
                  TextKt.Text(blockedName, new LayoutWeightElement(1.0F, true), blockedNameColor, blockedNameSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262120);
                  // The unblock action is keyed on the id, so a row reused for a different id gets
                  // a fresh action.
                  boolean idChanged = composer.changed(blockedId);
                  Object unblockSlot = composer.rememberedValue();
                  if (idChanged || unblockSlot == empty) {
                     unblockSlot = new UnblockAction(blockedId, (byte)8);
                     composer.updateRememberedValue(unblockSlot);
                  }

                  ButtonKt.TextButton((Function0)unblockSlot, null, false, null, null, null, ScreenLambdas.UNBLOCK_BUTTON_LABEL, composer, 805306368, 510);
                  composer.endNode();
               }

               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1622560497);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1622578353);
            composer.endReplaceGroup();
         }

         UriHandler uriHandler = (UriHandler)composer.consume(AndroidCompositionLocals_androidKt.getLocalUriHandler());
         composer.startReplaceGroup(-86197751);
         // Four fixed link rows; each path is handed with the URI handler to a LinkHandler built
         // for that row.
         for (LinkItem link : (List<LinkItem>)CollectionsKt.listOf(new LinkItem[]{new LinkItem("\ud83d\udd12", "Datenschutz", "datenschutz"),
               new LinkItem("\ud83d\udcdc", "Regeln", "nutzung"), new LinkItem("\ud83d\udcac", "Hilfe", "support"),
               new LinkItem("\u2139\ufe0f", "Impressum", "impressum")})) {
            String icon = (String)link.icon;
            String title = (String)link.title;
            String path = (String)link.path;
            // The open action is rebuilt when either the URI handler instance or the path changes.
            boolean linkChanged = composer.changedInstance(uriHandler) | composer.changed(path);
            Object openSlot = composer.rememberedValue();
            if (linkChanged || openSlot == empty) {
               openSlot = new LinkHandler(uriHandler, path, (byte)1);
               composer.updateRememberedValue(openSlot);
            }

            SettingsWidgets.settingsRow(icon, title, null, 0L, false, (Function0)openSlot, composer, 0, 28);
         }

         composer.endReplaceGroup();
         Object contextValue = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Activity activity;
         // The local context is not always an Activity; in that case null is passed to the report
         // handler.
         if (contextValue instanceof Activity) {
            activity = (Activity)contextValue;
         } else {
            activity = null;
         }

         composer.startReplaceGroup(-86188564);
         boolean activityChanged = composer.changedInstance(activity);
         Object reportSlot = composer.rememberedValue();
         if (activityChanged || reportSlot == empty) {
            reportSlot = new ReportHandler(activity, (byte)1);
            composer.updateRememberedValue(reportSlot);
         }

         SettingsWidgets.settingsRow("\ud83d\udc1e", "Melden", null, 0L, false, (Function0)reportSlot, composer, 54, 28);
         composer.endReplaceGroup();
         composer.endNode();
         Modifier signOutCard = SettingsWidgets.card(modifierCompanion, 0.0F, 2);
         MeasurePolicy signOutPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
         int signOutKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap signOutLocals = composer.getCurrentCompositionLocalMap();
         Modifier signOutMaterialized = ComposedModifierKt.materializeModifier(composer, signOutCard);
         if (ComposeEmitter.startNode(ComposeUiNode.Companion, composer)) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, signOutPolicy);
         Updater.set(setLocals, composer, signOutLocals);
         ComposeEmitter.setCompositeKeyHash(signOutKeyHash, composer, setKeyHash, composer);
         Updater.set(setModifier, composer, signOutMaterialized);
         // The sign-out action is keyed on the profile instance and also gets the sign-out dialog
         // flag.
         boolean profileChanged = composer.changedInstance(profile);
         Object signOutSlot = composer.rememberedValue();
         if (profileChanged || signOutSlot == empty) {
            signOutSlot = new BoundAction(profile, signOutDialogVisible, (byte)8);
            composer.updateRememberedValue(signOutSlot);
         }

         SettingsWidgets.settingsRow("\u21a9\ufe0f", "Abmelden", null, 0L, false, (Function0)signOutSlot, composer, 6, 28);
         composer.startReplaceGroup(-423569281);
         // While a deletion runs, the row shows the in-progress label and is disabled, so the
         // delete dialog cannot be reopened.
         String deleteLabel = ((Boolean)deleting.getValue()).booleanValue() ? "L\u00f6scht \u2026" : "Konto l\u00f6schen";
         boolean canDelete = !(Boolean)deleting.getValue();
         Object deleteSlot = composer.rememberedValue();
         if (deleteSlot == empty) {
            deleteSlot = new FlagAction(deleteDialogVisible, (byte)20);
            composer.updateRememberedValue(deleteSlot);
         }

         SettingsWidgets.settingsRow("\ud83d\uddd1", deleteLabel, null, -10343930516209664L, canDelete, (Function0)deleteSlot, composer, 199686, 4);
         composer.endReplaceGroup();
         composer.endNode();
         // The delete error takes precedence; the link error is shown only when no delete error is
         // set, so at most one message appears.
         String errorMessage = (String)deleteError.getValue();
         if (errorMessage == null) {
            errorMessage = (String)linkError.getValue();
         }

         if (errorMessage == null) {
            composer.startReplaceGroup(-2000880932);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-2000880931);
            String warning = "\u26a0\ufe0f  ".concat(errorMessage);
            long warningSize = TextUnitKt.getSp(14);
            long warningColor = ThemeColors.getPrimaryColor();
            TextKt.Text(warning, SizeKt.fillMaxWidth(modifierCompanion), warningColor, warningSize, null, 0L, null, TextAlign.Companion.getCenter(), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            composer.endReplaceGroup();
         }

         long versionSize = TextUnitKt.getSp(12);
         long versionColor = ThemeColors.getOutlineColor();
         TextKt.Text("0.9 (9)", SizeKt.fillMaxWidth(modifierCompanion), versionColor, versionSize, null, 0L, null, TextAlign.Companion.getCenter(), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
         // The first endNode closes the scrolling content column; the second closes the root
         // column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // Here the re-invoke block is handed over through updateScope instead of a direct field
         // write.
         recomposeScope.updateScope(new RecomposeAction(changed, (byte)8));
      }

   }

   // Line of the given offset; at a line break the flag picks the line before (true) or after (false).
   public static final int lineForOffsetClamped(Layout layout, int offset, boolean preferPrevious) {
      if (offset <= 0) {
         return 0;
      } else if (offset >= layout.getText().length()) {
         return layout.getLineCount() - 1;
      } else {
         // For an inner offset the line is found first, and then only its start and end decide
         // whether the result moves by one.
         int line = layout.getLineForOffset(offset);
         int lineStart = layout.getLineStart(line);
         int lineEnd = layout.getLineEnd(line);
         if (lineStart != offset) {
            if (lineEnd == offset && !preferPrevious) {
               // When the offset equals the found line's end but not its start, preferring the
               // later line moves forward by one.
               line++;
               return line;
            }
         } else if (preferPrevious) {
            line--;
         }

         return line;
      }
   }

   /**
    * Parses a status line into protocol, code and message, and throws ProtocolException with the
    * whole line for any shape it does not accept. Example: "HTTP/1.1 404 Not Found" gives
    * HTTP_1_1, 404 and "Not Found".
    */
   public static StatusLine parseStatusLine(String line) throws ProtocolException {
      Protocol protocol;
      int codeStart;
      if (StringsKt.startsWith(line, "HTTP/1.", false)) {
         // An HTTP/1.x line needs at least 9 characters with a space right after the minor version
         // digit.
         if (line.length() < 9 || line.charAt(8) != ' ') {
            throw new ProtocolException("Unexpected status line: ".concat(line));
         }

         // Subtracting 48, the code of '0', turns the version character into its digit; only 0 and
         // 1 are accepted.
         int minorVersion = line.charAt(7) - 48;
         if (minorVersion == 0) {
            protocol = Protocol.HTTP_1_0;
         } else {
            if (minorVersion != 1) {
               throw new ProtocolException("Unexpected status line: ".concat(line));
            }

            protocol = Protocol.HTTP_1_1;
         }

         codeStart = 9;
      } else if (StringsKt.startsWith(line, "ICY ", false)) {
         protocol = Protocol.HTTP_1_0;
         codeStart = 4;
      } else {
         // "SOURCETABLE " is the only other prefix accepted; it maps to HTTP/1.1 with the code at
         // index 12.
         if (!StringsKt.startsWith(line, "SOURCETABLE ", false)) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
         }

         protocol = Protocol.HTTP_1_1;
         codeStart = 12;
      }

      // The code is always exactly three characters; a line that ends before them is rejected.
      int codeEnd = codeStart + 3;
      if (line.length() < codeEnd) {
         throw new ProtocolException("Unexpected status line: ".concat(line));
      } else {
         // Characters that do not parse as an int are rejected; for example "HTTP/1.1 2x0" throws.
         Integer parsedCode = StringsKt.toIntOrNull(line.substring(codeStart, codeEnd));
         if (parsedCode == null) {
            throw new ProtocolException("Unexpected status line: ".concat(line));
         } else {
            int code = parsedCode;
            String message = "";
            // A line that ends right after the code gives an empty message; for example "HTTP/1.0
            // 200" gives HTTP_1_0, 200 and "".
            if (line.length() > codeEnd) {
               if (line.charAt(codeEnd) != ' ') {
                  throw new ProtocolException("Unexpected status line: ".concat(line));
               }

               // Skipping codeStart+4 drops the three code characters and the single space, so
               // "ICY 200 OK" yields the message "OK".
               message = line.substring(codeStart + 4);
            }

            return new StatusLine(protocol, code, message);
         }
      }
   }

   /**
    * Declared without a body, so concrete subclasses decide how a value and the item list turn
    * into the returned list.
    */
   public abstract List resolve(String value, List items);
}
