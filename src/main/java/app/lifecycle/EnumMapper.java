/*
 * Static helpers that convert between small 1-based integer codes and fixed strings, plus a few
 * string-building, formatting, provider-iterator and null-check utilities. The code-to-string
 * lookups come in two styles. The lowercase key lookups throw a NullPointerException for an
 * unknown code. The uppercase constant-name lookups return the literal string "null" instead. The
 * two string parsers work the other way round: they return a small positive code for a known name
 * and throw otherwise.
 */
package app.lifecycle;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import async.EventProvider;

import continuations.Callback;
import continuations.ValueHolder;

import enums.EnumHelper;

import events.EventSource;

import features.FeatureRegistry;

import providers.DefaultCoroutineProvider;
import providers.DefaultEventProvider;

import scopes.CoroutineProvider;

public abstract class EnumMapper {

    /**
     * Exact, case-sensitive match: "MANUAL" gives 1 and "INFERENCE" gives 2. Null throws
     * NullPointerException, and any other name throws IllegalArgumentException whose message ends
     * with that name.
     */
    public static int parseMappingMethod(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("MANUAL")) {
            return 1;
        }
        if (str.equals("INFERENCE")) {
            return 2;
        }
        throw new IllegalArgumentException(
                "No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod."
                        .concat(str));
    }

    /**
     * Delegates entirely to EnumHelper.values with 8.
     */
    public static int[] buildIntArray() {
        return EnumHelper.values(8);
    }

    /**
     * Codes 1 to 3 map to "ctv", "mobile" and "other". Any other code reaches throw null, which
     * throws a NullPointerException.
     */
    public static String deviceTypeName(int i) {
        if (i == 1) {
            return "ctv";
        }
        if (i == 2) {
            return "mobile";
        }
        if (i != 3) {
            throw null;
        }
        return "other";
    }

    /**
     * Codes 1 to 3 give false and codes 4 or 5 give true. Anything outside 1 to 5 throws a
     * NullPointerException through throw null.
     */
    public static boolean isLargeScreen(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Returns the code minus one as a long for codes 1 to 5, so 3 gives 2L. Other codes throw a
     * NullPointerException.
     */
    public static long toLongIndex(int i) {
        if (i == 1) {
            return 0L;
        }
        if (i == 2) {
            return 1L;
        }
        if (i == 3) {
            return 2L;
        }
        if (i == 4) {
            return 3L;
        }
        if (i != 5) {
            throw null;
        }
        return 4L;
    }

    /**
     * Codes 1 to 17 each select one lowercase key, in the same order as eventParamConstantName, so
     * 4 gives "content_ids" here and "CONTENT_IDS" there. Codes such as 0, 18 or any negative
     * value throw a NullPointerException.
     */
    public static String parameterName(int i) {
        if (i == 1) {
            return "value";
        }
        if (i == 2) {
            return "event_time";
        }
        if (i == 3) {
            return "event_name";
        }
        if (i == 4) {
            return "content_ids";
        }
        if (i == 5) {
            return "contents";
        }
        if (i == 6) {
            return "content_type";
        }
        if (i == 7) {
            return "description";
        }
        if (i == 8) {
            return "level";
        }
        if (i == 9) {
            return "max_rating_value";
        }
        if (i == 10) {
            return "num_items";
        }
        if (i == 11) {
            return "payment_info_available";
        }
        if (i == 12) {
            return "registration_method";
        }
        if (i == 13) {
            return "search_string";
        }
        if (i == 14) {
            return "success";
        }
        if (i == 15) {
            return "order_id";
        }
        if (i == 16) {
            return "ad_type";
        }
        if (i != 17) {
            throw null;
        }
        return "currency";
    }

    /**
     * Codes 1 to 17 follow the same order as userDataConstantName; for example, 3 gives "madid"
     * here and "MAD_ID" there. Other codes throw a NullPointerException.
     */
    public static String userDataKeyName(int i) {
        if (i == 1) {
            return "anon_id";
        }
        if (i == 2) {
            return "fb_login_id";
        }
        if (i == 3) {
            return "madid";
        }
        if (i == 4) {
            return "page_id";
        }
        if (i == 5) {
            return "page_scoped_user_id";
        }
        if (i == 6) {
            return "ud";
        }
        if (i == 7) {
            return "advertiser_tracking_enabled";
        }
        if (i == 8) {
            return "application_tracking_enabled";
        }
        if (i == 9) {
            return "consider_views";
        }
        if (i == 10) {
            return "device_token";
        }
        if (i == 11) {
            return "extInfo";
        }
        if (i == 12) {
            return "include_dwell_data";
        }
        if (i == 13) {
            return "include_video_data";
        }
        if (i == 14) {
            return "install_referrer";
        }
        if (i == 15) {
            return "installer_package";
        }
        if (i == 16) {
            return "receipt_data";
        }
        if (i != 17) {
            throw null;
        }
        return "url_schemes";
    }

    /**
     * Subtracts f2 from f, scales by f3, then adds f4; for example, (5 - 2) * 3 + 1 gives 10.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return (f - f2) * f3 + f4;
    }

    /**
     * Uses the runtime class of number, so an Integer yields "java.lang.Integer" followed by
     * suffix. A null number throws NullPointerException.
     */
    public static String classNameWith(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    /**
     * Joins the five parts in order; for example, ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String buildMixedString(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder(s1).append(i1).append(s2).append(i2).append(s3).toString();
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after the call, and the returned
     * string also includes whatever sb already held.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    /**
     * As in appendIntAndString, the caller's builder is changed in place before its full contents
     * are returned.
     */
    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Only the first count entries of args are passed to String.format. A count above args.length
     * pads with nulls, and a negative count throws NegativeArraySizeException. With args {"a",
     * "b", "c"}, count 2 and format "%s-%s", the result is "a-b". paramName is only the label used
     * by the null check.
     */
    public static String formatWithArgs(Object[] args, int count, String format, String paramName) {
        String formatted = String.format(format, java.util.Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(formatted, paramName);
        return formatted;
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending; for example,
     * ("id=", 42, ";") holds "id=42;".
     */
    public static StringBuilder appendLongAndString(String s, long l, String s2) {
        return new StringBuilder(s).append(l).append(s2);
    }

    public static StringBuilder newBuilderWith(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    /**
     * Yields exactly one DefaultEventProvider. Any Throwable from building it is rethrown as a
     * ServiceConfigurationError with the same message and cause, the same error type that
     * ServiceLoader uses for provider failures.
     */
    public static java.util.Iterator getEventProviders() {
        try {
            return Arrays.asList(new EventProvider[]{new DefaultEventProvider()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Accepts only null; any non-null argument throws ClassCastException. The two methods below do
     * the same for ValueHolder and Callback.
     */
    public static void requireNullEventSource(EventSource source) {
        if (source != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullValueHolder(ValueHolder holder) {
        if (holder != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullCallback(Callback callback) {
        if (callback != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Writes through apply, which updates the in-memory preferences at once and persists in the
     * background, so no write failure is reported here. The returned flag comes from
     * FeatureRegistry for enumType and does not depend on the write.
     */
    public static boolean saveBooleanPreference(
            SharedPreferences sharedPreferences, String key, boolean value, String enumType) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor);
        editor.putBoolean(key, value);
        editor.apply();
        return FeatureRegistry.getInstance().isEnabled(enumType);
    }

    /**
     * Uses the same wrapping as getEventProviders, with a single DefaultCoroutineProvider.
     */
    public static java.util.Iterator getCoroutineProviders() {
        try {
            return Arrays.asList(new CoroutineProvider[]{new DefaultCoroutineProvider()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Codes 1 to 4 give the four state names. Any other code returns the four-character string
     * "null", not a null reference.
     */
    public static String stateName(int i) {
        if (i == 1) {
            return "IDLE";
        }
        if (i == 2) {
            return "QUEUING";
        }
        if (i == 3) {
            return "QUEUED";
        }
        if (i == 4) {
            return "RUNNING";
        }
        return "null";
    }

    /**
     * Covers codes 1 to 17. Out-of-range codes return the string "null" instead of throwing,
     * unlike parameterName.
     */
    public static String eventParamConstantName(int i) {
        if (i == 1) {
            return "VALUE_TO_SUM";
        }
        if (i == 2) {
            return "EVENT_TIME";
        }
        if (i == 3) {
            return "EVENT_NAME";
        }
        if (i == 4) {
            return "CONTENT_IDS";
        }
        if (i == 5) {
            return "CONTENTS";
        }
        if (i == 6) {
            return "CONTENT_TYPE";
        }
        if (i == 7) {
            return "DESCRIPTION";
        }
        if (i == 8) {
            return "LEVEL";
        }
        if (i == 9) {
            return "MAX_RATING_VALUE";
        }
        if (i == 10) {
            return "NUM_ITEMS";
        }
        if (i == 11) {
            return "PAYMENT_INFO_AVAILABLE";
        }
        if (i == 12) {
            return "REGISTRATION_METHOD";
        }
        if (i == 13) {
            return "SEARCH_STRING";
        }
        if (i == 14) {
            return "SUCCESS";
        }
        if (i == 15) {
            return "ORDER_ID";
        }
        if (i == 16) {
            return "AD_TYPE";
        }
        if (i == 17) {
            return "CURRENCY";
        }
        return "null";
    }

    /**
     * Covers codes 1 to 4; other codes return the string "null".
     */
    public static String dataTypeName(int i) {
        if (i == 1) {
            return "USER_DATA";
        }
        if (i == 2) {
            return "APP_DATA";
        }
        if (i == 3) {
            return "CUSTOM_DATA";
        }
        if (i == 4) {
            return "CUSTOM_EVENTS";
        }
        return "null";
    }

    /**
     * Covers codes 1 to 17. Other codes return the string "null", whereas userDataKeyName throws.
     */
    public static String userDataConstantName(int i) {
        if (i == 1) {
            return "ANON_ID";
        }
        if (i == 2) {
            return "FB_LOGIN_ID";
        }
        if (i == 3) {
            return "MAD_ID";
        }
        if (i == 4) {
            return "PAGE_ID";
        }
        if (i == 5) {
            return "PAGE_SCOPED_USER_ID";
        }
        if (i == 6) {
            return "USER_DATA";
        }
        if (i == 7) {
            return "ADV_TE";
        }
        if (i == 8) {
            return "APP_TE";
        }
        if (i == 9) {
            return "CONSIDER_VIEWS";
        }
        if (i == 10) {
            return "DEVICE_TOKEN";
        }
        if (i == 11) {
            return "EXT_INFO";
        }
        if (i == 12) {
            return "INCLUDE_DWELL_DATA";
        }
        if (i == 13) {
            return "INCLUDE_VIDEO_DATA";
        }
        if (i == 14) {
            return "INSTALL_REFERRER";
        }
        if (i == 15) {
            return "INSTALLER_PACKAGE";
        }
        if (i == 16) {
            return "RECEIPT_DATA";
        }
        if (i == 17) {
            return "URL_SCHEMES";
        }
        return "null";
    }

    /**
     * Covers codes 1 to 8, with 1 giving UNKNOWN; other codes return the string "null".
     */
    public static String dimensionName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Exact matches map CLICK to 1, SELECTED to 2 and TEXT_CHANGED to 3. Null throws
     * NullPointerException, and other names throw IllegalArgumentException ending with the given
     * name.
     */
    public static int parseActionType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("CLICK")) {
            return 1;
        }
        if (str.equals("SELECTED")) {
            return 2;
        }
        if (str.equals("TEXT_CHANGED")) {
            return 3;
        }
        throw new IllegalArgumentException(
                "No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType."
                        .concat(str));
    }
}
