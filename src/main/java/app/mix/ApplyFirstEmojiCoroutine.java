/*
 * Coroutine body that pushes the view model's first emoji into the mix screen's left slot, then
 * refreshes the merge button and sets boxEnabled back to true.
 */
package app.mix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApplyFirstEmojiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Screen whose view model and slots are updated; create copies it into each new instance, so
     * every run targets the same fragment.
     */
    public final EmojiMixFragment fragment;

    public ApplyFirstEmojiCoroutine(EmojiMixFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyFirstEmojiCoroutine(this.fragment, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body at once; the body never
     * suspends, so the caller always gets Unit.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ApplyFirstEmojiCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixFragment emojiMixFragment = this.fragment;
        EmojiMixViewModel emojiMixViewModel = emojiMixFragment.emojiMixViewModel;
        // A view model that was never assigned raises Kotlin's uninitialized-property error here;
        // the throw null only tells the compiler that the branch ends.
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        emojiMixFragment.updateLeftEmoji(emojiMixViewModel.firstEmoji);
        emojiMixFragment.updateMergeButton();
        // Set last, so the flag turns back on only after the left slot and the merge button
        // reflect the new first emoji.
        emojiMixFragment.boxEnabled = true;
        return Unit.INSTANCE;
    }
}
