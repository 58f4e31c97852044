/*
 * Both functions pass the URL and the protobuf message unchanged to RewardApi.buildRequest.
 */
package api

import com.google.protobuf.MessageOrBuilder

object Client {
    fun send(url: String, req: MessageOrBuilder) = RewardApi.buildRequest(url, req)

    fun postRequest(url: String, req: MessageOrBuilder) = RewardApi.buildRequest(url, req)
}
