package c9;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the name the files call; each hands on to Intrinsics. */
public final class z0_2 {
    private z0_2() {}

    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void O(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
