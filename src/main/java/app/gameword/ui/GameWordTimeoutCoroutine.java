package app.gameword.ui;

import android.widget.TextView;

import ae.g_2;

import com.facebook.appevents.i_2;

import databinding.PrefsStringQueue;

import emoji.merge.diy.mixer.data.model.GameWordData;
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import ge.p_2;

import pe.b0_2;

import ud.w_2;

import app.util.f_2;

import coroutines.a_2;

/**
 * Runs when the countdown ends. It forces the timer label to "0s" and opens the result screen as a
 * loss with isTimeout true.
 */
public final class GameWordTimeoutCoroutine extends g_2 implements p_2 {

    public final GameWordFragment fragment;

    public GameWordTimeoutCoroutine(GameWordFragment gameWordFragment, f_2 continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordTimeoutCoroutine coroutine = (GameWordTimeoutCoroutine) create((b0_2) obj, (f_2) obj2);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new GameWordTimeoutCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i_2.s(obj);
        int i = GameWordFragment.DEFAULT_INDEX;
        GameWordFragment gameWordFragment = this.fragment;
        PrefsStringQueue binding = (PrefsStringQueue) gameWordFragment.binding;
        // Without a binding the label write is skipped, but navigation still happens.
        TextView textView = binding != null ? binding.timerText : null;
        if (textView != null) {
            textView.setText("0s");
        }
        GameWordData gameWordData = gameWordFragment.gameData;
        // Unlike the win and lose paths, this one leaves statusJob alone.
        GameWordFragment.navigateTo(gameWordFragment, new GameWordToResultAction(false, true, gameWordData));
        return w_2.a;
    }
}
