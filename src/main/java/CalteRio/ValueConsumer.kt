/*
 * Declares a generic consumer that accepts one value of type T.
 */
package CalteRio

interface ValueConsumer<T> {
    fun accept(value: T)
}
