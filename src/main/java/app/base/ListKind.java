/*
 * Two separate instances of one StructureKind subtype that declares no state of its own.
 */
package app.base;

public final class ListKind extends StructureKind {
    public static final ListKind listInstance = new ListKind();
    public static final ListKind mapInstance = new ListKind();
}
