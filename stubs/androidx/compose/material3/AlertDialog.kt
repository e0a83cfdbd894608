// Stand-in for androidx.compose.material3.AlertDialog / BasicAlertDialog (Jetpack Compose material3).
// No window is opened: the dialog is a node in the same tree, marked with a Dismiss action (what
// back does), holding its title, text and buttons. Looks (shape, colours) are ignored.
@file:JvmName("AndroidAlertDialog_androidKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.RowColumnMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsElement

/** A dialog node: [content] composes inside it, [onDismissRequest] is its Dismiss action. */
fun emitDialog(composer: Composer, onDismissRequest: () -> Unit, modifier: Modifier?, content: (Composer) -> Unit) =
    emitNode(composer, 0xd1a, (modifier ?: Modifier) then SemanticsElement(false, false) { it[SemanticsActions.Dismiss] = onDismissRequest },
        RowColumnMeasurePolicy("Column", null, null), content)

fun emitAlertDialog(composer: Composer, onDismissRequest: () -> Unit, confirmButton: Any?, modifier: Modifier?,
                    dismissButton: Any?, title: Any?, text: Any?) =
    emitDialog(composer, onDismissRequest, modifier) { c ->
        // Each slot sits in its own group, so a slot that comes and goes does not shift the others.
        for ((key, slot) in listOf(0xd1 to title, 0xd2 to text, 0xd3 to dismissButton, 0xd4 to confirmButton)) {
            c.startReplaceGroup(if (slot == null) key + 0x100 else key)
            invokeComposable(slot, c)
            c.endReplaceGroup()
        }
    }

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
) = emitAlertDialog(currentComposer, onDismissRequest, confirmButton, modifier, dismissButton, title, text)

/** Java's form: (onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, four colours, properties, composer, changed, default). */
@JvmName("AlertDialog")
fun alertDialogOf(
    onDismissRequest: () -> Unit, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
    shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
    properties: Any?, composer: Composer, changed: Int, defaults: Int,
) = emitAlertDialog(composer, onDismissRequest, confirmButton, modifier, dismissButton, title, text)

@Composable
fun BasicAlertDialog(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    emitAlertDialog(currentComposer, onDismissRequest, null, modifier, null, null, content)
