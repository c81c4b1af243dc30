/*
 * Mutable holder for a glyph's flag bits.
 */
package app.dispatch;

/** An emoji glyph with its flags. */
public class GlyphInfo {
   public int flags;
}
