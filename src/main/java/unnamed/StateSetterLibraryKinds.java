/*
 * Compose text-selection internals that R8 merged into StateSetter, moved here: kind 5 stores a
 * bounds value, kinds 6 and 7 a handle offset at half the coordinates' size, 15 and 25 the layout
 * coordinates, 24 forwards an offset to the function the state holds, and the default stores the
 * coordinates' origin. Their coordinates, offset and bounds types (co1, gd2, Bounds) are Compose
 * internals (stand-ins in stubs/unnamed), and no app code builds these kinds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class StateSetterLibraryKinds {
    private StateSetterLibraryKinds() {
    }

    static Object invoke(StateSetter setter, Object value) {
        Unit unitInstance = Unit.INSTANCE;
        MutableState mutableState = setter.state;
        switch (setter.caseIndex) {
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
                case 15:
                    co1 value1 = (co1) value;
                    // Unlike the string cases, this has no getClass check, so a null is stored as
                    // is. Case 25 does the same.
                    mutableState.setValue(value1);
                    break;
                case 24:
                    gd2 offset = (gd2) value;
                    Function1 func2 = (Function1) mutableState.getValue();
                    // The offset is forwarded without a null check, and the function's result is
                    // discarded.
                    func2.invoke(offset);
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
        return unitInstance;
    }
}
