// Stand-in for UMP's consent form.
package com.google.android.ump;

/**
 * Has no show method here, unlike UMP's form.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
