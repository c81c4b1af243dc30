package settings;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer.
 */
public class SettingsContainer {
}
