/*
 * Renders a poll detail card and a poll creation form, plus a few standalone helpers.
 * showPollDetail reads a Poll and the signed-in user from AppCache and turns taps into store
 * calls: toggling votes, declining, fixing a final day through a confirmation dialog, or deleting.
 * showCreatePoll keeps the whole draft in remembered Compose state. It fetches per-day busy levels
 * through fetchLevels whenever the chosen group changes, and submits from a coroutine through
 * ProfileSaveTask. savePoll sends an existing poll's fields to the server and always reloads
 * the store afterwards, while visibleShift, adjustedCursor and withResult are pure calculations
 * that share no state with the screens.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Shows one poll as a tinted card with a row for each upcoming day, its voters and its count, plus
 * creator-only controls that fix a final day or delete the poll, each behind its own dialog.
 */
@Composable
fun showPollDetail(p: Poll) {
    // Without a signed-in user nothing is drawn; this id is what the creator field and the voter
    // lists are compared against.
    val me = AppCache.getCurrentUser()?.id ?: return
    val isCreator = p.creator == me
    // Set of dates this user already voted for; a row tap sends this set with one date added or
    // removed, so the store always receives the complete new choice.
    val myVotes = p.days.filter { me in it.voters }.map { it.date }.toSet()
    val accent = (ThemeColors.colors[3] as Color)
    // Creator mode in which tapping a day picks it as the final date
    var picking by remember { mutableStateOf(false) }
    // Day the creator tapped while picking; a non-null value opens the confirmation dialog further
    // down, and clearing it closes that dialog again.
    var pendingDay by remember { mutableStateOf<String?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }
    // Highest vote count on any day, or 0 for a poll without days, in which case no row is marked
    // as leading.
    val maxVotes = p.days.maxOfOrNull { it.voters.size } ?: 0
    val deadline = p.deadline

    Column(
        Modifier.padding(horizontal = 12.dp).tintedCard(accent, 34f).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(p.emoji ?: EventCategories.emojiForText(p.title) ?: "\uD83D\uDDF3\uFE0F", fontSize = 30.sp)
            Column(Modifier.weight(1f)) {
                Text(
                    p.title, color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 19.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 2, overflow = TextOverflow.Ellipsis
                )
                Text(
                    listOfNotNull(AppCache.getContactName(p.creator), AppCache.findEntry(p.groupId)?.label(), p.time)
                        .joinToString(" \u00b7 "),
                    color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis
                )
            }
            // Only the creator gets this control, and it only raises the delete confirmation
            // instead of deleting directly.
            if (isCreator) {
                Text(
                    "\u2715",
                    Modifier.clip(CircleShape).clickable { confirmDelete = true }
                        .semantics { role = Role.Button }.padding(8.dp),
                    color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium
                )
            }
        }

        // Deadline
        if (deadline != null) {
            // A deadline equal to the current instant already counts as over, because the test is
            // "not after now".
            val text = if (!deadline.isAfter(Instant.now())) {
                "Die Abstimmung ist zu Ende."
            } else {
                "Stimm ab bis ${DateUtils.formatDate(DateUtils.dateKey(deadline))}, ${DateUtils.formatTime(deadline)}"
            }
            Text(text, color = accent, fontSize = 13.sp, fontWeight = FontWeight.Normal)
        }

        if (picking) {
            Text("Welcher Tag soll es sein?", color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }

        // Days before today are hidden; the comparison is on strings, so it relies on date strings
        // sorting chronologically as text, as a yyyy-MM-dd form does.
        p.days.filter { it.date >= DateUtils.today() }.forEach { day ->
            val mine = day.date in myVotes
            // After the deadline, rows are dimmed and disabled for voting, but picking mode
            // re-enables them so the creator can still choose a final day once voting has ended.
            val closed = (deadline != null && !deadline.isAfter(Instant.now())) && !picking
            val background = if (mine && !picking) accent.copy(alpha = 0.22f) else Color(ThemeColors.getShadowColor().toULong()).copy(alpha = 0.7f)
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                    .background(background, RectangleShape)
                    .border(2.dp, if (mine && !picking) accent else Color.Transparent, RoundedCornerShape(16.dp))
                    .clickable(enabled = !closed) {
                        // Example: with votes on A and B, tapping B's row sends {A}, while tapping
                        // C sends {A, B, C}.
                        if (picking) pendingDay = day.date
                        else AppCache.vote(p, if (mine) myVotes - day.date else myVotes + day.date)
                    }
                    .alpha(if (closed) 0.6f else 1f)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .semantics {
                        contentDescription = day.date
                        // selected reflects the user's vote even in picking mode, where the visual
                        // highlight is hidden.
                        selected = mine
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    if (picking) "\u2192" else if (mine) "\u2713" else "\u25cb",
                    color = if (!mine && !picking) Color(ThemeColors.getOutlineColor().toULong()) else accent,
                    fontSize = 16.sp, fontWeight = FontWeight.Bold
                )
                Text(
                    DateUtils.formatDate(day.date), Modifier.weight(1f),
                    color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 16.sp, fontWeight = FontWeight.Normal
                )
                PollUi.avatarStack(AppCache.avatars(day.voters), 5, 24f)
                // Every day tied at the maximum count is emphasised; with maxVotes 0 none is.
                val top = day.voters.size == maxVotes && maxVotes > 0
                Text(
                    day.voters.size.toString(),
                    color = if (top) accent else Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 15.sp,
                    fontWeight = if (top) FontWeight.Bold else FontWeight.Light
                )
            }
        }

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Falls back to 0 members when the group is not found in the store.
            val memberCount = AppCache.findEntry(p.groupId)?.memberIds?.size ?: 0
            Text(
                "${p.respondents.size} von $memberCount haben geantwortet", Modifier.weight(1f),
                color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 13.sp
            )
            if (isCreator) {
                TextButton(onClick = { picking = !picking }) {
                    Text(if (picking) "Abbrechen" else "Tag festlegen", color = accent)
                }
            } else if (me !in p.respondents && (deadline == null || deadline.isAfter(Instant.now()))) {
                // Declining is offered only to non-creators who have not answered yet, and only
                // while the poll has no deadline or the deadline is still ahead.
                TextButton(onClick = { AppCache.decline(p) }) {
                    Text("Kann an keinem")
                }
            }
        }
    }

    // Copied into a local val so it can be smart-cast to non-null and captured by the dialog
    // callbacks.
    val chosen = pendingDay
    if (chosen != null) {
        // Confirming clears pendingDay before calling finalizePoll, so the dialog closes whatever
        // the store does; dismissing only forgets the tapped day and leaves picking mode on.
        AlertDialog(
            onDismissRequest = { pendingDay = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingDay = null
                    AppCache.finalizePoll(p, chosen)
                }) { Text("\u00dcbernehmen") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDay = null }) { Text("Abbrechen") }
            },
            title = { Text(DateUtils.formatDate(chosen)) },
            text = { Text("Diesen Tag f\u00fcr alle festlegen?") }
        )
    }

    if (confirmDelete) {
        // Deleting is reachable only through this dialog; dismissing or cancelling leaves the poll
        // untouched.
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDelete = false
                    AppCache.deletePoll(p)
                }) { Text("L\u00f6schen") }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text("Abbrechen") }
            },
            title = { Text("Abstimmung l\u00f6schen?") },
            text = { Text("Alle Stimmen gehen verloren.") }
        )
    }
}

/**
 * Form for a new poll seeded from pm; nothing is stored until the submit button's coroutine runs
 * ProfileSaveTask.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showCreatePoll(pm: PollDraft) {
    val me = AppCache.getCurrentUser()?.id
    if (me == null) {
        // With no signed-in user the form is not shown; the effect keyed on Unit runs the store
        // refresh once while this branch stays composed.
        LaunchedEffect(Unit) { AppCache.refresh() }
        return
    }
    val scope = rememberCoroutineScope()
    // Generated once per screen instance and remembered, so every submit from this screen,
    // including a retry after an error, sends the same id.
    val pollId = remember { UUID.randomUUID().toString() }
    val titleState = remember { mutableStateOf(pm.title) }
    var title by titleState
    // Starts from the draft's group, else the first cached group, else null; a null group keeps
    // submit disabled.
    val groupIdState = remember { mutableStateOf(pm.groupId ?: AppCache.getActiveEntries().firstOrNull()?.id) }
    var groupId by groupIdState
    val daysState = remember { mutableStateOf(emptySet<String>()) }
    var days by daysState
    val withTimeState = remember { mutableStateOf(true) }
    var withTime by withTimeState
    val hourState = remember { mutableStateOf(19) }
    var hour by hourState
    val minuteState = remember { mutableStateOf(0) }
    var minute by minuteState
    var showTimePicker by remember { mutableStateOf(false) }
    val withDeadlineState = remember { mutableStateOf(false) }
    var withDeadline by withDeadlineState
    var levels by remember { mutableStateOf(emptyMap<String, String>()) }
    val savingState = remember { mutableStateOf(false) }
    var saving by savingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState

    // Re-runs whenever the selected group changes, and Compose cancels the previous run; a failed
    // fetch yields an empty map, so the calendar then shows no levels.
    LaunchedEffect(groupId) {
        groupId?.let { levels = fetchLevels(it) }
    }

    // Calendar starts on the Monday of the current week
    val weekStart = DateUtils.plusDays(DateUtils.today(), -(DateUtils.parseDate(DateUtils.today()).dayOfWeek.value - 1))
    // Deadline offered by the toggle: 20:00 on the day after tomorrow. It is recomputed on every
    // composition, so it moves forward if the screen stays open past midnight.
    val deadline = DateUtils.atTime(20, 0, DateUtils.plusDays(DateUtils.today(), 2))
    // Submit needs a non-blank title, a group, between 2 and 10 days, and no save in progress; the
    // calendar itself stops new picks at 10.
    val canSubmit = Strings.nonBlankOrNull(title) != null && groupId != null && days.size in 2..10 && !saving

    Column(
        Modifier.fillMaxSize().background(Color(ThemeColors.getBaseColor().toULong()), RectangleShape)
            .statusBarsPadding().navigationBarsPadding()
    ) {
        Headers.screenHeader("Abstimmen lassen")
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Column(Modifier.card(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(EventCategories.emojiForText(title) ?: "\uD83D\uDDF3\uFE0F", fontSize = 34.sp)
                    OutlinedTextField(
                        value = title,
                        onValueChange = { title = it },
                        modifier = Modifier.weight(1f),
                        label = { Text("Titel") },
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                        singleLine = true,
                        shape = RoundedCornerShape(16.dp)
                    )
                }
                Row(
                    Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Every cached group becomes a chip; choosing one changes groupId and so
                    // starts a new level fetch.
                    AppCache.getActiveEntries().forEach { group ->
                        Chips.selectableChip(group.label(), group.id == groupId, onClick = { groupId = group.id })
                    }
                }
                if (AppCache.getActiveEntries().isEmpty()) {
                    Text("Leg erst eine Gruppe an.", color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 14.sp)
                }
                SwitchRows.switchRow("\uD83D\uDD52  Uhrzeit", withTime, { withTime = it })
                if (withTime) {
                    // %02d pads each part to two digits, so hour 9 and minute 5 show as 09:05.
                    Text(
                        String.format("\uD83D\uDD52  %02d:%02d", hour, minute),
                        Modifier.clip(CircleShape).background(Color(ThemeColors.getBaseColor().toULong()), RectangleShape)
                            .clickable { showTimePicker = true }
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                        color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 16.sp, fontWeight = FontWeight.Normal
                    )
                }
            }

            Column(Modifier.card(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    if (days.size < 2) "W\u00e4hl mindestens zwei Tage" else "${days.size} Tage",
                    color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 13.sp, fontWeight = FontWeight.Medium
                )
                Row {
                    listOf("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So").forEach { label ->
                        Text(
                            label, Modifier.weight(1f), color = Color(ThemeColors.getOutlineColor().toULong()), fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Six rows of seven cells cover 42 days from weekStart, which is the current week
                // plus five more.
                for (week in 0 until 6) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (weekday in 0 until 7) {
                            val date = DateUtils.plusDays(weekStart, week * 7 + weekday)
                            val past = date < DateUtils.today()
                            val selected = date in days
                            // Busy level of the group on that day
                            val levelColor = when (levels[date]) {
                                "good" -> Color(0xFF21A878)
                                "bad" -> Color(0xFFDB4040)
                                "ok" -> (ThemeColors.colors[5] as Color)
                                else -> Color(ThemeColors.getPrimaryColor().toULong())
                            }
                            // Selection takes precedence, past days stay blank, and other days get
                            // their level tint at 0.2 alpha, or a faint 0.05 text-colour tint when
                            // no level arrived for that date.
                            val background = if (selected) {
                                Color(ThemeColors.getTertiaryColor().toULong())
                            } else if (past) {
                                Color.Transparent
                            } else {
                                levelColor.copy(alpha = if (levels[date] == null) 0.05f else 0.2f)
                            }
                            // A past day can never be tapped. A free day can be added only while
                            // fewer than 10 are chosen, but a selected day can always be removed,
                            // which keeps the set within what canSubmit accepts.
                            Box(
                                Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(12.dp))
                                    .background(background)
                                    .clickable(enabled = !past && (selected || days.size < 10)) {
                                        days = if (selected) days - date else days + date
                                    }
                                    .clearAndSetSemantics { contentDescription = date },
                                contentAlignment = Alignment.Center
                            ) {
                                // Past cells keep their space in the grid but show no day number.
                                if (!past) {
                                    Text(
                                        DateUtils.parseDate(date).dayOfMonth.toString(),
                                        color = if (selected) Color.White else Color(ThemeColors.getPrimaryColor().toULong()),
                                        fontSize = 15.sp,
                                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Light
                                    )
                                }
                            }
                        }
                    }
                }
                // The legend appears only after a level fetch returned at least one day.
                if (levels.isNotEmpty()) {
                    Text(
                        "\uD83D\uDFE2 passt   \uD83D\uDD34 viele belegt \u2014 nie, wer.",
                        color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 12.sp
                    )
                }
            }

            Column(Modifier.card(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                SwitchRows.switchRow("\u23F3  Frist", withDeadline, { withDeadline = it })
                if (withDeadline) {
                    Text(
                        "bis ${DateUtils.formatDate(DateUtils.dateKey(deadline))}, 20:00",
                        color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 14.sp
                    )
                }
            }

            error?.let {
                Text(
                    "\u26A0\uFE0F  " + it, Modifier.padding(horizontal = 6.dp),
                    color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 14.sp
                )
            }
        }

        Button(
            onClick = {
                scope.launch {
                    // Repeats the null check that canSubmit already made, since groupId is read
                    // again when the coroutine actually runs.
                    if (groupId == null) return@launch
                    saving = true
                    error = null
                    // error is cleared first so an old message disappears during the save, then
                    // replaced by the save's result, an error text or null. Days go out sorted as
                    // strings, the time only when enabled, as two-digit HH:mm, and saving is reset
                    // once the save has returned, which re-enables the button.
                    @Suppress("UNCHECKED_CAST")
                    ProfileSaveTask(
                        pollId, me, deadline, groupIdState as MutableState<Any?>, titleState as MutableState<Any?>,
                        withTimeState as MutableState<Any?>, hourState as MutableState<Any?>, minuteState as MutableState<Any?>,
                        daysState as MutableState<Any?>, withDeadlineState as MutableState<Any?>,
                        errorState as MutableState<Any?>, savingState as MutableState<Any?>
                    )(this)
                }
            },
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            enabled = canSubmit
        ) {
            if (saving) CircularProgressIndicator() else Text("Abstimmung starten")
        }
    }

    if (showTimePicker) {
        // The picker state is created inside this branch, so each opening starts from the
        // committed hour and minute; only OK copies the picked values back, and dismissing
        // discards them.
        val state = rememberTimePickerState(hour, minute)
        AlertDialog(
            onDismissRequest = { showTimePicker = false },
            confirmButton = {
                TextButton(onClick = {
                    hour = state.hour
                    minute = state.minute
                    showTimePicker = false
                }) { Text("OK") }
            },
            text = { TimePicker(state) }
        )
    }
}

/**
 * Picks a shift for value from the range start..end, the range direction and reverse. For start <
 * end without reverse it returns value - start when value ≥ start; otherwise it returns value if
 * value is below the range length, else 0. For example, (7,2,5) gives 5 and (5,8,10) gives 0. With
 * reverse the length test comes first: (1,2,5) gives 1, (7,2,5) gives 5, and (5,8,10) falls
 * through to end - start = 2. An empty or inverted range gives 0 with reverse, otherwise end -
 * start, which is zero or negative.
 */
fun visibleShift(value: Int, start: Int, end: Int, reverse: Boolean): Int {
    if (start < end) {
        if (!reverse) {
            if (start <= value) return value - start
        } else if (end - start > value) {
            return value
        }
        if (!reverse) {
            return if (end - start > value) value else 0
        }
        if (start <= value) return value - start
    } else if (reverse) {
        return 0
    }
    return end - start
}

/**
 * Classifies how offset maps through mapper, by whether the range it maps to and the range that
 * maps back are collapsed, and returns a packed Long. Most branches build that Long with
 * wedgeOffset, and moving forward (offset beyond previousOffset) prefers the opposite side to
 * moving backward.
 */
fun adjustedCursor(offset: Int, previousOffset: Int, mapper: OffsetMapper): Long {
    // For -1 the result holds previousOffset in the high 32 bits and all ones in the low 32 bits;
    // previousOffset 3 gives 0x00000003FFFFFFFF.
    if (offset == -1) return (previousOffset.toLong() shl 32) or 0xffffffffL
    val forward = offset > previousOffset
    val transformed: TextRange = mapper.mapToTransformed(offset)
    val original: TextRange = mapper.mapFromTransformed(transformed)
    val type = when {
        transformed.collapsed && original.collapsed -> IndexTransformType.Untransformed
        !transformed.collapsed && !original.collapsed -> IndexTransformType.Replacement
        transformed.collapsed && !original.collapsed -> IndexTransformType.Insertion
        else -> IndexTransformType.Deletion
    }
    // Dispatches on the ordinal of the transformation type
    return when (type.ordinal) {
        // The branch numbers follow IndexTransformType's declaration order, so reordering that
        // enum changes which branch runs for each classification.
        0 -> wedgeOffset(offset, if (forward) CursorAffinity.Start else CursorAffinity.End)
        // Moving forward, the cursor stays at offset only if offset is the start of the
        // mapped-back range; otherwise it jumps to that range's end. Moving backward, it stays
        // only at the range end, otherwise it jumps to the start.
        1 -> if (forward) {
            if (offset == original.start) wedgeOffset(offset, CursorAffinity.Start)
            else wedgeOffset(original.end, CursorAffinity.End)
        } else {
            if (offset == original.end) wedgeOffset(offset, CursorAffinity.End)
            else wedgeOffset(original.start, CursorAffinity.Start)
        }
        2 -> if (forward) wedgeOffset(original.end, CursorAffinity.Start)
        else wedgeOffset(original.start, CursorAffinity.End)
        // Same packing as the -1 case, but with offset in the high 32 bits.
        3 -> (offset.toLong() shl 32) or 0xffffffffL
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Loads the busy level per day for the group; empty on any failure. */
suspend fun fetchLevels(groupId: String): Map<String, String> =
    runCatching {
        // The request body holds only the groupId field.
        val body = JsonObject(mapOf("groupId" to JsonPrimitive(groupId)))
        val text = FriendsApi.request("api/polls/levels", "POST", body)
        // Each returned day becomes a date-to-level entry, and a date listed twice keeps its last
        // level; the calendar reads the levels good, ok and bad and treats any other value as no
        // level.
        FriendsApi.json.decodeFromString(Levels.serializer(), text).days.associate { it.date to it.level }
    }.getOrElse { emptyMap() }

/**
 * Adapts block to a two-argument callback that returns nothing: each call runs block with the same
 * two arguments and hands block's result to onResult. The inner call lambda only forwards to
 * block.
 */
fun withResult(block: (Any?, Any?) -> Any?, onResult: (Any?) -> Unit): (Any?, Any?) -> Unit {
    val call: (Any?, Any?) -> Any? = { first, second -> block(first, second) }
    return { first, second -> onResult(call(first, second)) }
}

/** Sends the poll to the server and reloads the store; returns an error message or null. */
suspend fun AppCache.savePoll(p: Poll): String? {
    // Any Exception from the request becomes its message, or a fixed fallback text when the
    // message is null; a successful request yields null.
    val error = try {
        FriendsApi.request(
            "api/polls/" + p.id,
            body = buildJsonObject {
                put("title", p.title)
                // A null emoji, time or deadline still adds its key, as JSON null, because put
                // wraps the value in a JsonPrimitive even when it is null.
                put("emoji", p.emoji)
                put("time", p.time)
                // The Instant is sent in its toString form, ISO-8601 in UTC.
                put("deadline", p.deadline?.toString())
                put("groupId", p.groupId)
                // Only the dates go out; the voters on each day are not part of this body.
                put("days", toLabels(p.days.map { it.date }))
            }
        )
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.message ?: "Keine Verbindung."
    }
    // Runs after both success and failure, so the store is reloaded even when the save failed.
    refresh()
    return error
}
