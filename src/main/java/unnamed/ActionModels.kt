/*
 * Answers of two of ActionCoroutine's calls: the evenings POST api/suggest proposes for a group
 * (the days most of its members are free), and an app's feedback (GET api/feedback/{app}): the
 * user's own stars and note, and the other members' reviews.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MeetingSuggestion(@JvmField val evenings: List<SuggestedEvening> = emptyList())

@Serializable
data class SuggestedEvening(@JvmField val day: String, @JvmField val memberIds: List<String> = emptyList())

@Serializable
data class Feedback(@JvmField val entry: FeedbackEntry? = null, @JvmField val reviews: List<FeedbackEntry> = emptyList())

@Serializable
data class FeedbackEntry(
    @JvmField val stars: Int = 0,
    @JvmField val note: String? = null,
    @JvmField val memberId: String? = null,
    @JvmField val name: String? = null,
)
