/*
 * Empty final class with no fields or methods declared.
 */
package config;

public final class ConfigKeys {}
