/*
 * A listener with one method, so a lambda can implement it.
 */
package callbacks;

/** Told when a pager's adapter data changes. */
public interface ChangeCallback {
    void onChanged();
}
