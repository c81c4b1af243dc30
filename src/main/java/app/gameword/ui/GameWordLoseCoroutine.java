package app.gameword.ui;

import ae.g_2;

import com.facebook.appevents.i_2;

import emoji.merge.diy.mixer.data.model.GameWordData;
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import ge.p_2;

import pe.b0_2;
import pe.m1_2;

import ud.w_2;

import app.util.f_2;

import coroutines.a_2;

/**
 * Runs once the word is lost. It opens the result screen with isWin false and isTimeout false,
 * passing the fragment's current gameData.
 */
public final class GameWordLoseCoroutine extends g_2 implements p_2 {

    public final GameWordFragment fragment;

    public GameWordLoseCoroutine(GameWordFragment gameWordFragment, f_2 continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GameWordLoseCoroutine) create((b0_2) obj, (f_2) obj2)).invokeSuspend(w_2.a);
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new GameWordLoseCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        i_2.s(obj);
        GameWordFragment gameWordFragment = this.fragment;
        GameWordData gameWordData = gameWordFragment.gameData;
        GameWordFragment.navigateTo(gameWordFragment, new GameWordToResultAction(false, false, gameWordData));
        // Navigation is requested before statusJob is read, so it happens even without a job. If
        // statusJob is null the body returns null instead of Unit.
        m1_2 job = gameWordFragment.statusJob;
        w_2 result = null;
        if (job != null) {
            job.a(null);
            result = w_2.a;
        }
        return result;
    }
}
