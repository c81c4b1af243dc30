/*
 * Checks helpers that read consent as strings of 0 and 1. Positions are one-based, a position
 * counts as set when its character is 1, and positions past the end, or any position in an empty
 * string, are unset. hasConsentFor needs every listed purpose set and the vendor flag true. The
 * legitimate-interest variant lets each purpose be satisfied through either string, paired with
 * the matching vendor flag.
 */
package consent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The TCF checks the splash derives the Google DMA signals from. */
public class ConsentHelperTest {

    @Test
    public void bitsAreReadFromOneBasedPositionsAndMissingOnesAreUnset() {
        assertTrue(ConsentHelper.isBitSet("0010", 3));
        assertFalse(ConsentHelper.isBitSet("0010", 2));
        assertFalse(ConsentHelper.isBitSet("0010", 5));
        assertFalse(ConsentHelper.isBitSet("", 1));
    }

    @Test
    public void consentNeedsEveryPurposeAndTheVendor() {
        assertTrue(ConsentHelper.hasConsentFor("1011", Arrays.asList(1, 3, 4), true));
        assertFalse(ConsentHelper.hasConsentFor("1011", Arrays.asList(1, 3, 4), false));
        // Purpose 3 is 0 in "1001", so a single missing purpose fails the whole check even though
        // the vendor flag is true.
        assertFalse(ConsentHelper.hasConsentFor("1001", Arrays.asList(1, 3, 4), true));
    }

    @Test
    public void eachPurposeMayRestOnConsentOrOnLegitimateInterest() {
        // purpose 2 by consent, purpose 3 by legitimate interest
        assertTrue(ConsentHelper.hasConsentOrLegitimateInterestFor("010", "001", true, Arrays.asList(2, 3), true));
        // legitimate interest counts only with the vendor's legitimate interest
        assertFalse(ConsentHelper.hasConsentOrLegitimateInterestFor("010", "001", true, Arrays.asList(2, 3), false));
        // consent counts only with the vendor's consent
        assertFalse(ConsentHelper.hasConsentOrLegitimateInterestFor("010", "001", false, Arrays.asList(2, 3), true));
    }
}
