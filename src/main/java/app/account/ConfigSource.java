/*
 * Marks where an account's settings came from: the user, automatic configuration or app
 * configuration.
 */
package app.account;

public enum ConfigSource {
    USER,
    AUTO_CONFIG,
    APP_CONFIG
}
