/*
 * Reads the device brand and model from Build, and the Wi-Fi IP and MAC address from WifiManager's
 * current connection info; the Wi-Fi methods take any Context and use its application context.
 */
package app.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import app.strings.StringTable

class DeviceInfo {
    /**
     * Get ro.product.brand
     */
    fun getBrand(): String {
        return Build.BRAND
    }


    /**
     * Get ro.product.model
     */
    fun getModel(): String {
        return Build.MODEL
    }



    fun getIpAddress2(context: Context): String {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(StringTable.decode("", "")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipInt: Int = wifiInfo.ipAddress
        // ipAddress packs the octets lowest byte first, so they are pulled out from bits 0–7 up to
        // bits 24–31 and passed in that order to the decoded format.
        return String.format(
            StringTable.decode("", ""),
            ipInt and 0xff,
            ipInt shr 8 and 0xff,
            ipInt shr 16 and 0xff,
            ipInt shr 24 and 0xff
        )
    }

    fun getMacAddress(context: Context): String {
        val wifiManager: WifiManager =
            context.applicationContext.getSystemService(StringTable.decode("", "")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo.macAddress
    }

}
