package providers;

import scopes.CoroutineProvider;

/**
 * The one CoroutineProvider.
 */
public final class DefaultCoroutineProvider implements CoroutineProvider {
}
