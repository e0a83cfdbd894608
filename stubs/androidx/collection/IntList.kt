// Stand-in for androidx.collection's MutableIntList (AndroidX collection): a growable list of ints.
package androidx.collection

class MutableIntList {
    private val values = ArrayList<Int>()
    val size: Int get() = values.size
    operator fun get(index: Int): Int = values[index]
    fun add(element: Int): Boolean = values.add(element)
}
