/*
 * Fills one CommonParams protobuf with the package and channel, the OS and app versions, the
 * device model and maker, and device and ad identifiers taken from ServiceRegistry. It builds a
 * fresh message on each call. The four @JvmStatic functions are further names for
 * buildCommonParams, for Java callers.
 */
package api

import android.os.Build
import androidx.core.app.proto.Common
import app.account.ChannelManager
import app.util.AppContextHolder
import core.ServiceRegistry
import java.util.Locale

// 构建Common公共参数
object CommonParamsProvider {
    fun buildCommonParams(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()
        // Prefers the package name from device info and falls back to this app's own only when
        // that is null. AppContextHolder.context must be set before any call, or the !! throws.
        val androidId = ServiceRegistry.get().deviceInfo().pkgName() ?: AppContextHolder.context!!.packageName // 包名
        builder.setPkgname(androidId)
        builder.setFpkgname(AppContextHolder.context!!.packageName) // 包名
        builder.setApkchn(ChannelManager.findChannel()) // 渠道号
        val sdkInt = Build.VERSION.SDK_INT
        builder.setOvcode(Build.VERSION.SDK_INT) // 操作系统api版本号
        val pm = AppContextHolder.context!!.packageManager
        // Reads the versionCode of this app's installed package through PackageManager, with no
        // flags.
        builder.setAvcode(pm.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode) // 版本号
        builder.setModel(Build.MODEL.lowercase(Locale.getDefault())) // 手机型号
        builder.setMaker(Build.BRAND.lowercase(Locale.getDefault())) // 手机厂商
        builder.setLdid(ServiceRegistry.get().deviceInfo().ldid())
        // Integer division truncates: 1,234,567 ms becomes 1,234 s.
        builder.setLitm(ServiceRegistry.get().deviceInfo().litm() / 1000) // 毫秒转秒
        builder.setHid(ServiceRegistry.get().adAvailability().hid())
        builder.setSid(ServiceRegistry.get().adAvailability().sid())
        builder.setAtm(ServiceRegistry.get().adAvailability().atm())
        builder.setAtrb(ServiceRegistry.get().adAvailability().attribution()) // 归因数据
         // On API 27 and below, or when oaid() is null, the field is left unset and keeps its
         // protobuf default.
         if (sdkInt >= 28){
            if (ServiceRegistry.get().deviceInfo().oaid()!= null){
                builder.setOaid(ServiceRegistry.get().deviceInfo().oaid() ?: "") // oaid
            }
        }
        builder.setRomn(ServiceRegistry.get().deviceInfo().romName()) // rom 名称
        builder.setRomver(ServiceRegistry.get().deviceInfo().romVersion()) // rom 版本
        // Null mac and imei values are sent as empty strings.
        builder.setMac(ServiceRegistry.get().deviceInfo().mac() ?: "") // mac 地址
        builder.setAnid(ServiceRegistry.get().deviceInfo().androidId()) // androidid
        builder.setImei(ServiceRegistry.get().deviceInfo().imei() ?: "") // imei
        builder.setNtv(ServiceRegistry.get().deviceInfo().networkType()) // 网络类型
        builder.setCntv(ServiceRegistry.get().deviceInfo().cellularNetworkType()) // 蜂窝网络类型
        builder.setCc(ServiceRegistry.get().deviceInfo().countryCode()) // 国家代码
        return builder.build()
    }

    @JvmStatic
    fun commonParams() = buildCommonParams()

    @JvmStatic
    fun create() = buildCommonParams()

    @JvmStatic
    fun build() = buildCommonParams()

    @JvmStatic
    fun getCommonParams() = buildCommonParams()
}
