package b7;

/**
 * Stand-in for Firebase datatransport's Transformer (obfuscated): turns one value into another.
 */
public interface e_2 {
    Object apply(Object obj);
}
