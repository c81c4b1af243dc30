/*
 * Coroutine body that refreshes the word game screen for the current round. It shows the current
 * word from gameData, hands the fragment's words list to the adapter, redraws the list and then
 * starts the timer job. The adapter must already be set; if it is not, the body throws an
 * uninitialized property error and does not start the timer.
 */
package app.gameword.ui;

import android.widget.TextView;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.callback.GameWordAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.i_2;

import databinding.FragmentGameWordBinding;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class GameWordUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GameWordFragment fragment;

    public GameWordUpdateCoroutine(GameWordFragment gameWordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameWordFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordUpdateCoroutine coroutine = (GameWordUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GameWordUpdateCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.s(obj);
        int i = GameWordFragment.DEFAULT_INDEX;
        GameWordFragment gameWordFragment = this.fragment;
        FragmentGameWordBinding binding = (FragmentGameWordBinding) gameWordFragment.binding;
        // A missing binding skips only the word label; the adapter step still runs.
        TextView textView = binding != null ? binding.wordText : null;
        if (textView != null) {
            textView.setText(gameWordFragment.gameData.getWord());
        }
        GameWordAdapter gameWordAdapter = gameWordFragment.gameWordAdapter;
        if (gameWordAdapter != null) {
            ArrayList arrayList = gameWordFragment.words;
            Intrinsics.checkNotNullParameter(arrayList, "listEmoji");
            // The adapter now holds the fragment's own list object rather than a copy, so later
            // changes to words appear at the next notify.
            gameWordAdapter.listEmoji = arrayList;
            // notifyDataSetChanged redraws every row, because the whole list may have changed.
            gameWordAdapter.notifyDataSetChanged();
            // The timer starts last, after the new list is in place.
            GameWordFragment.startTimerJob(gameWordFragment);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gameWordAdapter");
        throw null;
    }
}
