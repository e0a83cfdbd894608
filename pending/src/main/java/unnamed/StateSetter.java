/*
 * Acts as a single Function1 callback whose behaviour is fixed by caseIndex at construction and which
 * writes into one shared MutableState state. String cases may filter characters and pass the result to
 * StringsKt.take or StringsKt.trim with a number before storing it. Case 4 folds the string into a copy of the
 * current Habit, and cases 6, 7 and the default derive a gd2 offset from a co1 value. Unless a
 * case returns early, h returns Unit.INSTANCE, and every throwable from a case leaves h through rethrow.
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
     * Selects the branch in h. Every value above 25 falls to the default branch.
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
                    mutableState.setValue(Habit.copy$default(formState, null, StringsKt.take(it, 40), null, null, null, 0, 0, false, null, false, null, 4093));
                    break;
                case 5:
                    Bounds bounds = (Bounds) value;
                    bounds.getClass();
                    mutableState.setValue(bounds);
                    break;
                case 6:
                    co1 drawScope = (co1) value;
                    drawScope.getClass();
                    long top = drawScope.Q(0L);
                    // O() packs two 32-bit ints into one long: the high half is taken as x and the
                    // low half, via the 4294967295 mask, as y, and each is halved. For example, a
                    // high half of 200 and a low half of 100 give the point (100, 50).
                    float leftX = ((int) (drawScope.O() >> 32)) / 2f;
                    float leftY = ((int) (drawScope.O() & 4294967295L)) / 2f;
                    // The halves are packed back as float bits, x high and y low, and combined
                    // with Q(0L) through gd2.f.
                    long leftOffset = gd2.f(top, (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 4294967295L);
                    gd2 topLeftOffset = new gd2(leftOffset);
                    mutableState.setValue(topLeftOffset);
                    break;
                case 7:
                    co1 drawScope2 = (co1) value;
                    drawScope2.getClass();
                    // Computes exactly the same value as case 6; only the state the instance holds
                    // differs.
                    long bottom = drawScope2.Q(0L);
                    float rightX = ((int) (drawScope2.O() >> 32)) / 2f;
                    float rightY = ((int) (drawScope2.O() & 4294967295L)) / 2f;
                    long rightOffset = gd2.f(bottom, (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 4294967295L);
                    gd2 bottomLeftOffset = new gd2(rightOffset);
                    mutableState.setValue(bottomLeftOffset);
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
                case 15:
                    co1 value1 = (co1) value;
                    // Unlike the string cases, this has no getClass check, so a null is stored as
                    // is. Case 25 does the same.
                    mutableState.setValue(value1);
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
                case 24:
                    gd2 offset = (gd2) value;
                    Function1 func2 = (Function1) mutableState.getValue();
                    // The offset is forwarded without a null check, and the function's result is
                    // discarded.
                    func2.h(offset);
                    return unitInstance;
                case 25:
                    co1 drawScope3 = (co1) value;
                    mutableState.setValue(drawScope3);
                    break;
                default:
                    co1 value2 = (co1) value;
                    // Reached for caseIndex 26 and above. It stores b(0L) wrapped in a gd2, and a
                    // null value throws here when b is called.
                    long center = value2.b(0L);
                    gd2 anchorPosition = new gd2(center);
                    mutableState.setValue(anchorPosition);
                    break;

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
