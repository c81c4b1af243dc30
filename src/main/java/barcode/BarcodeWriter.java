/*
 * One method turns contents into a pixel matrix of the requested size, taking a raw map of hints.
 */
package barcode;

import java.util.Map;

import matrix.PixelMatrix;

/** Writes a barcode. */
public interface BarcodeWriter {
   PixelMatrix encode(String contents, BarcodeType format, int width, int height, Map hints);
}
