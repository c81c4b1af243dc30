// Stand-in for the Unity Ads SCAR adapter (GMA v2000 signals), which can't be reached here:
// the ad format a signal is requested for.
package formats;

public enum AdType {
    INTERSTITIAL,
    REWARDED,
    BANNER
}
