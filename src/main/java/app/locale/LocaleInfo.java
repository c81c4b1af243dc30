/*
 * Two read-only getters; implementers decide where the values come from.
 */
package app.locale;

/**
 * The device's language and time zone.
 */
public interface LocaleInfo {
    String getLanguage();

    String getTimeZoneId();
}
