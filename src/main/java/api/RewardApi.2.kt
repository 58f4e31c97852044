package api

import account.ChannelInfo
import android.os.Build
import androidx.core.app.proto.Common
import annotations.FieldName
import core.ServiceRegistry
import network.ApiClient
import network.ApiRequest
import okio.ByteString.Companion.encodeUtf8
import session.SessionTime
import strings.StringDecoder
import app.util.AppContextHolder
import java.util.Locale

// 构建Common公共参数
object CommonParamsProvider {
    fun buildCommonParams(): Common.CommonParams {
        val builder = Common.CommonParams.newBuilder()
        val androidId = ServiceRegistry.get().deviceInfo().pkgName() ?: AppContextHolder.context!!.packageName // 包名
        builder.setPkgname(androidId)
        builder.setFpkgname(AppContextHolder.context!!.packageName) // 包名
        builder.setApkchn(ChannelInfo.channel()) // 渠道号
        val sdkInt = Build.VERSION.SDK_INT
        builder.setOvcode(Build.VERSION.SDK_INT) // 操作系统api版本号
        val pm = AppContextHolder.context!!.packageManager
        builder.setAvcode(pm.getPackageInfo(AppContextHolder.context!!.packageName, 0).versionCode) // 版本号
        builder.setModel(Build.MODEL.lowercase(Locale.getDefault())) // 手机型号
        builder.setMaker(Build.BRAND.lowercase(Locale.getDefault())) // 手机厂商
        builder.setLdid(ServiceRegistry.get().deviceInfo().ldid())
        builder.setLitm(ServiceRegistry.get().deviceInfo().litm() / 1000) // 毫秒转秒
        builder.setHid(ServiceRegistry.get().adAvailability().hid())
        builder.setSid(ServiceRegistry.get().adAvailability().sid())
        builder.setAtm(ServiceRegistry.get().adAvailability().atm())
        builder.setAtrb(ServiceRegistry.get().adAvailability().attribution()) // 归因数据
         if (sdkInt >= 28){
            if (ServiceRegistry.get().deviceInfo().oaid()!= null){
                builder.setOaid(ServiceRegistry.get().deviceInfo().oaid() ?: "") // oaid
            }
        }
        builder.setRomn(ServiceRegistry.get().deviceInfo().romName()) // rom 名称
        builder.setRomver(ServiceRegistry.get().deviceInfo().romVersion()) // rom 版本
        builder.setMac(ServiceRegistry.get().deviceInfo().mac() ?: "") // mac 地址
        builder.setAnid(ServiceRegistry.get().deviceInfo().androidId()) // androidid
        builder.setImei(ServiceRegistry.get().deviceInfo().imei() ?: "") // imei
        builder.setNtv(ServiceRegistry.get().deviceInfo().networkType()) // 网络类型
        builder.setCntv(ServiceRegistry.get().deviceInfo().cellularNetworkType()) // 蜂窝网络类型
        builder.setCc(ServiceRegistry.get().deviceInfo().countryCode()) // 国家代码
        return builder.build()
    }
}

// API签名相关
object ApiSigner {
    @FieldName(name = "PureUrl")
    @JvmField
    val PureUrl = StringDecoder.decode("", "")
    @FieldName(name = "TestPureUrl")
    @JvmField
    val TestPureUrl = StringDecoder.decode("", "")
    @JvmField
    val baseUrl = StringDecoder.decode("", "")
    @JvmField
    val fallbackUrl = StringDecoder.decode("", "")
    @JvmField
    val signKey = StringDecoder.decode("", "")
    @JvmField
    val suffix = StringDecoder.decode("", "")
    @JvmField
    val signPrefix = StringDecoder.decode("", "")

    // 按键排序后拼接参数并计算MD5签名
    fun sign(pureRequestBody: LinkedHashMap<String, Any>): String {
        val sorted = pureRequestBody.toSortedMap()
        var params = ""
        sorted.forEach{
            if (it.key!=StringDecoder.decode("", "") && it.key!=StringDecoder.decode("", "")){
                params += it.key + "=" + it.value + "&"
            }
        }
        val json = sorted[StringDecoder.decode("", "")].toString()
        return (signPrefix + params.substring(0, params.length - 1) + json + suffix).encodeUtf8().md5().hex()
    }

    // 构建基础参数
    fun buildBaseParams(params: Map<String, Any>): LinkedHashMap<String, Any> {
        val baseParams = mutableListOf<Pair<String, Any>>()

        baseParams.add(StringDecoder.decode("", "") to signPrefix)

        baseParams.add(StringDecoder.decode("", "") to SessionTime.currentTimeMillis()/1000)

        val overridePackageName = ServiceRegistry.get().deviceInfo().pkgName()
        val packageName = AppContextHolder.context!!.packageName
        baseParams.add(
            StringDecoder.decode("", "") to (overridePackageName ?: packageName)
        )

        baseParams.add(StringDecoder.decode("", "") to AppContextHolder.context!!.packageName)

        baseParams.add(
            StringDecoder.decode("", "") to AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName,
            0
        ).versionCode
        )

        val baseParamsMap = baseParams.toMap().toMutableMap()
        baseParamsMap.putAll(params)

        val p = linkedMapOf(*baseParamsMap.toList().toTypedArray())

        return p
    }

    fun request(api: String, params: Map<String, Any>): ApiRequest {
        return ApiClient.instance.forApi(api).newRequest().withParams(params)
    }
}
