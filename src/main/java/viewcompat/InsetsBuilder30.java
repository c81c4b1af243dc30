package viewcompat;

/** Builds window insets from API 30. */
public class InsetsBuilder30 extends InsetsBuilder29 {
}
