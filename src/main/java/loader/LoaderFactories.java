package loader;

/** Where model loaders are built. */
public class LoaderFactories {
}
