/*
 * Empty final class with no fields, constructors or methods declared.
 */
package AlnoRen;

public final class AdsFormatKeys {}
