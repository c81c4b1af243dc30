/*
 * Static checks over consent bit strings decide whether a list of purposes may be processed. The
 * constructor points ConsentStorage at a private preferences file named consent_helper. lock and
 * instance are shared static fields, and nothing in this class sets them.
 */
package consent;

import android.content.Context;

import java.util.List;

import storage.ConsentStorage;

/**
 * Reads the IAB TCF consent strings. Each string holds one character per purpose or vendor,
 * '1' where consent (or legitimate interest) is given; position 1 is the first character.
 */
public final class ConsentHelper {
    public static final Object lock = new Object();
    public static ConsentHelper instance;

    public ConsentHelper(Context context) {
        // Each construction replaces the shared ConsentStorage.preferences, so the helper made
        // last decides which file is used.
        ConsentStorage.preferences = context.getSharedPreferences("consent_helper", Context.MODE_PRIVATE);
    }

    /** True when the character at the 1-based position is '1'; false past the string's end. */
    public static boolean isBitSet(String bits, int position) {
        // Positions start at 1. For example, with bits "101", position 2 reads '0' and gives
        // false, and position 4 is past the end and gives false.
        return bits.length() >= position && bits.charAt(position - 1) == '1';
    }

    /** True when the vendor has consent and every listed purpose has consent. */
    public static boolean hasConsentFor(String purposeConsents, List<Integer> purposes, boolean hasVendorConsent) {
        // With an empty purpose list, the vendor flag alone decides the result.
        for (int purpose : purposes) {
            if (!isBitSet(purposeConsents, purpose)) return false;
        }
        // The vendor flag is read only after every purpose passes, so a missing purpose gives
        // false whatever the flag says.
        return hasVendorConsent;
    }

    /**
     * True when each listed purpose has either consent (with the vendor's consent) or legitimate
     * interest (with the vendor's legitimate interest).
     */
    public static boolean hasConsentOrLegitimateInterestFor(String purposeConsents, String purposeLegitimateInterests,
                                                            boolean hasVendorConsent, List<Integer> purposes,
                                                            boolean hasVendorLegitimateInterest) {
        for (int purpose : purposes) {
            // Each purpose may pass by a different route. For example, purpose 1 by consent and
            // purpose 2 by legitimate interest still gives true.
            boolean byConsent = isBitSet(purposeConsents, purpose) && hasVendorConsent;
            boolean byInterest = isBitSet(purposeLegitimateInterests, purpose) && hasVendorLegitimateInterest;
            if (!byConsent && !byInterest) return false;
        }
        // An empty purpose list returns true without reading either vendor flag.
        return true;
    }
}
