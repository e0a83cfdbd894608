// Stand-in for androidx.compose.ui.util's list helpers (Jetpack Compose UI util): index-based
// fastAll / fastAny / fastFirstOrNull / fastForEach.
@file:JvmName("ListUtilsKt")
package androidx.compose.ui.util

inline fun <T> List<T>.fastAll(predicate: (T) -> Boolean): Boolean {
    for (i in indices) if (!predicate(get(i))) return false
    return true
}

inline fun <T> List<T>.fastAny(predicate: (T) -> Boolean): Boolean {
    for (i in indices) if (predicate(get(i))) return true
    return false
}

inline fun <T> List<T>.fastFirstOrNull(predicate: (T) -> Boolean): T? {
    for (i in indices) if (predicate(get(i))) return get(i)
    return null
}

inline fun <T> List<T>.fastForEach(action: (T) -> Unit) {
    for (i in indices) action(get(i))
}
