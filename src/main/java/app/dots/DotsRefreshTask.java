/*
 * Runs one of two refresh jobs on a dots indicator, chosen by the action number. Action 1 matches
 * the dot list to the pager's item count and recolors and resizes the dots. When the pager's
 * adapter has items, it also replaces the page-change listener with one that drives a new
 * PageUpdate. Every other action just calls refreshDots. The listener stored in the PagerAccessor
 * is the state shared between runs: each action-1 run detaches the listener it finds there and
 * records the one it attaches.
 */
package app.dots;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.PageCallbackAdapter;

import com.facebook.appevents.i_2;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsAccess;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pager.PageScrollForwarder;
import pager.PagerAccessor;
import paging.PageCallback;

public final class DotsRefreshTask implements Runnable {
    /**
     * A value of 1 selects the full resync in run; 0, 2 and any other value all do the same plain
     * refreshDots.
     */
    public final int action;
    public final BaseDotsIndicator indicator;

    public DotsRefreshTask(BaseDotsIndicator baseDotsIndicator, int i) {
        this.action = i;
        this.indicator = baseDotsIndicator;
    }

    @Override
    public final void run() {
        BaseDotsIndicator baseDotsIndicator;
        switch (this.action) {
            case 0:
                baseDotsIndicator = this.indicator;
                baseDotsIndicator.refreshDots();
                return;
            case 1:
                baseDotsIndicator = this.indicator;
                ArrayList arrayList = DotsAccess.dots(baseDotsIndicator);
                // For example, 3 dots and 5 pages adds 2 dots, 7 dots and 5 pages removes the last
                // 2, and equal counts change nothing.
                if (arrayList.size() < ((PagerAccessor) baseDotsIndicator.getPager()).getItemCount()) {
                    DotsAccess.addDots(baseDotsIndicator, ((PagerAccessor) baseDotsIndicator.getPager()).getItemCount() - arrayList.size());
                } else if (arrayList.size() > ((PagerAccessor) baseDotsIndicator.getPager()).getItemCount()) {
                    int extraDots = arrayList.size() - ((PagerAccessor) baseDotsIndicator.getPager()).getItemCount();
                    // Each pass removes the last child view of the first child layout and the last
                    // list entry together, so the views and the list stay the same length. This
                    // path casts the indicator to DotsIndicator.
                    for (int n = 0; n < extraDots; n++) {
                        DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator;
                        ViewGroup linearLayout = (ViewGroup) dotsIndicator.getChildAt(0);
                        linearLayout.removeViewAt(linearLayout.getChildCount() - 1);
                        ArrayList dots = DotsAccess.dots(dotsIndicator);
                        dots.remove(dots.size() - 1);
                    }
                }
                // Colors are refreshed only after the count is settled, so any added dots are
                // included.
                DotsAccess.refreshDotsColors(baseDotsIndicator);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // The float dots size is truncated to int before each call, so 12.7 becomes
                    // 12.
                    i_2.r((int) DotsAccess.dotsSize(baseDotsIndicator), (ImageView) it.next());
                }
                // Type 0 wraps a ViewPager2, any other type a ViewPager.
                PagerAccessor pagerWrapper = (PagerAccessor) baseDotsIndicator.getPager();
                ViewGroup pagerView = pagerWrapper.view;
                // With no adapter or an empty one, hasItems stays false. The old listener then
                // stays attached and no PageUpdate is bound.
                boolean hasItems = false;
                switch (pagerWrapper.type) {
                    case 0: {
                        RecyclerView.Adapter adapter = ((ViewPager2) pagerView).getAdapter();
                        if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                            hasItems = true;
                        }
                        break;
                    }
                    default: {
                        PagerAdapter adapter = ((ViewPager) pagerView).getAdapter();
                        if ((adapter != null ? adapter.getCount() : 0) > 0) {
                            hasItems = true;
                        }
                        break;
                    }
                }
                if (hasItems) {
                    // Detach the previously registered page listener, if any.
                    PagerAccessor oldPager = (PagerAccessor) baseDotsIndicator.getPager();
                    ViewGroup oldPagerView = oldPager.view;
                    switch (oldPager.type) {
                        case 0: {
                            // When nothing has been recorded in the accessor yet, this field is
                            // null and removal is skipped.
                            PageCallback oldCallback = (PageCallback) oldPager.listener;
                            if (oldCallback != null) {
                                ((ViewPager2) oldPagerView).unregisterOnPageChangeCallback(oldCallback);
                            }
                            break;
                        }
                        default: {
                            ViewPager.OnPageChangeListener oldListener = (ViewPager.OnPageChangeListener) oldPager.listener;
                            if (oldListener != null) {
                                ((ViewPager) oldPagerView).removeOnPageChangeListener(oldListener);
                            }
                            break;
                        }
                    }
                    // Detaching before creating the new listener keeps a single listener per pager
                    // driving the dots, even when run is called repeatedly.
                    PageUpdate pageUpdate = new PageUpdate((DotsIndicator) baseDotsIndicator);
                    PagerAccessor newPager = (PagerAccessor) baseDotsIndicator.getPager();
                    ViewGroup newPagerView = newPager.view;
                    switch (newPager.type) {
                        case 0: {
                            // The adapter is stored in listener before registration, so the next
                            // action-1 run can find it and unregister it.
                            PageCallbackAdapter callback = (PageCallbackAdapter) (newPager.listener = new PageCallbackAdapter(pageUpdate, 2));
                            ((ViewPager2) newPagerView).registerOnPageChangeCallback(callback);
                            break;
                        }
                        default: {
                            // ViewPager gets the same bookkeeping: the forwarder is stored first
                            // and then added.
                            PageScrollForwarder forwarder = new PageScrollForwarder(pageUpdate);
                            newPager.listener = forwarder;
                            ((ViewPager) newPagerView).addOnPageChangeListener(forwarder);
                            break;
                        }
                    }
                    // Positions the dots at the current item with zero scroll offset right after
                    // attaching, so they match the page before any scroll event arrives.
                    pageUpdate.bindInternal(0.0f, ((PagerAccessor) baseDotsIndicator.getPager()).getCurrentItem());
                }
                return;
            // This case has the same effect as case 0 and the default.
            case 2:
                baseDotsIndicator = this.indicator;
                baseDotsIndicator.refreshDots();
                return;
            default:
                baseDotsIndicator = this.indicator;
                baseDotsIndicator.refreshDots();
                return;
        }
    }
}
