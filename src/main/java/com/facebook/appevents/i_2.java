/*
 * Stateless static helpers. Each call stands alone and nothing is kept between calls.
 */
package com.facebook.appevents;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.ResultKt;

/** Small shared helpers under the name the files call. */
public final class i_2 {
    private i_2() {}

    /** Rethrows the failure a coroutine was resumed with (kotlin.ResultKt.throwOnFailure). */
    public static void s(Object result) {
        // A successful result passes through with no effect. Only a failure result is thrown.
        ResultKt.throwOnFailure(result);
    }

    public static void c(String message, Throwable error) {
        Log.e("i_2", message, error);
    }

    /** Sets the view's width and height to size. */
    public static void r(int size, ImageView view) {
        // The view must already have layout params, as it does once it is in a layout. They are
        // changed in place and set back so the view lays itself out again.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}
