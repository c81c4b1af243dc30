// Stand-in for the Pangle mediation adapter of Google Mobile Ads: only the members this app calls.
package com.google.ads.mediation.pangle;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
   private PangleConstants() {
   }

   public static AdError createSdkError(int code, String message) {
      return new AdError(code, message, "com.pangle.ads");
   }
}
