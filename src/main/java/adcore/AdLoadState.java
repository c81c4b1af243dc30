/*
 * Ad lifecycle states; a pool ranks them Ready, Loading, Failure, Shown, then Init.
 */
package adcore;

/** Load state of an ad unit or of a pool (the state of its most advanced unit). */
public enum AdLoadState {
    Init,
    Loading,
    Ready,
    Failure,
    Shown
}
