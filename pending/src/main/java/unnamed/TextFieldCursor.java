/*
 * Computes caret and selection moves for a text field from a snapshot of its value, an offset
 * mapping and an optional text layout. selection starts as the value's selection, and each move
 * method rewrites it through setSelection for callers to read afterwards. Layout lookups convert
 * the caret to transformed offsets, query the layout and map the results back to original offsets,
 * returning null when there is no layout. cursorState.cachedX keeps the horizontal position across
 * vertical moves and is cleared by every horizontal move.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
public final class TextFieldCursor {
   public final AnnotatedString text;
   public final long initialSelection;
   public final TextLayout layout;
   public final OffsetMapping offsetMapping;
   public final CursorState cursorState;
   /**
    * Packed range whose low 32 bits are read as the caret position by every method here.
    */
   public long selection;
   public final AnnotatedString displayText;
   public final SelectionState value;
   public final RangeMapper layoutRequest;

   public TextFieldCursor(SelectionState value, OffsetMapping offsetMapping, RangeMapper layoutRequest, CursorState cursorState) {
      AnnotatedString text = value.text;
      long initialSelection = value.selection;
      // Without a layoutRequest the layout is null, which makes the layout-based offset getters
      // return null.
      TextLayout layout = layoutRequest != null ? layoutRequest.scale : null;
      this.text = text;
      this.initialSelection = initialSelection;
      this.layout = layout;
      this.offsetMapping = offsetMapping;
      this.cursorState = cursorState;
      this.selection = this.initialSelection;
      this.displayText = this.text;
      this.value = value;
      this.layoutRequest = layoutRequest;
   }

   public final List getSegments(Function1 action) {
      // A collapsed selection asks action for one span built from this cursor, and null yields
      // null; otherwise it returns an EmptySpan followed by a RangeSpan at the selection start.
      if (TextRange.isCollapsed(selection)) {
         TextSpan span = (TextSpan) action.invoke(this);
         if (span != null) {
            return TaskUtils.singletonList(span);
         }
         return null;
      }
      return TaskUtils.listOf(new TextSpan[]{new EmptySpan("", 0), new RangeSpan(TextRange.getStart(selection), TextRange.getStart(selection))});
   }

   public final Integer getLeftOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         ParagraphLayout paragraph = layout.paragraph;
         int end = TextRange.getEnd(this.selection);
         OffsetMapping offsetMapping = this.offsetMapping;
         // The selection end goes to transformed space, then to its line, then to that line's end,
         // and is mapped back to an original offset.
         return offsetMapping.toOriginal(paragraph.lineEnd(paragraph.lineForOffset(offsetMapping.toTransformed(end)), true));
      }
      return null;
   }

   public final Integer getRightOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int start = TextRange.getStart(selection);
         OffsetMapping offsetMapping = this.offsetMapping;
         int transformed = offsetMapping.toTransformed(start);
         // Follows the same path from the selection start, but lands on the start of its line.
         return offsetMapping.toOriginal(layout.lineStart(layout.paragraph.lineForOffset(transformed)));
      }
      return null;
   }

   public final Integer getNextWordOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = getCursorOffset();
         while (true) {
            AnnotatedString text = this.text;
            int result;
            if (offset >= text.content.length()) {
               result = text.content.length();
            } else {
               // Caps the lookup index at the last character so wordBoundary is never given the
               // text length.
               int clamped = displayText.content.length() - 1;
               if (offset <= clamped) {
                  clamped = offset;
               }
               long boundary = layout.wordBoundary(clamped);
               int rangeMarker = TextRange.DEFAULT;
               int wordEnd = (int) (boundary & 0xffffffffL);
               // The low half of the boundary is the word end; if it does not pass the offset, the
               // lookup repeats one step later, e.g. a word end of 5 at offset 5 retries at 6.
               if (wordEnd <= offset) {
                  offset++;
                  continue;
               }
               result = offsetMapping.toOriginal(wordEnd);
            }
            return result;
         }
      }
      return null;
   }

   public final Integer getPrevWordOffset() {
      TextLayout layout = this.layout;
      if (layout != null) {
         int offset = getCursorOffset();
         while (true) {
            int result;
            if (offset <= 0) {
               result = 0;
            } else {
               int clamped = displayText.content.length() - 1;
               if (offset <= clamped) {
                  clamped = offset;
               }
               long boundary = layout.wordBoundary(clamped);
               int rangeMarker = TextRange.DEFAULT;
               int wordStart = (int) (boundary >> 32);
               // The high half of the boundary is the word start; the walk steps back until it
               // lies before the offset and stops at 0.
               if (wordStart >= offset) {
                  offset--;
                  continue;
               }
               result = offsetMapping.toOriginal(wordStart);
            }
            return result;
         }
      }
      return null;
   }

   public final boolean isRtl() {
      TextLayout layout = this.layout;
      return (layout != null ? layout.direction(getCursorOffset()) : null) != TextDirection.Rtl;
   }

   public final int getLineOffset(TextLayout layout, int lineDelta) {
      int offset = getCursorOffset();
      CursorState cursorState = this.cursorState;
      // Set only when empty, so a run of vertical moves reuses the x of the first one until a
      // horizontal move clears it.
      if (cursorState.cachedX == null) {
         cursorState.cachedX = layout.cursorRect(offset).left;
      }
      ParagraphLayout paragraph = layout.paragraph;
      int line = paragraph.lineForOffset(offset) + lineDelta;
      // A target line above the first returns 0, and one past the last returns the text length.
      if (line < 0) {
         return 0;
      }
      if (line >= paragraph.lineCount) {
         return this.displayText.content.length();
      }
      // Probes 1 above the line's bottom edge so the point falls inside that line.
      float y = paragraph.lineBottom(line) - 1.0F;
      Number cachedX = cursorState.cachedX;
      float x = cachedX.floatValue();
      if (isRtl() && x >= layout.lineRight(line) || !isRtl() && x <= layout.lineLeft(line)) {
         return paragraph.lineEnd(line, true);
      }
      // Packs the cached x bits in the high half and y in the low half, e.g. x 12.0 and y 39.0,
      // for offsetForPosition.
      int target = paragraph.offsetForPosition((long) Float.floatToRawIntBits(cachedX.floatValue()) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
      return offsetMapping.toOriginal(target);
   }

   public final int getVerticalOffset(RangeMapper mapper, int lineDelta) {
      DrawScope primary = mapper.primary;
      TextLayout layout = mapper.scale;
      Offset2 bounds;
      if (primary != null) {
         DrawScope secondary = mapper.secondary;
         if (secondary != null) {
            bounds = secondary.boundsOf(primary, true);
         } else {
            bounds = null;
         }
         // Falls back to Offset2.ZERO when primary, secondary or the computed bounds are missing.
         if (bounds == null) {
            bounds = Offset2.ZERO;
         }
      } else {
         bounds = Offset2.ZERO;
      }
      long selection = value.selection;
      int rangeMarker = TextRange.DEFAULT;
      OffsetMapping offsetMapping = this.offsetMapping;
      Offset2 cursor = layout.cursorRect(offsetMapping.toTransformed((int) (selection & 0xffffffffL)));
      float left = cursor.left;
      float top = cursor.top;
      // Moves from the caret top by lineDelta times the float in the low half of the bounds'
      // packedSize, e.g. 100 with lineDelta -1 and top 250 gives y 150.
      float y = Float.intBitsToFloat((int) (bounds.packedSize() & 0xffffffffL)) * lineDelta + top;
      long position = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      return offsetMapping.toOriginal(layout.paragraph.offsetForPosition(position));
   }

   public final void moveBackward() {
      CursorState cursorState = this.cursorState;
      cursorState.cachedX = null;
      AnnotatedString displayText = this.displayText;
      if (displayText.content.length() > 0) {
         // When isRtl() is true this delegates to moveToPrevChar; otherwise the caret goes to
         // CharacterFinder.nextOffset, and -1 leaves it unchanged.
         if (isRtl()) {
            moveToPrevChar();
            return;
         }
         cursorState.cachedX = null;
         if (displayText.content.length() > 0) {
            String content = displayText.content;
            long selection = this.selection;
            int rangeMarker = TextRange.DEFAULT;
            int next = CharacterFinder.nextOffset(content, (int) (selection & 0xffffffffL));
            if (next != -1) {
               setSelection(next, next);
            }
         }
      }
   }

   public final void moveToNextWord() {
      cursorState.cachedX = null;
      AnnotatedString displayText = this.displayText;
      String content = displayText.content;
      String words = displayText.content;
      if (content.length() > 0) {
         int next = WordFinder.nextOffset(words, TextRange.getEnd(selection));
         // If the caret already sits on the found boundary, the search restarts one character
         // later, e.g. an end of 3 returning 3 searches again from 4; at the text end no retry
         // happens.
         if (next == TextRange.getEnd(selection) && next != words.length()) {
            next++;
            next = WordFinder.nextOffset(words, next);
         }
         setSelection(next, next);
      }
   }

   public final void moveToPrevChar() {
      cursorState.cachedX = null;
      AnnotatedString displayText = this.displayText;
      if (displayText.content.length() > 0) {
         String content = displayText.content;
         long selection = this.selection;
         int rangeMarker = TextRange.DEFAULT;
         int previous = CharacterFinder.previousOffset(content, (int) (selection & 0xffffffffL));
         if (previous != -1) {
            setSelection(previous, previous);
         }
      }
   }

   public final void moveToPrevWord() {
      cursorState.cachedX = null;
      AnnotatedString displayText = this.displayText;
      String content = displayText.content;
      String words = displayText.content;
      if (content.length() > 0) {
         int previous = WordFinder.previousOffset(words, TextRange.getStart(selection));
         // Mirror of moveToNextWord: a result equal to the start retries one character earlier,
         // except at offset 0.
         if (previous == TextRange.getStart(selection) && previous != 0) {
            previous--;
            previous = WordFinder.previousOffset(words, previous);
         }
         setSelection(previous, previous);
      }
   }

   public final void moveForward() {
      CursorState cursorState = this.cursorState;
      cursorState.cachedX = null;
      AnnotatedString displayText = this.displayText;
      if (displayText.content.length() > 0) {
         // Opposite of moveBackward: isRtl() true moves to the next character offset, and false
         // delegates to moveToPrevChar.
         if (isRtl()) {
            cursorState.cachedX = null;
            if (displayText.content.length() > 0) {
               String content = displayText.content;
               long selection = this.selection;
               int rangeMarker = TextRange.DEFAULT;
               int next = CharacterFinder.nextOffset(content, (int) (selection & 0xffffffffL));
               if (next != -1) {
                  setSelection(next, next);
                  return;
               }
            }
         } else {
            moveToPrevChar();
         }
      }
   }

   public final void moveRight() {
      cursorState.cachedX = null;
      if (displayText.content.length() > 0) {
         // Collapses the caret at the offset from getLeftOffset; null, when there is no layout,
         // leaves the selection unchanged.
         Number offset = getLeftOffset();
         if (offset != null) {
            int intValue = offset.intValue();
            setSelection(intValue, intValue);
         }
      }
   }

   public final void moveLeft() {
      cursorState.cachedX = null;
      if (displayText.content.length() > 0) {
         Number offset = getRightOffset();
         if (offset != null) {
            int intValue = offset.intValue();
            setSelection(intValue, intValue);
         }
      }
   }

   public final void selectAll() {
      if (displayText.content.length() > 0) {
         int rangeMarker = TextRange.DEFAULT;
         // Keeps the current low half and takes the initial selection's high half as the first
         // offset.
         selection = TextRangeFactory.of((int) (initialSelection >> 32), (int) (selection & 0xffffffffL));
      }
   }

   public final void setSelection(int first, int second) {
      selection = TextRangeFactory.of(first, second);
   }

   public final int getCursorOffset() {
      long selection = this.selection;
      int rangeMarker = TextRange.DEFAULT;
      // Converts the low 32 bits of selection to a transformed offset for layout queries.
      return offsetMapping.toTransformed((int) (selection & 0xffffffffL));
   }
}
