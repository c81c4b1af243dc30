package unity.config;

import kotlin.jvm.internal.Intrinsics;

public final class ScarToken {
  public final String tag;

  public ScarToken(String value) {
    // The tag is the fixed "UnityScar" marker joined with the given value.
    this.tag = Intrinsics.stringPlus("UnityScar", value);
  }
}
