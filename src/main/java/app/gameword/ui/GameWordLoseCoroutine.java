/*
 * Coroutine body run when the word game is lost. It navigates to the result screen with isWin and
 * isTimeout both false, carrying the fragment's current game data, and then cancels the fragment's
 * status job if one is set.
 */
package app.gameword.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.appevents.i_2;

import emoji.merge.diy.mixer.data.model.GameWordData;
import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class GameWordLoseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameWordFragment fragment;

    public GameWordLoseCoroutine(GameWordFragment gameWordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the update, timer and timeout coroutines, invoke returns whatever invokeSuspend
        // returns, so callers see null when no status job was set.
        return ((GameWordLoseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GameWordLoseCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.s(obj);
        GameWordFragment gameWordFragment = this.fragment;
        GameWordData gameWordData = gameWordFragment.gameData;
        // Navigation runs first and the status job is cancelled only afterwards, so the result
        // screen is requested whether or not that job exists.
        GameWordFragment.navigateTo(gameWordFragment, new GameWordToResultAction(false, false, gameWordData));
        Job job = gameWordFragment.statusJob;
        Unit result = null;
        if (job != null) {
            // A null cause cancels the job with the default cancellation exception.
            job.cancel((java.util.concurrent.CancellationException) null);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
