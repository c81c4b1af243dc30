// Stand-in for the Unity SCAR adapter: only the members this app calls.
package rewards;

public class RewardedAdWrapper {
   public Listener listener;

   public interface Listener {
      void onUserEarnedReward();
   }
}
