package sessions;

import android.view.View;

import java.lang.ref.WeakReference;

/** An ad measurement session with its ad view. */
public class AdSession {
   public WeakReference<View> viewRef = new WeakReference<>(null);
}
