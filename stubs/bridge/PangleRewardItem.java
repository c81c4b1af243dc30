// Stand-in for the Pangle mediation adapter reward item: only the members this app calls.
package bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class PangleRewardItem implements RewardItem {
   public final Object owner;
   public final PAGRewardItem reward;
   public final int kind;

   public PangleRewardItem(Object owner, PAGRewardItem reward, int kind) {
      this.owner = owner;
      this.reward = reward;
      this.kind = kind;
   }

   @Override
   public int getAmount() {
      return this.reward.getRewardAmount();
   }

   @Override
   public String getType() {
      return this.reward.getRewardName();
   }
}
