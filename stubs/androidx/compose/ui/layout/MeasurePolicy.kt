// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Jetpack Compose UI). Nothing is measured
// or placed here: a policy is a value that names how a node would lay out its children (row,
// column, box, or a custom block), kept on the node for the record.
package androidx.compose.ui.layout

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

interface MeasurePolicy

/** A policy measuring several content lambdas at once (FlowRow's); MultiContentMeasurePolicyImpl makes it a node's policy. */
interface MultiContentMeasurePolicy

class MultiContentMeasurePolicyImpl(val measurePolicy: MultiContentMeasurePolicy) : MeasurePolicy

class RowColumnMeasurePolicy(val orientation: String, val arrangement: Any?, val alignment: Any?) : MeasurePolicy {
    override fun equals(other: Any?) = other is RowColumnMeasurePolicy && other.orientation == orientation &&
        other.arrangement == arrangement && other.alignment == alignment
    override fun hashCode() = orientation.hashCode() * 31 + arrangement.hashCode() * 7 + alignment.hashCode()
    override fun toString() = "$orientation($arrangement, $alignment)"
}

class BoxMeasurePolicy(val alignment: Alignment, val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun equals(other: Any?) = other is BoxMeasurePolicy && other.alignment == alignment &&
        other.propagateMinConstraints == propagateMinConstraints
    override fun hashCode() = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()
    override fun toString() = "Box($alignment)"
}

/** A node with no children of its own (text, spacer, icon). */
object EmptyMeasurePolicy : MeasurePolicy {
    override fun toString() = "Empty"
}

fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical): MeasurePolicy =
    RowColumnMeasurePolicy("Row", arrangement, alignment)

fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): MeasurePolicy =
    RowColumnMeasurePolicy("Column", arrangement, alignment)
