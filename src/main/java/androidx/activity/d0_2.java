package androidx.activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import emoji.merge.diy.mixer.R;
import emoji.merge.diy.mixer.ui.v2.MainActivity;

/**
 * System back on a screen; kind picks the screen. Kind 3, the main activity: goes back one
 * screen in the navigation host, and leaves the app from its first screen.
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
        MainActivity activity = (MainActivity) target;
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (!navController.popBackStack()) {
            activity.finish();
        }
    }
}
