package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.internal.view.SupportMenu;

/**
 * A support ActionMode.Callback whose calls are answered by the four methods below.
 */
public interface SupportActionModeCallback extends ActionMode.Callback {
    boolean onCreateActionMode2(ActionMode mode, SupportMenu menu);

    boolean onPrepareActionMode2(ActionMode mode, SupportMenu menu);

    boolean onActionItemClicked2(ActionMode mode, MenuItem item);

    void onDestroyActionMode2(ActionMode mode);

    @Override
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onCreateActionMode2(mode, (SupportMenu) menu);
    }

    @Override
    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return onPrepareActionMode2(mode, (SupportMenu) menu);
    }

    @Override
    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onActionItemClicked2(mode, item);
    }

    @Override
    default void onDestroyActionMode(ActionMode mode) {
        onDestroyActionMode2(mode);
    }
}
