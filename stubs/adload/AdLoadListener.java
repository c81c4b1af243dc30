// Stand-in for the Unity SCAR adapter: only the members this app calls.
package adload;

public interface AdLoadListener {
   void onAdLoaded();
}
