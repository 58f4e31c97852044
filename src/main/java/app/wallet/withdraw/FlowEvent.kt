/*
 * A class with no state, whose instances are equal only to themselves.
 */
package app.wallet.withdraw

class FlowEvent
