/*
 * Reports running out of room in a flat byte array; the second constructor keeps the index error
 * as its cause.
 */
package unnamed;

import java.io.IOException;

/**
 * Thrown when writing to a flat byte array runs out of space.
 */
public final class OutOfSpaceException extends IOException {

  public OutOfSpaceException(final String msg) {
    super(msg);
  }

  public OutOfSpaceException(final IndexOutOfBoundsException e) {
    super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
  }
}
