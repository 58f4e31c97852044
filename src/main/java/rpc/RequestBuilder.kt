/*
 * RequestBuilder is an alias of api.RewardApi, not a separate builder.
 */
package rpc

typealias RequestBuilder = api.RewardApi
