/*
 * A mutable pair: a boolean flag and an int size, false and 0 until set.
 */
package model;

/** A font file entry with its style. */
public final class StyleEntry {
   public boolean flagged;
   public int size;
}
