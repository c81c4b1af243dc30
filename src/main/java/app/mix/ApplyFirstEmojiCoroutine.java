package app.mix;

import app.util.Continuation2;
import coroutines.CoroutineSingletons;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import functions.Function2;
import lambdas.SuspendLambda;
import runtime.Intrinsics;
import units.Unit;

/**
 * Shows the view model's firstEmoji in the left slot, refreshes loading state and re-enables the
 * box. Unlike ResetMixStateCoroutine, it leaves side selection, selectedEmoji and the collect job
 * unchanged.
 */
public final class ApplyFirstEmojiCoroutine extends SuspendLambda implements Function2 {
    public final EmojiMixFragment fragment;

    public ApplyFirstEmojiCoroutine(EmojiMixFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ApplyFirstEmojiCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ApplyFirstEmojiCoroutine) create(obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixFragment emojiMixFragment = this.fragment;
        EmojiMixViewModel emojiMixViewModel = emojiMixFragment.emojiMixViewModel;
        // Throws while the fragment's view model is not yet assigned.
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        EmojiMixFragment.setLeftEmojiImage(emojiMixFragment, emojiMixViewModel.firstEmoji);
        EmojiMixFragment.updateLoadingState(emojiMixFragment);
        // boxEnabled becomes true only if the earlier steps return normally.
        emojiMixFragment.boxEnabled = true;
        return Unit.INSTANCE;
    }
}
