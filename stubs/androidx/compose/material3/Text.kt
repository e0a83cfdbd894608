// Stand-in for androidx.compose.material3.Text (Jetpack Compose material3): a node whose semantics
// carry the text (ScreenText shows it). Colour, size and style are looks only. The Java-facing
// forms take what the decompiled screens pass (R8 kept fourteen of the parameters, unboxed).
@file:JvmName("TextKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.emitNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The text a node shows. */
class TextElement(val text: String) : SemanticsModifier {
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().also { it[SemanticsProperties.Text] = text }
    override fun toString() = "text($text)"
}

fun emitText(composer: Composer, modifier: Modifier?, text: String) =
    emitNode(composer, 0x7e47, (modifier ?: Modifier) then TextElement(text), EmptyMeasurePolicy)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) = emitText(currentComposer, modifier, text)

/** Hands a text style to [content]; styles are looks only here, so the content just runs. */
@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Any?) {
    content()
}

@Composable
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified) =
    emitText(currentComposer, modifier, text.text)

/** Java's form of Text(String, ...). */
@JvmName("Text")
fun textOf(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = emitText(composer, modifier, text)

/** Java's form of Text(AnnotatedString, ...). */
@JvmName("Text")
fun textOf(
    text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, Any?>?,
    onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int,
) = emitText(composer, modifier, text.text)
