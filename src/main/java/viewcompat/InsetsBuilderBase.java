package viewcompat;

/** Builds window insets below API 29. */
public class InsetsBuilderBase {
}
