/*
 * Static forwarders to Kotlin's Intrinsics, so Java callers get the same null and equality checks,
 * and the same exceptions, as Kotlin code.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's checks under the names the preference holder calls; each hands on to Intrinsics. */
public final class Checks {
    private Checks() {}

    /**
     * Always throws and never returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Two nulls are equal. Otherwise the first value's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
