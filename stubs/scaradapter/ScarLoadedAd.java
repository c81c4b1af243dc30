// Stand-in for the Unity SCAR adapter: only the members this app calls.
package scaradapter;

public class ScarLoadedAd {
}
