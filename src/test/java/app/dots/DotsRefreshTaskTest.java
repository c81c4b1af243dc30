/*
 * Checks that DotsRefreshTask rebuilds a dots indicator to match its pager, and that
 * DotClickListener moves the pager only to a page that exists. The indicator is bound to a
 * three-page ViewPager2 through a PagerAccessor. After the refresh, the indicator's first child
 * holds one dot per page.
 */
package app.dots;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pager.PagerAccessor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DotsRefreshTaskTest {

    @Test
    public void refreshMakesOneDotPerPageAndADotClickMovesThePager() {
        Application context = RuntimeEnvironment.getApplication();
        // A Material theme is set before any view is created, so the themed attributes those views
        // read can resolve.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ViewPager2 viewPager = new ViewPager2(context);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // Each page must fill the pager (-1 is MATCH_PARENT), because ViewPager2 throws
                // when a page does not.
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        DotsIndicator indicator = new DotsIndicator(context);
        indicator.setPager(new PagerAccessor(viewPager, 0));

        new DotsRefreshTask(indicator, 1).run();
        ViewGroup dots = (ViewGroup) indicator.getChildAt(0);
        // There are three dots, one for each of the adapter's three items.
        assertEquals(3, dots.getChildCount());

        new DotClickListener(indicator, 2).onClick(dots.getChildAt(2));
        assertEquals(2, viewPager.getCurrentItem());

        // An index past the last page (5, where pages run 0 to 2) leaves the pager on page 2
        // instead of moving it.
        new DotClickListener(indicator, 5).onClick(dots.getChildAt(2));
        assertEquals(2, viewPager.getCurrentItem());
    }
}
