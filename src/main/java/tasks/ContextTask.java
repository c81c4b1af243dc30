package tasks;

import android.app.Dialog;
import android.content.Context;

import app.ads.AdManager;

/** Runs a while after the splash interstitial has shown (kind 2): closes the splash loading dialog. */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Dialog dialog = AdManager.loadingDialog;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdManager.loadingDialog = null;
        }
    }
}
