/*
 * Records path commands as a list of t43 points. Each point is created with a position and the
 * difference from the control point that precedes it. Moves, lines, quadratic and cubic curves
 * store the current cursor and start a new one at the segment end. Arcs are handed to a53.a, which
 * receives this builder and calls back into it. After a close, the next move or the end of the
 * constructor merges the final cursor into the subpath's first point.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder implements m33 {
   /**
    * This is the point still being built; it is added to recorded_path only when the next segment
    * starts or the path ends.
    */
   public t43 recorded_cursor;
   public final ArrayList recorded_path;
   /**
    * Holds the index of the current subpath's first point, or -1 before any move.
    */
   public int recorded_startindex;
   public float startX;
   public float startY;
   /**
    * PointSqOK and flushed decide whether b stores the cursor. Outside arcs, flushed is true, so
    * every cubic stores it.
    */
   public boolean PointSqOK = false;
   public boolean closed;
   public boolean flushed = true;

   public PathBuilder(a53 owner, jj2 path) {
      ArrayList points = new ArrayList();
      this.recorded_path = points;
      this.recorded_cursor = null;
      this.recorded_startindex = -1;
      if (path != null) {
         path.o(this);
         if (this.closed) {
            // After a close, the pending cursor is passed to the start point through b and
            // replaces that entry, so the subpath's first and last points become one.
            this.recorded_cursor.b((t43)points.get(this.recorded_startindex));
            points.set(this.recorded_startindex, this.recorded_cursor);
            this.closed = false;
         }

         if (this.recorded_cursor != null) {
            points.add(this.recorded_cursor);
         }

      }
   }

   @Override
   public final void a(float x, float y) {
      if (this.closed) {
         this.recorded_cursor.b((t43)this.recorded_path.get(this.recorded_startindex));
         ArrayList points = this.recorded_path;
         points.set(this.recorded_startindex, this.recorded_cursor);
         this.closed = false;
      }

      if (this.recorded_cursor != null) {
         this.recorded_path.add(this.recorded_cursor);
      }

      this.startX = x;
      this.startY = y;
      this.recorded_cursor = new t43(x, y, 0.0F, 0.0F);
      this.recorded_startindex = this.recorded_path.size();
   }

   @Override
   public final void b(float x1, float y1, float x2, float y2, float x3, float y3) {
      if (this.flushed || this.PointSqOK) {
         this.recorded_cursor.a(x1, y1);
         this.recorded_path.add(this.recorded_cursor);
         this.PointSqOK = false;
      }

      // The last two values are the end point minus the second control point: control (1, 1) and
      // end (4, 5) give (3, 4).
      this.recorded_cursor = new t43(x3, y3, x3 - x2, y3 - y2);
      this.closed = false;
   }

   @Override
   public final void c(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
      // While a53.a runs, the first b callback stores the cursor and clears PointSqOK; later
      // callbacks only replace the cursor.
      this.PointSqOK = true;
      this.flushed = false;
      t43 cursor = this.recorded_cursor;
      a53.a(cursor.a, cursor.b, rx, ry, angle, largeArc, sweep, x, y, this);
      this.flushed = true;
      this.closed = false;
   }

   @Override
   public final void close() {
      // e stores the cursor and adds a line back to startX, startY; closed stays true until
      // another command runs.
      this.e(this.startX, this.startY);
      this.closed = true;
   }

   @Override
   public final void d(float x1, float y1, float x2, float y2) {
      this.recorded_cursor.a(x1, y1);
      this.recorded_path.add(this.recorded_cursor);
      this.recorded_cursor = new t43(x2, y2, x2 - x1, y2 - y1);
      this.closed = false;
   }

   @Override
   public final void e(float x, float y) {
      this.recorded_cursor.a(x, y);
      this.recorded_path.add(this.recorded_cursor);
      t43 cursor = this.recorded_cursor;
      float dx = x - cursor.a;
      float dy = y - cursor.b;
      this.recorded_cursor = new t43(x, y, dx, dy);
      this.closed = false;
   }
}
