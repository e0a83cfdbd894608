/*
 * Renders one of many composable bodies picked by a byte id, all driven by the single userName
 * string given at construction. f receives a composer and a changed-flags Integer, switches on
 * $id$, and either passes userName to a screen function or emits text and menu entries through
 * qs3.b, PollUi.showToggleButton and MenuEntryUi.MenuEntry. Every case returns the shared Unit.INSTANCE
 * value. Cases with callbacks read a stored value with P and compare it to the Composer.Companion.getEmpty() sentinel. A
 * new callback is built and handed to k0 only on that sentinel or when composer.changed(userName)
 * returns true.
 */
package unnamed;

import android.content.SharedPreferences;

import java.time.ZoneId;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsModifierKt;
public final class FriendStatusLambda implements Function2 {
   /**
    * Selects the switch case in f. Ids 0 to 26 have their own case, and any other value reaches
    * the default, which shows FallbackScreen.
    */
   public final byte $id$;
   /**
    * Used by every case in one of these ways: as a screen argument, as displayed text, as a date
    * value in case 22, or as the lookup key for friend, request and block checks in case 25.
    */
   public final String userName;

   /**
    * Takes userName first and id second, and stores both without checking the id range; an
    * out-of-range id falls through to the default case.
    */
   public FriendStatusLambda(String userName, byte id) {
      this.$id$ = id;
      this.userName = userName;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.$id$;
      // baseModifier, empty and unit are read once before the switch so that cases 3, 21 and 25
      // and every return can share them.
      Modifier.Companion baseModifier = Modifier.Companion;
      Object empty = Composer.Companion.getEmpty();
      String userName = this.userName;
      Unit unit = Unit.INSTANCE;
      switch (id) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // These cases pass RecomposeScopeImplKt.updateChangedFlags(1) as the last argument; cases 12 to 14 pass RecomposeScopeImplKt.updateChangedFlags(7)
            // instead.
            ContentScreenKt.ContentScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            CalendarUi.DayDetails(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            AppUiUtils.ClipsScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Output is emitted only when composer.S returns true for these bits. For changed = 2,
            // (changed & 3) is 2, so the second argument is false; changed = 3 gives true. When S
            // returns false, V is called instead.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // userName plays no part in this NodeTransform, so only the sentinel check decides
               // whether a new one is built; cases 21 and 25 also check composer.f.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new NodeTransform((byte)13);
                  composer.updateRememberedValue(remembered);
               }

               // This case differs from the plain text cases only by wrapping the stored
               // NodeTransform into the modifier through ga3.a and by its last constant.
               Modifier modifier = SemanticsModifierKt.clearAndSetSemantics(baseModifier, (Function1)remembered);
               TextKt.Text(this.userName, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               String text = this.userName;
               // Text is emitted only when StringsKt.isBlank(text) is false. Each branch calls b0 with its own
               // constant and then shares the single p(false) below, so every path makes one b0
               // call and one p call.
               if (!StringsKt.isBlank(text)) {
                  composer.startReplaceGroup(-327061663);
                  TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.startReplaceGroup(-1548962544);
               }

               composer.endReplaceGroup();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Cases 5, 16, 20 and 26 are identical: plain text of userName with the default
               // arguments.
               TextKt.Text(this.userName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Cases 6 and 7 make the same call. So do cases 9 and 10, 13 and 14, and 18 and 19.
            EventUiKt.EventDetail(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            EventUiKt.EventDetail(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            EventRsvpUi.renderDayStatus(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            GroupScreensKt.GroupDetailScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            GroupScreensKt.GroupDetailScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TaskUtils.HabitGameRoute(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TaskUtils.HabitGameScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            HabitsScreenKt.homeScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            HabitsScreenKt.homeScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
         case 15: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // This is the only text case that sets a size: c22.e(20) goes in the fourth
               // argument, with 24576 and 262126 replacing the constants the other text cases use.
               long fontSize = TextUnitKt.getSp(20);
               TextKt.Text(this.userName, null, 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextKt.Text(this.userName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ReceiptSplitScreen.ExpensesScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 18: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            SocialScreensKt.groupEditor(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            SocialScreensKt.groupEditor(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextKt.Text(this.userName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               AppCache cache = AppCache.INSTANCE;
               // The decline label is the contact name from AppCache.getContactName(userName) with
               // " ablehnen" appended; the accept label below appends " annehmen".
               String declineLabel = AppCache.getContactName(userName).concat(" ablehnen");
               // Each button calls composer.f and then P, in the same order, before deciding
               // whether to build a new UserActionLambda: id 12 for decline and id 13 for accept.
               boolean nameChanged = composer.changed(userName);
               Object remembered = composer.rememberedValue();
               if (nameChanged || remembered == empty) {
                  remembered = new UserActionLambda(userName, (byte)12);
                  composer.updateRememberedValue(remembered);
               }

               // The decline button is "✕" with false; the accept button below is "✓" with true
               // and uses different trailing integers.
               PollUi.showToggleButton("✕", declineLabel, false, (Function0)remembered, composer, 6, 4);
               String acceptLabel = AppCache.getContactName(userName).concat(" annehmen");
               boolean nameChangedAgain = composer.changed(userName);
               Object rememberedAccept = composer.rememberedValue();
               if (nameChangedAgain || rememberedAccept == empty) {
                  rememberedAccept = new UserActionLambda(userName, (byte)13);
                  composer.updateRememberedValue(rememberedAccept);
               }

               PollUi.showToggleButton("✓", acceptLabel, true, (Function0)rememberedAccept, composer, 390, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ZoneId zone = DateUtils.zone;
               // userName is passed to DateUtils2.formatDate here rather than shown directly, and
               // " festlegen?" is appended to the formatted result.
               TextKt.Text(DateUtils.formatDate(userName).concat(" festlegen?"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // This confirmation text is userName followed by " blockieren?"; for userName X it
               // reads "X blockieren?".
               TextKt.Text(userName.concat(" blockieren?"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Strings.concat joins five parts and inserts userName twice; for X the text
               // reads "Du siehst nichts mehr von X. X erfährt es nicht."
               TextKt.Text(Strings.concat("Du siehst nichts mehr von ", userName, ". ", userName, " erfährt es nicht."), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Row layout node holding the profile menu entries
               MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               // The key hash, local map and modifier are captured before the node calls below,
               // which write them into the node together with rowPolicy.
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
               ComposeUiNode.Companion.getClass();
               composer.startReusableNode();
               // composer.getInserting() chooses between calling k with wo1.X and calling n0. After either one,
               // the zr4.d calls write the policy, local map and key hash in that order, then
               // zr4.c runs, then the modifier is written.
               if (composer.getInserting()) {
                  composer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
               Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
               Integer boxedKeyHash = keyHash;
               Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKeyHash);
               Updater.init(composer);
               Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
               AppCache cache = AppCache.INSTANCE;
               // Exactly one relationship branch runs, tested in this order: friend, incoming
               // request, outgoing request, then not blocked. A friend who is also in the incoming
               // requests sees only "Freundschaft beenden" (callback id 14).
               if (SocialScreensKt.isFriend(userName)) {
                  composer.startReplaceGroup(-581380652);
                  boolean nameChanged = composer.changed(userName);
                  Object remembered = composer.rememberedValue();
                  if (nameChanged || remembered == empty) {
                     remembered = new UserActionLambda(userName, (byte)14);
                     composer.updateRememberedValue(remembered);
                  }

                  MenuEntryUi.MenuEntry("Freundschaft beenden", 0L, (Function0)remembered, composer, 6, 2);
                  composer.endReplaceGroup();
               } else if (SocialScreensKt.getIncomingRequests().contains(userName)) {
                  // An incoming request shows an accept entry in the theme's primary color (id
                  // 15), followed by a decline entry (id 16).
                  composer.startReplaceGroup(-842794564);
                  SharedPreferences prefs = ThemeColors.prefs;
                  long primaryColor = ThemeColors.getPrimaryColor();
                  boolean nameChanged = composer.changed(userName);
                  Object remembered = composer.rememberedValue();
                  if (nameChanged || remembered == empty) {
                     remembered = new UserActionLambda(userName, (byte)15);
                     composer.updateRememberedValue(remembered);
                  }

                  MenuEntryUi.MenuEntry("Anfrage annehmen", primaryColor, (Function0)remembered, composer, 6, 0);
                  boolean nameChangedAgain = composer.changed(userName);
                  Object rememberedDecline = composer.rememberedValue();
                  if (nameChangedAgain || rememberedDecline == empty) {
                     rememberedDecline = new UserActionLambda(userName, (byte)16);
                     composer.updateRememberedValue(rememberedDecline);
                  }

                  MenuEntryUi.MenuEntry("Anfrage ablehnen", 0L, (Function0)rememberedDecline, composer, 6, 2);
                  composer.endReplaceGroup();
               } else if (SocialScreensKt.getOutgoingRequests().contains(userName)) {
                  // An outgoing request shows a single withdraw entry with callback id 17.
                  composer.startReplaceGroup(-581366508);
                  boolean nameChanged = composer.changed(userName);
                  Object remembered = composer.rememberedValue();
                  if (nameChanged || remembered == empty) {
                     remembered = new UserActionLambda(userName, (byte)17);
                     composer.updateRememberedValue(remembered);
                  }

                  MenuEntryUi.MenuEntry("Anfrage zurückziehen", 0L, (Function0)remembered, composer, 6, 2);
                  composer.endReplaceGroup();
               } else {
                  ReportManager reports = ReportManager.INSTANCE;
                  // Without friendship or a pending request, an unblocked user gets the request
                  // entry (id 18). A blocked user gets no entry, but that branch still makes its
                  // own b0 and p(false) calls.
                  if (!ReportManager.isBlocked(userName)) {
                     composer.startReplaceGroup(-581362303);
                     SharedPreferences prefs = ThemeColors.prefs;
                     long primaryColor = ThemeColors.getPrimaryColor();
                     boolean nameChanged = composer.changed(userName);
                     Object remembered = composer.rememberedValue();
                     if (nameChanged || remembered == empty) {
                        remembered = new UserActionLambda(userName, (byte)18);
                        composer.updateRememberedValue(remembered);
                     }

                     MenuEntryUi.MenuEntry("Als Freund anfragen", primaryColor, (Function0)remembered, composer, 6, 0);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-842251847);
                     composer.endReplaceGroup();
                  }
               }

               // "Profil melden" (id 19) is always shown, after whichever relationship entry was
               // emitted.
               boolean nameChanged = composer.changed(userName);
               Object rememberedReport = composer.rememberedValue();
               if (nameChanged || rememberedReport == empty) {
                  rememberedReport = new UserActionLambda(userName, (byte)19);
                  composer.updateRememberedValue(rememberedReport);
               }

               MenuEntryUi.MenuEntry("Profil melden", 0L, (Function0)rememberedReport, composer, 6, 2);
               ReportManager reports = ReportManager.INSTANCE;
               // isBlocked is read again here, so blocked users see "Blockierung aufheben" (id 20)
               // and all others see "Blockieren" (id 21), which has its own color constant and 54
               // as flags.
               if (ReportManager.isBlocked(userName)) {
                  composer.startReplaceGroup(-581353942);
                  boolean blockNameChanged = composer.changed(userName);
                  Object rememberedUnblock = composer.rememberedValue();
                  if (blockNameChanged || rememberedUnblock == empty) {
                     rememberedUnblock = new UserActionLambda(userName, (byte)20);
                     composer.updateRememberedValue(rememberedUnblock);
                  }

                  MenuEntryUi.MenuEntry("Blockierung aufheben", 0L, (Function0)rememberedUnblock, composer, 6, 2);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-581350912);
                  boolean blockNameChanged = composer.changed(userName);
                  Object rememberedBlock = composer.rememberedValue();
                  if (blockNameChanged || rememberedBlock == empty) {
                     rememberedBlock = new UserActionLambda(userName, (byte)21);
                     composer.updateRememberedValue(rememberedBlock);
                  }

                  MenuEntryUi.MenuEntry("Blockieren", -10343930516209664L, (Function0)rememberedBlock, composer, 54, 0);
                  composer.endReplaceGroup();
               }

               // p is called with true once here, after all entries; the inner branches call it
               // with false.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               TextKt.Text(this.userName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Any id outside 0 to 26 reaches this case, which passes userName to FallbackScreen.
            FallbackScreenKt.FallbackScreen(userName, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      }
   }

   /**
    * The extra int is not stored, so this object behaves exactly like one built by the
    * two-argument constructor with the same userName and id.
    */
   public FriendStatusLambda(String userName, int unused, byte id) {
      this.$id$ = id;
      this.userName = userName;
   }
}
