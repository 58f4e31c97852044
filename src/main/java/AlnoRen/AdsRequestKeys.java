/*
 * An empty final class; it defines no state and no behavior.
 */
package AlnoRen;

public final class AdsRequestKeys {}
