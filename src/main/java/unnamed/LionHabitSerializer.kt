/*
 * Reads and writes the Habit-Game's LionHabit (the habits of a week's rules) in its 16 fields'
 * declaration order. Decoding records a bit per field read and hands the mask to LionHabit's
 * decoding constructor, which requires key, label and kind; encoding leaves out null fields.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** LionHabit's lazily built child serializers (LionHabit.childSerializers); kind 1 is the overflow points. */
class ChildSerializerProvider(private val kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) : () -> KSerializer<*> {
    /**
     * Each call builds a new list-of-doubles serializer, the type of the overflow field (slot 15
     * of LionHabitSerializer's children).
     */
    override fun invoke(): KSerializer<*> = ListSerializer(Double.serializer())
}

object LionHabitSerializer : KSerializer<LionHabit> {
    /**
     * One nullable string serializer shared by the optional text slots: emoji, color, unit and the
     * three dates.
     */
    private val text = String.serializer().nullable
    /**
     * Slot i serializes the field named names[i]; this order must match names, the constructor
     * arguments in deserialize and the fields array in serialize, or values land in the wrong
     * fields.
     */
    @Suppress("UNCHECKED_CAST")
    private val children: Array<KSerializer<Any?>> = arrayOf(
        String.serializer(), String.serializer(), text, text, String.serializer(), Int.serializer().nullable,
        Boolean.serializer().nullable, Boolean.serializer().nullable, text, text, text, text, Double.serializer().nullable,
        Boolean.serializer().nullable, Double.serializer().nullable, ListSerializer(Double.serializer()).nullable,
    ) as Array<KSerializer<Any?>>

    private val names = listOf("key", "label", "emoji", "color", "kind", "weeklyGoal", "hasQuantity", "countsValue", "unit",
        "startsOn", "endsOn", "createdAt", "goal", "isPrivate", "points", "overflow")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("net.landanix.friends.LionHabit") {
        // Only key (0), label (1) and kind (4) are marked required; input may leave out every
        // other element.
        names.forEachIndexed { i, name -> element(name, children[i].descriptor, isOptional = i !in setOf(0, 1, 4)) }
    }

    override fun deserialize(decoder: Decoder): LionHabit {
        // seen records which elements were read; v holds the values by element index, null for
        // those absent.
        val (seen, v) = decodeElements(decoder, descriptor, children)
        // Each cast follows the child serializer at the same index, so v[5] is weeklyGoal as Int?
        // and v[15] is overflow as a list.
        return LionHabit(seen, v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as Int?,
            v[6] as Boolean?, v[7] as Boolean?, v[8] as String?, v[9] as String?, v[10] as String?, v[11] as String?,
            v[12] as Double?, v[13] as Boolean?, v[14] as Double?, v[15] as List<*>?)
    }

    override fun serialize(encoder: Encoder, value: LionHabit) {
        val out = encoder.beginStructure(descriptor)
        // Built in names order so that fields[i] pairs with children[i] and descriptor element i.
        val fields = arrayOf<Any?>(value.key, value.label, value.emoji, value.color, value.kind, value.weeklyGoal, value.hasQuantity,
            value.countsValue, value.unit, value.startsOn, value.endsOn, value.createdAt, value.goal, value.isPrivate, value.points,
            value.overflow)
        // A non-null field is always written; a null one only where the format asks for defaults.
        // With Json's default settings, a habit whose emoji is null leaves "emoji" out.
        fields.forEachIndexed { i, field ->
            if (field != null || out.shouldEncodeElementDefault(descriptor, i)) out.encodeSerializableElement(descriptor, i, children[i], field)
        }
        // Closes the structure opened before the loop and must follow the last element write.
        out.endStructure(descriptor)
    }
}
