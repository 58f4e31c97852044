package app.wallet.withdraw

import api.models.LifecycleScopes
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import app.strings.StringTable
import com.b.w.mobile.ui.core.AppConfig
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import tasks.TaskEntry
import prefs.PrefsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object WalletManager{

    /**
     * 按任务位置在 IO 线程发起对应任务
     */
    private object ForegroundStateObserver : Function1<TaskEntry,Unit>
    {
        override fun invoke(entry: TaskEntry) {
            if (entry.taskPosition == StringTable.decode("",""))
            {
                val owner = ProcessLifecycleOwner.get()
                LifecycleScopes.scopeOf("","",owner,owner).launch(Dispatchers.IO) {
                    ForegroundSyncTask()
                }
            }
            else if (entry.taskPosition == StringTable.decode("",""))
            {
                val owner = ProcessLifecycleOwner.get()
                LifecycleScopes.scopeOf("","",owner,owner).launch(Dispatchers.IO) {
                    requestPaymentPolicy(PaymentPolicyRequest())
                }
            }
        }

    }

    class WithdrawResponseCollector(private val withdrawCallback: WithdrawResultCallback?,private val walletItemData: WalletItemData):FlowCollector<Response.CommonResponse>{
        override suspend fun emit(value: Response.CommonResponse) {
            if (value.code == 200 || value.code == 600076){
                amountFlow.value = amountFlow.value + 1
                PrefsHolder.store().putInt(StringTable.decode("",""), amountFlow.value)
                withdrawCallback?.onResult(WithdrawErrorCode.SUCCESS,walletItemData)
                if (AppConfig.getMode() == StringTable.decode("","")
                    && !(walletItemData.isDefault && walletItemData.itemType == 30))
                {
                    return
                }
                /**
                 * 删除提现记录
                 */
                val owner = ProcessLifecycleOwner.get()
                LifecycleScopes.scopeOf("","",owner,owner).launch(Dispatchers.IO) {
                    WithdrawItemDB.withdrawItemDao().delete(walletItemData)
                }

            }
            else
            {
                withdrawCallback?.onResult(WithdrawErrorCode.FAILED,walletItemData)
                if (AppConfig.getMode() == StringTable.decode("","")
                    && !(walletItemData.isDefault && walletItemData.itemType == 30))
                {
                    return
                }
                /**
                 * 删除提现记录
                 */
                val owner = ProcessLifecycleOwner.get()
                LifecycleScopes.scopeOf("","",owner,owner).launch(Dispatchers.IO) {
                    WithdrawItemDB.withdrawItemDao().delete(walletItemData)
                }
            }
        }

    }

    class WithdrawCatchHandler(private val withdrawCallback: WithdrawResultCallback?,private val walletItemData: WalletItemData){
        suspend operator fun invoke(collector: FlowCollector<Response.CommonResponse>, throwable: Throwable) {
            withdrawCallback?.onResult(WithdrawErrorCode.FAILED,walletItemData)

        }

    }



}
