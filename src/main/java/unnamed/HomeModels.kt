/*
 * The home snapshot (GET api/home) and the models it holds that need the first commit's Java
 * model classes and hand-written serializers: Meetup (with MeetupSerializer, the serializer its
 * Java code names), free evenings (Holiday, FreeEveningSerializer) and reactions (Reaction,
 * ReactionSerializer). The snapshot is cached as files/home.json.
 */
package unnamed

import java.time.Instant
import java.util.Base64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** What GET api/home answers: the user, their people, events, groups and free evenings. */
@Serializable
data class AppState(
    @JvmField val user: UserProfile,
    @JvmField val contacts: List<Contact> = emptyList(),
    /** The user's own contact list; null means every contact counts. */
    @JvmField val contactIds: List<String>? = null,
    @JvmField val events: List<@Serializable(with = MeetupSerializer::class) Meetup> = emptyList(),
    @JvmField val categories: List<CacheEntry> = emptyList(),
    @JvmField val holidays: List<Holiday> = emptyList(),
    @JvmField val blockedIds: List<String> = emptyList(),
    /** Ids of the user's friends and the open friend requests. */
    @JvmField val friends: List<String> = emptyList(),
    @JvmField val requests: FriendRequests? = null,
    /** The polls of the user's groups (PollScreens). */
    @JvmField val polls: List<Poll> = emptyList(),
    /** The shopping lists' items of the user's groups (SessionRepository). */
    @JvmField val shopping: List<ShoppingItem> = emptyList(),
)

/**
 * A poll for the best day (PollScreens): its creator and group, the days on offer with the ids of
 * who voted for each, the ids of who answered at all, and an optional deadline; decided is the
 * day the creator fixed.
 */
@Serializable
data class Poll(
    @JvmField val id: String,
    @JvmField val creator: String,
    @JvmField val groupId: String,
    @JvmField val title: String,
    @JvmField val emoji: String? = null,
    @JvmField val decided: String? = null,
    @JvmField val time: String? = null,
    @JvmField val days: List<PollDay> = emptyList(),
    @JvmField val respondents: List<String> = emptyList(),
    @Serializable(with = InstantSerializer::class) @JvmField val deadline: Instant? = null,
)

/** One day of a poll and who voted for it. */
@Serializable
data class PollDay(@JvmField val date: String, @JvmField val voters: List<String> = emptyList())

/** A free evening: the member who is free and the day key; FreeEveningSerializer reads and writes it. */
@Serializable(with = HolidaySerializer::class)
data class Holiday(@JvmField val memberId: String, @JvmField val day: String, @JvmField val note: String? = null) {
    // FreeEveningSerializer hands over the mask of the fields it read: bit 4 is the note.
    constructor(seen: Int, memberId: String?, day: String?, note: String?) :
        this(memberId!!, day!!, if (seen and 4 != 0) note else null)
}

/** A reaction to an event (commentId null) or to one of its comments. */
@Serializable(with = ReactionTypedSerializer::class)
data class Reaction(@JvmField val memberId: String, @JvmField val emoji: String, @JvmField val commentId: String? = null) {
    // ReactionSerializer hands over the mask of the fields it read: bit 4 is the comment.
    constructor(seen: Int, memberId: String?, emoji: String?, commentId: String?) :
        this(memberId!!, emoji!!, if (seen and 4 != 0) commentId else null)
}

/** Kotlin's copy for the Java Meetup, with other answers; every other field is kept. */
fun Meetup.copy(rsvps: List<Invitee>): Meetup = Meetup.`copy$default`(this, null, null, null, false, null, null, null, null, false,
    null, null, rsvps, null, null, null, null, null, 0x3FFFFF and (1 shl 14).inv())

/**
 * Saves an event (PUT api/events/{id}) with all its fields, as the editor hands it over
 * (EventSaveLambda through AppCache.uploadEvent): a newly picked photo goes along as base64 JPEG,
 * removeImage drops the stored picture, and flyer is the address of a flyer image found through a
 * link, which the server takes as the picture.
 */
internal suspend fun FriendsApi.saveEvent(event: Meetup, photo: ByteArray?, removeImage: Boolean, flyer: String?) {
    val fields = json.encodeToJsonElement(MeetupSerializer, event).jsonObject
    val body = JsonObject(fields + buildJsonObject {
        if (photo != null) put("photo", Base64.getEncoder().encodeToString(photo))
        if (removeImage) put("image", JsonNull)
        if (flyer != null) put("flyer", flyer)
    })
    request("api/events/${event.id}", "PUT", body, useSecondaryClient = photo != null)
}

/** An event drafted by the server from a link, a sentence or a flyer image (POST api/draft). */
@Serializable
data class EventDraft(
    val title: String? = null,
    val startsAt: String? = null,
    val endsAt: String? = null,
    val allDay: Boolean = false,
    val location: String? = null,
    val note: String? = null,
    val emoji: String? = null,
    val url: String? = null,
    val flyer: String? = null,
)

/** Asks the server for an event draft from a link or sentence and/or a flyer image (base64 JPEG). */
internal suspend fun FriendsApi.draftEvent(text: String?, image: ByteArray?): EventDraft {
    val answer = post("api/draft", buildJsonObject {
        put("text", text)
        if (image != null) put("image", Base64.getEncoder().encodeToString(image))
    })
    return json.decodeFromString(EventDraft.serializer(), answer)
}

// The first commit's serializers are raw Java classes; these hand them on under their model's type.
@Suppress("UNCHECKED_CAST")
object HolidaySerializer : KSerializer<Holiday> by (FreeEveningSerializer.INSTANCE as KSerializer<Holiday>)

@Suppress("UNCHECKED_CAST")
object ReactionTypedSerializer : KSerializer<Reaction> by (ReactionSerializer.INSTANCE as KSerializer<Reaction>)

/** Instants travel as ISO-8601 text ("2030-06-20T16:00:00Z"). */
object InstantSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("java.time.Instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}

/** GET api/memories: past events with photos. */
@Serializable
data class MemoriesResponse(val memories: List<@Serializable(with = MeetupSerializer::class) Meetup> = emptyList())

/**
 * Meetup's lazily built serializers of its list fields (Meetup.serializers), by kind: 18 groupIds,
 * 19 inviteeIds, 20 rsvps, 21 comments, 22 reactions, 23 photos, 24 questions.
 */
class LazyInitializer(private val kind: Byte, @Suppress("UNUSED_PARAMETER") flag: Boolean) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = when (kind.toInt()) {
        18, 19 -> ListSerializer(String.serializer())
        20 -> ListSerializer(Invitee.serializer())
        21 -> ListSerializer(Comment.serializer())
        22 -> ListSerializer(ReactionTypedSerializer)
        23 -> ListSerializer(Photo.serializer())
        else -> ListSerializer(JsonElement.serializer())
    }
}

/** Meetup.Companion: hands out the serializer, as the Java callers ask for it. */
class MeetupCompanion {
    fun serializer(): KSerializer<Meetup> = MeetupSerializer
}

/**
 * Reads and writes Meetup's 22 fields in declaration order. Decoding records a bit per field read
 * and passes the mask to Meetup's deserialization constructor, which fills the defaults and
 * requires id, createdBy, title and startsAt; encoding leaves out fields that hold their default.
 */
object MeetupSerializer : KSerializer<Meetup> {
    @Suppress("UNCHECKED_CAST")
    private val children: Array<KSerializer<Any?>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), InstantSerializer, InstantSerializer.nullable,
        Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
        String.serializer().nullable, Boolean.serializer(), String.serializer().nullable, ListSerializer(String.serializer()),
        ListSerializer(String.serializer()), ListSerializer(Invitee.serializer()), ListSerializer(Comment.serializer()),
        InstantSerializer.nullable, Long.serializer().nullable, ListSerializer(ReactionTypedSerializer),
        Boolean.serializer().nullable, ListSerializer(Photo.serializer()), ListSerializer(JsonElement.serializer()),
    ) as Array<KSerializer<Any?>>

    private val names = listOf("id", "createdBy", "title", "startsAt", "endsAt", "allDay", "emoji", "location", "url", "note",
        "open", "activity", "groupIds", "inviteeIds", "rsvps", "comments", "createdAt", "image", "reactions", "approval",
        "photos", "questions")

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("net.landanix.friends.Meetup") {
        names.forEachIndexed { i, name -> element(name, children[i].descriptor, isOptional = i > 3) }
    }

    override fun deserialize(decoder: Decoder): Meetup {
        val (seen, v) = decodeElements(decoder, descriptor, children)
        @Suppress("UNCHECKED_CAST")
        return Meetup(seen, v[0] as String?, v[1] as String?, v[2] as String?, v[3] as Instant?, v[4] as Instant?,
            v[5] as Boolean? ?: false, v[6] as String?, v[7] as String?, v[8] as String?, v[9] as String?,
            v[10] as Boolean? ?: false, v[11] as String?, v[12] as List<*>?, v[13] as List<*>?, v[14] as List<*>?,
            v[15] as List<*>?, v[16] as Instant?, v[17] as Long?, v[18] as List<*>?, v[19] as Boolean?, v[20] as List<*>?, v[21] as List<*>?)
    }

    override fun serialize(encoder: Encoder, value: Meetup) {
        val out = encoder.beginStructure(descriptor)
        val fields = arrayOf<Any?>(value.id, value.createdBy, value.title, value.startsAt, value.endsAt, value.allDay, value.emoji,
            value.location, value.url, value.note, value.open, value.activity, value.groupIds, value.inviteeIds, value.rsvps,
            value.comments, value.createdAt, value.image, value.reactions, value.approval, value.photos, value.questions)
        fields.forEachIndexed { i, field ->
            val isDefault = field == null || field == false || (field is List<*> && field.isEmpty())
            if (i <= 3 || !isDefault || out.shouldEncodeElementDefault(descriptor, i)) {
                out.encodeSerializableElement(descriptor, i, children[i], field)
            }
        }
        out.endStructure(descriptor)
    }
}

/**
 * Decodes the elements of one structure in any order: their values by index, and the mask of the
 * indices seen (the constructors' `seen` argument, which tells which fields were present).
 */
internal fun decodeElements(decoder: Decoder, descriptor: SerialDescriptor, children: Array<KSerializer<Any?>>): Pair<Int, Array<Any?>> {
    val input = decoder.beginStructure(descriptor)
    val values = arrayOfNulls<Any?>(children.size)
    var seen = 0
    while (true) {
        val index = input.decodeElementIndex(descriptor)
        if (index == CompositeDecoder.DECODE_DONE) break
        values[index] = input.decodeSerializableElement(descriptor, index, children[index], values[index])
        seen = seen or (1 shl index)
    }
    input.endStructure(descriptor)
    return seen to values
}
