package app.tracking;

/** Walks a view tree. */
public interface ViewVisitor {
}
