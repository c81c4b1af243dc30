package loaders;

/** Where model loaders are built. */
public class LoaderRegistry {
}
