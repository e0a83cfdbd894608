/*
 * The small step button beside a number (the habit editor's "−" and "+"): its symbol as text, its
 * meaning as the content description.
 */
@file:JvmName("StepButtons")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun stepButton(symbol: String, description: String, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick, Modifier.semantics { contentDescription = description }, enabled) { Text(symbol) }
}
