/*
 * Renders the loaded history list on the collection screen. An empty list hides the grid and shows
 * the empty-state layout. A non-empty list shows the grid, builds a fresh HistoryAdapter over the
 * list and attaches it to a three-column grid. Each invoke runs the whole body synchronously and
 * needs the fragment's binding to be non-null. The adapter's item callback is a CollectionLambda
 * of kind 1 tied to the fragment, which receives history ids through ClickHandler.
 */
package app.history.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionFragment;

import java.util.List;

import databinding.CollectionBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectionListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list is captured at construction and passed on by create, so every run renders the same
     * list.
     */
    public final List list;
    public final CollectionFragment fragment;

    public CollectionListCoroutine(List list, CollectionFragment collectionFragment, Continuation continuation) {
        super(2, continuation);
        this.list = list;
        this.fragment = collectionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectionListCoroutine(this.list, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectionListCoroutine collectionListCoroutine = (CollectionListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectionListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        List list = this.list;
        boolean empty = list.isEmpty();
        CollectionFragment collectionFragment = this.fragment;
        if (empty) {
            CollectionBinding binding = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding);
            // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the grid and the empty
            // layout is shown.
            binding.rvCollection.setVisibility(8);
            CollectionBinding binding2 = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.layoutEmpty.setVisibility(0);
        } else {
            CollectionBinding binding = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.rvCollection.setVisibility(0);
            CollectionBinding binding2 = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding2);
            binding2.layoutEmpty.setVisibility(8);
            FragmentActivity activity = collectionFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Every non-empty run replaces any earlier adapter with a new one that keeps a
            // reference to the list.
            collectionFragment.adapter = new HistoryAdapter(activity, list, new CollectionLambda(collectionFragment, 1));
            CollectionBinding binding3 = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding3);
            collectionFragment.requireActivity();
            // Three spans per row, so 7 items fill rows of 3, 3 and 1.
            binding3.rvCollection.setLayoutManager(new GridLayoutManager(collectionFragment.requireActivity(), 3));
            CollectionBinding binding4 = (CollectionBinding) collectionFragment.binding;
            Intrinsics.checkNotNull(binding4);
            HistoryAdapter adapter = collectionFragment.adapter;
            // An unset adapter field throws UninitializedPropertyAccessException naming
            // "adapterItemCollection". It was assigned just above, so this check passes here.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterItemCollection");
                throw null;
            }
            binding4.rvCollection.setAdapter(adapter);
        }
        return Unit.INSTANCE;
    }
}
