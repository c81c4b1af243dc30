package app.base;

/**
 * This is the abstract base of PrimitiveKinds and declares no members.
 */
public abstract class PrimitiveKind extends NamedObject {
}
