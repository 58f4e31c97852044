/*
 * Empty final class; no fields or methods are declared in it.
 */
package app.ads.build;

public final class BuildPackage {}
