package app.game;

import id.WrongAnswerHandler;

import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

/**
 * The wrong-answer dialog's button: kind 0 (the board was opened too many times) and kind 1 (the
 * merge picture failed to load) both end the round and go back to the game list.
 */
public final class WrongDialogListener implements WrongAnswerHandler {

    public final int action;

    public final GameAddFragment fragment;

    public WrongDialogListener(GameAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        if (this.fragment.isAdded()) {
            this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
