/*
 * Records the current emoji pair as a merge in history and then hands a follow-up task to the UI
 * thread. Codes from the fragment's emojiLeft and emojiRight are wrapped in new Emoji objects and
 * stored on the fragment's view model as firstEmoji and secondEmoji, and the fragment's emojiMerge
 * is passed with the fragment context to saveMergeHistory. The UI task is posted only after that
 * call returns.
 */
package app.game;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.TaskRunnable;
import app.mix.EmojiMixViewModel;
import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class MixEmojiContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameAddResultFragment fragment;

    public MixEmojiContinuation(GameAddResultFragment gameAddResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = gameAddResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is dropped; each run needs only the fragment captured at
        // construction.
        return new MixEmojiContinuation(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast requires a CoroutineScope argument; anything else throws ClassCastException.
        final MixEmojiContinuation coroutine = (MixEmojiContinuation) create(
                (CoroutineScope) value,
                (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.facebook.appevents.i_2.s(result);
        // Fragment fields are checked in turn: a null emojiLeft, emojiRight, view model or
        // emojiMerge ends the run with UninitializedPropertyAccessException, and when only
        // emojiMerge is missing the view model has already received both emojis.
        Emoji emoji1 = new Emoji();
        String emojiLeft = fragment.emojiLeft;
        if (emojiLeft != null) {
            emoji1.setCode(emojiLeft);
            Emoji emoji2 = new Emoji();
            String emojiRight = fragment.emojiRight;
            if (emojiRight != null) {
                emoji2.setCode(emojiRight);
                EmojiMixViewModel emojiMixViewModel = fragment.resultViewModel;
                if (emojiMixViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
                    throw null;
                }
                emojiMixViewModel.firstEmoji = emoji1;
                if (emojiMixViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
                    throw null;
                }
                emojiMixViewModel.secondEmoji = emoji2;
                if (emojiMixViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiMixViewModel");
                    throw null;
                }
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                EmojiMerge emojiMerge = fragment.emojiMerge;
                if (emojiMerge != null) {
                    emojiMixViewModel.saveMergeHistory(requireContext, emojiMerge);
                    // runOnUiThread moves the follow-up onto the main thread whichever thread this
                    // body runs on; requireActivity and requireContext throw IllegalStateException
                    // if the fragment is no longer attached.
                    fragment.requireActivity().runOnUiThread(new TaskRunnable(fragment, 16));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("emojiMerge");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("emojiRight");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("emojiLeft");
        throw null;
    }
}
