/*
 * Forwards a url and protobuf message to RewardApi.buildRequest and returns its result unchanged.
 */
package net

import api.RewardApi
import com.google.protobuf.MessageOrBuilder

object Client {
    fun send(url: String, req: MessageOrBuilder) = RewardApi.buildRequest(url, req)
}
