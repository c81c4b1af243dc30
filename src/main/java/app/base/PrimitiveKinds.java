/*
 * Nine shared static instances of a PrimitiveKind subtype, one for each named primitive plus
 * string. The class declares no fields of its own, so the instances differ only as separate
 * objects.
 */
package app.base;

public final class PrimitiveKinds extends PrimitiveKind {
    public static final PrimitiveKinds booleanKind = new PrimitiveKinds();
    public static final PrimitiveKinds byteKind = new PrimitiveKinds();
    public static final PrimitiveKinds charKind = new PrimitiveKinds();
    public static final PrimitiveKinds doubleKind = new PrimitiveKinds();
    public static final PrimitiveKinds floatKind = new PrimitiveKinds();
    public static final PrimitiveKinds intKind = new PrimitiveKinds();
    public static final PrimitiveKinds longKind = new PrimitiveKinds();
    public static final PrimitiveKinds shortKind = new PrimitiveKinds();
    public static final PrimitiveKinds stringKind = new PrimitiveKinds();
}
