package androidx.recyclerview.widget;

/** Marker for the bounds-check callback of a layout manager. */
public interface p1_2 {
}
