/*
 * Binds pager widgets of either kind for the dots indicator: type 0 handles ViewPager2 with a
 * RecyclerView.Adapter, and any other value handles ViewPager with a PagerAdapter. R wraps the
 * view in a PagerAccessor with the matching type code, b0 reads the view's current adapter, and q0
 * hooks a ChangeCallback onto the adapter's data-change notifications.
 */
package pager;

import androidx.appcompat.widget.h2_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ChangeCallback;

import checks.Checks;

import com.bumptech.glide.d_2;

public final class PagerBinder extends d_2 {
    public final int type;

    public PagerBinder(int type) {
        super(null);
        this.type = type;
    }

    @Override
    public final PagerAccessor R(Object view, Object adapter) {
        switch (this.type) {
            case 0:
                ViewPager2 attachable = (ViewPager2) view;
                RecyclerView.Adapter nativeAdapter = (RecyclerView.Adapter) adapter;
                Checks.checkParameterNotNull(attachable, "attachable");
                // Passing 0 or 1 explicitly keeps PagerAccessor's type in step with the cast done
                // here, even when this binder's own type is some other nonzero value.
                return new PagerAccessor(attachable, 0);
            default:
                ViewPager attachable2 = (ViewPager) view;
                PagerAdapter nativeAdapter2 = (PagerAdapter) adapter;
                Checks.checkParameterNotNull(attachable2, "attachable");
                return new PagerAccessor(attachable2, 1);
        }
    }

    @Override
    public final Object b0(Object view) {
        switch (this.type) {
            case 0:
                ViewPager2 attachable = (ViewPager2) view;
                Checks.checkParameterNotNull(attachable, "attachable");
                // This returns null when no adapter has been set on the view.
                return attachable.getAdapter();
            default:
                ViewPager attachable2 = (ViewPager) view;
                Checks.checkParameterNotNull(attachable2, "attachable");
                return attachable2.getAdapter();
        }
    }

    @Override
    public final void q0(Object view, Object adapter, ChangeCallback listener) {
        switch (this.type) {
            case 0:
                ViewPager2 attachable = (ViewPager2) view;
                RecyclerView.Adapter nativeAdapter = (RecyclerView.Adapter) adapter;
                Checks.checkParameterNotNull(attachable, "attachable");
                // The adapter must not be null here; listener is wrapped in an observer so that
                // later changes to the adapter's data reach it.
                nativeAdapter.registerAdapterDataObserver(new y0_2(listener, 2));
                return;
            default:
                ViewPager attachable2 = (ViewPager) view;
                PagerAdapter nativeAdapter2 = (PagerAdapter) adapter;
                Checks.checkParameterNotNull(attachable2, "attachable");
                nativeAdapter2.registerDataSetObserver(new h2_2(listener, 2));
                return;
        }
    }
}
