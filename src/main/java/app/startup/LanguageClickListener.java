/*
 * Click handler for the language screen, chosen by index: 0 acts as back, and any other index
 * confirms the selected language. On the first run, confirming saves the language, clears the
 * is_first_run flag and continues to the intro screen. Later, confirming saves the language and
 * restarts MainActivity in a fresh task.
 */
package app.startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.activity.IntroActivity;
import emoji.merge.diy.mixer.ui.activity.LanguageActivity;
import emoji.merge.diy.mixer.ui.v2.MainActivity;

import settings.AppPreferences;

public final class LanguageClickListener implements View.OnClickListener {
    public final int index;

    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.index = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        LanguageActivity activity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty selectedLanguage means nothing was picked, so the click is ignored
                // instead of saving an empty language.
                if (!activity.selectedLanguage.contentEquals("")) {
                    if (AppPreferences.isFirstRun()) {
                        AppPreferences.setLanguage(activity.selectedLanguage);
                        SharedPreferences preferences = AppPreferences.preferences;
                        if (preferences == null) {
                            // preferences is a late-initialised static; using it before it is set
                            // throws here instead of writing nothing.
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        SharedPreferences.Editor edit = preferences.edit();
                        Intrinsics.checkNotNull(edit);
                        edit.putBoolean("is_first_run", false);
                        // apply writes to disk in the background, while reads through the same
                        // SharedPreferences object see false immediately.
                        edit.apply();
                        activity.startActivity(new Intent(activity, (Class<?>) IntroActivity.class));
                        activity.finish();
                        break;
                    } else {
                        AppPreferences.setLanguage(activity.selectedLanguage);
                        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
                        // NEW_TASK together with CLEAR_TASK replaces the whole back stack, so this
                        // branch needs no finish() of its own.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        break;
                    }
                }
                break;
            }
        }
    }
}
