package app.util.sequence;

import kotlin.collections.ArraysKt;

/** Array helpers under the name the preference holder calls. */
public final class TaskHost {
    private TaskHost() {}

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
