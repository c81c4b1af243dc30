/*
 * Coroutine body that records one history row for a merge, holding the merge id, the two emoji
 * codes and the current time, inserted inside a Room transaction. The codes come from the view
 * model's picked emojis when they are set, and from the merge otherwise. It does blocking database
 * work in a single step, so saveMergeHistory launches it on the IO dispatcher.
 */
package app.mix;

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import emoji.db.HistoryDao;
import emoji.merge.diy.mixer.data.local.EmojiDatabase;
import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;
import emoji.merge.diy.mixer.data.local.entities.MergeHistory;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SaveMergeHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Merge being recorded; its id is always stored, and its emoji codes are used only where the
     * view model has no pick.
     */
    public final EmojiMerge merge;
    public final EmojiMixViewModel viewModel;

    public SaveMergeHistoryCoroutine(Context context, EmojiMerge emojiMerge, EmojiMixViewModel emojiMixViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.merge = emojiMerge;
        this.viewModel = emojiMixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveMergeHistoryCoroutine(this.context, this.merge, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SaveMergeHistoryCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        Object lock = EmojiDatabase.lock;
        HistoryDao historyDao = EmojiDatabaseProvider.getInstance(this.context).historyDao();
        EmojiMerge merge = this.merge;
        int id = merge.getId();
        EmojiMixViewModel viewModel = this.viewModel;
        Emoji firstEmoji = viewModel.firstEmoji;
        // Each side falls back on its own: with firstEmoji unset and secondEmoji set to B, a merge
        // of A and C is recorded with codes A and B.
        String firstCode = firstEmoji == null ? merge.getFirstEmoji() : firstEmoji.getCode();
        Emoji secondEmoji = viewModel.secondEmoji;
        String secondCode = secondEmoji == null ? merge.getSecondEmoji() : secondEmoji.getCode();
        // new Date() stamps the row with the time of saving.
        MergeHistory history = new MergeHistory(null, firstCode, secondCode, id, new java.util.Date());
        // Room's assertNotSuspendingTransaction guards against running this blocking insert inside
        // a suspending Room transaction.
        historyDao.database.assertNotSuspendingTransaction();
        historyDao.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if insert returns; endTransaction in
            // finally then commits, or rolls back if insert threw.
            historyDao.insertionAdapter.insert(history);
            historyDao.database.setTransactionSuccessful();
        } finally {
            historyDao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
