/*
 * Runs one step for GameAddFragment, chosen by action. Actions 0, 1 and 2 navigate to the result
 * screen as a win, a loss and a timeout, and 3 shows timeLeft in the count text. Any other value
 * starts the Glide load of the merged image, which EmojiImageTarget then places on the board.
 */
package app.game;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import binding.GameAddBinding;

import kotlin.jvm.internal.Intrinsics;

import common.Spec;

import emoji.merge.diy.mixer.data.local.entities.EmojiMerge;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

public final class GameAddRunnable implements Runnable {

    public final int action;

    public final GameAddFragment fragment;

    public GameAddRunnable(GameAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                Spec spec = GameConstants.defaultSpec;
                EmojiMerge emojiMerge = this.fragment.emojiMerge;
                // The merge and selections are read when the task runs, not when it is built, so
                // the result gets the fragment's latest picks.
                String leftSelect = this.fragment.leftSelect;
                String rightSelect = this.fragment.rightSelect;
                this.fragment.navigate(new ActionGameAddToResult(true, false, leftSelect, rightSelect, emojiMerge));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                Spec spec2 = GameConstants.defaultSpec;
                EmojiMerge emojiMerge2 = this.fragment.emojiMerge;
                String leftSelect2 = this.fragment.leftSelect;
                String rightSelect2 = this.fragment.rightSelect;
                this.fragment.navigate(new ActionGameAddToResult(false, false, leftSelect2, rightSelect2, emojiMerge2));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                Spec spec3 = GameConstants.defaultSpec;
                EmojiMerge emojiMerge3 = this.fragment.emojiMerge;
                String leftSelect3 = this.fragment.leftSelect;
                String rightSelect3 = this.fragment.rightSelect;
                // A timeout is sent as not won, with isTimeout set.
                this.fragment.navigate(new ActionGameAddToResult(false, true, leftSelect3, rightSelect3, emojiMerge3));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                GameAddBinding binding = (GameAddBinding) this.fragment.binding;
                TextView textView = null;
                // A null binding means the view is gone, and the text update is then skipped.
                if (binding != null) {
                    textView = binding.countText;
                }
                if (textView != null) {
                    textView.setText(this.fragment.timeLeft + "");
                    break;
                } else {
                    break;
                }
            default:
                // This branch has no binding check. requireContext throws IllegalStateException if
                // the fragment is detached, and the fragment's emojiMerge must be non-null.
                RequestBuilder<Bitmap> request = Glide.with(this.fragment.requireContext()).asBitmap().load(this.fragment.emojiMerge.getEmojiMerge()).diskCacheStrategy(DiskCacheStrategy.ALL);
                request.into(new EmojiImageTarget(this.fragment));
        }
    }
}
