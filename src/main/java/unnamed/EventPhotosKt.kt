/*
 * Shows an event's photos in Compose and moves them between the device and the photo service, with
 * helpers for drag handles, lifecycle attachment and composition locals alongside. The event card
 * (showEventPhotos) lists visible photos in a three-column grid and opens the full-screen pager
 * (showPhotoViewer) on tap. Both draw each image through showEventPhoto and filter hidden photos
 * through getPendingPhotos. Picked images go through uploadPhotos, which reports progress via a
 * callback, counts failures and refreshes the app state. The card keeps its progress text and
 * error text in two remembered states.
 */
@file:JvmName("EventPhotosKt")

package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Base64
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.runtime.CompositionLocalMap
import androidx.lifecycle.Lifecycle

@Composable
fun showEventPhoto(event: Meetup, photo: Photo, modifier: Modifier, content: ContentScale = ContentScale.Crop) {
    // Memory and disk cache entries are keyed by the photo id alone, so every request for the same
    // photo id reuses one cache entry, even across events.
    val stableKey = "photo-${photo.id}"
    val model = run {
        val builder = ImageRequest.Builder(LocalContext.current)
        builder.data("${FriendsApi.photos}api/events/${event.id}/photos/${photo.id}")
        builder.memoryCacheKey(stableKey)
        builder.diskCacheKey(stableKey)
        builder.build()
    }
    AsyncImage(
        model = model,
        contentDescription = "Foto von ${AppCache.getContactName(photo.userId.orEmpty())}",
        modifier = modifier,
        contentScale = content
    )
}

@Composable
fun showPhotoViewer(viewer: PhotoViewer) {
    val event = AppCache.findEvent(viewer.eventId)
    // A missing event and an event with no visible photos both give an empty list, so the single
    // check below handles both cases.
    val allPhotos = event?.let { getPendingPhotos(it) } ?: emptyList()
    if (event == null || allPhotos.isEmpty()) {
        // Nothing left to show, so leave the viewer.
        LaunchedEffect(Unit) { ClipStore.navigateBack() }
        return
    }

    val currentUserId = AppCache.getCurrentUser()?.id
    // If the requested photo is no longer in the list, for example after it was hidden or deleted,
    // the pager falls back to the first photo instead of an invalid page.
    var initialIndex = allPhotos.indexOfFirst { it.id == viewer.photoId }
    if (initialIndex < 0) {
        initialIndex = 0
    }

    val pagerState = rememberPagerState(initialPage = initialIndex) { allPhotos.size }
    // coerceIn keeps the index valid when the list shrinks after a delete while the pager still
    // holds an old page; with 3 photos left and page 3, it reads index 2.
    val currentPhoto = allPhotos[pagerState.currentPage.coerceIn(0, allPhotos.size - 1)]

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            showEventPhoto(event, allPhotos[page], Modifier.fillMaxSize(), ContentScale.Fit)
        }
        Row(
            modifier = Modifier.fillMaxWidth().systemBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The top bar shows the uploader of the current page only, so it changes as the user
            // swipes.
            PollUi.showToggleButton("\u2039", "Zur\u00fcck", onClick = { ClipStore.navigateBack() })
            val uploaderId = currentPhoto.userId.orEmpty()
            PollUi.avatar(uploaderId, 30f)
            Text(
                text = AppCache.getContactName(uploaderId),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The uploader and the event's creator may delete a photo.
            if (uploaderId == currentUserId || event.createdBy == currentUserId) {
                // The delete action targets currentPhoto, the photo on the page the pager is
                // showing, not the one the viewer was opened with.
                Text(
                    text = "\ud83d\uddd1",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { AppCache.deletePhoto(event, currentPhoto) }
                        .semantics { role = Role.Button }
                        .padding(8.dp),
                    fontSize = 20.sp
                )
            }
            // Only photos of other users can be reported.
            if (uploaderId != currentUserId) {
                Text(
                    text = "\u2691",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { AppCache.reportPhoto(currentPhoto) }
                        .semantics { role = Role.Button }
                        .padding(8.dp),
                    color = Color.White,
                    fontSize = 20.sp
                )
            }
        }
        // The counter is 1-based: with 4 photos on page index 2 it reads "3 / 4".
        Text(
            text = "${pagerState.currentPage + 1} / ${allPhotos.size}",
            modifier = Modifier.align(Alignment.BottomCenter).systemBarsPadding().padding(12.dp),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp
        )
    }
}

@Composable
fun showEventPhotos(event: Meetup) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val activePhotos = getPendingPhotos(event)
    // Non-null while an upload runs, holding progress text such as "2 / 5". It doubles as the busy
    // flag that disables both header actions.
    val uploadingKey = remember { mutableStateOf(null as String?) }
    val uploadError = remember { mutableStateOf(null as String?) }

    val pickLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        scope.launch {
            // A new pick clears the previous error before the upload starts.
            uploadError.value = null
            // The callback runs before each image, so the label shows the image now being sent:
            // index 0 of 5 reads "1 / 5".
            val failed = uploadPhotos(AppCache, event, context, uris) { index ->
                uploadingKey.value = "${index + 1} / ${uris.size}"
            }
            uploadingKey.value = null
            if (failed > 0) {
                // With 5 picked and 2 failed the error reads "2 / 5"; an empty pick uploads
                // nothing, so failed is 0 and no error is set.
                uploadError.value = "$failed / ${uris.size}"
            }
        }
    }

    // An upcoming event without photos shows no photo section.
    val upcoming = event.startsAt.isAfter(Instant.now())
    // Past or running events keep the section even without photos, so the add action stays
    // reachable.
    if (activePhotos.isEmpty() && upcoming) {
        return
    }

    Column(modifier = SettingsWidgets.card(Modifier, 14f, 0), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            val helpText = if (activePhotos.isEmpty()) "Fotos" else "${activePhotos.size} Fotos"
            Text(
                text = helpText,
                modifier = Modifier.weight(1f),
                color = Color(ThemeColors.getPrimaryColor().toULong()),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )

            // Holds the photos uploaded by other users, and only those are handed to
            // savePhotosToGallery. The button appears only on API level 29 and above and only when
            // that list is non-empty.
            val deletable = activePhotos.filter { it.userId.orEmpty() != AppCache.getCurrentUser()?.id }
            if (deletable.isNotEmpty() && Build.VERSION.SDK_INT >= 29) {
                Text(
                    text = "\u2b07",
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(enabled = uploadingKey.value == null) {
                            // Gets both state holders, so the save can show progress and errors in
                            // the same places as an upload.
                            scope.launch { savePhotosToGallery(context, event, deletable, uploadingKey, uploadError) }
                        }
                        .semantics { role = Role.Button }
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    color = Color(ThemeColors.getTertiaryColor().toULong()),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // While busy, the add label is replaced by the progress text.
            val addText = uploadingKey.value ?: "＋ dazulegen"
            Text(
                text = addText,
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(enabled = uploadingKey.value == null) {
                        // The picker limits the choice to images; its result arrives in
                        // pickLauncher's callback above.
                        pickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = Color(ThemeColors.getTertiaryColor().toULong()),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        uploadError.value?.let { Text(text = "⚠️  $it", color = (ThemeColors.colors[7] as Color), fontSize = 14.sp) }

        // Seven photos give rows of 3, 3 and 1.
        for (rowPhotos in activePhotos.chunked(3)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (photo in rowPhotos) {
                    val modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(ThemeColors.getOutlineColor().toULong()))
                        .clickable { ClipStore.open(PhotoViewer(event.id, photo.id)) }
                    showEventPhoto(event, photo, modifier)
                }
                // Fill up the last row so every photo keeps the same width.
                repeat(3 - rowPhotos.size) {
                    // Two spacers fill the single-photo row in the seven-photo example.
                    Spacer(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Uploads the given images to the event and returns how many of them failed.
 */
suspend fun uploadPhotos(appState: AppCache, event: Meetup, context: Context, uris: List<Uri>, action: (Int) -> Unit): Int {
    // Images are sent one after another, so progress indices rise in order and one failure does
    // not stop the rest.
    var failed = 0
    uris.forEachIndexed { index, uri ->
        action(index)
        // Reading and preparing the image runs on the IO dispatcher; a null result counts as a
        // failure without any request being sent.
        val prepared = withContext(Dispatchers.IO) {
            preparePhotoUpload(context, uri)
        }
        val uploaded = prepared != null && runCatching {
            // Each attempt uses a fresh random entry id, so sending the same image again creates a
            // new entry rather than replacing one.
            val entryId = UUID.randomUUID()
            val body = buildJsonObject {
                put("jpeg", Base64.encodeToString(prepared.bytes, Base64.NO_WRAP))
                put("takenAt", prepared.takenAt?.toString())
                put("hash", prepared.hash)
            }
            FriendsApi.request("api/events/${event.id}/photos/$entryId", body = body)
        }.isSuccess
        if (!uploaded) {
            failed++
        }
    }
    // The refresh runs once after all images, even when every upload failed or uris was empty.
    appState.refresh()
    val events = appState.getCache()?.events
    // The archive reloads only when a snapshot exists and the event is no longer among its events;
    // a null snapshot skips the reload.
    if (events != null && events.none { it.id == event.id }) {
        MemoriesRepository.fetchMemories()
    }
    return failed
}

fun getPendingPhotos(event: Meetup): ArrayList<Photo> {
    val pending = ArrayList<Photo>()
    for (photo in event.photos) {
        // Only photos with no hiddenAt are kept, in their original order; the result is a new
        // list, empty when none qualify.
        if (photo.hiddenAt == null) {
            pending.add(photo)
        }
    }
    return pending
}

/**
 * Uses the same preparation as an upload and returns only its bytes, or null when preparation
 * yields nothing.
 */
suspend fun loadImageBytes(context: Context, uri: Uri): ByteArray? =
    withContext(Dispatchers.IO) { preparePhotoUpload(context, uri) }?.bytes
