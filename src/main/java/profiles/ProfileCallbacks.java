/*
 * Shares one ResultCallback whose two methods have empty bodies; the private constructor keeps the
 * class static-only.
 */
package profiles;

import installer.ResultCallback;

/** The default profile-install callback, which does nothing. */
public final class ProfileCallbacks {
   public static final ResultCallback DEFAULT = new ResultCallback() {
      @Override
      public void setResult(int code, Object data) {
      }

      @Override
      public void logCompressedProfile() {
      }
   };

   private ProfileCallbacks() {
   }
}
