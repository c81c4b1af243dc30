/*
 * Coroutine body that writes the fragment's wordLimit value into the timer label followed by "s",
 * so a wordLimit of 30 shows "30s". It reads no other state and changes nothing beyond that one
 * label.
 */
package app.gameword.ui;

import android.widget.TextView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.appevents.i_2;

import databinding.FragmentGameWordBinding;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class GameWordTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameWordFragment fragment;

    public GameWordTimerCoroutine(GameWordFragment gameWordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordTimerCoroutine coroutine = (GameWordTimerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GameWordTimerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.s(obj);
        int i = GameWordFragment.DEFAULT_INDEX;
        GameWordFragment gameWordFragment = this.fragment;
        FragmentGameWordBinding binding = (FragmentGameWordBinding) gameWordFragment.binding;
        // When the binding is null the update is dropped without throwing, and the coroutine still
        // completes with Unit.
        TextView textView = binding != null ? binding.timerText : null;
        if (textView != null) {
            // The label shows wordLimit as it stands when this runs; this class never changes that
            // value.
            textView.setText(gameWordFragment.wordLimit + "s");
        }
        return Unit.INSTANCE;
    }
}
