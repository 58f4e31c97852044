/*
 * Empty final class that carries no state and exposes nothing.
 */
package app.ads.render;

public final class RenderStates {}
