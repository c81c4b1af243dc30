/*
 * Builds a tag by prefixing the given value with UnityScar, so Banner gives UnityScarBanner.
 */
package unity.config;

public final class ScarToken {
  public final String tag;

  public ScarToken(String value) {
    this.tag = "UnityScar" + value;
  }
}
