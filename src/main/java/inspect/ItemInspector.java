/*
 * Provides two queries on an untyped font entry: a flag test and a size.
 */
package inspect;

/** Reads the style of a font file entry. */
public interface ItemInspector {
   boolean isFlagged(Object item);

   int getSize(Object item);
}
