/*
 * Coroutine body that moves the side selection to RIGHT and redraws the left slot from firstEmoji.
 * It then makes firstEmoji the selected emoji, refreshes the merge button, restarts the fragment's
 * collect job and re-enables the box. It mirrors the apply-second update for the left side but
 * also switches the side flow.
 */
package app.mix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import emoji.merge.diy.mixer.ui.v2.screen.mix.EmojiMixFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResetMixStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmojiMixFragment fragment;

    public ResetMixStateCoroutine(EmojiMixFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetMixStateCoroutine(this.fragment, continuation);
    }

    /**
     * Builds a new instance and runs its body straight through; nothing suspends, so Unit is
     * always returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ResetMixStateCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        EmojiMixFragment emojiMixFragment = this.fragment;
        EmojiMixViewModel sideViewModel = emojiMixFragment.emojiMixViewModel;
        if (sideViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        // setValue changes the flow's value at once, so anything that reads sideSelectionState
        // after this line sees RIGHT.
        sideViewModel.setSideSelection(SwipeDirection.RIGHT);
        EmojiMixViewModel imageViewModel = emojiMixFragment.emojiMixViewModel;
        if (imageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        emojiMixFragment.updateLeftEmoji(imageViewModel.firstEmoji);
        EmojiMixViewModel emojiMixViewModel = emojiMixFragment.emojiMixViewModel;
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        if (emojiMixViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
            throw null;
        }
        // selectedEmoji is set before updateMergeButton and restartCollectJob, so both are called
        // with the first emoji already selected.
        emojiMixViewModel.selectedEmoji = emojiMixViewModel.firstEmoji;
        emojiMixFragment.updateMergeButton();
        emojiMixFragment.restartCollectJob();
        // Set last, after the side, the slot, the selection and the job have been updated.
        emojiMixFragment.boxEnabled = true;
        return Unit.INSTANCE;
    }
}
