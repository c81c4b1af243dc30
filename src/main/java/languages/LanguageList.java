/*
 * Turns a fixed table of code and name pairs into a fresh list of LanguageItem on each call.
 */
package languages;

import java.util.ArrayList;

/**
 * The languages the app offers (those of AppPreferences.supportedLanguages), in the order they are
 * listed. Indonesian is listed once, under "in", the code Android's Locale gives it.
 */
public final class LanguageList {
    /**
     * Each row is {code, name}; row order is list order, so a new language goes in as a new row.
     */
    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"ar", "العربية"},
            {"de", "Deutsch"},
            {"es", "Español"},
            {"fr", "Français"},
            {"in", "Bahasa Indonesia"},
            {"pt", "Português"},
            {"ru", "Русский"},
            {"tr", "Türkçe"},
    };

    public static ArrayList<LanguageItem> getLanguages() {
        // A new list on every call, so a caller may change it without touching the table.
        ArrayList<LanguageItem> list = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            list.add(new LanguageItem(language[0], language[1]));
        }
        return list;
    }
}
