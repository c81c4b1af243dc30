/*
 * Two formats: UPC_A has ordinal 0 and EAN_13 has ordinal 1.
 */
package barcode;

/** Barcode formats. */
public enum BarcodeType {
   UPC_A,
   EAN_13
}
