/*
 * Immutable value carrying one boolean novice flag fixed at construction.
 */
package app.bus

class NoviceState(val isNovice: Boolean)
