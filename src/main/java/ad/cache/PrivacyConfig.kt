package ad.cache

/**
 * 功能 隐私配置项
 */
open class PrivacyConfig {
    /**
     * 返回oaid参数
     */
    open fun getOAID(): String {
        return ""
    }

    /**
     * 返回 imei 参数
     */
    open fun getIMEI(): String {
        return ""
    }

    /**
     * 返回 mac 参数
     */
    open fun getMAC(): String {
        return ""
    }

    open fun getAndroidId(): String {
        return ""
    }

    /**
     * 返回 ip 参数
     */
    open fun getIp(): String {
        return ""
    }

    /**
     * 返回 运营商 参数
     */
    open fun getPhoneType(): Int {
        return 0
    }

    /**
     * 返回 位置权限
     */
    open fun getLocation(): Boolean {
        return false
    }

    /**
     * 返回wifi开关状态
     */
    open fun getWifiState(): Int {
        return 0
    }

    /**
     * 获取手机的品牌
     */
    open fun getBrand(): String {
        return ""
    }

    /**
     * 获取手机的序列号硬件ID
     */
    open fun getSerialNumber() : String{
        return ""
    }

    /**
     * 获取已经安装的应用列表
     */
    open fun getInstalledPackages() : MutableList<String>?{
        return null
    }

    /**
     * 是否允许广告 sdk 读取设备信息（以位置权限为准）
     */
    open fun isPrivacyAllowed(): Boolean {
        return getLocation()
    }

    /**
     * 返回 gaid 参数
     */
    open fun getGAID(): String {
        return ""
    }

    /**
     * 返回 聚合平台的 app key
     */
    open fun getAppKey(): String {
        return ""
    }

    /**
     * 返回 用户分组值
     */
    open fun getSegmentValue(): Int {
        return 0
    }
}
