/*
 * Saves one of two forms depending on stage, reading every input from ValueState holders whose
 * meaning changes with the stage. Stage 0 builds a CacheEntry, syncs it through UserDirectory and
 * puts the returned message in statusField. Stage 1 builds a Poll, submits it through PollScreens
 * and puts the message in loadingField. In both stages a null message is the success path, which
 * changes the navigation back stack; payload and resultField also differ per stage, as the two
 * constructors set them.
 */
package unnamed

import java.time.Instant
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Saves either a profile entry (stage 0) or a plan (stage 1) built from the given states, stores
 * the returned value and clears the loading state.
 */
class ProfileSaveTask private constructor(
    private val stage: Int,
    private val accountId: String,
    private val fallbackLocale: String,
    private val payload: Any?,
    private val resultField: Any?,
    private val nameField: MutableState<Any?>,
    private val descriptionField: MutableState<Any?>,
    private val enabledField: MutableState<Any?>,
    private val tagsField: MutableState<Any?>,
    private val hourField: MutableState<Any?>,
    private val dayField: MutableState<Any?>,
    private val statusField: MutableState<Any?>,
    private val loadingField: MutableState<Any?>,
) {

    /**
     * Stage 0: payload is the existing entry, or null for a new one, and resultField carries
     * notify.
     */
    constructor(
        accountId: String,
        entry: CacheEntry?,
        fallbackLocale: String,
        notify: Boolean?,
        nameField: MutableState<Any?>,
        descriptionField: MutableState<Any?>,
        enabledField: MutableState<Any?>,
        tagsField: MutableState<Any?>,
        hourField: MutableState<Any?>,
        dayField: MutableState<Any?>,
        statusField: MutableState<Any?>,
        loadingField: MutableState<Any?>,
    ) : this(
        0, accountId, fallbackLocale, entry, notify,
        nameField, descriptionField, enabledField, tagsField, hourField, dayField, statusField, loadingField
    )

    /**
     * Stage 1: payload is the optional date, and resultField is a state cleared after submit.
     */
    constructor(
        accountId: String,
        fallbackLocale: String,
        date: Instant?,
        nameField: MutableState<Any?>,
        descriptionField: MutableState<Any?>,
        enabledField: MutableState<Any?>,
        tagsField: MutableState<Any?>,
        hourField: MutableState<Any?>,
        dayField: MutableState<Any?>,
        statusField: MutableState<Any?>,
        loadingField: MutableState<Any?>,
        resultField: MutableState<Any?>,
    ) : this(
        1, accountId, fallbackLocale, date, resultField,
        nameField, descriptionField, enabledField, tagsField, hourField, dayField, statusField, loadingField
    )

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        when (stage) {
            0 -> {
                val entry = payload as CacheEntry?
                val name = Strings.trim(nameField.value as String).toString()
                val description = cleanOrNull(descriptionField.value as String)
                // An existing entry keeps its locale; a new one uses fallbackLocale.
                val locale = entry?.locale ?: fallbackLocale
                val selected = enabledField.value as List<String>
                // Only tags that are also in the enabled list survive; for example, tags [a, b, c]
                // with enabled [b] give [b].
                val tagsRaw = (tagsField.value as List<String>).filter {
                    (enabledField.value as List<String>).contains(it)
                }
                val extras = hourField.value as List<String>
                val reference = entry?.reference
                val label = dayField.value as String?
                val cacheEntry = CacheEntry(
                    accountId, name, description, locale, selected, tagsRaw, extras, reference, label
                )
                val saved = AppCache.syncGroup(cacheEntry, resultField as Boolean?)
                statusField.value = saved
                // Loading is cleared whatever the outcome.
                loadingField.value = false
                if (statusField.value as String? == null) {
                    ClipStore.navigateBack()
                    // A new entry also opens its detail screen after leaving this one; an edited
                    // one only pops back.
                    if (entry == null) {
                        ClipStore.backStack.add(GroupRoute(accountId))
                    }
                }
            }
            else -> {
                val id = nameField.value as String
                val groupTag = Strings.trim(descriptionField.value as String).toString()
                // The same description text feeds both a trimmed tag and a normalized one.
                val groupTagNotifyOnComplete = EventCategories.emojiForText(descriptionField.value as String)
                // In stage 1, tagsField and hourField hold two numbers formatted as zero-padded
                // pairs, so 7 and 5 give "07:05". When enabledField is false, no time string is
                // sent.
                val json =
                    if (enabledField.value as Boolean) {
                        String.format(
                            "%02d:%02d",
                            (tagsField.value as Number).toInt(),
                            (hourField.value as Number).toInt()
                        )
                    } else {
                        null
                    }
                val orderedTags = (dayField.value as Set<String>).sorted()
                val selectedTagsList = ArrayList<PollDay>(orderedTags.size)
                for (tag in orderedTags) {
                    // Each tag from dayField becomes a PollDay with a one-item list of
                    // fallbackLocale, in the order IterableOps.ordered returns.
                    selectedTagsList.add(PollDay(tag, listOf(fallbackLocale)))
                }
                val timeQueryList = listOf(fallbackLocale)
                // The date is sent only when statusField is true.
                val savePollDate = if (statusField.value as Boolean) payload as Instant? else null
                val poll = Poll(
                    accountId,
                    fallbackLocale,
                    id,
                    groupTag,
                    groupTagNotifyOnComplete,
                    null,
                    json,
                    selectedTagsList,
                    timeQueryList,
                    savePollDate
                )

                val saved = AppCache.savePoll(poll)
                loadingField.value = saved
                (resultField as MutableState<Any?>).value = false
                // On success, the routes matched by RouteFilter(29) are removed and the plan tab
                // is selected.
                if (loadingField.value as String? == null) {
                    ClipStore.backStack.removeAll(RouteFilter(29))
                    ClipStore.currentTab.value = "plan"
                }
            }
        }
    }
}
