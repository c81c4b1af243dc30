package app.game;

import dialog.DialogCallback;

import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddFragment;

public final class WrongDialogListener implements DialogCallback {

    public final int action;

    public final GameAddFragment fragment;

    public WrongDialogListener(GameAddFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
