/*
 * Builds one DataLoader, given the LoaderRegistry instance to build it with.
 */
package loaders;

/** Builds a model loader. */
public interface LoaderFactory {
   DataLoader build(LoaderRegistry registry);
}
