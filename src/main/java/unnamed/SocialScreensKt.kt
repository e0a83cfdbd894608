/*
 * Builds the Compose screens for finding and adding friends, creating or editing a group, and
 * editing one's own profile, along with the suspend helpers that send their changes. Each screen
 * keeps its editable values in remembered MutableState objects and hands the state objects
 * themselves, not their values, to plain functions such as checkHandle and submitGroup. Those
 * functions set a busy flag, launch a coroutine on the screen's scope, write the outcome into an
 * error or result state, and clear the flag. The AppCache extensions each wrap one Api.request,
 * turn any exception into a message string (null means success) and call refresh afterwards
 * whether or not the request succeeded. syncGroup also writes the edited group into local state
 * before the request and restores the earlier group list if the request fails and the group was
 * not changed in the meantime.
 */
@file:JvmName("SocialScreensKt")

package unnamed

import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Pairs an app key with its German label. The key is what goes into a group's apps list and the
 * request body; the label is only shown on the chips. This order sets the chip order and, for an
 * existing group without an apps list, the default full list.
 */
val appOptions = listOf(
    "money" to "Ausgaben",
    "shopping" to "Einkauf",
    "photos" to "Fotos",
    "clips" to "Reels",
    "game" to "Habit-Game"
)

/**
 * Tapping a preset in the new-group editor replaces both the emoji and the apps list. A preset
 * only shows as selected while both still match, and the apps are compared as sets. A preset key
 * missing from appOptions would be stored but never shown as a selected chip.
 */
val groupPresets = listOf(
    GroupPreset("✈️", "Trip", listOf("money", "shopping", "photos")),
    GroupPreset("🏠", "WG", listOf("shopping", "money")),
    GroupPreset("🎉", "Freunde", listOf("photos", "clips", "game"))
)

@get:JvmName("getAccentColor") val accentColor = Color(0xFFDB4040)

// A simple labeled text field that keeps call sites tidy.
@Composable
fun labeledField(
    value: String,
    label: String,
    modifier: Modifier,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.Sentences,
    onValueChange: (String) -> Unit
) {
    // The label is only a placeholder, so it disappears once the field holds text. Autocorrect is
    // off for every field built here, and only the capitalization mode varies between callers.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = { Text(label) },
        keyboardOptions = KeyboardOptions(capitalization = capitalization, autoCorrectEnabled = false),
        singleLine = true,
        shape = RoundedCornerShape(18.dp),
    )
}

// --- Freunde

@Composable
fun friendsScreen() {
    // Emits its rows without a container of its own, so the caller decides how they are stacked.
    // The rows appear in this order: search, error, found profile, incoming requests, friends.
    // Each appears only when it has content. All four states are remembered, so they reset when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    val query = remember { mutableStateOf("") }
    val found = remember { mutableStateOf<Contact?>(null) }
    val searchError = remember { mutableStateOf<String?>(null) }
    val searching = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every edit clears the previous result and error, so a shown profile or message always
        // belongs to the text that was actually searched.
        TextField(
            value = query.value,
            onValueChange = {
                query.value = it
                found.value = null
                searchError.value = null
            },
            modifier = Modifier.weight(1f),
            placeholder = { Text("@nutzername") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                checkHandle(scope, query, searching, searchError, found)
            }),
            singleLine = true,
            shape = RoundedCornerShape(18.dp)
        )
        // The button stays enabled while a search runs and only its symbol changes. Repeated taps
        // and the keyboard's search action both reach checkHandle, which drops calls while
        // searching is true.
        PollUi.iconButton(if (searching.value) "…" else "→", "Suchen", onClick = {
            checkHandle(scope, query, searching, searchError, found)
        })
    }

    // Copying the state into a local val lets Kotlin smart-cast it to non-null for the Text below.
    // The same pattern is used for found and for the handle.
    val message = searchError.value
    if (message != null) {
        Text(
            message,
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Color(ThemeColors.getSecondaryColor().toULong()),
            fontSize = 14.sp
        )
    }

    val result = found.value
    if (result != null) {
        val resultId = result.id
        Row(
            modifier = Modifier.padding(horizontal = 12.dp).card(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(result.emoji ?: "🙂", fontSize = 28.sp)
            Column(Modifier.weight(1f)) {
                Text(result.name, color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                val handle = result.handle
                if (handle != null) {
                    Text("@$handle", color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 13.sp)
                }
            }
            // The checks run in order: friend first, then pending outgoing request, then a request
            // button. The button is not disabled after a tap. Its row switches to "angefragt" only
            // once getOutgoingRequests includes the id.
            if (isFriend(resultId)) {
                Text("✓ befreundet", color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 14.sp)
            } else if (getOutgoingRequests().contains(resultId)) {
                Text("angefragt", color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 14.sp)
            } else {
                Button(onClick = { sendFriendRequest(result.id) }) {
                    Text("Anfragen")
                }
            }
        }
    }

    // Accepting an incoming request uses the same sendFriendRequest call that asks a new user.
    // There is no separate accept call in this screen.
    val incoming = getIncomingRequests()
    if (incoming.isNotEmpty()) {
        Column(Modifier.padding(horizontal = 12.dp).card(0.dp, 24.dp)) {
            Text(
                "Möchten mit dir befreundet sein",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                color = Color(ThemeColors.getSecondaryColor().toULong()),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            for (id in incoming) {
                userRow(id, trailing = {
                    Button(onClick = { sendFriendRequest(id) }) {
                        Text("Annehmen")
                    }
                })
            }
        }
    }

    // Freunde-Liste inkl. eigener, noch ausstehender Einladungen.
    val friends = AppCache.friends()
    // Pending outgoing requests are listed below the friends in the same card, dimmed. The section
    // is shown if either list is non-empty.
    val outgoing = getOutgoingRequests()
    if (friends.isNotEmpty() || outgoing.isNotEmpty()) {
        PollUi.sectionTitle("Freunde")
        Column(Modifier.padding(horizontal = 12.dp).card(0.dp, 24.dp)) {
            friends.forEachIndexed { index, friend ->
                userRow(friend.id)
                // A divider follows every friend except the last, unless outgoing rows come next.
                // Example: with 2 friends and no requests, a divider appears after index 0 only.
                // With 2 friends and 1 request, dividers appear after both friends. Outgoing rows
                // get no dividers between themselves.
                if (index < friends.size - 1 || outgoing.isNotEmpty()) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 66.dp),
                        color = Color(ThemeColors.getPrimaryColor().toULong()).copy(alpha = 0.08f)
                    )
                }
            }
            for (id in outgoing) {
                userRow(id, dimmed = true, trailing = {
                    Text("angefragt", color = Color(ThemeColors.getSecondaryColor().toULong()), fontSize = 13.sp)
                })
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun groupEditor(groupId: String?) {
    // Returns early until the own account is known and, when editing, the group is found.
    // LaunchedEffect(Unit) then calls AppCache.refresh once each time that branch enters
    // composition. The group lookup is remembered per groupId and cache state, so it is not
    // repeated on every recomposition.
    val myId = AppCache.getCurrentUser()?.id
    val group = remember(groupId, AppCache.getCache()) { if (groupId != null) AppCache.findEntry(groupId) else null }
    if (myId == null || groupId != null && group == null) {
        LaunchedEffect(Unit) { AppCache.refresh() }
        return
    }

    val scope = rememberCoroutineScope()
    // An existing group keeps its id. A new group gets one random UUID for the lifetime of this
    // composition, so repeated saves of a new group all go to the same id, because submitGroup
    // builds a fresh Group from it each time.
    val id = remember { groupId ?: UUID.randomUUID().toString() }
    val name = remember { mutableStateOf(group?.name ?: "") }
    val emoji = remember { mutableStateOf(group?.emoji ?: "") }
    // Bestehende Gruppen ohne App-Liste zeigen alle Apps, neue starten leer.
    val apps = remember {
        // Example: an existing group with apps == null starts with ["money", "shopping", "photos",
        // "clips", "game"], while a new group starts with []. Like all fields here, this is read
        // from the group only on first composition, so later store updates do not overwrite edits.
        mutableStateOf(if (group != null) group.apps ?: appOptions.map { it.first } else emptyList())
    }
    // A new group starts with the user as sole member and admin. The people list below excludes
    // myId, so the user cannot untick themselves.
    val members = remember { mutableStateOf(group?.memberIds ?: listOf(myId)) }
    val admins = remember { mutableStateOf(group?.adminIds ?: listOf(myId)) }
    val endsOn = remember { mutableStateOf(group?.endsOn) }
    val pickingDate = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val confirm = remember { mutableStateOf<String?>(null) }

    // Candidates are the group's current members plus all friends, without duplicates, sorted by
    // AppCache.sortedByName, and without the user. Example: members [me, A, B] and friends [B, C]
    // give A, B and C in name order.
    val friendIds = AppCache.friends().map { it.id }
    val people = AppCache.sortForUser((group?.memberIds ?: emptyList()).plus(friendIds).distinct())
        .filter { it != myId }

    Column(
        Modifier.fillMaxSize()
            .background(Color(ThemeColors.getBaseColor().toULong()))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Headers.screenHeader(if (group == null) "Neue Gruppe" else "Gruppe verwalten")
        Column(
            modifier = Modifier.weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            if (group == null) {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    for (preset in groupPresets) {
                        // Comparing as sets makes the apps order irrelevant: ["money", "shopping"]
                        // matches a preset listing ["shopping", "money"]. The emoji must also
                        // match exactly.
                        val selected = apps.value.toSet() == preset.apps.toSet() && emoji.value == preset.emoji
                        Column(
                            modifier = Modifier.weight(1f)
                                .clip(RoundedCornerShape(18.dp))
                                .background(
                                    if (selected) Color(ThemeColors.getTertiaryColor().toULong()).copy(alpha = 0.16f) else Color(ThemeColors.getBaseColor().toULong())
                                )
                                .border(
                                    2.dp,
                                    if (selected) Color(ThemeColors.getTertiaryColor().toULong()) else Color.Transparent,
                                    RoundedCornerShape(18.dp)
                                )
                                .clickable {
                                    // The name field is left as it is; only apps and emoji come
                                    // from the preset.
                                    apps.value = preset.apps
                                    emoji.value = preset.emoji
                                }
                                .padding(vertical = 14.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(preset.emoji, fontSize = 28.sp)
                            Text(
                                preset.name,
                                color = Color(ThemeColors.getPrimaryColor().toULong()),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }

            // The emoji field is free text with no length limit. It is only trimmed when saved.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                TextField(
                    value = emoji.value,
                    onValueChange = { emoji.value = it },
                    modifier = Modifier.width(76.dp),
                    textStyle = TextStyle(fontSize = 22.sp, textAlign = TextAlign.Center),
                    placeholder = { Text("🙂") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                labeledField(name.value, "Name der Gruppe", Modifier.weight(1f)) { name.value = it }
            }

            Column(Modifier.card(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    "Apps der Gruppe",
                    color = Color(ThemeColors.getSecondaryColor().toULong()),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for ((key, label) in appOptions) {
                        appChip(label, apps.value.contains(key)) {
                            // Toggling appends or removes the key, so the saved apps order follows
                            // the tap order, not the order of appOptions.
                            apps.value = if (key in apps.value) apps.value - key else apps.value + key
                        }
                    }
                }
            }

            Column(Modifier.card(0.dp), verticalArrangement = Arrangement.spacedBy(0.dp)) {
                Text(
                    "Leute",
                    modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 4.dp),
                    color = Color(ThemeColors.getSecondaryColor().toULong()),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // With no friends and no other members, only this hint is shown, and the group
                // stays with the user alone.
                if (people.isEmpty()) {
                    Text(
                        "Nur Freunde — alle anderen über den Link.",
                        modifier = Modifier.padding(16.dp),
                        color = Color(ThemeColors.getSecondaryColor().toULong()),
                        fontSize = 14.sp
                    )
                }
                for (personId in people) {
                    // isMember is read during composition and captured by the click lambda below.
                    // The toggle therefore flips the value that is currently drawn.
                    val isMember = members.value.contains(personId)
                    // Zeilen-Tap schaltet die Mitgliedschaft; bei Mitgliedern steckt der Admin-Schalter dahinter
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable {
                                // Toggling membership leaves the admins list untouched. The crown
                                // control is simply not drawn for non-members.
                                members.value = if (isMember) members.value - personId else members.value + personId
                            }
                            .padding(horizontal = 14.dp, vertical = 9.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PollUi.avatar(personId, 38f)
                        Text(
                            AppCache.getContactName(personId),
                            modifier = Modifier.weight(1f),
                            color = Color(ThemeColors.getPrimaryColor().toULong()),
                            fontSize = 16.sp,
                            maxLines = 1
                        )
                        if (isMember) {
                            val isAdmin = admins.value.contains(personId)
                            // The crown has its own clickable inside the clickable row. The inner
                            // one handles its taps, so switching admin does not also switch
                            // membership. The semantics give screen readers a state text, because
                            // the icon alone only changes opacity.
                            Text(
                                "👑",
                                modifier = Modifier.alpha(if (isAdmin) 1.0f else 0.22f)
                                    .clip(CircleShape)
                                    .clickable {
                                        admins.value =
                                            if (isAdmin) admins.value - personId else admins.value + personId
                                    }
                                    .semantics {
                                        contentDescription = if (isAdmin) "Admin" else "Kein Admin"
                                    }
                                    .padding(6.dp),
                                fontSize = 18.sp
                            )
                        }
                        // A filled circle with a check marks members. Non-members get an empty
                        // faint circle of the same size, so the rows stay aligned.
                        Box(
                            modifier = Modifier.size(26.dp)
                                .clip(CircleShape)
                                .background(
                                    if (isMember) Color(ThemeColors.getTertiaryColor().toULong()) else Color(ThemeColors.getPrimaryColor().toULong()).copy(alpha = 0.08f)
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            if (isMember) {
                                Text(
                                    "✓",
                                    color = Color.White,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.ExtraBold
                                )
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.card(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // endsOn holds a date string. Dates set through the picker below are ISO LocalDate
                // text, for example "yyyy-MM-dd".
                val end = endsOn.value
                val label = if (end != null) {
                    "🏁  Endet am ${DateUtils.formatDate(end)}"
                } else {
                    "🏁  Ohne Ende"
                }
                Text(label, modifier = Modifier.weight(1f), color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 16.sp)
                if (endsOn.value != null) {
                    TextButton(onClick = { endsOn.value = null }) {
                        Text("Entfernen")
                    }
                }
                TextButton(onClick = { pickingDate.value = true }) {
                    Text(if (endsOn.value == null) "Enddatum" else "Ändern")
                }
            }

            val message = error.value
            if (message != null) {
                Text("⚠️  $message", color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 15.sp)
            }

            // Saving needs a name that trimmedOrNull accepts and no save in flight. The Archive
            // and Delete buttons below only wait for a save in flight.
            val canSave = !saving.value && cleanOrNull(name.value) != null
            // Passing null for archived makes syncGroup leave the archived field out of the
            // request. The Archive button passes true. Otherwise both send the same edited fields.
            Button(
                onClick = {
                    submitGroup(
                        scope, saving, error, id, group, myId,
                        name, emoji, members, admins, apps, endsOn, null
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSave
            ) {
                Text(if (saving.value) "…" else if (group == null) "Erstellen" else "Speichern")
            }

            if (group != null) {
                TextButton(
                    onClick = {
                        submitGroup(
                            scope, saving, error, id, group, myId,
                            name, emoji, members, admins, apps, endsOn, true
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !saving.value
                ) {
                    Text("Archivieren")
                }
                // The confirm state holds the string "delete". The dialog at the end of this
                // function only opens for that value.
                TextButton(
                    onClick = { confirm.value = "delete" },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !saving.value
                ) {
                    Text("Gruppe löschen")
                }
            }
        }
    }

    if (pickingDate.value) {
        // The picker starts on the stored end date, or on today plus 14 days, converted to
        // midnight UTC millis. The DatePicker works with UTC-based millis. Converting back with
        // ZoneOffset.UTC below returns the same calendar day, whatever the device's time zone. The
        // state is created anew each time the dialog opens.
        val pickerState = rememberDatePickerState(
            DateUtils.parseDate(endsOn.value ?: DateUtils.plusDays(DateUtils.today(), 14))
                .atStartOfDay(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli()
        )
        DatePickerDialog(
            onDismissRequest = { pickingDate.value = false },
            confirmButton = {
                TextButton(onClick = {
                    val millis = pickerState.selectedDateMillis
                    if (millis != null) {
                        // Pressing OK with no selection leaves endsOn unchanged. Dismissing the
                        // dialog discards the choice.
                        endsOn.value = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
                    }
                    pickingDate.value = false
                }) {
                    Text("OK")
                }
            }
        ) {
            DatePicker(pickerState)
        }
    }

    // Confirming closes the dialog and calls AppCache.deleteGroup directly. It does not touch the
    // saving flag or the error state.
    if (confirm.value == "delete") {
        AlertDialog(
            onDismissRequest = { confirm.value = null },
            confirmButton = {
                TextButton(onClick = {
                    confirm.value = null
                    AppCache.deleteGroup(id)
                }) {
                    Text("Löschen")
                }
            },
            dismissButton = {
                TextButton(onClick = { confirm.value = null }) {
                    Text("Abbrechen")
                }
            },
            title = { Text("Gruppe löschen?") },
            text = { Text("Das lässt sich nicht rückgängig machen.") }
        )
    }
}

/**
 * Never starts a second search: it returns while searching is true.
 */
fun checkHandle(
    scope: CoroutineScope,
    query: MutableState<String>,
    searching: MutableState<Boolean>,
    error: MutableState<String?>,
    found: MutableState<Contact?>
) {
    // Example: "  @Anna_B " becomes "anna_b". Input shorter than 3 characters after this step is
    // ignored without any message.
    val normalized = query.value.trim().removePrefix("@").lowercase(Locale.ROOT)
    if (normalized.length < 3 || searching.value) return

    searching.value = true
    error.value = null
    found.value = null
    // If findUser returns null, both found and error stay null, so nothing is shown. A failure
    // shows the exception message, or "Keine Verbindung." when it has none. searching is reset on
    // both paths.
    scope.launch {
        try {
            found.value = findUser(normalized)
        } catch (e: Exception) {
            error.value = e.message ?: "Keine Verbindung."
        }
        searching.value = false
    }
}

@Suppress("UNCHECKED_CAST")
fun submitGroup(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    error: MutableState<String?>,
    groupId: String,
    group: CacheEntry?,
    myId: String,
    name: MutableState<String>,
    emoji: MutableState<String>,
    members: MutableState<List<String>>,
    admins: MutableState<List<String>>,
    apps: MutableState<List<String>>,
    endsOn: MutableState<String?>,
    archived: Boolean?
) {
    // The guard stops a second tap from starting a parallel save while one is running.
    if (saving.value) return
    saving.value = true
    error.value = null

    // ProfileSaveTask sends the edited group and, after a save without error, leaves the editor;
    // a new group's page opens then.
    scope.launch {
        ProfileSaveTask(
            groupId, group, myId, archived, name as MutableState<Any?>, emoji as MutableState<Any?>,
            members as MutableState<Any?>, admins as MutableState<Any?>, apps as MutableState<Any?>,
            endsOn as MutableState<Any?>, error as MutableState<Any?>, saving as MutableState<Any?>
        )(this)
    }
}

@Composable
fun userRow(
    userId: String,
    group: CacheEntry? = null,
    dimmed: Boolean = false,
    trailing: @Composable () -> Unit = {}
) {
    // The profile can be null for an id that AppCache has no profile for. In that case the name
    // shows as "?" and the handle is omitted.
    val profile = AppCache.findContact(userId)
    // The whole row opens the profile, dimmed pending rows included. trailing is drawn at the far
    // right, after the weighted name area.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { ClipStore.openProfile(userId) }
            .alpha(if (dimmed) 0.5f else 1.0f)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PollUi.avatar(userId, 40f)
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                profile?.name ?: "?",
                color = Color(ThemeColors.getPrimaryColor().toULong()),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            val handle = profile?.handle
            if (handle != null) {
                Text("@$handle", color = Color(ThemeColors.getOutlineColor().toULong()), fontSize = 13.sp, maxLines = 1)
            }
            // The crown only appears when a group is passed; none of the calls in this file pass
            // one.
            if (group != null && group.canManage(userId)) {
                Text("👑", fontSize = 14.sp)
            }
        }
        trailing()
    }
}

@Composable
fun appChip(label: String, selected: Boolean, onToggle: () -> Unit) {
    // The whole pill is the toggle target. Selected chips use the accent background with white
    // text.
    Text(
        label,
        modifier = Modifier.clip(CircleShape)
            .background(if (selected) Color(ThemeColors.getTertiaryColor().toULong()) else Color(ThemeColors.getPrimaryColor().toULong()).copy(alpha = 0.07f))
            .clickable(onClick = onToggle)
            .padding(horizontal = 14.dp, vertical = 9.dp),
        color = if (selected) Color.White else Color(ThemeColors.getPrimaryColor().toULong()),
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold
    )
}

// --- Profil

@Composable
fun profileScreen() {
    // Returns early until the own account is known, and asks AppCache to refresh once while
    // waiting.
    val account = AppCache.getCurrentUser()
    if (account == null) {
        LaunchedEffect(Unit) { AppCache.refresh() }
        return
    }

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val profile = AppCache.findContact(account.id)
    // Initialisiert einmalig aus dem lokalen Stand; danach gehört alles den Feldern.
    val name = remember { mutableStateOf(account.name) }
    // The emoji comes from the stored profile, while name and handle come from the account. A
    // missing emoji or handle starts as an empty field.
    val emoji = remember { mutableStateOf(profile?.emoji ?: "") }
    val handle = remember { mutableStateOf(account.handle ?: "") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // GetContent passes null when the user cancels, and then nothing happens. Otherwise the whole
    // stream is read into memory and passed unchanged to uploadAvatar. If the resolver returns no
    // stream, nothing is uploaded and saving is just reset.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            scope.launch {
                saving.value = true
                val bytes = try {
                    readBytes(context, uri)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error.value = e.message ?: "Keine Verbindung."
                    null
                }
                if (bytes != null) {
                    error.value = AppCache.uploadAvatar(bytes)
                }
                saving.value = false
            }
        }
    }

    Column(
        Modifier.fillMaxSize()
            .background(Color(ThemeColors.getBaseColor().toULong()))
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Headers.screenHeader("Profil")
        Column(
            modifier = Modifier.weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the avatar opens the same image picker as the button. Both are disabled
            // while a save or upload runs.
            PollUi.avatar(
                account.id,
                120f,
                Modifier.clip(CircleShape).clickable(enabled = !saving.value) { picker.launch("image/*") }
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { picker.launch("image/*") }, enabled = !saving.value) {
                    Text("Bild wählen")
                }
                // Passing null to uploadAvatar sends the delete request. The button only shows
                // when the profile has an avatar.
                if (profile?.avatar != null) {
                    TextButton(
                        onClick = {
                            scope.launch {
                                saving.value = true
                                error.value = AppCache.uploadAvatar(null)
                                saving.value = false
                            }
                        },
                        enabled = !saving.value
                    ) {
                        Text("Bild entfernen")
                    }
                }
            }

            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                TextField(
                    value = emoji.value,
                    onValueChange = { emoji.value = it },
                    modifier = Modifier.width(76.dp),
                    textStyle = TextStyle(fontSize = 22.sp, textAlign = TextAlign.Center),
                    placeholder = { Text("🙂") },
                    singleLine = true,
                    shape = RoundedCornerShape(18.dp)
                )
                labeledField(name.value, "Dein Name", Modifier.weight(1f), KeyboardCapitalization.Words) {
                    name.value = it
                }
            }

            labeledField(handle.value, "nutzername", Modifier.fillMaxWidth(), KeyboardCapitalization.None) {
                handle.value = it
            }
            // The hint states 3–20 characters from a–z, 0–9, dot and underscore. This screen only
            // enforces the minimum length, through canSave.
            Text(
                "So finden dich andere. 3–20 Zeichen: a–z, 0–9, . _",
                modifier = Modifier.fillMaxWidth(),
                color = Color(ThemeColors.getSecondaryColor().toULong()),
                fontSize = 13.sp
            )

            val message = error.value
            if (message != null) {
                Text(
                    "⚠️  $message",
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(ThemeColors.getPrimaryColor().toULong()),
                    fontSize = 15.sp
                )
            }

            // The handle must be empty or at least 3 characters long, measured before trimming.
            // Example: "ab" disables saving, while "" is allowed and is sent as null.
            val canSave = !saving.value && cleanOrNull(name.value) != null &&
                (handle.value.length == 0 || handle.value.length >= 3)
            Button(
                onClick = {
                    scope.launch {
                        saving.value = true
                        // Name and emoji are sent trimmed. An empty handle becomes null, which
                        // updateProfile writes as a JSON null.
                        error.value = AppCache.updateProfile(
                            name.value.trim(),
                            emoji.value.trim(),
                            handle.value.trim().ifEmpty { null }
                        )
                        saving.value = false
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSave
            ) {
                Text(if (saving.value) "…" else "Speichern")
            }
        }
    }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Runs on AppCache.scope rather than on a screen scope, so the request is not cancelled when the
 * screen leaves composition. The result of requestFriend is not used here.
 */
fun sendFriendRequest(userId: String) {
    AppCache.scope.launch {
        AppCache.requestFriend(userId)
    }
}

fun getIncomingRequests(): List<String> {
    // Returns an empty list when there is no state yet or no requests object. The same holds for
    // getOutgoingRequests.
    return AppCache.getCache()?.requests?.incoming ?: emptyList()
}

fun getSuggestedUsers(): List<Contact> {
    // Known users are all friends plus every member of every group in state, minus the user's own
    // id, matched against state.contacts and sorted by name. Example: friend A and a group with
    // members [me, A, B] give profiles A and B.
    val state = AppCache.getCache() ?: return emptyList()
    val friendIds = AppCache.friends().map { it.id }
    val memberIds = state.categories.flatMap { it.memberIds }
    val known = (friendIds + memberIds).toSet() - state.user.id
    return state.contacts.filter { it.id in known }.sortedWith(compareBy { it.name })
}

fun getOutgoingRequests(): List<String> {
    return AppCache.getCache()?.requests?.outgoing ?: emptyList()
}

/**
 * A linear scan over AppCache.friends() on each call, which means every composition of a row that
 * uses it.
 */
fun isFriend(userId: String): Boolean {
    return AppCache.friends().any { it.id == userId }
}

suspend fun findUser(handle: String): Contact? {
    // Sends {"handle": handle} by POST and returns the decoded response's user field, which may be
    // null. Errors from the request or from decoding reach the caller, where checkHandle catches
    // them.
    val body = JsonObject(linkedMapOf<String, JsonElement>("handle" to JsonPrimitive(handle)))
    val response = FriendsApi.request("api/friends/find", "POST", body)
    return FriendsApi.json.decodeFromString(FindUserResponse.serializer(), response).user
}

/** Lädt ein Bild hoch (als JPEG) oder entfernt den Avatar (fehlendes Bild). */
suspend fun AppCache.uploadAvatar(jpeg: ByteArray?): String? {
    // Removing the avatar sends a DELETE with no body. Uploading sends the bytes as a Base64
    // string without line breaks under "jpeg", using Api.request's default method.
    val error = try {
        if (jpeg == null) {
            FriendsApi.request("api/me/avatar", "DELETE")
        } else {
            val body = JsonObject(
                linkedMapOf<String, JsonElement>(
                    "jpeg" to JsonPrimitive(Base64.encodeToString(jpeg, Base64.NO_WRAP))
                )
            )
            FriendsApi.request("api/me/avatar", body = body)
        }
        null
    } catch (e: Exception) {
        e.message ?: "Keine Verbindung."
    }
    // Refresh runs on success and on failure alike, so the screen reloads store data either way.
    // The returned text is null only when the request did not throw.
    refresh()
    return error
}

/** Schreibt Gruppe + kompletten Mitgliederstand. Fehlertext oder null. */
suspend fun AppCache.syncGroup(group: CacheEntry, archived: Boolean?): String? {
    // Without a current state it returns "Kein Stand." and sends nothing. Otherwise it first puts
    // the edited group into local state, replacing any entry with the same id and appending it at
    // the end of the list.
    val before = getCache() ?: return "Kein Stand."
    setCache(before.copy(categories = before.categories.filter { it.id != group.id } + group))

    val message = try {
        // adminIds and apps are left out when null. endsOn is always present and becomes a JSON
        // null when unset. archived is only included when the caller passes a value.
        val body = buildJsonObject {
            put("name", group.name)
            put("emoji", group.emoji)
            put("memberIds", toLabels(group.memberIds))
            val adminIds = group.adminIds
            if (adminIds != null) {
                put("adminIds", toLabels(adminIds))
            }
            val apps = group.apps
            if (apps != null) {
                put("apps", toLabels(apps))
            }
            put("endsOn", group.endsOn)
            if (archived != null) {
                put("archived", archived)
            }
        }
        FriendsApi.request("api/groups/" + group.id, body = body)
        null
    } catch (e: Exception) {
        e.message ?: "Keine Verbindung."
    }

    if (message != null) {
        // Nur zurückrollen, wenn die Gruppe seitdem nicht anderweitig geändert wurde.
        val current = getCache()?.categories?.firstOrNull { it.id == group.id }
        // Group equality decides whether the stored entry is still the one written above. If so,
        // the whole group list from before the write is put back.
        if (current == group) {
            setCache(getCache()?.copy(categories = before.categories))
        }
    }
    // Refresh runs after both success and failure, following any rollback.
    refresh()
    return message
}

/** Speichert Name, Emoji und Handle. Fehlertext oder null. */
suspend fun AppCache.updateProfile(name: String, emoji: String, handle: String?): String? {
    // handle is written even when null, as a JSON null. With the profile screen's ifEmpty,
    // clearing the field therefore sends null.
    val error = try {
        val body = buildJsonObject {
            put("name", name)
            put("emoji", emoji)
            put("handle", handle)
        }
        FriendsApi.request("api/me", body = body)
        null
    } catch (e: Exception) {
        e.message ?: "Keine Verbindung."
    }
    refresh()
    return error
}

fun cancelFriendRequest(userId: String) {
    // Like sendFriendRequest, this runs on AppCache.scope, so it outlives the calling screen, and
    // its result is not used here.
    AppCache.scope.launch {
        AppCache.withdrawFriendRequest(userId)
    }
}
