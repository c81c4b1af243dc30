/*
 * Click handler for a SoundActivity's back buttons: whichever index it was built with, 0 for
 * btnBack or 1 for btn_back, the click is forwarded to the activity's OnBackPressedDispatcher, so
 * any back callbacks registered there run as they would for the system back key.
 */
package app.startup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final int index;

    public final SoundActivity activity;

    public BackClickListener(SoundActivity soundActivity, int i) {
        this.index = i;
        this.activity = soundActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SoundActivity target = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
