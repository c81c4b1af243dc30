/*
 * A Runnable that dismisses the pool's loading dialog and forgets it; every kind takes the same
 * path.
 */
package androidx.activity;

import android.app.Dialog;

import ads.interstitial.InterstitialAdPool;

/** Runs after an interstitial has shown (kind 12): closes the pool's loading dialog. */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
            default: {
                InterstitialAdPool pool = (InterstitialAdPool) target;
                Dialog dialog = pool.loadingDialog;
                if (dialog != null) {
                    try {
                        // A throwing dismiss is only printed; the field is cleared either way, so
                        // a second run finds null and does nothing.
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    pool.loadingDialog = null;
                }
            }
        }
    }
}
