/*
 * A Function0 whose invoke returns Unit.INSTANCE and does nothing else. The private constructor
 * limits it to the two shared instances f and g, which behave identically.
 */
package e6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callbacks that do nothing once a sound has played; f and g are handed to MainActivity's sound calls. */
public final class e_2 implements Function0<Unit> {
    public static final e_2 f = new e_2();
    public static final e_2 g = new e_2();

    private e_2() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
