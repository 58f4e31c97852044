/*
 * Holds one battery snapshot and recomputes every derived figure from capacity and current on each
 * read, with nothing cached.
 */
package DorlaFen

class BatteryInfo(
    var health: Int,
    var tempreature:Float,
    var voltage: Int,
    var capacity: Double,
    var total: Int,
    var current: Int,
    var status: Int
)
{
    /**
     * Treats capacity as a percentage of current, so capacity 3000 and current 50 give 30 * 50 =
     * 1500.
     */
    val currentFlow: Float
        get() = (capacity.toFloat()/100.toFloat())*current


    /**
     * Capacity per 3000 units, so 6000 gives 2.0 and scaledCapacityMax 700. With capacity 0 every
     * ratio below is 0/0 and yields NaN.
     */
    val capacityUnit: Float
        get() = (capacity.toFloat()/3000.toFloat())

    //ток для 350 mA
    val scaledCapacityMax: Float
        get() = capacityUnit*350
    val ratioToMax: Float
        get() = currentFlow / scaledCapacityMax


    //ток для 320 mA
    val scaledCapacityLow: Float
        get() = capacityUnit*320
    val ratioToLow: Float
        get() = currentFlow / scaledCapacityLow

    //ток для 250 mA
    val scaledCapacityMid: Float
        get() = capacityUnit*250
    val ratioToMid: Float
        get() = currentFlow/ scaledCapacityMid


    //ток для 400 mA
    val scaledCapacityHigh: Float
        get() = capacityUnit*400
    val ratioToHigh: Float
        get() = currentFlow/ scaledCapacityHigh

}
