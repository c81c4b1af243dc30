/*
 * Keeps one reference to a word game fragment and has no other state or behaviour.
 */
package app.gameword.ui;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordFragment;

public final class GameWordFragmentHolder {
    public final GameWordFragment fragment;

    public GameWordFragmentHolder(GameWordFragment gameWordFragment) {
        this.fragment = gameWordFragment;
    }
}
