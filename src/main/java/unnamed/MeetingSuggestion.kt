/*
 * The answer of ActionCoroutine's suggestion call: the evenings POST api/suggest proposes for a
 * group (the days most of its members are free). (An app's feedback, GET api/feedback/{app}, is
 * Feedback in Feedback.kt.)
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class MeetingSuggestion(@JvmField val evenings: List<SuggestedEvening> = emptyList())

@Serializable
data class SuggestedEvening(@JvmField val day: String, @JvmField val memberIds: List<String> = emptyList())
