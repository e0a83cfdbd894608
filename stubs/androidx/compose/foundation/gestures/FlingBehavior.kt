// Stand-in for androidx.compose.foundation.gestures' FlingBehavior and ScrollScope (Jetpack Compose
// foundation): what a fling does to a scrollable. Nothing is flung here (no touch).
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface FlingBehavior {
    suspend fun ScrollScope.performFling(initialVelocity: Float): Float
}
