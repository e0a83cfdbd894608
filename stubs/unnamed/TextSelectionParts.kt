/*
 * Compose text-selection internals under the R8 names StateSetterLibraryKinds gives them: a
 * layout's coordinates (co1: its position at a local offset, Q and b, and its packed size, O), a
 * boxed offset (gd2, with f adding two packed offsets) and a selection's bounds (Bounds). Nothing
 * is laid out here; these carry what they are handed.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

interface co1 {
    fun Q(offset: Long): Long
    fun O(): Long
    fun b(offset: Long): Long
}

class gd2(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun f(a: Long, b: Long): Long = Offset.plus(a, b)
    }
}

interface Bounds
