/*
 * Click listener whose onClick ignores every click and changes nothing.
 */
package app.game;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
