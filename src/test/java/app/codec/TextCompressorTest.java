/*
 * Exercises TextCompressor's static encoders, each of which appends code characters to a caller's
 * StringBuilder. encodeBytes packs a full six-byte group into five base-900 digits and passes
 * leftover bytes through one character each. encodeDecimal turns a run of digits into code
 * characters. compressText encodes letters and returns an int, which the test pins at 1 for "Ab".
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextCompressorTest {
    @Test
    public void encodesSixBytesAsFiveBase900Digits() {
        StringBuilder out = new StringBuilder();
        // Six bytes make exactly one full group, so no leftover byte follows the five digits after
        // the leading character.
        TextCompressor.encodeBytes(new byte[] {0, 0, 0, 0, 3, (byte) 0x85}, 6, 1, out);
        // 0x385 = 901 = 1 * 900 + 1
        assertEquals("\u039C\0\0\0\1\1", out.toString());
    }

    @Test
    public void leftoverBytesArePassedThrough() {
        StringBuilder out = new StringBuilder();
        TextCompressor.encodeBytes(new byte[] {(byte) 0xFF}, 1, 0, out);
        assertEquals("\u0391\u00FF", out.toString());
        // setLength(0) empties the shared builder so that the next call's output is checked on its
        // own.
        out.setLength(0);
        TextCompressor.encodeBytes(new byte[] {1, 2}, 2, 0, out);
        assertEquals("\u0385\1\2", out.toString());
    }

    @Test
    public void encodesDigitsAndLetters() {
        StringBuilder out = new StringBuilder();
        TextCompressor.encodeDecimal(0, 3, "123", out);
        assertEquals("\1\u00DF", out.toString());
        out.setLength(0);
        assertEquals(1, TextCompressor.compressText("Ab", 0, 2, out, 0));
        assertEquals("\u001B\u003B", out.toString());
    }
}
