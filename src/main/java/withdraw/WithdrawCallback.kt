package withdraw

import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback

/** The withdraw result callback under the method name the new wallet overrides. */
fun interface WithdrawCallback : WithdrawResultCallback {
    fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem)

    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) =
        onResult(withdrawErrorCode, withdrawItemData)
}
