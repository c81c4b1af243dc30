/*
 * Builds thirteen shared ad pools once, when the class is first initialized: ten native pools with
 * one NativeAdUnit each, and three interstitial pools with one AdUnit each. Every pool receives a
 * boolean read from AppPreferences at that moment. Each native unit is paired with an
 * AdPoolCallback that carries the same placement name and its own integer, with the ten units
 * covering 0 through 9. All three interstitial pools use the LOAD_IN_ALTERNATIVE strategy and pass
 * false as their fifth argument.
 */
package app.ads3;

import ads.interstitial.AdUnit;
import ads.interstitial.InterstitialAdPool;

import ads.AdPool;
import ads.NativeAdUnit;

import settings.AppPreferences;

import static ads.interstitial.LoadStrategiesKt.LOAD_IN_ALTERNATIVE;

public abstract class AdConfig {
    /**
     * These fields are final and are assigned only in the static block below, so each one refers
     * to a single pool instance for the life of the class.
     */
    public static final AdPool nativeObPool;
    public static final AdPool nativeLanguage1Pool;
    public static final AdPool nativeLanguage2Pool;
    public static final AdPool nativeWelcomePool;
    public static final AdPool nativeResultPool;
    public static final AdPool nativeDetailPool;
    public static final AdPool nativeGameAddResultPool;
    public static final AdPool nativeGameWordResultPool;
    public static final AdPool nativeGameRewardPool;
    public static final AdPool nativeGamePausePool;
    public static final InterstitialAdPool moreInterstitial;
    public static final InterstitialAdPool collectionInterstitial;
    public static final InterstitialAdPool gameInterstitial;

    static {
        // The ob, result, detail and four game units pass true as the second argument; the two
        // language units and the welcome unit pass false.
        NativeAdUnit nativeAdUnit = new NativeAdUnit("YOUR_AD_UNIT_ID_1", true, "native_ob", new AdPoolCallback("native_ob", 7));
        NativeAdUnit nativeAdUnit2 = new NativeAdUnit("YOUR_AD_UNIT_ID_2", false, "native_language_1", new AdPoolCallback("native_language_1", 5));
        NativeAdUnit nativeAdUnit3 = new NativeAdUnit("YOUR_AD_UNIT_ID_3", false, "native_language_2", new AdPoolCallback("native_language_2", 6));
        NativeAdUnit nativeAdUnit4 = new NativeAdUnit("YOUR_AD_UNIT_ID_4", false, "native_welcome", new AdPoolCallback("native_welcome", 9));
        NativeAdUnit nativeAdUnit5 = new NativeAdUnit("YOUR_AD_UNIT_ID_5", true, "native_result", new AdPoolCallback("native_result", 8));
        // Detail shares its unit id string with the result unit, and the four game units below all
        // share one id string. Units that share an id differ only by placement name and callback
        // number.
        NativeAdUnit nativeAdUnit6 = new NativeAdUnit("YOUR_AD_UNIT_ID_5", true, "native_detail", new AdPoolCallback("native_detail", 0));
        NativeAdUnit nativeAdUnit7 = new NativeAdUnit("YOUR_AD_UNIT_ID_6", true, "native_game_add_result", new AdPoolCallback("native_game_add_result", 1));
        NativeAdUnit nativeAdUnit8 = new NativeAdUnit("YOUR_AD_UNIT_ID_6", true, "native_game_word_result", new AdPoolCallback("native_game_word_result", 4));
        NativeAdUnit nativeAdUnit9 = new NativeAdUnit("YOUR_AD_UNIT_ID_6", true, "native_game_reward", new AdPoolCallback("native_game_reward", 3));
        NativeAdUnit nativeAdUnit10 = new NativeAdUnit("YOUR_AD_UNIT_ID_6", true, "native_game_pause", new AdPoolCallback("native_game_pause", 2));
        // The more unit is built inside an array literal here, while the collection and game units
        // are wrapped in arrays at their pool constructors. The collection unit reuses the more
        // unit's id string.
        AdUnit[] adUnitArr = {new AdUnit("YOUR_AD_UNIT_ID_7", "inters_more_unit")};
        AdUnit adUnit = new AdUnit("YOUR_AD_UNIT_ID_7", "inters_collection_unit");
        AdUnit adUnit2 = new AdUnit("YOUR_AD_UNIT_ID_8", "inters_game_unit");
        nativeObPool = new AdPool(new NativeAdUnit[]{nativeAdUnit}, "native_ob_pool", AppPreferences.isNativeOb());
        nativeLanguage1Pool = new AdPool(new NativeAdUnit[]{nativeAdUnit2}, "native_language1_pool", AppPreferences.isNativeLanguage1());
        nativeLanguage2Pool = new AdPool(new NativeAdUnit[]{nativeAdUnit3}, "native_language2_pool", AppPreferences.isNativeLanguage2());
        nativeWelcomePool = new AdPool(new NativeAdUnit[]{nativeAdUnit4}, "native_welcome_pool", AppPreferences.isNativeWelcome());
        nativeResultPool = new AdPool(new NativeAdUnit[]{nativeAdUnit5}, "native_result_pool", AppPreferences.isNativeResult());
        nativeDetailPool = new AdPool(new NativeAdUnit[]{nativeAdUnit6}, "native_detail_pool", AppPreferences.isNativeDetail());
        nativeGameAddResultPool = new AdPool(new NativeAdUnit[]{nativeAdUnit7}, "native_game_add_result_pool", AppPreferences.isNativeGameAddResult());
        nativeGameWordResultPool = new AdPool(new NativeAdUnit[]{nativeAdUnit8}, "native_game_word_result_pool", AppPreferences.isNativeGameWordResult());
        nativeGameRewardPool = new AdPool(new NativeAdUnit[]{nativeAdUnit9}, "native_game_reward_pool", AppPreferences.isNativeGameReward());
        nativeGamePausePool = new AdPool(new NativeAdUnit[]{nativeAdUnit10}, "native_game_pause_pool", AppPreferences.isNativeGamePause());
        // The more flag is read into a local first; the other two interstitial flags are read
        // inline as their pools are built.
        boolean isIntersMore = AppPreferences.isIntersMore();
        // This call passes an extra 1200L argument, as the game pool does; the collection pool
        // below uses the shorter constructor without it.
        moreInterstitial = new InterstitialAdPool(adUnitArr, "inters_more_unit", isIntersMore, LOAD_IN_ALTERNATIVE, false, 1200L);
        collectionInterstitial = new InterstitialAdPool(new AdUnit[]{adUnit}, "inters_collection_unit", AppPreferences.isIntersCollection(), LOAD_IN_ALTERNATIVE, false);
        // Its boolean is read from AppPreferences.isIntersCollectionSecond.
        gameInterstitial = new InterstitialAdPool(new AdUnit[]{adUnit2}, "inters_game_unit", AppPreferences.isIntersCollectionSecond(), LOAD_IN_ALTERNATIVE, false, 1200L);
    }
}
