/*
 * Empty final class with no members; nothing here stores or computes values.
 */
package AlnoRen;

public final class AdsErrorKeys {}
