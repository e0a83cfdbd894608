// Stand-in for androidx.compose.foundation.layout's row/column parent data (Jetpack Compose
// foundation): the weight a child of a row, column or flow carries, read while measuring.
@file:JvmName("RowColumnImplKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.Measurable

/** The row/column data a child carries (its weight); children here carry none. */
class RowColumnParentData(@JvmField var weight: Float = 0f)

fun getRowColumnParentData(measurable: Measurable): RowColumnParentData? = measurable.parentData as? RowColumnParentData

val RowColumnParentData?.weight: Float get() = this?.weight ?: 0f
