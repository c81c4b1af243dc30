/*
 * FragmentStateAdapter backed by a list of ready-made fragments.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/** Pages of the intro pager, shown in the order of fragments. */
public final class IntroPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public IntroPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one, so every page's fragment must be in the list
        // before the pager asks for it, and position must be in range.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
