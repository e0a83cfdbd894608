/*
 * The event detail's extras (EventUiKt.EventDetail): the questions the event asks its guests, one
 * line each under "Fragen"; an event without questions shows nothing here.
 */
@file:JvmName("EventExtrasKt")
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.JsonPrimitive

@Composable
fun extrasSection(meetup: Meetup) {
    val questions = meetup.questions.map { (it as? JsonPrimitive)?.content ?: it.toString() }
    if (questions.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Fragen", fontWeight = FontWeight.SemiBold)
        questions.forEach { Text("• $it") }
    }
}
