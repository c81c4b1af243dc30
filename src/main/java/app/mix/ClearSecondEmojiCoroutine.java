/*
 * Coroutine body that redraws the right slot from whatever the view model's secondEmoji holds,
 * null included, then refreshes the merge button and re-enables the box. Unlike the apply-second
 * path, it leaves selectedEmoji and the collect job untouched.
 */
package app.mix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearSecondEmojiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiMixFragment fragment;

    public ClearSecondEmojiCoroutine(EmojiMixFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSecondEmojiCoroutine(this.fragment, continuation);
    }

    /**
     * Runs a new instance's body immediately; it completes without suspending and the caller
     * always receives Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ClearSecondEmojiCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixFragment emojiMixFragment = this.fragment;
        EmojiMixViewModel emojiMixViewModel = emojiMixFragment.emojiMixViewModel;
        // Reading an unassigned view model raises the uninitialized-property error instead of
        // passing null on to the slot update.
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        emojiMixFragment.updateRightEmoji(emojiMixViewModel.secondEmoji);
        emojiMixFragment.updateMergeButton();
        // Set after the redraw, so the box is enabled only once the right slot and the merge
        // button match the current second emoji.
        emojiMixFragment.boxEnabled = true;
        return Unit.INSTANCE;
    }
}
