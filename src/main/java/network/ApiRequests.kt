/*
 * Builds a request through RewardApi, the network alias of api.RewardApi, like Client.send.
 */
package network

import com.google.protobuf.MessageOrBuilder

object ApiRequests {
    fun buildBody(url: String, req: MessageOrBuilder) = RewardApi.buildRequest(url, req)
}
