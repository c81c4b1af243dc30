/*
 * Coroutine body run when the word game timer runs out. It sets the timer label to 0s if the view
 * binding exists, then navigates to the result screen marking a loss by timeout (isWin false,
 * isTimeout true) with the fragment's current game data.
 */
package app.gameword.ui;

import android.widget.TextView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.appevents.i_2;

import databinding.FragmentGameWordBinding;

import emoji.merge.diy.mixer.data.model.GameWordData;
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class GameWordTimeoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameWordFragment fragment;

    public GameWordTimeoutCoroutine(GameWordFragment gameWordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordTimeoutCoroutine coroutine = (GameWordTimeoutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // The result of invokeSuspend is ignored and invoke always answers Unit.
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GameWordTimeoutCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.s(obj);
        int i = GameWordFragment.DEFAULT_INDEX;
        GameWordFragment gameWordFragment = this.fragment;
        FragmentGameWordBinding binding = (FragmentGameWordBinding) gameWordFragment.binding;
        // The label update is skipped when the binding is null, but the navigation below still
        // happens.
        TextView textView = binding != null ? binding.timerText : null;
        if (textView != null) {
            textView.setText("0s");
        }
        GameWordData gameWordData = gameWordFragment.gameData;
        // Unlike the lose and win paths, no status job is cancelled here.
        GameWordFragment.navigateTo(gameWordFragment, new GameWordToResultAction(false, true, gameWordData));
        return Unit.INSTANCE;
    }
}
