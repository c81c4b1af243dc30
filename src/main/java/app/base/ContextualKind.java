/*
 * Final NamedObject subtype that declares no members except one shared static instance.
 */
package app.base;

public final class ContextualKind extends NamedObject {
    public static final ContextualKind instance = new ContextualKind();
}
