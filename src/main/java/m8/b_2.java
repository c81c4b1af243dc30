/*
 * Static helpers: two clock suppliers, plus string builders for a drawable name and a
 * merge-picture path under the changeable baseUrl.
 */
package m8;

/** Names built from emoji codes: the emoji drawable name and the link of a merge picture. */
public final class b_2 {
   /** Wall clock of the event transport: gives a clock of System.currentTimeMillis(). */
   public static final td.a_2 c = () -> (td.a_2) System::currentTimeMillis;

   /** Uptime clock of the event transport: gives a clock of SystemClock.elapsedRealtime(). */
   public static final td.a_2 a = () -> (td.a_2) android.os.SystemClock::elapsedRealtime;

   /** Where merge pictures are found; by default the placeholder art shipped in assets/merge. */
   public static String baseUrl = "file:///android_asset/merge/";

   private b_2() {
   }

   /** "1f600" gives "emoji_1f600"; dashes in a code become underscores. */
   public static String h(String code) {
      // Only dashes change, so "1f600-fe0f" gives "emoji_1f600_fe0f"; a null code throws
      // NullPointerException.
      return "emoji_" + code.replace('-', '_');
   }

   /** The picture of the merge of first and second, stored under folder. */
   public static String i(String first, String second, String folder) {
      // No separator is added after baseUrl, so it must end in a slash; first "1f600", second
      // "2764" and folder "x" give baseUrl + "x/u1f600/u1f600_u2764.png", so swapping the pair
      // gives another path.
      return baseUrl + folder + "/u" + first + "/u" + first + "_u" + second + ".png";
   }
}
