/*
 * A feature's feedback (GET api/feedback/{feature}): the user's own entry, the average and count
 * of all stars, and the others' reviews (NoteData), as the feedback panel shows them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable
class FeedbackEntry(@JvmField val stars: Int = 0, @JvmField val note: String = "")

@Serializable
class Feedback(
    @JvmField val entry: FeedbackEntry? = null,
    @JvmField val average: Double? = null,
    @JvmField val count: Int = 0,
    @JvmField val reviews: List<@Serializable(with = NoteDataSerializer::class) NoteData> = emptyList(),
)

/** NoteData's serializer companion (NoteData.Companion). */
class NoteDataCompanion {
    fun serializer(): KSerializer<NoteData> = NoteDataSerializer
}

/** Reads and writes a review, NoteData {memberId, name, stars, note}; a missing field takes NoteData's default. */
object NoteDataSerializer : KSerializer<NoteData> {
    @Suppress("UNCHECKED_CAST")
    private val children = arrayOf(String.serializer(), String.serializer(), Int.serializer(), String.serializer()) as Array<KSerializer<Any?>>
    private val names = listOf("memberId", "name", "stars", "note")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("net.landanix.friends.Note") {
        names.forEachIndexed { i, name -> element(name, children[i].descriptor, isOptional = true) }
    }

    override fun deserialize(decoder: Decoder): NoteData {
        val (seen, v) = decodeElements(decoder, descriptor, children)
        return NoteData(seen, (v[2] as Int?) ?: 0, v[0] as String?, v[1] as String?, v[3] as String?)
    }

    override fun serialize(encoder: Encoder, value: NoteData) {
        val out = encoder.beginStructure(descriptor)
        val fields = arrayOf<Any?>(value.memberId, value.name, value.stars, value.note)
        fields.forEachIndexed { i, field -> out.encodeSerializableElement(descriptor, i, children[i], field) }
        out.endStructure(descriptor)
    }
}
