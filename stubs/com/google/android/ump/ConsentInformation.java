// Stand-in for Google's User Messaging Platform (UMP) consent information; the consent service
// can't be reached here. Its update answers at once that ads may be requested.
package com.google.android.ump;

import android.app.Activity;

/**
 * Offers no consent status, form availability or reset here, unlike UMP's interface.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
