/*
 * Holds the app's persisted settings in one statically shared SharedPreferences instance, with a
 * PreferenceKey per setting that pairs a storage name with its default. Each getter reads the
 * value stored under that name and falls back to the key's default when nothing has been stored;
 * each setter writes through an editor and applies it. The preferences field must be assigned
 * before any accessor runs, because every method checks it first and fails through
 * Checks.throwUninitialized while it is still null. The language lookup adds a fallback to the
 * device locale, limited to the supportedLanguages list.
 */
package settings;

import android.content.SharedPreferences;

import checks.Checks;

import java.util.Locale;

import kotlin.collections.ArraysKt;

import prefs.PreferenceKey;

public abstract class AppPreferences {
    /**
     * The key constants are built once in the static initializer below, but the getters pass the
     * same name again as a string literal, so renaming a key means changing both places.
     */
    public static final PreferenceKey alreadyClickObAdsKey;
    public static final PreferenceKey alreadyShowRateKey;
    public static final PreferenceKey appResumeAdsKey;
    public static final PreferenceKey collectionBannerCollapseAdsKey;
    public static final PreferenceKey collectionCollapseBannerModeKey;
    public static final PreferenceKey firstOpenAppKey;
    public static final PreferenceKey firstRunKey;
    public static final PreferenceKey gameAddBannerCollapseAdsKey;
    public static final PreferenceKey gameAddBannerCollapseModeKey;
    public static final PreferenceKey gameWordBannerCollapseAdsKey;
    public static final PreferenceKey gameWordCollapseBannerModeKey;
    public static final PreferenceKey homeBannerCollapseAdsKey;
    public static final PreferenceKey homeCollapseBannerModeKey;
    public static final PreferenceKey intersCollectionKey;
    public static final PreferenceKey intersCollectionSecondKey;
    public static final PreferenceKey intersMoreKey;
    public static final PreferenceKey intervalSafeForOtherIntersKey;
    public static final PreferenceKey isMusicKey;
    public static final PreferenceKey languageFlowKey;
    public static final PreferenceKey levelGameAddKey;
    public static final PreferenceKey levelGameWordKey;
    public static final PreferenceKey mergeBannerCollapseAdsKey;
    public static final PreferenceKey mergeCollapseBannerModeKey;
    public static final PreferenceKey nativeDetailKey;
    public static final PreferenceKey nativeGameAddResultKey;
    public static final PreferenceKey nativeGamePauseKey;
    public static final PreferenceKey nativeGameRewardKey;
    public static final PreferenceKey nativeGameWordResultKey;
    public static final PreferenceKey nativeLanguage1Key;
    public static final PreferenceKey nativeLanguage2Key;
    public static final PreferenceKey nativeObKey;
    public static final PreferenceKey nativeResultKey;
    public static final PreferenceKey nativeWelcomeKey;
    public static final PreferenceKey randomMergeKey;
    public static final PreferenceKey splashIntersKey;
    /**
     * This is shared by every accessor and is never assigned in this class; it must be set from
     * outside before first use, and while it is null every accessor throws.
     */
    public static SharedPreferences preferences;
    /**
     * These are the language codes accepted from the device locale when no language has been
     * saved; getLanguage2 falls back to "en" for anything else. Both "id" and "in" are listed, so
     * either code that Locale.getLanguage may report for Indonesian will match.
     */
    public static final String[] supportedLanguages;

    static {
        // The true, 1 and false defaults are boxed once into locals and shared by every key that
        // uses them; Boolean.TRUE and Boolean.FALSE are already shared instances, and boxing 1
        // goes through the Integer cache.
        Boolean trueValue;
        firstRunKey = new PreferenceKey("is_first_run", trueValue = Boolean.TRUE);
        firstOpenAppKey = new PreferenceKey("is_first_open_app", trueValue);
        Integer oneValue;
        // Both game levels start at 1 when nothing has been saved yet.
        levelGameAddKey = new PreferenceKey("level_game_add", oneValue = 1);
        levelGameWordKey = new PreferenceKey("level_game_word", oneValue);
        Boolean falseValue;
        // already_show_rate and is_random_merge read as false until a true value is stored.
        alreadyShowRateKey = new PreferenceKey("already_show_rate", falseValue = Boolean.FALSE);
        randomMergeKey = new PreferenceKey("is_random_merge", falseValue);
        // Every key from here to native_welcome, apart from the interval key, defaults to true and
        // so reads as true on a fresh install.
        appResumeAdsKey = new PreferenceKey("app_resume_ads", trueValue);
        homeBannerCollapseAdsKey = new PreferenceKey("home_banner_collapse_ads", trueValue);
        mergeBannerCollapseAdsKey = new PreferenceKey("merge_banner_collapse_ads", trueValue);
        collectionBannerCollapseAdsKey = new PreferenceKey("collection_banner_collapse_ads", trueValue);
        gameAddBannerCollapseAdsKey = new PreferenceKey("game_add_banner_collapse_ads", trueValue);
        gameWordBannerCollapseAdsKey = new PreferenceKey("game_word_banner_collapse_ads", trueValue);
        splashIntersKey = new PreferenceKey("splash_inters", trueValue);
        nativeObKey = new PreferenceKey("native_ob", trueValue);
        // This key has an Integer default, unlike the boolean keys around it, so a stored value
        // for it has to be read with getInt.
        intervalSafeForOtherIntersKey = new PreferenceKey("interval_safe_for_other_inters", 15000);
        nativeResultKey = new PreferenceKey("native_result", trueValue);
        nativeDetailKey = new PreferenceKey("native_detail", trueValue);
        nativeGameAddResultKey = new PreferenceKey("native_game_add_result", trueValue);
        nativeGameWordResultKey = new PreferenceKey("native_game_word_result", trueValue);
        nativeGameRewardKey = new PreferenceKey("native_game_reward", trueValue);
        nativeGamePauseKey = new PreferenceKey("native_game_pause", trueValue);
        intersMoreKey = new PreferenceKey("inters_more", trueValue);
        intersCollectionKey = new PreferenceKey("inters_collection", trueValue);
        intersCollectionSecondKey = new PreferenceKey("inters_collection_2", trueValue);
        nativeLanguage1Key = new PreferenceKey("native_language_1", trueValue);
        nativeLanguage2Key = new PreferenceKey("native_language_2", trueValue);
        nativeWelcomeKey = new PreferenceKey("native_welcome", trueValue);
        // The collapse-mode keys, already_click_ob_ads and language_flow all start false.
        homeCollapseBannerModeKey = new PreferenceKey("home_collapse_banner_mode", falseValue);
        mergeCollapseBannerModeKey = new PreferenceKey("merge_collapse_banner_mode", falseValue);
        collectionCollapseBannerModeKey = new PreferenceKey("collection_collapse_banner_mode", falseValue);
        gameAddBannerCollapseModeKey = new PreferenceKey("game_add_banner_collapse_mode", falseValue);
        gameWordCollapseBannerModeKey = new PreferenceKey("game_word_collapse_banner_mode", falseValue);
        alreadyClickObAdsKey = new PreferenceKey("already_click_ob_ads", falseValue);
        languageFlowKey = new PreferenceKey("language_flow", falseValue);
        // is_music defaults to true, so isMusic returns true until setMusic(false) is called.
        isMusicKey = new PreferenceKey("is_music", trueValue);
        supportedLanguages = new String[]{"en", "ar", "de", "es", "fr", "id", "pt", "ru", "tr", "in"};
    }

    public static boolean isAlreadyShowRate() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // getBoolean returns the stored value if there is one and otherwise unboxes the key's
            // default; the name written here must stay equal to alreadyShowRateKey's name.
            return sharedPreferences.getBoolean("already_show_rate", (Boolean) alreadyShowRateKey.defaultValue);
        }
        // This is reached only when preferences is still null; the throw null after it ensures the
        // method cannot fall through without a value.
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isIntersCollection() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // "inters_collection" and "inters_collection_2" are separate entries, each with its
            // own true default, so one can be turned off without the other.
            return sharedPreferences.getBoolean("inters_collection", (Boolean) intersCollectionKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isIntersCollectionSecond() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("inters_collection_2", (Boolean) intersCollectionSecondKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isIntersMore() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("inters_more", (Boolean) intersMoreKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static String getLanguage2() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        // An empty string stands for "no language saved", both when the key is absent and when
        // setLanguage stored "".
        String string = sharedPreferences.getString("lang", "");
        // Locale.getDefault().getLanguage() gives the lowercase language code of the device
        // locale, for example "de" for German.
        String code = Locale.getDefault().getLanguage();
        // Without a saved choice, the device language is used when supported.
        if (Checks.areEqual(string, "")) {
            // Example: with nothing saved, a device language of "de" returns "de", while "ja" is
            // not in supportedLanguages and returns "en"; a saved "fr" returns "fr" whatever the
            // device says.
            if (!ArraysKt.contains(supportedLanguages, code)) {
                code = "en";
            }
            return code;
        }
        // A saved code is returned as it is, without checking it against supportedLanguages.
        return string;
    }

    public static int getLevelGameAdd() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // The numeric default goes through Number.intValue, so the key's boxed Integer 1
            // becomes the fallback level.
            return sharedPreferences.getInt("level_game_add", ((Number) levelGameAddKey.defaultValue).intValue());
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static int getLevelGameWord() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getInt("level_game_word", ((Number) levelGameWordKey.defaultValue).intValue());
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeDetail() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_detail", (Boolean) nativeDetailKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeGameAddResult() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_game_add_result", (Boolean) nativeGameAddResultKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeGamePause() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_game_pause", (Boolean) nativeGamePauseKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeGameReward() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_game_reward", (Boolean) nativeGameRewardKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeGameWordResult() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_game_word_result", (Boolean) nativeGameWordResultKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeLanguage1() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_language_1", (Boolean) nativeLanguage1Key.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeLanguage2() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_language_2", (Boolean) nativeLanguage2Key.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeOb() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_ob", (Boolean) nativeObKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeResult() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_result", (Boolean) nativeResultKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isNativeWelcome() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("native_welcome", (Boolean) nativeWelcomeKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isFirstOpenApp() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // This returns true until clearFirstOpenApp has stored false.
            return sharedPreferences.getBoolean("is_first_open_app", (Boolean) firstOpenAppKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isFirstRun() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // is_first_run defaults to true, and no method in this class writes it.
            return sharedPreferences.getBoolean("is_first_run", (Boolean) firstRunKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isMusic() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            // This reads the same key that setMusic writes, so the two stay paired.
            return sharedPreferences.getBoolean("is_music", (Boolean) isMusicKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static boolean isRandomMerge() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("is_random_merge", (Boolean) randomMergeKey.defaultValue);
        }
        Checks.throwUninitialized("preferences");
        throw null;
    }

    public static void markLanguageAdsClicked() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        // Each write uses a fresh editor; apply updates the in-memory preferences at once and
        // saves to disk asynchronously, so a getter called right after already sees the new value.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Checks.checkNotNull(edit);
        // This key has no PreferenceKey constant and no getter in this class, so its default comes
        // from whatever code reads it.
        edit.putBoolean("already_click_language_ads", true);
        edit.apply();
    }

    public static void clearFirstOpenApp() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Checks.checkNotNull(edit);
        // Once this is stored, isFirstOpenApp returns false on every later call, including after a
        // restart, because the value is saved to the preferences file.
        edit.putBoolean("is_first_open_app", false);
        edit.apply();
    }

    public static void setLanguage(String lang) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Checks.checkNotNull(edit);
        // Storing a non-empty code makes getLanguage2 return it from then on, and storing ""
        // brings back the device-locale fallback; putString with a null value acts as a remove,
        // which also restores the fallback.
        edit.putString("lang", lang);
        edit.apply();
    }

    public static void setLevelGameWord(int level) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Checks.checkNotNull(edit);
        // The level is stored as given, with no range check, so zero or negative values are read
        // back unchanged.
        edit.putInt("level_game_word", level);
        edit.apply();
    }

    public static void setMusic(boolean music) {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Checks.checkNotNull(edit);
        edit.putBoolean("is_music", music);
        // apply returns at once and does not report whether the later disk write succeeds.
        edit.apply();
    }
}
