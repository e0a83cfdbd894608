// Stand-in for activity-compose's DefaultActivityContentLayoutParams (androidx.activity.compose):
// the layout params with which an activity's compose view fills its content frame.
package androidx.activity.compose

import android.view.ViewGroup

val DefaultActivityContentLayoutParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
)
