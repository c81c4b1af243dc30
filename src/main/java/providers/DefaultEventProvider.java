package providers;

import async.EventProvider;

/**
 * The one EventProvider.
 */
public final class DefaultEventProvider implements EventProvider {
}
