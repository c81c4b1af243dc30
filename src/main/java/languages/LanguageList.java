package languages;

import java.util.ArrayList;

/** The languages the app offers, in the order they are listed. */
public final class LanguageList {
    private static final String[][] LANGUAGES = {
            {"en", "English"},
            {"es", "Español"},
            {"fr", "Français"},
            {"de", "Deutsch"},
            {"pt", "Português"},
            {"hi", "हिन्दी"},
            {"in", "Bahasa Indonesia"},
            {"ja", "日本語"},
            {"ko", "한국어"},
    };

    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            list.add(new LanguageItem(language[0], language[1]));
        }
        return list;
    }
}
