/*
 * Returns the receiver unless it is null; for example, null.orDefault(5) gives 5.
 */
package CalteRio

inline fun <T> T?.orDefault(def: T): T = this ?: def
