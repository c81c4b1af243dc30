/*
 * A size-only value: width and height are fixed at construction, with no range checks.
 */
package matrix;

/** A two-colour picture of a barcode. */
public final class PixelMatrix {
   public final int width;
   public final int height;

   public PixelMatrix(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
