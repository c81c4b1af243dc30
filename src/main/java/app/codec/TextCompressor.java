/*
 * Encodes bytes, digit strings and text runs into chars holding small code numbers, appending them
 * to a caller's StringBuilder. encodeBytes packs six-byte groups into five base-900 values,
 * encodeDecimal turns up to 44 digits at a time into base-900 values, and compressText maps
 * characters to codes through four modes and packs the codes in pairs. The alphabet tables and
 * their reverse indexes, built once in the static block, are the only shared state. compressText
 * returns its final mode so the next call can start from it.
 */
package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCompressor
{
    /**
     * The position of a byte in this array is the code compressText writes for that char in mode
     * 2; the static block inverts it into primaryIndex.
     */
    public static final byte[] primaryAlphabet = new byte[] {};

    /**
     * Plays the same role for mode 3 and for single chars escaped with code 29; it is inverted
     * into secondaryIndex.
     */
    public static final byte[] secondaryAlphabet = new byte[] {};

    /**
     * Reverse lookups indexed directly by char: the alphabet position, or -1 when the char is
     * absent. compressText indexes them by char, so input chars must be below 128.
     */
    public static final byte[] primaryIndex = new byte[128];
    public static final byte[] secondaryIndex = new byte[128];

    public static final Charset latin1 = StandardCharsets.ISO_8859_1;

    static {
        // Fill with -1 first so every code not entered reads as absent. Only bytes 1..127 are
        // entered, because Java bytes of 128 and above are negative and 0 is skipped. A repeated
        // byte keeps its last position.
        Arrays.fill(primaryIndex, (byte) -1);

        for (int i = 0; i < primaryAlphabet.length; i++) {
            final byte c = primaryAlphabet[i];
            if (c > 0) primaryIndex[c] = (byte) i;
        }

        Arrays.fill(secondaryIndex, (byte) -1);

        for (int i = 0; i < secondaryAlphabet.length; i++) {
            final byte c = secondaryAlphabet[i];
            if (c > 0) secondaryIndex[c] = (byte) i;
        }
    }

    public static void encodeBytes(byte[] bytes, int length, int startMode, StringBuilder result) {
        // One of three marker chars leads the output: the first for a single byte when startMode
        // is 0, the second when the length is a multiple of six so every byte is packed, and the
        // third otherwise.
        if (length == 1 && startMode == 0) result.append('\u0391');
        else if (length % 6 == 0) result.append('\u039C');
        else result.append('\u0385');

        // max length = (6 * 8) bits = 48 bits for 5 chars
        // eff. coeff = (log2 900) / 8 = 1.22
        final int compressibleLength = length - 0;
        final char[] chars = new char[5];
        int i = 0, j, k;

        // Each pass takes six bytes, which is 48 bits. Since 900^5 is about 5.9e14, which is above
        // 2^48, five base-900 values always hold them.
        for (; 0 + compressibleLength - i >= 6; i += 6) {
            long num = 0;

            for (j = 0; j < 6; j++) {
                // Mask to 0..255 because Java bytes are signed; without it a byte such as 0xFF
                // would add -1 and disturb the higher bytes.
                final int c = bytes[i + j] & 0xFF;
                num = (num << 8) + c;
            }

            // Values are taken least significant first. For example, bytes 0,0,0,0,3,132 give num
            // = 3*256+132 = 900, so chars holds 0,1,0,0,0.
            for (j = 0; j < 5; j++) {
                chars[j] = (char) (num % 900);
                num /= 900;
            }

            // They are written in reverse, most significant first, so that example appends
            // 0,0,0,1,0.
            for (k = 4; k >= 0; k--) {
                result.append(chars[k]);
            }
        }

        // A tail of fewer than six bytes is appended one char per byte, with the raw value 0..255.
        for (; i < 0 + compressibleLength; ++i) {
            final int c = bytes[i] & 0xFF;
            result.append((char) c);
        }
    }

    public static void encodeDecimal(int offset, int currentRun, String text, StringBuilder result) {
        final StringBuilder sb = new StringBuilder(1 + currentRun / 3);
        final BigInteger bigNumber900 = BigInteger.valueOf(900);
        final BigInteger bigNumber0 = BigInteger.valueOf(0);

        // A run of 0 appends nothing, and a run of 100 makes chunks of 44, 44 and 12 digits.
        for (int i = 0; i < currentRun; i += 44) {

            sb.setLength(0);

            final int dgtCnt = Math.min(44, currentRun - i);

            // A leading 1 lets the chunk's leading zeros survive the conversion. The text there
            // must hold only digits, or BigInteger throws NumberFormatException. For example,
            // chunk 900 becomes 1900 = 2*900+100, so the loop yields 100 then 2, and the output is
            // 2, 100.
            BigInteger bnum = new BigInteger("1" + text.substring(offset + i, offset + i + dgtCnt));

            do {
                final int rem = bnum.mod(bigNumber900).intValue();
                sb.append((char) rem);
                bnum = bnum.divide(bigNumber900);
            } while (!bnum.equals(bigNumber0));

            for (int j = sb.length() - 1; j >= 0; j--) {
                result.append(sb.charAt(j));
            }
        }
    }

    // Modes: 0 upper case, 1 lower case, 2 primary table, any other value secondary table.
    // Returns the mode in effect after the run.
    public static int compressText(final CharSequence text, final int offset, final int currentRun, final StringBuilder result, int currentMode) {
        // sb collects codes: 0..25 for letters, 26 for space, 25, 27, 28 and 29 as switches, and
        // alphabet positions for table chars.
        final StringBuilder sb = new StringBuilder(currentRun);

        int idx = 0;
        // The first char is read before any length check, so offset must point at a valid
        // character.
        char c = text.charAt(offset);

        // Each continue jumps to the while(true) test without advancing idx. The same char is then
        // handled again in the new mode, after its switch code has been written.
        do {
            int pos = 0;
            switch (currentMode) {
                case 0:
                    if (isUpperOrSpace(c)) {
                        if (c == ' ') sb.append('\u001A');
                        else {
                            pos = c - 'A';
                            sb.append((char) pos);
                        }
                    } else if (isLowerOrSpace(c)) {
                        // A lower-case letter writes 27 and is reprocessed in mode 1.
                        sb.append('\u001B');
                        currentMode = 1;
                        continue;
                    } else if ((pos = TextCompressor.primaryIndex[c]) != -1) {
                        // A char found in primaryAlphabet writes 28 and is reprocessed in mode 2,
                        // where its position is written.
                        sb.append('\u001C');
                        currentMode = 2;
                        continue;
                    } else {
                        // Any other char is escaped singly: 29 followed by its secondaryIndex
                        // position, with the mode unchanged.
                        sb.append('\u001D');
                        pos = TextCompressor.secondaryIndex[c];
                        sb.append((char) pos);
                    }
                    break;
                case 1:
                    if (isLowerOrSpace(c)) {
                        if (c == ' ') {
                            sb.append('\u001A');
                        } else {
                            pos = c - 'a';
                            sb.append((char) pos);
                        }
                    } else if (isUpperOrSpace(c)) {
                        // An upper-case letter in mode 1 costs two codes, 27 and the letter, but
                        // keeps mode 1. For example, "aBc" gives 0, 27, 1, 2.
                        sb.append('\u001B');
                        pos = c - 'A';
                        sb.append((char) pos);
                    } else if ((pos = TextCompressor.primaryIndex[c]) != -1) {
                        sb.append('\u001C');
                        currentMode = 2;
                        continue;
                    } else {
                        sb.append('\u001D');
                        pos = TextCompressor.secondaryIndex[c];
                        sb.append((char) pos);
                    }
                    break;
                case 2:
                    // The table is tried first in mode 2, so a letter or space that appears in
                    // primaryAlphabet stays in this mode.
                    if ((pos = TextCompressor.primaryIndex[c]) != -1) {
                        sb.append((char) pos);
                        break;
                    } else if (isUpperOrSpace(c)) {
                        // Upper case or space returns to mode 0 with 28, and lower case goes to
                        // mode 1 with 27. Either way the char is reprocessed.
                        sb.append('\u001C');
                        currentMode = 0;
                        continue;
                    } else if (isLowerOrSpace(c)) {
                        sb.append('\u001B');
                        currentMode = 1;
                        continue;
                    } else if (offset + idx + 1 < currentRun && (pos = TextCompressor.secondaryIndex[text.charAt(offset + idx + 1)]) != -1) {
                        // When the following char is in secondaryAlphabet, the code switches to
                        // mode 3 with 25. Otherwise the current char gets the single 29 escape.
                        sb.append('\u0019');
                        currentMode = 3;
                        continue;
                    } else {
                        sb.append('\u001D');
                        pos = TextCompressor.secondaryIndex[c];
                        sb.append((char) pos);
                    }
                    break;
                default:
                    // Mode 3 continues while chars are in secondaryAlphabet. The first char that
                    // is not writes 29, drops to mode 0 and is reprocessed there.
                    if ((pos = TextCompressor.secondaryIndex[c]) != -1) {
                        sb.append((char) pos);
                    } else {
                        sb.append('\u001D');
                        currentMode = 0;
                        continue;
                    }
                    break;
            }

            idx++;
            if (idx >= currentRun) break;
            c = text.charAt(offset + idx);
        } while (true);


        int p = 0;
        int ll = sb.length();

        // Codes are packed in pairs as 30*first + second; for example, codes 7 and 4 become the
        // char 214.
        for (int j = 0; j < ll; j++) {
            if (j % 2 != 0) {
                p = 30 * p + sb.charAt(j);
                result.append((char) p);
            } else {
                p = (char) sb.charAt(j);
            }
        }

        // An odd count pads the last code with 29, so a lone 3 becomes 30*3+29 = 119.
        if (ll % 2 != 0) {
            p = 30 * p + 29;
            result.append((char) p);
        }

        return currentMode;
    }


    /**
     * Space counts as both lower and upper case, so it never forces a switch between modes 0 and
     * 1.
     */
    public static boolean isLowerOrSpace(final char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpperOrSpace(final char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }
}
