package viewstate;

/** Case numbers of the output-device states. */
public final class OutputSwitchMap {
   public static final int[] ordinalMap = {0, 1, 0, 0};

   private OutputSwitchMap() {
   }
}
