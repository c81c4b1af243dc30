// Stand-in for the Unity SCAR adapter: only the members this app calls.
package scaradapternext;

public class ScarNextLoadedAd {
}
