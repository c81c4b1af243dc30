/*
 * A DataLoader holding a CompositeHandler and an int kind, both fixed when it is built.
 */
package loaders;

import emoji.db.CompositeHandler;

/** Loads files. */
public final class FileLoader implements DataLoader {
   public final CompositeHandler opener;
   public final int kind;

   public FileLoader(CompositeHandler opener, int kind) {
      this.opener = opener;
      this.kind = kind;
   }
}
