/*
 * Maps a 1-based status to its 0-based ordinal by subtracting one, so status 2 gives 1.
 */
package enums;

/** Ordinal of an output-device status. */
public final class EnumOrdinal {
   private EnumOrdinal() {
   }

   /** Status 1..3 gives ordinal 0..2. */
   public static int ordinal(int status) {
      return status - 1;
   }
}
