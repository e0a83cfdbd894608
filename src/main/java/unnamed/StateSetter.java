/*
 * Acts as a single Function1 callback whose behaviour is fixed by caseIndex at construction and which
 * writes into one shared MutableState state. String cases may filter characters and pass the result to
 * StringsKt.take or StringsKt.trim with a number before storing it. Case 4 folds the string into a copy of the
 * current Habit. Unless a case returns early, invoke returns Unit.INSTANCE, and every throwable from a case
 * leaves invoke through rethrow. The text-selection kinds that R8 merged in (5, 6, 7, 15, 24, 25 and the
 * default) stand in StateSetterLibraryKinds, where the default branch sends them; no app code builds
 * them.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;
public final class StateSetter implements Function1 {
    /**
     * Selects the branch in invoke; kinds 5, 6, 7, 15, 24, 25 and those above 25 stand in StateSetterLibraryKinds.
     */
    public final byte caseIndex;
    public final MutableState state;

    // stores the (cleaned up) value in the state; cases 21 and 24 call the function held by the state
    @Override
    public Object invoke(Object value) {
        Unit unitInstance;
        try {
            byte caseIndex = this.caseIndex;
            unitInstance = Unit.INSTANCE;
            MutableState mutableState = this.state;
            switch (caseIndex) {
                case 0:
                    String trimmed = (String) value;
                    // getClass throws NullPointerException for a null argument, so a null never
                    // reaches the state. The same check recurs in most cases.
                    trimmed.getClass();
                    mutableState.setValue(StringsKt.trim(trimmed).toString());
                    break;
                case 1:
                    String query = (String) value;
                    query.getClass();
                    mutableState.setValue(query);
                    break;
                case 2:
                    List events = (List) value;
                    events.getClass();
                    mutableState.setValue(events);
                    break;
                case 3:
                    Set ids = (Set) value;
                    ids.getClass();
                    mutableState.setValue(ids);
                    break;
                case 4:
                    String it = (String) value;
                    it.getClass();
                    // The current Habit is read first, so the stored value is a copy derived
                    // from the latest state rather than a fresh object.
                    Habit formState = (Habit) mutableState.getValue();
                    mutableState.setValue(formState.copy(formState.key, StringsKt.take(it, 40), formState.emoji, formState.color, formState.kind, formState.weeklyGoal, formState.weight, formState.hasQuantity, formState.unit, formState.isPrivate, formState.endsOn));
                    break;
                case 8:
                    String profileImageInput = (String) value;
                    profileImageInput.getClass();
                    mutableState.setValue(StringsKt.take(profileImageInput, 80));
                    break;
                case 9:
                    String input = (String) value;
                    input.getClass();
                    StringBuilder builder1 = new StringBuilder();
                    int i = 0;
                    int n = input.length();
                    while (i < n) {
                        char char1 = input.charAt(i);
                        // Keeps only digits, commas and dots. For example, "1 234,5 kg" becomes
                        // "1234,5" before StringsKt.take with 9. Character.isDigit also accepts non-ASCII
                        // digits.
                        if (Character.isDigit(char1) || char1 == ',' || char1 == '.') {
                            builder1.append(char1);
                        }
                        i++;
                    }
                    mutableState.setValue(StringsKt.take(builder1.toString(), 9));
                    break;
                case 10:
                    String similiarCharSeqType = (String) value;
                    similiarCharSeqType.getClass();
                    mutableState.setValue(StringsKt.take(similiarCharSeqType, 8));
                    break;
                case 11:
                    String profilePictureInput = (String) value;
                    profilePictureInput.getClass();
                    mutableState.setValue(StringsKt.take(profilePictureInput, 60));
                    break;
                case 12:
                    String profileImageInput2 = (String) value;
                    profileImageInput2.getClass();
                    mutableState.setValue(StringsKt.take(profileImageInput2, 8));
                    break;
                case 13:
                    String nameInput = (String) value;
                    nameInput.getClass();
                    mutableState.setValue(StringsKt.take(nameInput, 30));
                    break;
                case 14:
                    String ss = (String) value;
                    ss.getClass();
                    // Lowercases with Locale.ROOT so the result does not depend on the device
                    // locale, before filtering.
                    String string2 = ss.toLowerCase(Locale.ROOT);
                    string2.getClass();
                    StringBuilder builder2 = new StringBuilder();
                    int i2 = 0;
                    int n2 = string2.length();
                    while (i2 < n2) {
                        char char2 = string2.charAt(i2);
                        // '{' and ':' are the characters just after 'z' and '9', so this keeps
                        // a-z, 0-9, dot and underscore. For example, "Ab-C.9" becomes "abc.9".
                        if (('a' <= char2 && char2 < '{') || ('0' <= char2 && char2 < ':') || char2 == '.' || char2 == '_') {
                            builder2.append(char2);
                        }
                        i2++;
                    }
                    mutableState.setValue(StringsKt.take(builder2.toString(), 20));
                    break;
                case 16:
                    String nameInput2 = (String) value;
                    nameInput2.getClass();
                    mutableState.setValue(nameInput2);
                    break;
                case 17:
                    Boolean granted = (Boolean) value;
                    granted.getClass();
                    mutableState.setValue(granted);
                    break;
                case 18:
                    Boolean isSelected = (Boolean) value;
                    isSelected.getClass();
                    mutableState.setValue(isSelected);
                    break;
                case 19:
                    Boolean popupBoolean = (Boolean) value;
                    popupBoolean.getClass();
                    mutableState.setValue(popupBoolean);
                    break;
                case 20:
                    String allowed = (String) value;
                    allowed.getClass();
                    mutableState.setValue(allowed);
                    break;
                case 21:
                    Float originY = (Float) value;
                    originY.getClass();
                    Function1 func = (Function1) mutableState.getValue();
                    // The state must hold a Function1 whose result is a Number. Its float value is boxed
                    // and returned in place of Unit.INSTANCE, and the state is not written.
                    float newScale = ((Number) func.invoke(originY)).floatValue();
                    return newScale;
                case 22:
                    String locationInput = (String) value;
                    locationInput.getClass();
                    mutableState.setValue(StringsKt.take(locationInput, 40));
                    break;
                case 23:
                    String bioInput = (String) value;
                    bioInput.getClass();
                    mutableState.setValue(StringsKt.take(bioInput, 80));
                    break;
                default:
                    return StateSetterLibraryKinds.invoke(this, value);
            }

        } catch (Throwable thrown) {
            // rethrow never returns, since it always throws its argument, so the original
            // throwable is what escapes, whether checked or not.
            throw rethrow(thrown);
        }
        return unitInstance;
    }
    /**
     * bitState becomes caseIndex and fixes the branch for the life of the instance.
     */
    public StateSetter(MutableState state, byte bitState) {
        this.caseIndex = bitState;
        this.state = state;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time, which lets a checked throwable
        // through undeclared.
        throw (T) thrown;
    }
}
