/*
 * One listener class serves every button of the add-game board, with action choosing the button.
 * Action 0 goes back, 1 to 4 select the left emoji at index action-1, 5 to 8 select the right
 * emoji at index action-5, and any other value calls onActionClick. Each selection passes that
 * emoji's code to the fragment only after checking the list is long enough, so a tap on an empty
 * slot does nothing.
 */
package app.game;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.data.local.entities.Emoji;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

public final class GameAddClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; any value outside 0..8 takes the default branch.
     */
    public final int action;

    public final GameAddFragment fragment;

    public GameAddClickListener(GameAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // checkNotNullParameter throws if fragment is null before it is used.
                Intrinsics.checkNotNullParameter(this.fragment, "");
                // Going through the back dispatcher lets registered back callbacks run before the
                // default back handling.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.leftEmojis.size() == 0) {
                    break;
                }
                GameAddFragment fragment7 = this.fragment;
                fragment7.selectLeftEmoji(((Emoji) fragment7.leftEmojis.get(0)).getCode());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                // Both tests reduce to size() <= 1, because the slot at index 1 exists only when
                // there are at least two emojis. For example, with two left emojis, action 3
                // (index 2) sees 2 <= 2 and is ignored.
                if (this.fragment.leftEmojis.size() == 0 || this.fragment.leftEmojis.size() <= 1) {
                    break;
                }
                GameAddFragment fragment6 = this.fragment;
                fragment6.selectLeftEmoji(((Emoji) fragment6.leftEmojis.get(1)).getCode());
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.leftEmojis.size() == 0 || this.fragment.leftEmojis.size() <= 2) {
                    break;
                }
                GameAddFragment fragment5 = this.fragment;
                fragment5.selectLeftEmoji(((Emoji) fragment5.leftEmojis.get(2)).getCode());
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.leftEmojis.size() == 0 || this.fragment.leftEmojis.size() <= 3) {
                    break;
                }
                GameAddFragment fragment4 = this.fragment;
                fragment4.selectLeftEmoji(((Emoji) fragment4.leftEmojis.get(3)).getCode());
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                // The right-side buttons apply the same guard to rightEmojis, using index
                // action-5.
                if (this.fragment.rightEmojis.size() == 0) {
                    break;
                }
                GameAddFragment fragment3 = this.fragment;
                fragment3.selectRightEmoji(((Emoji) fragment3.rightEmojis.get(0)).getCode());
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.rightEmojis.size() == 0 || this.fragment.rightEmojis.size() <= 1) {
                    break;
                }
                GameAddFragment fragment2 = this.fragment;
                fragment2.selectRightEmoji(((Emoji) fragment2.rightEmojis.get(1)).getCode());
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.rightEmojis.size() == 0 || this.fragment.rightEmojis.size() <= 2) {
                    break;
                }
                GameAddFragment fragment1 = this.fragment;
                fragment1.selectRightEmoji(((Emoji) fragment1.rightEmojis.get(2)).getCode());
                break;
            case 8:
                Intrinsics.checkNotNullParameter(this.fragment, "");
                if (this.fragment.rightEmojis.size() == 0 || this.fragment.rightEmojis.size() <= 3) {
                    break;
                }
                GameAddFragment fragment = this.fragment;
                fragment.selectRightEmoji(((Emoji) fragment.rightEmojis.get(3)).getCode());
                break;
            default:
                // Every other action, including negative values, calls onActionClick.
                Intrinsics.checkNotNullParameter(this.fragment, "");
                this.fragment.onActionClick();
        }
    }
}
