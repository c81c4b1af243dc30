/*
 * Coroutine body run with a rating-prompt flag value: when the flag is true, it shows the rating
 * dialog, records in shared preferences that the prompt was shown and resets the view model's flag
 * to false. create stores the incoming Boolean in showRate, so each run gets its own instance
 * carrying its value. A false value only logs.
 */
package app.mix;

import android.content.SharedPreferences;
import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import id.RatingDialog;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import settings.AppPreferences;
import kotlin.Unit;

public final class RatingPromptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the argument; invoke unboxes it and boxes it again, so a non-Boolean
     * argument fails with ClassCastException.
     */
    public boolean showRate;
    public final EmojiMixFragment fragment;

    public RatingPromptCoroutine(EmojiMixFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RatingPromptCoroutine ratingPromptCoroutine = new RatingPromptCoroutine(this.fragment, continuation);
        ratingPromptCoroutine.showRate = (Boolean) obj;
        return ratingPromptCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean booleanValue = (Boolean) obj;
        ((RatingPromptCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        boolean showRate = this.showRate;
        Log.e("@@@XXX", "EmojiMix show rate = " + showRate);
        if (showRate) {
            EmojiMixFragment fragment = this.fragment;
            // The dialog gets a SelectEmojiCallback built from the fragment and 0, and is shown
            // under the tag RatingUsDialog in the parent fragment manager.
            new RatingDialog(new SelectEmojiCallback(fragment, 0)).show(fragment.getParentFragmentManager(), "RatingUsDialog");
            SharedPreferences sharedPreferences = AppPreferences.preferences;
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                Intrinsics.checkNotNull(edit);
                // Stored under already_show_rate; apply returns at once and writes to disk in the
                // background.
                edit.putBoolean("already_show_rate", true);
                edit.apply();
                EmojiMixViewModel viewModel = fragment.emojiMixViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
                    throw null;
                }
                // Setting the flag back to false ends the prompt, so a later run with that value
                // does nothing but log.
                viewModel.setRatingPrompt(false);
            } else {
                // Reached when preferences were never initialised: the dialog has already been
                // shown, the view model's flag stays true, and Kotlin's uninitialized-property
                // error is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
