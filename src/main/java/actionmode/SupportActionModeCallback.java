/*
 * Bridges the plain ActionMode.Callback methods to support-typed ones. An implementer writes only
 * the four abstract methods, and each default method forwards to its counterpart, casting the Menu
 * to SupportMenu for create and prepare.
 */
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.core.internal.view.SupportMenu;

/**
 * A support ActionMode.Callback whose calls are answered by the four methods below.
 */
public interface SupportActionModeCallback extends ActionMode.Callback {
    boolean onCreateSupportActionMode(ActionMode mode, SupportMenu menu);

    boolean onPrepareSupportActionMode(ActionMode mode, SupportMenu menu);

    boolean onSupportActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroySupportActionMode(ActionMode mode);

    @Override
    default boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // The cast assumes the caller hands in a SupportMenu; any other Menu throws
        // ClassCastException here, and the same holds for prepare below.
        return onCreateSupportActionMode(mode, (SupportMenu) menu);
    }

    @Override
    default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return onPrepareSupportActionMode(mode, (SupportMenu) menu);
    }

    @Override
    default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return onSupportActionItemClicked(mode, item);
    }

    @Override
    default void onDestroyActionMode(ActionMode mode) {
        onDestroySupportActionMode(mode);
    }
}
