/*
 * Receives each match's source text, bounds and glyph info.
 */
package app.dispatch;

/** Told each emoji found in a text. */
public interface MatchCallback {
   boolean filterMatch(CharSequence source, int start, int end, GlyphInfo info);

   Object getSelf();
}
