// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// a count-down group that runs onComplete when its count reaches zero.
package common;

public final class CompletionLatch {
    public int count;
    public Runnable onComplete;

    public CompletionLatch(int count, Runnable onComplete) {
        this.count = count;
        this.onComplete = onComplete;
    }
}
