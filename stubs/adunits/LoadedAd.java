// Stand-in for the Unity SCAR adapter: only the members this app calls.
package adunits;

public class LoadedAd {
}
