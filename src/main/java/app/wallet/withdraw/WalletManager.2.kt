package app.wallet.withdraw

import api.models.LifecycleScopes
import androidx.lifecycle.ProcessLifecycleOwner
import app.prefs.PrefsHolder
import app.strings.StringTable
import app.task.reward.RewardEvent
import app.task.reward.TaskReward
import com.b.w.mobile.ui.core.SessionHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletManager {

    companion object

    // Collects the shared flow for as long as the calling coroutine lives.
    private suspend fun collectAmount()
    {
       amountFlow.collect(collector = amountCollector)
    }

    object CountPlusTwoUpdater : Function1<TaskReward,Unit> {
        override fun invoke(TaskReward: TaskReward)
        {
            val count = adCount + 2
            PrefsHolder.get().putInt(StringTable.text("",""),count)
        }
    }


    object CountPlusOneUpdater : Function1<RewardEvent,Unit> {
        override fun invoke(RewardEvent: RewardEvent)
        {
           // Only counted when the event carries a non-empty message.
           if (RewardEvent.message.length>0)
           {
               val count = adCount + 1
               PrefsHolder.get().putInt(StringTable.text("",""),count)
           }
        }
    }


    class AltPolicyCallback : WalletConfigCallback
    {
        override fun onSuccess()
        {
            val owner = ProcessLifecycleOwner.get()
            LifecycleScopes.scope("","",owner,owner).launch(Dispatchers.IO) {
                val item = WithdrawItem(0,30,30,walletItem?.luckyDraw?.title,1,walletItem?.luckyDraw?.count ?: 5,false,false,false, true)
                val items = mutableListOf(item)
                // The configured items are stored only for one session type.
                if (SessionHolder.sessionType == StringTable.text("",""))
                {
                    items.addAll(walletItems)
                }
                val iterator = items.iterator()
                while (iterator.hasNext())
                {
                    WithdrawItemDB.dao.insert(iterator.next())
                }
            }
        }

        override fun onFailed()
        {
        }
    }

    private suspend fun savePolicyItems()
    {
        requestPaymentPolicy(object : WalletConfigCallback {
            override fun onSuccess() {
                val owner = ProcessLifecycleOwner.get()
                LifecycleScopes.scope("","",owner,owner).launch(Dispatchers.IO) {
                    val item = WithdrawItem(0,30,30,walletItem?.luckyDraw?.title, 1,walletItem?.luckyDraw?.count ?: 5,true,false,false, false)
                    val items = mutableListOf(item)
                    // The configured items are stored only for one session type.
                    if (SessionHolder.sessionType == StringTable.text("",""))
                    {
                        items.addAll(walletItems)
                    }
                    val iterator = items.iterator()

                    while (iterator.hasNext())
                    {
                        WithdrawItemDB.dao.insert(iterator.next())
                    }
                }

            }

            override fun onFailed()
            {

            }
        })
    }

}
