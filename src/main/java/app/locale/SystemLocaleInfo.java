/*
 * Reports the JVM's default language code and time zone id, reading the defaults on every call so
 * later changes are seen. A null from the platform throws rather than being returned.
 */
package app.locale;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;

public final class SystemLocaleInfo implements LocaleInfo {
    @Override
    public String getLanguage() {
        final String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        final String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
