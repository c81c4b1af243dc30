/*
 * Single-method listener that receives a new int state.
 */
package androidx.appcompat.widget;

/** Told when a state changes. */
public interface b1_2 {
   void onStateChanged(int state);
}
