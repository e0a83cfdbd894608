// Stand-in for Coil's AsyncImage (coil3.compose): loads the request through the app-wide
// SingletonImageLoader and emits one node carrying the content description. Nothing is drawn.
@file:JvmName("AsyncImageKt")
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val context = LocalContext.current
    LaunchedEffect(model) {
        val request = model as? ImageRequest ?: ImageRequest.Builder(context).data(model).build()
        // A picture that fails to load shows nothing, as Coil's AsyncImage shows no image then.
        try {
            withContext(Dispatchers.IO) { SingletonImageLoader.get(context).executeBlocking(request) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
    Layout(if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier, EmptyMeasurePolicy)
}
