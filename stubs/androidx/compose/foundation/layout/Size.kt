// Stand-in for androidx.compose.foundation.layout's size modifiers (Jetpack Compose foundation):
// fillMax*, size, width, height and their bounds, and the row/column weight element. Looks only:
// inert elements. The `@JvmName` forms are what the decompiled Java screens call.
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** fillMaxWidth / fillMaxHeight / fillMaxSize. */
class FillElement(val direction: String, val fraction: Float) : Modifier.Element {
    override fun toString() = "fillMax$direction($fraction)"
}

/** RowScope/ColumnScope.weight. */
class LayoutWeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier.Element {
    override fun toString() = "weight($weight)"
}

@JvmField val FillWholeMaxWidth = FillElement("Width", 1f)
@JvmField val FillWholeMaxHeight = FillElement("Height", 1f)
@JvmField val FillWholeMaxSize = FillElement("Size", 1f)

@JvmOverloads
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then FillElement("Width", fraction)
@JvmOverloads
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this then FillElement("Height", fraction)
@JvmOverloads
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement("Size", fraction)

fun Modifier.size(size: Dp): Modifier = size(this, size.value)
fun Modifier.size(width: Dp, height: Dp): Modifier = size(this, width.value, height.value)
fun Modifier.width(width: Dp): Modifier = width(this, width.value)
fun Modifier.height(height: Dp): Modifier = height(this, height.value)
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then InertElement("widthIn", min, max)
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this then InertElement("heightIn", min, max)
fun Modifier.wrapContentSize(): Modifier = this then InertElement("wrapContentSize")

/** Java's form of fillMaxWidth with R8's mask: bit 0 leaves the fraction at its default (1). */
@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int): Modifier = modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

@JvmName("size") fun size(modifier: Modifier, size: Float): Modifier = modifier then InertElement("size", size)
@JvmName("size") fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier then InertElement("size", width, height)
@JvmName("width") fun width(modifier: Modifier, width: Float): Modifier = modifier then InertElement("width", width)
@JvmName("height") fun height(modifier: Modifier, height: Float): Modifier = modifier then InertElement("height", height)
@JvmName("widthIn") fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier then InertElement("widthIn", min, max)
@JvmName("defaultMinSize") fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier then InertElement("defaultMinSize", minWidth, minHeight)
@JvmName("heightIn") fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier then InertElement("heightIn", min, max)

/** R8 kept one bound; bit 0 of the mask set means it is the max (min left at its default), else the min. */
@JvmName("widthIn\$default")
fun widthInDefault(modifier: Modifier, bound: Float, mask: Int): Modifier =
    if (mask and 1 != 0) widthIn(modifier, Float.NaN, bound) else widthIn(modifier, bound, Float.NaN)

@JvmName("heightIn\$default")
fun heightInDefault(modifier: Modifier, bound: Float, mask: Int): Modifier =
    if (mask and 1 != 0) heightIn(modifier, Float.NaN, bound) else heightIn(modifier, bound, Float.NaN)
