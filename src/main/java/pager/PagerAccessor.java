/*
 * Wraps either a ViewPager2 or a classic ViewPager behind one DotsPager interface and picks the
 * cast from the type code given at construction: 0 means ViewPager2 and any other value means
 * ViewPager. Reads and page changes go straight to the wrapped widget. addOnPageChangeListener
 * builds the widget-specific listener around a new DotsPageUpdater and keeps it in listener, so
 * that removeOnPageChangeListener can later unregister that same object.
 */
package pager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.dots.DotsPager;
import app.dots.DotsPageUpdater;

import callbacks.PageCallbackAdapter;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class PagerAccessor implements DotsPager {
    public final ViewGroup view;
    /**
     * Holds the last registered callback, either a PageCallbackAdapter or a PageScrollForwarder
     * depending on type; it is null until addOnPageChangeListener runs.
     */
    public Object listener;
    /**
     * The type must match the view's real class, otherwise each cast below throws
     * ClassCastException.
     */
    public final int type;

    public PagerAccessor(ViewGroup pager, int type) {
        this.type = type;
        this.view = pager;
    }

    public final int getCurrentItem() {
        int type = this.type;
        ViewGroup pager = this.view;
        switch (type) {
            case 0:
                return ((ViewPager2) pager).getCurrentItem();
            default:
                return ((ViewPager) pager).getCurrentItem();
        }
    }

    public final int getItemCount() {
        int type = this.type;
        // A pager with no adapter reports zero items, so isEmpty is true and isNotEmpty is false
        // for it.
        int count = 0;
        ViewGroup pager = this.view;
        switch (type) {
            case 0:
                RecyclerView.Adapter adapter = ((ViewPager2) pager).getAdapter();
                if (adapter != null) {
                    count = adapter.getItemCount();
                }
                return count;
            default:
                PagerAdapter adapter2 = ((ViewPager) pager).getAdapter();
                if (adapter2 != null) {
                    count = adapter2.getCount();
                }
                return count;
        }
    }

    public final boolean isNotEmpty() {
        return getItemCount() > 0;
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    public final int getCount() {
        return getItemCount();
    }

    public final void setCurrentItem(int item, boolean smoothScroll) {
        switch (this.type) {
            case 0:
                ((ViewPager2) this.view).setCurrentItem(item, smoothScroll);
                return;
            default:
                ((ViewPager) this.view).setCurrentItem(item, smoothScroll);
                return;
        }
    }

    public final void removeOnPageChangeListener() {
        // Nothing has been registered yet, so there is nothing to unregister.
        if (this.listener == null) {
            return;
        }
        switch (this.type) {
            case 0:
                ((ViewPager2) this.view).unregisterOnPageChangeCallback((PageCallbackAdapter) this.listener);
                return;
            default:
                ((ViewPager) this.view).removeOnPageChangeListener((PageScrollForwarder) this.listener);
                return;
        }
    }

    public final void addOnPageChangeListener(OnPageChangeListenerHelper helper) {
        // Each call creates a fresh updater and overwrites listener, so removeOnPageChangeListener
        // detaches only the most recently added one.
        DotsPageUpdater updater = new DotsPageUpdater(helper);
        switch (this.type) {
            case 0:
                PageCallbackAdapter callback = new PageCallbackAdapter(updater, 2);
                this.listener = callback;
                ((ViewPager2) this.view).registerOnPageChangeCallback(callback);
                return;
            default:
                PageScrollForwarder forwarder = new PageScrollForwarder(updater);
                this.listener = forwarder;
                ((ViewPager) this.view).addOnPageChangeListener(forwarder);
                return;
        }
    }
}
