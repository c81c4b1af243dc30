/*
 * Abstract NamedObject subtype with no members of its own, extended by ListKind.
 */
package app.base;

public abstract class StructureKind extends NamedObject {
}
