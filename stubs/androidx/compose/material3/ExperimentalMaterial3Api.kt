// Stand-in for androidx.compose.material3.ExperimentalMaterial3Api (Jetpack Compose material3): the
// opt-in marker of the experimental material3 API.
package androidx.compose.material3

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterial3Api
