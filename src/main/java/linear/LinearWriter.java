/*
 * A BarcodeWriter whose encode accepts only the EAN_13 format and answers a PixelMatrix of the
 * requested width and height.
 */
package linear;

import barcode.BarcodeType;
import barcode.BarcodeWriter;

import java.util.Map;

import matrix.PixelMatrix;

/** Writes one-dimensional barcodes. */
public final class LinearWriter implements BarcodeWriter {
   public final int kind;

   public LinearWriter(int kind) {
      this.kind = kind;
   }

   @Override
   public PixelMatrix encode(String contents, BarcodeType format, int width, int height, Map hints) {
      // Any other format, null included, throws IllegalArgumentException before anything is built.
      if (format != BarcodeType.EAN_13) {
         throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
      }
      return new PixelMatrix(width, height);
   }
}
