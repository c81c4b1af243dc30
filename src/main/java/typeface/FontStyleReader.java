package typeface;

/** Reads the style of a font entry. */
public interface FontStyleReader {
   boolean isItalic(Object font);

   int getWeight(Object font);
}
