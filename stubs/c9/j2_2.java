package c9;

import java.nio.charset.Charset;

/**
 * Stand-in for a Firebase Crashlytics internal (obfuscated): a crash report, and the report charset.
 */
public class j2_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
