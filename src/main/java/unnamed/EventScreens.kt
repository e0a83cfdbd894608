/*
 * The photos app (DashboardContent's PHOTOS case, ScreenRoute("photos"), and where the photo
 * reminder's tap lands): a group filter, the events that still miss one's photos ("Teilen" opens
 * the picker and uploads through PhotoUploadJob kind 0), and an album per event with photos (a tap
 * opens the event, "Alle sichern" saves the album to the gallery), as the help sheet describes it.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object EventScreens {
    @Composable
    @JvmStatic
    fun eventScreen(groupId: String?) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val group = remember { mutableStateOf(groupId) }
        val busy = remember { mutableStateOf(null as String?) }
        val error = remember { mutableStateOf(null as String?) }
        val target = remember { mutableStateOf(null as Meetup?) }
        LaunchedEffect(Unit) { MemoriesRepository.fetchMemories() }
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            val event = target.value ?: return@rememberLauncherForActivityResult
            scope.launch {
                PhotoUploadJob(event, context, uris, busy, error).run(scope)
                MemoriesRepository.fetchMemories()
            }
        }
        val inGroup = { e: Meetup -> group.value == null || group.value in e.groupIds }
        Column(Modifier.fillMaxWidth()) {
            Headers.screenHeader("Fotos") { ClipStore.navigateBack() }
            Row(Modifier.padding(horizontal = 12.dp)) {
                filterChip("Alle", group.value == null) { group.value = null }
                for (entry in AppCache.getActiveEntries()) {
                    filterChip(entry.name, group.value == entry.id) { group.value = entry.id }
                }
            }
            busy.value?.let { Text(it) }
            error.value?.let { Text("⚠️  $it") }
            val missing = MemoriesRepository.getVisibleMemories().filter(inGroup)
            if (missing.isNotEmpty()) {
                Text("Deine Fotos fehlen", Modifier.padding(12.dp))
                for (event in missing) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                        Text("${event.emoji ?: "📸"} ${event.title}", Modifier.weight(1f))
                        TextButton(enabled = busy.value == null, onClick = {
                            target.value = event
                            picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        }) { Text("Teilen") }
                    }
                }
            }
            val albums = MemoriesRepository.memories.value.filter(inGroup)
            if (albums.isEmpty() && missing.isEmpty()) {
                Text("Noch keine Alben.", Modifier.padding(12.dp))
            }
            for (event in albums) {
                val photos = getPendingPhotos(event)
                Row(Modifier.fillMaxWidth().clickable { ClipStore.open(EventScreen(event.id)) }.padding(12.dp)) {
                    Text("${event.emoji ?: "📸"} ${event.title} · ${photos.size} Fotos", Modifier.weight(1f))
                    if (Build.VERSION.SDK_INT >= 29) {
                        TextButton(enabled = busy.value == null && photos.isNotEmpty(), onClick = {
                            scope.launch { savePhotosToGallery(context, event, photos, busy, error) }
                        }) { Text("Alle sichern") }
                    }
                }
            }
        }
    }

    @Composable
    private fun filterChip(label: String, selected: Boolean, onClick: () -> Unit) {
        TextButton(onClick) { Text(if (selected) "✓ $label" else label) }
    }
}

/**
 * Saves the photos into the device's pictures, showing "sichert …" in [progress] meanwhile; photos
 * that could not be fetched or written are reported in [error]: runs AppActionCoroutine's kind 6 (the
 * save that ActionLambda kind 4 launches).
 */
suspend fun savePhotosToGallery(context: Context, event: Meetup, photos: List<Photo>, progress: MutableState<String?>, error: MutableState<String?>) {
    coroutineScope(AppActionCoroutine(context, event, ArrayList(photos), progress, error, null, 6) as suspend CoroutineScope.() -> Any?)
}

/**
 * Fetches each photo of the event from the photo service and writes it into MediaStore
 * ("Pictures/Friends"); returns how many were saved. Runs on the IO dispatcher (kind 1).
 */
class PhotoSaveTask(
    private val photos: List<*>,
    private val event: Meetup,
    private val context: Context,
    private val completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Int {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Int = photos.count { photo ->
        runCatching {
            val request = Request.Builder().url(photoUrl(event, photo as Photo)).build()
            val bytes = FriendsApi.client.newCall(request).execute().use { if (it.isSuccessful) it.body?.bytes() else null }!!
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${event.id}-${photo.id}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/Friends")
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
        }.isSuccess
    }
}

/** Where an event photo's bytes are served. */
fun photoUrl(event: Meetup, photo: Photo): String = "${FriendsApi.photos}api/events/${event.id}/photos/${photo.id}"

/** A picked image made ready for upload: JPEG bytes, when it was taken (if the file says) and its SHA-256. */
class PreparedPhoto(@JvmField val bytes: ByteArray, @JvmField val takenAt: Instant?, @JvmField val hash: String)

/**
 * Reads the image at [uri], scales it to at most 2048 pixels on its long side and encodes it as
 * JPEG; null when it cannot be read or decoded.
 */
fun preparePhotoUpload(context: Context, uri: Uri): PreparedPhoto? = runCatching {
    val raw = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
    val bitmap = BitmapFactory.decodeByteArray(raw, 0, raw.size) ?: return null
    val scale = minOf(1f, 2048f / maxOf(bitmap.width, bitmap.height))
    val scaled = if (scale < 1f) Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true) else bitmap
    val jpeg = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
    val taken = runCatching {
        ExifInterface(ByteArrayInputStream(raw)).getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            ?.let { LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant() }
    }.getOrNull()
    val hash = MessageDigest.getInstance("SHA-256").digest(jpeg).joinToString("") { "%02x".format(it) }
    PreparedPhoto(jpeg, taken, hash)
}.getOrNull()
