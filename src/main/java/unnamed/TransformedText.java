/*
 * Value that pairs annotated text with its offset mapping. Equality, hash and string form all use
 * both fields.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
public final class TransformedText {
    public final OffsetMapping offsetMapping;
    public final AnnotatedString text;

    public TransformedText(AnnotatedString annotatedText, OffsetMapping offsetMapping) {
        this.text = annotatedText;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedText)) {
            return false;
        }
        TransformedText transformedText = (TransformedText) obj;
        // text is compared null-tolerantly, but offsetMapping.equals is called directly, and
        // hashCode calls both fields, so both must be non-null.
        if (!Intrinsics.areEqual(this.text, transformedText.text) || !this.offsetMapping.equals(transformedText.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
