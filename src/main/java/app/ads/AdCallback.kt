/*
 * Declares AdCallback, an interface with no members to implement.
 */
package app.ads

interface AdCallback
