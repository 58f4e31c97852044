package app.wallet.withdraw

import androidx.core.app.proto.Response
import helpers.ParserTypes
import http.Homed
import http.toFlow
import flows.RequestFlows
import kotlinx.coroutines.flow.Flow
import strings.StringTable

/** The wallet's two form calls: its content (a CommonResponse carrying ContentData) and the ad-count pop-up (JSON). */
object WalletApi {
    fun offerDown(source: String?): Flow<Response.CommonResponse> = RequestFlows.toFlow(
        Homed.newRequest(StringTable.decode("", "")).add(StringTable.decode("", ""), source ?: ""),
        ParserTypes.of(Response.CommonResponse::class.java)
    )

    val apiPop: Flow<String>
        get() = RequestFlows.toFlow(Homed.newRequest(StringTable.decode("", "")), ParserTypes.of(String::class.java))
}
