/*
 * Declares a holder class with an empty nested Slot; neither has members.
 */
package ad.adapter

class GdtAdHolder {

    class Slot {

    }

}
