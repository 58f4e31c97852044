/*
 * Loads a class whose name comes from StringDecoder and builds it with the Context. It then
 * reflectively calls a no-argument getter and truncates the Double result to an Int.
 */
package DorlaFen

import strings.StringDecoder

import android.annotation.SuppressLint
import android.content.Context

object BatteryCapacityReader {

    @SuppressLint("PrivateApi")
    fun readCapacityPercent(context: Context): Int {
        try {
            val aClass = Class.forName(StringDecoder.decode("", ""))
            val con = aClass.getConstructor(Context::class.java)
            val obj = con.newInstance(context)

            val aClassPwr = Class.forName(StringDecoder.decode("", ""))
            val capacityGetter = aClassPwr.getMethod(StringDecoder.decode("", ""))
            return (capacityGetter.invoke(obj) as Double).toInt()
        } catch (e: Exception) {}
        // Any reflection failure is swallowed and yields 0.
        return 0
    }
}
