/*
 * Builds signed HTTP requests in two ways. For a protobuf body, RewardApi flattens the body into
 * sorted parameters, signs them through Entry.HeartBeat, and sends it with two headers: package
 * name with version code, and server time in seconds followed by the signature. For map
 * parameters, ApiSigner merges base values (server seconds, package names, version code) with the
 * caller's values and hashes a sorted string with MD5. Header names, parameter keys and URLs come
 * from StringDecoder.decode. The signing and base-parameter paths read AppContextHolder.context
 * with !!, so it must be set before they run.
 */
package api

import baseurl.BaseUrl
import baseurl.NamedUrl

import http.ApiCall
import http.RequestBuilder

import request.RequestOptions

import strings.StringDecoder
import app.session.ServerClock
import app.util.AppContextHolder
import app.util.decryptAesCbc

import annotations.FieldName
import com.google.okhtp3ex.Entry
import core.ServiceRegistry
import network.ApiClient
import network.ApiRequest
import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.util.JsonFormat

import java.util.SortedMap

import kotlin.jvm.JvmStatic

import okio.ByteString.Companion.encodeUtf8

import org.json.JSONObject

object RewardApi {

    // ========== 常量定义 ==========
    @JvmField
    val PROD_BASE_URL = StringDecoder.decode("", "")
    @JvmField
    @BaseUrl
    val STAGING_BASE_URL = StringDecoder.decode("", "")
    @JvmField
    @NamedUrl(name = "TestBaseUrl")
    val TEST_BASE_URL = StringDecoder.decode("", "")
    @JvmField
    @NamedUrl(name = "BaseFeeUrl")
    val FEE_BASE_URL = StringDecoder.decode("", "")

    @JvmField
    val AUTH_TOKEN_KEY = StringDecoder.decode("", "")
    @JvmField
    val API_VERSION = StringDecoder.decode("", "")
    @JvmField
    val TIMEOUT_KEY = StringDecoder.decode("", "")
    @JvmField
    val CLIENT_KEY = StringDecoder.decode("", "")
    @JvmField
    val APP_SECRET = StringDecoder.decode("", "")
    @JvmField
    val SIGNATURE_HEADER = StringDecoder.decode("", "")
    @JvmField
    val ACCEPT_HEADER = StringDecoder.decode("", "")
    @JvmField
    val CONTENT_TYPE = StringDecoder.decode("", "")
    @JvmField
    val SESSION_KEY = StringDecoder.decode("", "")
    @JvmField
    val REQUEST_ID_KEY = StringDecoder.decode("", "")
    @JvmField
    val ENCODING = StringDecoder.decode("", "")
    @JvmField
    val LOCALE = StringDecoder.decode("", "")
    @JvmField
    val DEVICE_ID = StringDecoder.decode("", "")
    @JvmField
    val USER_ID_KEY = StringDecoder.decode("", "")
    @JvmField
    val NONCE_KEY = StringDecoder.decode("", "")
    @JvmField
    val CHANNEL_KEY = StringDecoder.decode("", "")
    @JvmField
    val ERROR_CODE_KEY = StringDecoder.decode("", "")
    @JvmField
    val TIMESTAMP_KEY = StringDecoder.decode("", "")
    @JvmField
    val PLATFORM_NAME = StringDecoder.decode("", "")
    @JvmField
    val PLATFORM_KEY = StringDecoder.decode("", "")
    @JvmField
    val OS_VERSION = StringDecoder.decode("", "")
    @JvmField
    val VERSION_NAME = StringDecoder.decode("", "")
    @JvmField
    val BUILD_NUMBER = StringDecoder.decode("", "")
    @JvmField
    val MODEL_NAME = StringDecoder.decode("", "")
    @JvmField
    val REGION_CODE = StringDecoder.decode("", "")
    @JvmField
    val COUNTRY_CODE = StringDecoder.decode("", "")
    @JvmField
    val CARRIER_NAME = StringDecoder.decode("", "")
    @JvmField
    val NETWORK_TYPE = StringDecoder.decode("", "")
    @JvmField
    val SCREEN_SIZE = StringDecoder.decode("", "")
    @JvmField
    val DENSITY_VALUE = StringDecoder.decode("", "")
    @JvmField
    val SDK_VERSION = StringDecoder.decode("", "")

    // ========== 其他方法 ==========
    @JvmStatic
    fun encrypt(aesKey: String): String {
        // The seed comes from Entry.decode() on every call rather than being cached, and the input
        // string is then passed through decryptAesCbc with it.
        val base64Seed = Entry.decode()
        return aesKey.decryptAesCbc(base64Seed)
    }

    /**
     * This delegates to encrypt, so both names run the same transform on their argument.
     */
    @JvmStatic
    fun decrypt(content: String): String = encrypt(content)

    @JvmStatic
    fun md5(input: String): String? {
        // okio hashes the UTF-8 bytes and hex() gives 32 lowercase hex characters, so the result
        // is never null despite the nullable type.
        val byteArray = input.encodeUtf8()
        return byteArray.md5().hex()
    }

    // Flattens the message's JSON form (one nested object is merged into the top level)
    // into a sorted map and signs it; the first 15 characters of the signature are used.
    fun buildSignature(message: MessageOrBuilder): String {
        // Default-value fields are printed too, so zero or empty proto fields still appear as keys
        // and are covered by the signature; proto field names are kept instead of lowerCamel JSON
        // names.
        val jsonData = JsonFormat.printer()
            .includingDefaultValueFields()
            .preservingProtoFieldNames()
            .print(message)
        val paramsMap = sortedMapOf<String, Any>()
        val jsonObject = JSONObject(jsonData)
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Only the key matching this decoded name is flattened, and getJSONObject throws a
            // JSONException if its value is not an object.
            if (key == StringDecoder.decode("", "")) {
                val nestedJson = jsonObject.getJSONObject(key)
                val nestedIterator = nestedJson.keys()
                while (nestedIterator.hasNext()) {
                    val nestedKey = nestedIterator.next()
                    val nestedValue = nestedJson.get(nestedKey)
                    // Nested keys share the map with top-level keys, so a duplicate name keeps
                    // whichever entry was written last.
                    paramsMap[nestedKey] = nestedValue.toString()
                }
            } else {
                val value = jsonObject.get(key)
                paramsMap[key] = value.toString()
            }
        }
        // substring(0, 15) needs a sign of at least 15 characters and throws
        // StringIndexOutOfBoundsException otherwise.
        return computeHeartBeatSign(paramsMap).substring(0, 15)
    }

    fun computeHeartBeatSign(paramsMap: SortedMap<String, Any>): String {
        // The map's sorted key order is passed on as built; a null context fails here with a
        // NullPointerException.
        return Entry.HeartBeat(AppContextHolder.context!!, paramsMap)
    }

    //创建Api对象
    fun buildRequest(
        url: String,
        requestBody: MessageOrBuilder,
    ): ApiCall {
        // The signature is computed before the builder chain because the second header embeds it.
        val properties = buildSignature(requestBody)
        return RequestBuilder.create(url)
            .withOptions(
                RequestOptions(null)
            )
            .addHeader(StringDecoder.decode("", ""), "${AppContextHolder.context!!.packageName}:${AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName,0).versionCode}",)
            .addHeader(StringDecoder.decode("", ""), "${ServerClock.serverNow / 1000}$properties")
            .call(requestBody)
    }

    /**
     * The same headers and signature as buildRequest, except that build<ApiCall>() runs on the
     * builder before the options are applied.
     */
    fun buildRequestWithToken(
        url: String,
        requestBody: MessageOrBuilder,
    ): ApiCall {
        val properties = buildSignature(requestBody)
        return RequestBuilder.create(url)
            .build<ApiCall>()
            .withOptions(
                RequestOptions(null)
            )
            .addHeader(StringDecoder.decode("", ""), "${AppContextHolder.context!!.packageName}:${AppContextHolder.context!!.packageManager.getPackageInfo(AppContextHolder.context!!.packageName,0).versionCode}",)
            .addHeader(StringDecoder.decode("", ""), "${ServerClock.serverNow / 1000}$properties")
            .call(requestBody)
    }

    fun requestStrategy(url: String, requestBody: MessageOrBuilder) = buildRequest(url, requestBody)

    /**
     * Unlike buildRequest, this adds no signature or headers; it only passes the map to
     * ApiSigner.request.
     */
    fun json(url: String, params: Map<String, Any>) = ApiSigner.request(url, params)

    /**
     * The cast is unchecked, so null values in the map reach ApiSigner unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildBaseParams(params: Map<String, Any?>) = ApiSigner.buildBaseParams(params as Map<String, Any>)

    fun generateSign(params: LinkedHashMap<String, Any>) = ApiSigner.sign(params)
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
        // Sorting by key makes the signature independent of insertion order, e.g. {b=2, a=1}
        // yields "a=1&b=2".
        val sorted = pureRequestBody.toSortedMap()
        var params = ""
        sorted.forEach{
            // Two decoded keys are left out of the pair list; one of them is appended separately
            // below.
            if (it.key!=StringDecoder.decode("", "") && it.key!=StringDecoder.decode("", "")){
                params += it.key + "=" + it.value + "&"
            }
        }
        // A missing key gives the text "null" here, because toString() is called on the null
        // lookup result.
        val json = sorted[StringDecoder.decode("", "")].toString()
        // At least one entry must pass the filter, because the trailing "&" is removed by cutting
        // the last character and an empty string would throw.
        return (signPrefix + params.substring(0, params.length - 1) + json + suffix).encodeUtf8().md5().hex()
    }

    // 构建基础参数
    fun buildBaseParams(params: Map<String, Any>): LinkedHashMap<String, Any> {
        // A list of pairs is used so the base entries keep this order in the final map.
        val baseParams = mutableListOf<Pair<String, Any>>()

        baseParams.add(StringDecoder.decode("", "") to signPrefix)

        baseParams.add(StringDecoder.decode("", "") to ServerClock.serverNow/1000)

        // A package name from ServiceRegistry device info takes priority, and the context's
        // package name is used when it is null.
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

        // putAll lets caller values replace base entries with the same key, and the replaced
        // entries keep their original position.
        val baseParamsMap = baseParams.toMap().toMutableMap()
        baseParamsMap.putAll(params)

        // The map is copied into a LinkedHashMap so base keys come first and caller-only keys
        // follow in the order they were given.
        val p = linkedMapOf(*baseParamsMap.toList().toTypedArray())

        return p
    }

    fun request(api: String, params: Map<String, Any>): ApiRequest {
        // The parameters are attached unchanged; nothing here adds base values or a signature.
        return ApiClient.instance.forApi(api).newRequest().withParams(params)
    }
}
