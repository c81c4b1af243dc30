package async;

/**
 * Service type listed by EnumMapper.getEventProviders.
 */
public interface EventProvider {
}
