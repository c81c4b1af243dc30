package androidx.appcompat.widget;

/** Marker. */
public interface p_2 {
}
