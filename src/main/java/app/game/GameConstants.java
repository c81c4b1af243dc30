/*
 * Holds one shared Spec, built once at class load, for the game code.
 */
package app.game;

import common.Spec;

public abstract class GameConstants {
    public static final Spec defaultSpec = new Spec(28, 0);
}
