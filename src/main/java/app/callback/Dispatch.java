package app.callback;

/** Marker. */
public interface Dispatch {
}
