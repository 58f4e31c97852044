/*
 * Empty final class with no members; it holds no state.
 */
package app.wallet.withdraw;

public final class UnusedMarkerA {}
