// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// the result of a signals request.
package results;

public final class ResultHolder {
    public String errorMessage;
}
