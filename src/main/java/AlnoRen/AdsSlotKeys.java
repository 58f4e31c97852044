/*
 * Final class with an empty body, so it holds nothing callable.
 */
package AlnoRen;

public final class AdsSlotKeys {}
