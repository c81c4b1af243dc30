package insets;

/** Window insets at one moment. */
public class InsetsSnapshot {
}
