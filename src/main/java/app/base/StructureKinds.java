/*
 * Four shared instances of a CompositeKind subtype for entries, lists, maps and sets. They are
 * separate objects from ListKind's list and map instances.
 */
package app.base;

public final class StructureKinds extends CompositeKind {
    public static final StructureKinds entryInstance = new StructureKinds();
    public static final StructureKinds listInstance = new StructureKinds();
    public static final StructureKinds mapInstance = new StructureKinds();
    public static final StructureKinds setInstance = new StructureKinds();
}
