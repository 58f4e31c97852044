/*
 * Has no fields, so an instance conveys meaning only through its type.
 */
package app.event

class IdleState
