/*
 * Lets a support ActionMode go where a framework ActionMode is expected; the superclass does all
 * the delegation, and this subclass only keeps the support reference public.
 */
package actionmode;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * Framework ActionMode over a support one; wrappedMode is the support mode it wraps.
 */
public final class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public ActionModeWrapper(Context context, ActionMode supportActionMode) {
        super(context, supportActionMode);
        this.wrappedMode = supportActionMode;
    }
}
