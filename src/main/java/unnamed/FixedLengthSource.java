/*
 * Wraps a Source so it yields exactly byteCount bytes in total, with bytesRead accumulating across
 * calls. Without exhaustBytes each read is capped at what remains, the limit reports end of
 * stream, and a delegate that ends early raises EOFException. With exhaustBytes each read asks for
 * one byte past the limit so extra data is noticed; surplus bytes are trimmed from sink and
 * reported through Errors.byteCountMismatch.
 */
package unnamed;

import java.io.EOFException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
public final class FixedLengthSource extends ForwardingSource {
   public long bytesRead;
   public final long byteCount;
   public final boolean exhaustBytes;

   public FixedLengthSource(Source delegate, long byteCount, boolean exhaustBytes) {
      super(delegate);
      this.byteCount = byteCount;
      this.exhaustBytes = exhaustBytes;
      // Negative counts are rejected when the source is built.
      if (byteCount < 0L) {
         Errors.illegalArgument(("byteCount < 0: " + byteCount).toString());
         throw null;
      }
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         long n = this.bytesRead;
         long maxBytes = this.byteCount - n;
         if (maxBytes >= 0L) {
            if (this.exhaustBytes) {
               // E.g. with 10 bytes left, up to 11 are requested, so a surplus byte makes
               // bytesRead exceed byteCount.
               if (byteCount > maxBytes + 1L) {
                  byteCount = maxBytes + 1L;
               }
            } else {
               // Without exhaustBytes, reaching the limit is end of stream and the delegate is not
               // read again.
               if (maxBytes == 0L) {
                  return -1L;
               }

               if (byteCount > maxBytes) {
                  byteCount = maxBytes;
               }
            }

            long bytesRead = this.delegate().read(sink, byteCount);
            if (bytesRead != -1L) {
               this.bytesRead += bytesRead;
               long unexpectedByteCount = this.bytesRead - this.byteCount;

               if (unexpectedByteCount > 0L) {
                  // Keeps only bytes up to the limit: all of sink moves to endBuffer, the prefix
                  // moves back, the rest is skipped; e.g. byteCount 100, bytesRead 101 and sink
                  // size 40 keeps 39.
                  long prefixBytesToEat = sink.size() - unexpectedByteCount;
                  Buffer endBuffer = new Buffer();
                  endBuffer.writeAll(sink);
                  sink.write(endBuffer, prefixBytesToEat);
                  endBuffer.skip(endBuffer.size());
                  Errors.byteCountMismatch("expected ", this.byteCount, " bytes but got ", this.bytesRead);
                  return 0L;
               } else {
                  return bytesRead;
               }
            } else if (maxBytes != 0L) {
               // The delegate ended while bytes were still owed.
               throw new EOFException("expected " + this.byteCount + " bytes but got " + this.bytesRead);
            } else {
               return -1L;
            }
         } else {
            // Reached when bytesRead already exceeds byteCount from an earlier call.
            Errors.byteCountMismatch("expected ", this.byteCount, " bytes but got ", this.bytesRead);
            return 0L;
         }
      } catch (Throwable thrown) {
         // Any failure, including EOFException, propagates unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
