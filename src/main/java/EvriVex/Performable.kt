/*
 * Declares one abstract method, perform, which takes no arguments and returns nothing.
 */
package EvriVex

interface Performable {

    fun perform()
}
