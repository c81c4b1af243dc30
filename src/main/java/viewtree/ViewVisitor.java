package viewtree;

/** Walks a view tree. */
public interface ViewVisitor {
}
