/*
 * Performs one suspendable action chosen by an integer kind, with two untyped arguments cast to
 * what that kind expects. Kind 0 runs a tracked drag and then settles the anchored state on its
 * nearest anchor. Kind 1 shows a floating action mode on the view's own looper, waits until it
 * completes, then hides it and drops any pending show task. Kind 2 publishes a pending request
 * only while it is awaited. The remaining kinds each send one request to a REST path through
 * ApiClient, for comments, RSVPs, availability, photos, poll decisions and votes, and shopping
 * items.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import java.util.UUID
import kotlin.math.abs
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Callers pass the kind directly, except for the poll-vote case, which has its own constructor.
 */
class EventActionJob(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {
    constructor(poll: Poll, days: Set<String>) : this(8, poll, days)

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        when (kind) {
            0 -> {
                val state = first as AnchoredState
                runTracked(
                    StateReader(state, 2),
                    DragBlock(second as Function3<Any?, Any?, Any?, Any?>, state, 3),
                )
                // The settle check runs only after the tracked drag block has returned.
                val anchors = state.anchors()
                val offset = state.offset
                // The closest anchor may be null, and then the state is left unchanged.
                val closest = anchors.closest(offset.current())
                if (closest != null) {
                    val position = state.anchors().positionOf(closest)
                    // Settle on the closest anchor once the offset sits on it.
                    if (abs(offset.current() - position) < 0.5f && state.confirmChange(closest)) {
                        state.currentValue.value = closest
                        state.settledValue.value = closest
                    }
                }
            }

            1 -> {
                val host = first as ActionModeHost
                val tracker = host.tracker
                val view = host.view
                val completion = ModeCompletion()
                val items = second as ToolbarItems
                // The callbacks share the completion object, so ending the action mode is what
                // releases the wait below.
                var callbacks = ActionModeCallbacks(
                    completion,
                    ActionItemHandler(host, items, 0),
                    ActionItemHandler(host, items, 1),
                    view,
                )
                val wrapper = host.callbackWrapper
                if (wrapper != null) {
                    // The wrapper may replace the callbacks, and a null return keeps the
                    // originals.
                    val wrapped = wrapper(callbacks)
                    if (wrapped != null) {
                        callbacks = wrapped
                    }
                }
                // The action mode must be started on the view's looper, so from any other thread a
                // show task is posted; it is cached on the host so the cleanup can later remove
                // that same instance.
                if (Looper.myLooper() != view.handler?.looper) {
                    val showTask = ShowActionModeTask(host, callbacks, completion, 0)
                    host.showTask = showTask
                    view.post(showTask)
                } else {
                    // A null mode returns at once, without waiting and without the cleanup below.
                    val mode = view.startActionMode(ModeCallbackAdapter(callbacks), ActionMode.TYPE_FLOATING)
                        ?: return
                    host.actionMode = mode
                }
                try {
                    // Suspends until the mode completes; cancellation also reaches the finally
                    // block.
                    completion.signal.await()
                } finally {
                    tracker.reset()
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hideTask = host.hideTask
                        if (hideTask == null) {
                            hideTask = HostRunnable(host, 4)
                            host.hideTask = hideTask
                        }
                        view.post(hideTask)
                    } else {
                        host.actionMode?.finish()
                    }
                    // Removing the show task keeps a post that has not yet run from showing the
                    // mode after cleanup.
                    val showTask = host.showTask
                    if (showTask != null) {
                        view.removeCallbacks(showTask)
                    }
                    host.actionMode = null
                }
            }

            2 -> {
                val request = second as PendingRequest
                val active = (first as ActiveHolder).active
                try {
                    // The request is visible in the holder only while it is being awaited, and it
                    // is cleared even if the wait is cancelled.
                    active.value = request
                    request.completion.await()
                } finally {
                    active.value = null
                }
            }

            3 -> {
                FriendsApi.request("api/events/${(first as Meetup).id}/comments/${(second as Comment).id}", "DELETE")
            }

            4 -> {
                val status = second as String
                // No method is passed here, so ApiClient's default method is used.
                FriendsApi.request(
                    "api/events/${(first as Meetup).id}/rsvp",
                    body = buildJsonObject { put("status", status) },
                )
            }

            5 -> {
                val availability = second as Availability
                FriendsApi.request(
                    "api/free/${first as String}",
                    body = buildJsonObject { put("state", availability.state) },
                )
            }

            6 -> {
                FriendsApi.request("api/events/${(first as Meetup).id}/photos/${(second as Photo).id}", "DELETE")
            }

            7 -> {
                val pollId = (first as Poll).id
                val day = second as String
                val options = buildJsonObject {
                    put("day", day)
                    // A new random eventId is made on each call, so a repeated decision sends a
                    // different id.
                    put("eventId", UUID.randomUUID().toString())
                }
                FriendsApi.request("api/polls/$pollId/decide", "POST", options)
            }

            8 -> {
                val pollId = (first as Poll).id
                val selected = second as Set<String>
                FriendsApi.request(
                    "api/polls/$pollId/votes",
                    body = buildJsonObject { put("days", AppCache.toLabels(selected.toList())) },
                )
            }

            else -> {
                val item = first as ShoppingItem
                // The path comes from the first item's id, while the body encodes the second item.
                FriendsApi.request(
                    "api/shopping/${item.id}",
                    body = Json.encodeToJsonElement(ShoppingItem.serializer(), second as ShoppingItem).jsonObject,
                )
            }
        }
    }
}
