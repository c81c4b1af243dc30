package app.config;

/**
 * The config handed on to an ad network's loader.
 */
public class ConfigHolder {
}
