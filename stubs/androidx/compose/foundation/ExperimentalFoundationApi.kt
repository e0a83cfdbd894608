// Stand-in for androidx.compose.foundation.ExperimentalFoundationApi (Jetpack Compose foundation):
// the opt-in marker of the experimental foundation API.
package androidx.compose.foundation

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi
