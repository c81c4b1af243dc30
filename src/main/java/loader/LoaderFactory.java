/*
 * Builds one Loader, given the LoaderFactories instance to draw on.
 */
package loader;

/** Builds a model loader. */
public interface LoaderFactory {
   Loader createCallback(LoaderFactories factories);
}
