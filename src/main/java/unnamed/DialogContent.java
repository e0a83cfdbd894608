/*
 * Supplies the bodies of many small composable slots from one class, with the body chosen by the
 * kind byte fixed at construction. Every branch unpacks the composer and changed flags the same
 * way and asks the composer whether it must run; if not, it skips to the end of the current group.
 * Most kinds emit one fixed German label through ButtonFactory.Label. Kinds 0 and 5 emit a
 * FilledCard with a remembered click callback, kind 21 and the default show a help screen, 26 and
 * 27 emit inline content and a divider, and 28 emits nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.DividerKt;
public final class DialogContent implements Function2 {

    public final byte kind;

    public DialogContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // This is compared against rememberedValue() to detect that the slot holds nothing yet.
        Object composerSentinel = Composer.Companion.getEmpty();
        // Every branch returns this same unit value, so callers get no other result.
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                // The Integer holds the caller's changed flags. Unboxing throws if obj2 is null or
                // not an Integer.
                int flags = ((Integer) obj2).intValue();
                // Bit 0 of flags is passed through, and the second argument is false only when the
                // low two bits equal 2. For example, flags 2 gives (0, false), flags 3 gives (1,
                // true) and flags 0 gives (0, true).
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Object remembered = composer.rememberedValue();
                    // On first composition the slot is empty, so a CardClickAction of kind 2 is
                    // created once and stored. Later passes reuse that same instance, which keeps
                    // the callback argument stable across recompositions.
                    if (remembered == composerSentinel) {
                        remembered = new CardClickAction((byte) 2);
                        composer.updateRememberedValue(remembered);
                    }
                    // The card body comes from the shared CardContents.cardContent, and the other
                    // optional arguments are left null or false.
                    GroupScreensKt.FilledCard((Function0) remembered, null, false, null, null, null, CardContents.cardContent, composer, 805306374, 510);
                } else {
                    // Skipping keeps what this group emitted before instead of emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // This label asks what the user wants to do with it. Only the text differs
                    // between the label branches; every other argument is identical.
                    TextKt.Text("Was willst du damit?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Text-only branch with the same execution check; the label asks what
                    // happened.
                    TextKt.Text("Was ist passiert?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for the invite action. Like every label branch, it uses only the
                    // composer and flags, never any field other than kind.
                    TextKt.Text("Einladen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label saying a comment is visible together with the author's name.
                    TextKt.Text("Kommentar — sichtbar mit Namen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // This uses the same remember-once pattern as kind 0, but stores a
                    // CardClickAction of kind 3, so the two cards get distinct callbacks.
                    Object remembered = composer.rememberedValue();
                    if (remembered == composerSentinel) {
                        remembered = new CardClickAction((byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    // Differs from kind 0 only in using CardContents.alternateCardContent.
                    GroupScreensKt.FilledCard((Function0) remembered, null, false, null, null, null, CardContents.alternateCardContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label asking whether the user likes the app.
                    TextKt.Text("Gefällt dir die App?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label asking what is missing or annoying.
                    TextKt.Text("Was fehlt, was nervt?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label warning that coming back is possible only through a new invitation.
                    TextKt.Text("Zurück kommst du nur über eine neue Einladung.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Fixed code-like text, shown verbatim as a label; nothing here formats or
                    // generates it.
                    TextKt.Text("KFWM-7Q2A", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label asking whether to sign out.
                    TextKt.Text("Abmelden?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label warning that coming back needs a new code, in wording parallel to kind
                    // 8.
                    TextKt.Text("Zurück kommst du nur mit einem neuen Code.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label asking to confirm account deletion; kind 13 holds the explanatory
                    // text.
                    TextKt.Text("Konto wirklich löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Long explanatory label for account deletion. Everything of the user's,
                    // including the habit game, is removed irreversibly, while shared expenses
                    // stay for others without the name.
                    TextKt.Text("Alles von dir wird gelöscht, auch dein Habit-Game. Das lässt sich nicht rückgängig machen. Geteilte Ausgaben bleiben für die anderen ohne deinen Namen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for mirroring the calendar.
                    TextKt.Text("Kalender spiegeln", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for the name field.
                    TextKt.Text("Dein Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for an optional emoji field.
                    TextKt.Text("Dein Emoji (wenn du magst)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for connecting a game account.
                    TextKt.Text("Spielkonto verbinden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for the e-mail field.
                    TextKt.Text("E-Mail", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label for the password field.
                    TextKt.Text("Passwort", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Shortest label text, a one-word question.
                    TextKt.Text("Was?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Help screen for the game icon type; the default branch shows the same screen
                    // for the money icon type.
                    HighlightsScreens.HelpScreen(IconType.GAME, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label offering to hide for three hours. It starts with an emoji and two
                    // spaces, the same layout kinds 23 and 24 use.
                    TextKt.Text("🕒  3 Stunden ausblenden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label offering to hide until tomorrow.
                    TextKt.Text("🌙  Bis morgen ausblenden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label leading to the habit game.
                    TextKt.Text("🦁  Zum Habit-Game", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Label warning that the action costs points and can be undone.
                    TextKt.Text("Das kostet Punkte. Du kannst es wieder zurücknehmen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Delegates to InlineContent.Show with a zero first argument; no label or
                    // remembered value is involved.
                    HabitsScreenKt.habitsSection(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Draws the default divider with every optional argument left null or zero.
                    DividerKt.HorizontalDivider(null, 0.0f, 0L, composer, 196608, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Kind 28 is an empty slot. When it must execute it emits nothing, and it calls
                // the composer only to skip when it need not execute.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // This is reached for every kind above 28 and also for negative values, because kind
            // is a signed byte. Any out-of-range kind therefore shows the money help screen.
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    HighlightsScreens.HelpScreen(IconType.MONEY, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
