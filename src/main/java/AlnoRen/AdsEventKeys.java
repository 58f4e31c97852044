/*
 * Declares an empty final class that holds no fields or methods.
 */
package AlnoRen;

public final class AdsEventKeys {}
