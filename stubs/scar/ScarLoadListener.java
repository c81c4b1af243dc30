// Stand-in for the Unity SCAR adapter: only the members this app calls.
package scar;

public interface ScarLoadListener {
   void onAdLoaded();
}
