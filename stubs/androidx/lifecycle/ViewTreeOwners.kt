// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner (AndroidX
// lifecycle-runtime/-viewmodel): owners kept as view tags and looked up from a view up its parents.
@file:JvmName("ViewTreeOwners")

package androidx.lifecycle

import android.view.View
import net.landanix.friends.R

/** The tag value under [id] on this view or its nearest parent view that has one. */
internal fun View.findViewTreeTag(id: Int): Any? {
    var view: View? = this
    while (view != null) {
        view.getTag(id)?.let { return it }
        view = view.parent as? View
    }
    return null
}

object ViewTreeLifecycleOwner {
    @JvmStatic
    fun set(view: View, owner: LifecycleOwner?) = view.setTag(R.id.view_tree_lifecycle_owner, owner)

    @JvmStatic
    fun get(view: View): LifecycleOwner? = view.findViewTreeTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
}

object ViewTreeViewModelStoreOwner {
    @JvmStatic
    fun set(view: View, owner: ViewModelStoreOwner?) = view.setTag(R.id.view_tree_view_model_store_owner, owner)

    @JvmStatic
    fun get(view: View): ViewModelStoreOwner? = view.findViewTreeTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
}
