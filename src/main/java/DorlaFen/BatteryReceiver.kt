/*
 * Turns battery broadcast extras into a BatteryInfo for an optional listener. onReceive reads the
 * extras, adds a capacity fetched by reflection and then calls the listener. createIntentFilter
 * supplies the action to register the receiver with.
 */
package DorlaFen

import strings.StringDecoder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BatteryReceiver : BroadcastReceiver() {
    interface OnBatteryInfoListener {
        fun onBatteryInfo(batteryInfo: BatteryInfo)
    }
    var batteryInfo: OnBatteryInfoListener? = null

    // ёмкость читается через рефлексию, при ошибке 0
    @Suppress("UNCHECKED_CAST")
    fun readCapacity(context: Context): Double {
        // The one decoded name serves both as the class that is constructed and as the class whose
        // getter is invoked.
        val className = StringDecoder.decode("", "")
        try {
            val aClass = Class.forName(className)
            val con = aClass.getConstructor(Context::class.java)
            val obj = con.newInstance(context)

            val aClassPwr = Class.forName(className)
            val capacityGetter = aClassPwr.getMethod(StringDecoder.decode("", ""))
            return capacityGetter.invoke(obj) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.toDouble()
    }
    fun createIntentFilter(): IntentFilter {
        return IntentFilter(StringDecoder.decode("", ""))
    }

    @Suppress("ConvertTwoComparisonsToRangeCheck")
    override fun onReceive(context: Context?, intent: Intent?) {
        val health = intent!!.getIntExtra(StringDecoder.decode("", ""), -1)
        val status = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        // Readings above 100 are divided by 10, so 285 becomes 28.5 while 36 stays 36.
        var temperature = intent.getIntExtra(StringDecoder.decode("", ""), -1).toFloat()
        if (temperature > 100) {
            temperature /= 10
        }
        // Unlike the other reads, these two have no explicit default, so a missing key gives 0.
        val charged = intent.extras!!.getInt(StringDecoder.decode("", ""))
        val scale = intent.extras!!.getInt(StringDecoder.decode("", ""))
        val voltage = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        // Reflection runs only when a listener is set. scale is passed as total and charged as
        // current.
        batteryInfo?.let {
            val capacity: Double = readCapacity(context!!)
            it.onBatteryInfo(BatteryInfo(health, temperature, voltage, capacity, scale, charged, status))
        }
    }
}
