package app.gameword.ui;

import android.widget.TextView;

import ae.g_2;

import com.facebook.appevents.i_2;

import databinding.PrefsStringQueue;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import ge.p_2;

import pe.b0_2;

import ud.w_2;

import app.util.f_2;

import coroutines.a_2;

/**
 * Redraws the countdown label from the fragment's wordLimit. For example, a wordLimit of 15 shows
 * "15s".
 */
public final class GameWordTimerCoroutine extends g_2 implements p_2 {

    public final GameWordFragment fragment;

    public GameWordTimerCoroutine(GameWordFragment gameWordFragment, f_2 continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordTimerCoroutine coroutine = (GameWordTimerCoroutine) create((b0_2) obj, (f_2) obj2);
        w_2 unit = w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new GameWordTimerCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i_2.s(obj);
        int i = GameWordFragment.DEFAULT_INDEX;
        GameWordFragment gameWordFragment = this.fragment;
        // With no binding there is no view. The update is dropped and Unit is still returned.
        PrefsStringQueue binding = (PrefsStringQueue) gameWordFragment.binding;
        TextView textView = binding != null ? binding.timerText : null;
        if (textView != null) {
            textView.setText(gameWordFragment.wordLimit + "s");
        }
        return w_2.a;
    }
}
