/*
 * Single-method listener that receives the new selected index.
 */
package androidx.appcompat.widget;

/** Told when a selected index changes. */
public interface n1_2 {
   void onIndexChanged(int index);
}
