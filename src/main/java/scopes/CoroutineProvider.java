package scopes;

/**
 * Service type listed by EnumMapper.getCoroutineProviders.
 */
public interface CoroutineProvider {
}
