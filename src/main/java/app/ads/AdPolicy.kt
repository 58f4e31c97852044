/*
 * Declares AdPolicy, an interface with no members to implement.
 */
package app.ads

interface AdPolicy
