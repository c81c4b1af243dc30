/*
 * Coroutine body that shows the view model's second emoji in the right slot and refreshes the
 * merge button. It then makes the second emoji the selected one and restarts the fragment's
 * collect job before re-enabling the box. It is the right-side counterpart of the first-emoji
 * update, with the selection change and the job restart added.
 */
package app.mix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ApplySecondEmojiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiMixFragment fragment;

    public ApplySecondEmojiCoroutine(EmojiMixFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplySecondEmojiCoroutine(this.fragment, continuation);
    }

    /**
     * Creates a new instance bound to the continuation and runs it straight through; nothing
     * suspends, so Unit is always returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ApplySecondEmojiCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixFragment emojiMixFragment = this.fragment;
        EmojiMixViewModel imageViewModel = emojiMixFragment.emojiMixViewModel;
        // An unset view model stops the update with Kotlin's uninitialized-property error before
        // either slot is touched.
        if (imageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        emojiMixFragment.updateRightEmoji(imageViewModel.secondEmoji);
        emojiMixFragment.updateMergeButton();
        EmojiMixViewModel emojiMixViewModel = emojiMixFragment.emojiMixViewModel;
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        // The selection is changed before restartCollectJob is called, so anything the restarted
        // job reads from selectedEmoji already holds the second emoji.
        emojiMixViewModel.selectedEmoji = emojiMixViewModel.secondEmoji;
        emojiMixFragment.restartCollectJob();
        // Re-enabled only after the slot, the button, the selection and the job have all been
        // updated.
        emojiMixFragment.boxEnabled = true;
        return Unit.INSTANCE;
    }
}
