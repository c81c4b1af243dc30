package app.hook;

/** Marker. */
public interface Hook {
}
