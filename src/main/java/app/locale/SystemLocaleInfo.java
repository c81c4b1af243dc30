package app.locale;

import c9.z0_2;

import java.util.Locale;
import java.util.TimeZone;

public final class SystemLocaleInfo implements LocaleInfo {
    @Override
    public String getLanguage() {
        final String language = Locale.getDefault().getLanguage();
        z0_2.n(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        final String id = TimeZone.getDefault().getID();
        z0_2.n(id, "getDefault().id");
        return id;
    }
}
