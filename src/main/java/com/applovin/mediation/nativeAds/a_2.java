/*
 * One listener class handles clicks for three screens. kind picks the action, and target must be
 * the type that kind casts to. Kinds other than 3, 5 and 6 do nothing.
 */
package com.applovin.mediation.nativeAds;

import android.content.Intent;
import android.view.View;

import emoji.merge.diy.mixer.ui.activity.WelcomeActivity;
import emoji.merge.diy.mixer.ui.v2.MainActivity;
import id.PauseDialog;
import id.WrongAnswerDialog;

/**
 * Click listener; kind 3 is the welcome screen's continue: go on to the main screen; 5 the pause
 * dialog's continue (its dismissal resumes the game); 6 the wrong-answer dialog's button.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                WelcomeActivity activity = (WelcomeActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish removes the welcome screen from the back stack, so going back from the
                // main screen does not return to it.
                activity.finish();
                break;
            }
            case 5:
                ((PauseDialog) target).dismiss();
                break;
            case 6: {
                WrongAnswerDialog dialog = (WrongAnswerDialog) target;
                // The dismissal comes first and the handler, when set, runs after it. With no
                // handler the button only closes the dialog.
                dialog.dismiss();
                if (dialog.handler != null) {
                    dialog.handler.onConfirm();
                }
                break;
            }
        }
    }
}
