/*
 * One back-press callback class serving several screens; kind, fixed at construction, chooses what
 * a press does, and target must be the matching fragment or activity.
 */
package androidx.activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.MainActivity;

/**
 * System back on a screen; kind picks the screen. Kind 3, the main activity: goes back one
 * screen in the navigation host, and leaves the app from its first screen. Kind 6, the add game:
 * back to the game list. Kind 7, the add game's result: back to the game list.
 */
public final class d0_2 extends OnBackPressedCallback {
    public final Object target;
    public final int kind;

    public d0_2(Object target, int kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 6:
                NavHostFragment.findNavController((Fragment) target).popBackStack();
                break;
            case 7:
                // Pops every screen above the game list but keeps the list itself; if the list
                // isn't on the stack, nothing is popped.
                NavHostFragment.findNavController((Fragment) target).popBackStack(R.id.gameListFragment, false);
                break;
            // Any kind other than 6 or 7 takes this path and needs a MainActivity target, or the
            // cast throws.
            default: {
                MainActivity activity = (MainActivity) target;
                NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
                // popBackStack returns false when nothing can be popped, so back on the first
                // screen closes the activity instead of doing nothing.
                if (!navController.popBackStack()) {
                    activity.finish();
                }
            }
        }
    }
}
