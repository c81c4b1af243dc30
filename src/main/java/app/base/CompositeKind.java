/*
 * Abstract NamedObject subtype with no members of its own, extended by StructureKinds.
 */
package app.base;

public abstract class CompositeKind extends NamedObject {
}
