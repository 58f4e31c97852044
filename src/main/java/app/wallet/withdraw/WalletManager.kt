/*
 * Keeps the wallet's state in one object: counts and amounts live in MutableStateFlows seeded from
 * PrefsHolder, and display flags are preference booleans. Withdraw tiers derive from the first
 * payment-policy config. start() runs once per guard value. It launches a policy refresh, a
 * user-info report, a common-config query and a collector that reports each new withdraw count,
 * then subscribes to bus events. withdraw and withdrawAll build prepay protobuf requests, send
 * them through RewardApi and ResponseFlows, and hand the result to callbacks. Many members only
 * forward to the same few flows and flags, so several names share one stored value.
 */
package app.wallet.withdraw

import api.models.LifecycleScopes
import helpers.ParserTypes
import helpers.ResponseFlows
import prefs.PrefsHolder
import strings.StringTable
import reward.RewardConfig
import convert.RewardConversions
import app.task.reward.TaskReward
import event.WalletItemEvent
import foreground.ForegroundStateEvent
import app.util.AppContextHolder
import user.UserInfoHolder
import session.AppSession
import time.TimeUtils
import api.CommonParamsProvider
import api.RewardApi
import config.CommonConfig
import flows.RequestFlows
import report.Reporter
import http.Homed
import http.toFlow
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.PrePayAll
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import okio.ByteString.Companion.decodeBase64
import proto.ContentProto
import sync.SyncState
import app.task.reward.RewardEvent
import com.b.w.mobile.ui.core.SessionHolder
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import com.b.w.mobile.ui.core.AppConfig
import tasks.TaskEntry

/**
 * 单例
 */
object WalletManager {

    // Flow zdarzeń; każda wartość trafia do preferencji i wyzwala synchronizację
    val eventFlow: SharedFlow<Int> = MutableStateFlow(0)

    /**
     * Five coroutines start in the given scope and run concurrently, with no ordering among them.
     * eventFlow is a StateFlow, so its collectors receive the current value immediately. The last
     * collector therefore calls syncWallet for the initial 0 even when SyncState reports synced.
     * Collection of these flows never completes, so the coroutines last until the scope is
     * cancelled.
     */
    fun init(scope: CoroutineScope) {
        scope.launch { loadAdCount() }
        scope.launch {
            if (!SyncState.isSynced()) {
                syncWallet()
            }
        }
        scope.launch {
            eventFlow.collect { PrefsHolder.get().putInt(StringTable.decode("", ""), it) }
        }
        scope.launch {
            adCountFlow.collect { PrefsHolder.get().putInt(StringTable.decode("", ""), it) }
        }
        scope.launch {
            eventFlow.collect { syncWallet() }
        }
    }

    /**
     * Each response's data bytes are parsed as ContentData, and non-empty content is stored and
     * passed to WalletContent.update. The catch operator only covers errors from offerDown's flow.
     * An exception thrown while parsing inside emit is downstream of it and propagates out of
     * syncWallet to the caller.
     */
    suspend fun syncWallet(source: String? = null) {
        // Błędy strumienia są pomijane
        WalletApi.offerDown(source).catch { }.collect(object : FlowCollector<Response.CommonResponse> {
            override suspend fun emit(value: Response.CommonResponse) {
                    val data = value.data.value.toByteArray()
                    val message = ContentProto.ContentData.parseFrom(data)
                    
                    if (!message.content.isNullOrEmpty()) {
                        // Treść przychodzi zakodowana w Base64
                        val contentString = message.content.decodeBase64()?.utf8()
                        PrefsHolder.get().putString(StringTable.decode("", ""), contentString)
                        WalletContent.update(contentString)
                    }
            }
        })
    }

    /**
     * Each string from apiPop goes through ApiResultParser, and its content text is read as JSON
     * for one integer field. A null result or null content text gives 0. If the JSON lacks the
     * field, getInt throws and collection ends with that exception.
     */
    suspend fun loadAdCount() {
        WalletApi.apiPop.collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                    val result = ApiResultParser.parse(value)
                    val json = result?.data?.contentText?.let { JSONObject(it) }
                    // When init has run, this assignment is also written back to preferences by
                    // the adCountFlow collector launched there.
                    adCountFlow.value = json?.getInt(StringTable.decode("", "")) ?: 0
            }
        })
    }


    /**
     * Subtracts ad5 from the stored count and clamps at zero, so 12 becomes 7 and 3 becomes 0.
     * Only preferences change; adCountFlow keeps its old value.
     */
    fun decrementAdCount() {
        PrefsHolder.get().putInt(adCountKey, (getAdCount() - ad5).coerceAtLeast(0))
    }

    /**
     * The request actually sent carries the package name, the openid (empty when no user info is
     * loaded) and the current time. AppSession.prepare runs before the time is read. The reply
     * goes to UserInfoCollector, which ignores it. AppContextHolder.context must be set, or the !!
     * throws.
     */
    suspend fun reportUserInfo() {
        val jo = JSONObject().apply {
            put(StringTable.decode("", ""), AppContextHolder.context!!.packageName)
            put(StringTable.decode("", ""), UserInfoHolder.userInfo.value?.openid ?: "")
            AppSession.getInstance().prepare()
            put(StringTable.decode("", ""), TimeUtils.currentTime())
        }
        val params = Homed.newRequest(StringTable.decode("", ""))
            .add(StringTable.decode("", ""), AppContextHolder.context!!.packageName)
            .add(StringTable.decode("", ""), UserInfoHolder.userInfo.value?.openid ?: "")
        AppSession.getInstance().prepare()
        val param = params.add(StringTable.decode("", ""), TimeUtils.currentTime())
        RequestFlows.toFlow(
            param,
            ParserTypes.of(String::class.java)
        ).collect(UserInfoCollector)
    }

    /**
     * getRateFlow and rate return the same rateFlow instance, which withdrawAll reads when
     * computing the cash amount.
     */
    fun getRateFlow(): MutableStateFlow<Int> = rateFlow

    val rate: MutableStateFlow<Int> get() = rateFlow

    /**
     * Held only in memory and starts at 0 each process. coinFlow, moneyFlow, coins, pointsFlow and
     * coinBalanceFlow all return this same instance, so a write through any name is seen through
     * all of them.
     */
    val coinBalance = MutableStateFlow(0)
    val coinFlow get() = coinBalance
    val moneyFlow get() = coinBalance

    // The new wallet's names: its balance, the lucky-draw item, the ads counted toward it, the novice flag
    // (auto-pay on until the first visit), the tip, the pinned widget and the withdraw call.
    val coins get() = coinBalance
    val balance get() = coinBalance.value
    val pointsFlow get() = coinBalance
    /**
     * These return adCountFlow itself, while getAdCount reads preferences. The two can differ
     * after the preference-only writes in decrementAdCount, resetAdCount and the count updaters.
     */
    val taskProgress get() = adCountFlow
    val drawPointsFlow get() = adCountFlow
    fun currentWalletItem() = getFirstConfig()
    fun getSelectedItem() = getFirstConfig()
    fun isNovice() = isAutoPayOn()
    fun finishNovice() = disableAutoPay()
    fun consumeAdCount() = disableAutoPay()
    fun isTipPending() = isTipShown()
    fun isTipAvailable() = isTipShown()
    fun markWidgetRequested() = setNoticeShown()
    /**
     * These forward to withdraw and are distinct from the no-argument start(), which launches the
     * background jobs.
     */
    fun start(walletItemData: WithdrawItemData, withdrawCallback: WithdrawCallback?) = withdraw(walletItemData, withdrawCallback)
    fun addWithdraw(walletItemData: WithdrawItemData, withdrawCallback: WithdrawCallback?) = withdraw(walletItemData, withdrawCallback)

    /**
     * Used as the ads-per-tier fallback when no config supplies rule.adCount, and as the step
     * taken by decrementAdCount.
     */
    val ad5: Int
        get() = 5

    /**
     * Returns null only when configs is null; a non-null empty list makes first() throw
     * NoSuchElementException.
     */
    fun getFirstConfig(): WalletItem? = configs?.first()

    fun getTimestamp(): Long = PrefsHolder.get().getLong(timestampKey, 0)

    /**
     * Builds three tiers whose second and third arguments are 100, 500 and 1000. All three share
     * the first config's rule image and ad count, falling back to 5 ads with a null image. Config
     * is read on each call, and all three entries are non-null despite the nullable element type.
     */
    fun getWalletItems(): MutableList<WithdrawItemData?> {

        val image = getFirstConfig()?.rule?.image
        return arrayListOf(
            WithdrawItemData(
                0,
                100,
                100,
                image,
                1,
                getFirstConfig()?.rule?.adCount ?: ad5,
                true,
                false,
                false,
                false
            ),
            WithdrawItemData(
                0,
                500,
                500,
                image,
                1,
                getFirstConfig()?.rule?.adCount ?: ad5,
                true,
                false,
                false,
                false
            ),
            WithdrawItemData(
                0,
                1000,
                1000,
                image,
                1,
                getFirstConfig()?.rule?.adCount ?: ad5,
                true,
                false,
                false,
                false
            )
        )
    }

    /**
     * Adding to amountFlow makes PageCountObserver report the new total through reportLocalCash
     * once start() has run. Adding 0 emits nothing, because a StateFlow skips a value equal to its
     * current one.
     */
    fun addAmount(amount: Int) {
        amountFlow.value = amountFlow.value + amount
    }

    // Nothing in the app binds a mobile number.
    var isBindMobile = false

    fun getAdCountFlow(): MutableStateFlow<Int> = adCountFlow

    /**
     * Reads preferences directly, so increments from CountPlusOneUpdater and CountPlusTwoUpdater
     * show here at once but not in adCountFlow.
     */
    fun getAdCount(): Int = PrefsHolder.get().getInt(adCountKey, 0)

    @get:JvmName("adCountValue")
    val adCount: Int get() = getAdCount()

    fun getConfigs(): List<WalletItem>? = configs

    /**
     * Sends a CommonConfigReq carrying the common parameters. FlowErrorHandler swallows errors and
     * CommonResponseCollector discards replies, so sending the request is this method's only
     * effect.
     */
    suspend fun queryCommonConfig() {

        val request = CommonConfig.CommonConfigReq.newBuilder().setCommon(
            CommonParamsProvider.create()
        )
            .build()

        val call = RewardApi.buildRequest(StringTable.decode("", ""), request)
        val parser = ParserTypes.of(Response.CommonResponse::class.java)
        ResponseFlows.from("", "", parser, call, parser)
            .catch(FlowErrorHandler()).collect(CommonResponseCollector)
    }

    fun getAmountFlow(): MutableStateFlow<Int> = amountFlow

    /**
     * compareAndSet lets only the first caller through; later calls return at once unless
     * setStarted has installed a fresh false guard. The four jobs are launched in the process
     * lifecycle scope and run concurrently. Reporter.report runs between launches without waiting
     * for them.
     */
    fun start() {
        if (!started.compareAndSet(false, true)) return

        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = RefreshAction())
        Reporter.report(StringTable.decode("", ""))
        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = UserInfoAction())
        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = BannerAction())
        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = PageCountObserver())
        // These three bus subscriptions deliver on the main dispatcher while the process is at
        // least STARTED. WalletItemEvent items are inserted into WithdrawItemDB, and each
        // TaskReward adds 2 to the stored ad count. Events under ForegroundStateEvent's class name
        // go to ForegroundStateObserver.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            WalletItemEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            WalletItemObserver
        )
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            RewardTaskObserver
        )
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            ForegroundStateEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            ForegroundStateObserver
        )

    }

    /**
     * Defaults differ: notice and pending read false until set, while auto-pay, banner, guide and
     * tip read true until their hide or disable method writes false.
     */
    fun isNoticeShown(): Boolean = PrefsHolder.get().getBoolean(noticeShownKey, false)

    fun isAutoPayOn(): Boolean = PrefsHolder.get().getBoolean(autoPayKey, true)

    fun isBannerShown(): Boolean = PrefsHolder.get().getBoolean(bannerKey, true)

    fun isGuideShown(): Boolean = PrefsHolder.get().getBoolean(guideKey, true)

    fun isTipShown(): Boolean = PrefsHolder.get().getBoolean(tipKey, true)

    /**
     * With setStarted, this exposes the start guard. Replacing it with a false AtomicBoolean lets
     * start() run again and register a second set of jobs and observers.
     */
    fun getStarted(): AtomicBoolean = started

    fun isPending(): Boolean = PrefsHolder.get().getBoolean(pendingKey, false)

    /**
     * withdrawing lives only in memory and changes only through markWithdrawing and
     * clearWithdrawing. withdraw and withdrawAll never touch it, so callers own it.
     */
    fun getWithdrawing(): Boolean = withdrawing

    // DWalletFragment's names: the zero-yuan tier is the first config, its ads are the ad count,
    // the 7-day panel shows while a withdraw is pending; the intro and the empower prompt follow the tip
    // and banner flags, the pinned widget the notice flag.
    var pendingWithdrawAdDialog = false
    fun getZeroWithdraw(): WalletItem? = getFirstConfig()
    val watchedAdCountFlow: MutableStateFlow<Int> get() = adCountFlow
    fun getAdProgress(): Int = getAdCount()
    fun isProgressPanelEnabled(): Boolean = isPending()
    fun shouldPlayWithdrawIntro(): Boolean = isTipShown()
    fun markWithdrawIntroPlayed() = hideTip()
    fun needsWechatEmpower(): Boolean = isBannerShown()
    fun markWechatEmpowerShown() = hideBanner()
    fun rewardWidgetPinned() = setNoticeShown()

    // The ad-progress dialogs' hourly window: its start and the ads counted in it.
    val lastShown: Long get() = getTimestamp()

    // CWalletFragment's names.
    val coinBalanceFlow get() = coinBalance
    fun getWithdrawCount(): Int = getAdCount()
    fun getCurrentWalletItem(): WalletItem? = getFirstConfig()
    fun markGuideShown() = hideGuide()
    fun resetAutoPay() = disableAutoPay()
    fun isAutoPayEnabled(): Boolean = isAutoPayOn()
    /**
     * Writes 0 to preferences only; adCountFlow keeps its current value.
     */
    fun resetAdCount() = PrefsHolder.get().putInt(adCountKey, 0)

    /**
     * The request amount is the item amount times the exchange rate, truncated to Int. The gold
     * amount is that product divided by 10000 and truncated. For example, amount 500 at a rate of
     * 200 gives 100000 and 10. The withdrawal type and pay mode are both 1, and the description is
     * the app label plus a fixed suffix. The call returns once the coroutine is launched, and the
     * outcome arrives later through withdrawCallback.
     */
    fun withdraw(walletItemData: WithdrawItemData, withdrawCallback: WithdrawCallback?) {

        val packageManager = AppContextHolder.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0)
        val builder = PrePay.PrePayReq.newBuilder().setCommon(
            CommonParamsProvider.create()
        )
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount(
                (walletItemData.amount * RewardConfig.exchangeRate().get()).toInt()
            )
        val goldAmount = walletItemData.amount * RewardConfig.exchangeRate().get()
        RewardConfig.coinUnit()
        val request = builder
            .setGoldAmount(
                (goldAmount / 10000.0f).toInt()
            )
            .setTaskId(StringTable.decode("", ""))
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo.labelRes) + StringTable.decode("", ""))
            .setPayMode(1)
            .build()
        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = WithdrawCoroutine(request, withdrawCallback, walletItemData))
    }

    /**
     * Cash comes from RewardConversions applied to the current rateFlow value and is sent scaled
     * by 10000 and truncated, so 1.25 becomes 12500. The stored ad count goes as adCnt. Unlike
     * withdraw, no flag, gold amount or task id is set. The result arrives later through
     * WithdrawAllCallback.
     */
    fun withdrawAll(withdrawCallback: WithdrawAllCallback?) {
        val packageManager = AppContextHolder.context!!.packageManager
        val packageInfo = packageManager.getPackageInfo(AppContextHolder.context!!.packageName, 0)
        val builder = PrePayAll.PrePayAllReq.newBuilder().setCommon(
            CommonParamsProvider.create()
        )
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setWithdrawalType(1)
        val cash = RewardConversions.toCash(RewardConfig, rateFlow.value.toFloat())
        RewardConfig.coinUnit()
        val request = builder
            .setAmount(
                (cash * 10000.0f).toInt()
            )
            .setDesc(AppContextHolder.context!!.resources.getString(packageInfo.applicationInfo.labelRes) + StringTable.decode("", ""))
            .setPayMode(1)
            .setAdCnt(getAdCount())
            .build()
        ProcessLifecycleOwner.get().let { LifecycleScopes.of("", "", it, it) }
            .launch(block = WithdrawAllCoroutine(request, withdrawCallback))
    }

    /**
     * Builds the same package, openid and time parameters as reportUserInfo and adds one field
     * whose value is a one-key JSON object serialized to text. For localCash 3, that value is an
     * object holding 3. The reply is ignored by LocalCashCollector.
     */
    suspend fun reportLocalCash(localCash: Int) {
        val jo = JSONObject().apply {
            put(StringTable.decode("", ""), AppContextHolder.context!!.packageName)
            put(StringTable.decode("", ""), UserInfoHolder.userInfo.value?.openid ?: "")
            AppSession.getInstance().prepare()
            put(StringTable.decode("", ""), TimeUtils.currentTime())
            put(StringTable.decode("", ""), JSONObject().put(StringTable.decode("", ""), localCash).toString())
        }
        val params = Homed.newRequest(StringTable.decode("", ""))
            .add(StringTable.decode("", ""), AppContextHolder.context!!.packageName)
            .add(StringTable.decode("", ""), UserInfoHolder.userInfo.value?.openid ?: "")
        AppSession.getInstance().prepare()
        val param = params
            .add(StringTable.decode("", ""), TimeUtils.currentTime())
            .add(StringTable.decode("", ""), JSONObject().put(StringTable.decode("", ""), localCash).toString())
        RequestFlows.toFlow(
            param,
            ParserTypes.of(String::class.java)
        ).collect(LocalCashCollector)
    }

    /**
     * Each of these setters writes one preference in a single direction. Nothing here writes the
     * opposite value back, so a flag once hidden, disabled or marked stays that way in storage.
     */
    fun setNoticeShown() {
        PrefsHolder.get().putBoolean(noticeShownKey, true)
    }

    fun disableAutoPay() {
        PrefsHolder.get().putBoolean(autoPayKey, false)
    }

    fun hideBanner() {
        PrefsHolder.get().putBoolean(bannerKey, false)
    }

    fun hideGuide() {
        PrefsHolder.get().putBoolean(guideKey, false)
    }

    fun hideTip() {
        PrefsHolder.get().putBoolean(tipKey, false)
    }

    fun setStarted(ab: AtomicBoolean) {
        started = ab
    }

    /**
     * Stores the window start that getTimestamp and lastShown read; it reads 0 before the first
     * call.
     */
    fun setTimestamp(time: Long) {
        PrefsHolder.get().putLong(timestampKey, time)
    }

    fun markPending() {
        PrefsHolder.get().putBoolean(pendingKey, true)
    }

    /**
     * Replaces the list that getFirstConfig, the tiers and the lucky-draw item read. Null makes
     * tiers fall back to 5 ads and a null image.
     */
    fun setConfigs(list: List<WalletItem>?) {
        configs = list
    }


    /**
     * Asks for policy type 3 for a fixed task id. WalletConfigCollector calls onSuccess only for
     * code 200 and onFailed for any other code. The callback is invoked once per response the flow
     * emits, and a null callback means nothing is notified.
     */
    suspend fun requestPaymentPolicy(walletConfigCallback: WalletConfigCallback? = null) {

        val requestBuilder = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder().setCommon(
            CommonParamsProvider.create()
        )
            .setOpenid(UserInfoHolder.userInfo.value?.openid ?: "")
            .setTaskId(StringTable.decode("", ""))
            .setType(3)
        val request = requestBuilder.build()
        val call = RewardApi.buildRequest(StringTable.decode("", ""), request)
        val parser = ParserTypes.of(Response.CommonResponse::class.java)
        ResponseFlows.from("", "", parser, call, parser)
            .catch(PaymentPolicyErrorHandler()).collect(WalletConfigCollector(walletConfigCallback))
    }

    fun clearWithdrawing() {
        withdrawing = false
    }

    fun markWithdrawing() {
        withdrawing = true
    }

    private var withdrawing = false
    /**
     * Preference keys are computed once, when WalletManager is first accessed, and are shared by
     * the getters and setters above.
     */
    private val legacyKey = StringTable.decode("", "")
    private val timestampKey = StringTable.decode("", "")
    private val autoPayKey = StringTable.decode("", "")
    private val pendingKey = StringTable.decode("", "")
    private val bannerKey = StringTable.decode("", "")
    private val tipKey = StringTable.decode("", "")
    private val guideKey = StringTable.decode("", "")
    private val stateKey = StringTable.decode("", "")
    private val cashKey = StringTable.decode("", "")
    private val adCountKey = StringTable.decode("", "")
    private val lastShownKey = StringTable.decode("", "")
    private val noticeShownKey = StringTable.decode("", "")

    /**
     * Seeded from preferences once at object initialization; later direct preference writes do not
     * flow back into it.
     */
    @get:JvmName("adCountFlowValue")
    val adCountFlow: MutableStateFlow<Int> = MutableStateFlow(PrefsHolder.get().getInt(StringTable.decode("", ""), 0))

    @get:JvmName("rateFlowValue")
    val rateFlow: MutableStateFlow<Int> = MutableStateFlow(PrefsHolder.get().getInt(StringTable.decode("", ""), 0))

    @get:JvmName("amountFlowValue")
    val amountFlow: MutableStateFlow<Int> = MutableStateFlow(PrefsHolder.get().getInt(StringTable.decode("", ""), 0))

    private val pendingAmount = MutableStateFlow(0)

    private var configs: List<WalletItem>? = null

    /**
     * Kept as a var so setStarted can swap in a new guard.
     */
    private var started = AtomicBoolean(false)


    // Collects the shared flow for as long as the calling coroutine lives.
    private suspend fun collectAmount()
    {
       // A StateFlow never completes, so PageCountObserver's coroutine stays suspended here until
       // its scope is cancelled. The current value is reported at once, then each distinct new
       // value.
       amountFlow.collect(collector = amountCollector)
    }

    /**
     * Adds 2 to the stored count by read-then-write on preferences; adCountFlow is not updated.
     * Registered through RewardTaskObserver for TaskReward events.
     */
    object CountPlusTwoUpdater : Function1<TaskReward,Unit> {
        override fun invoke(TaskReward: TaskReward)
        {
            val count = getAdCount() + 2
            PrefsHolder.get().putInt(adCountKey,count)
        }
    }


    /**
     * Adds 1 to the stored count in preferences only, leaving adCountFlow unchanged.
     */
    object CountPlusOneUpdater : Function1<RewardEvent,Unit> {
        override fun invoke(RewardEvent: RewardEvent)
        {
           // Only counted when the event carries a non-empty message.
           if (RewardEvent.message.length>0)
           {
               val count = getAdCount() + 1
               PrefsHolder.get().putInt(adCountKey,count)
           }
        }
    }


    /**
     * On success, an IO coroutine builds an item with 30 in its second and third arguments and
     * adds the three tiers when the session type matches. Each item is then inserted into
     * WithdrawItemDB. Title and count come from the first config; with no configs, they are null
     * and 5. This item's seventh and tenth booleans are false and true, the reverse of the one in
     * savePolicyItems. A failed request leaves the database unchanged.
     */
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
                // Rows are inserted one at a time in list order, so the 30 item goes first, then
                // the 100, 500 and 1000 tiers.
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

    /**
     * Runs from RefreshAction at start and from the first ForegroundStateObserver branch. The
     * inserts are launched separately on IO, so this returns once the policy response is handled,
     * before the rows are written.
     */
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


    /**
     * 按任务位置在 IO 线程发起对应任务
     */
    private object ForegroundStateObserver : Function1<TaskEntry,Unit>
    {
        /**
         * taskPosition is compared against two fixed values; any other position does nothing. The
         * first branch stores the policy items through savePolicyItems. The second requests policy
         * with PaymentPolicyRequest, which behaves like AltPolicyCallback. Both run on IO so the
         * main-thread bus delivery does not wait.
         */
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

    /**
     * Codes 200 and 600076 both count as success. Either way, the stored item is deleted on IO
     * unless the app mode matches. In that mode, only a default item whose itemType is 30 is
     * deleted and the rest are kept. So deletion depends on mode and item, not on the outcome.
     */
    class WithdrawResponseCollector(private val withdrawCallback: WithdrawResultCallback?,private val walletItemData: WithdrawItemData):FlowCollector<Response.CommonResponse>{
        override suspend fun emit(value: Response.CommonResponse) {
            if (value.code == 200 || value.code == 600076){
                // Raising amountFlow also triggers reportLocalCash through PageCountObserver with
                // the new count.
                amountFlow.value = amountFlow.value + 1
                PrefsHolder.store().putInt(StringTable.decode("",""), amountFlow.value)
                withdrawCallback?.onWithdrawResult(WithdrawErrorCode.SUCCESS,walletItemData)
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
                withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED,walletItemData)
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

    /**
     * On an upstream error, this logs a line with the item id and reports FAILED. Unlike the
     * response collector, it never deletes the stored item.
     */
    class WithdrawCatchHandler(private val withdrawCallback: WithdrawResultCallback?,private val walletItemData: WithdrawItemData){
        suspend operator fun invoke(collector: FlowCollector<Response.CommonResponse>, throwable: Throwable) {
            val msg = StringTable.decode("", "")
            DiagnosticsHub.Logger.write(StringTable.decode("", "") + walletItemData.id + StringTable.decode("", "") + msg)
            withdrawCallback?.onWithdrawResult(WithdrawErrorCode.FAILED,walletItemData)

        }

    }

    /**
     * Launched by withdraw in the process lifecycle scope, so the request outlives the screen that
     * started it.
     */
    private class WithdrawCoroutine(
        private val request: PrePay.PrePayReq,
        private val withdrawCallback: WithdrawCallback?,
        private val walletItemData: WithdrawItemData
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val call = RewardApi.buildRequest(StringTable.decode("", ""), request)
            val parser = ParserTypes.of(Response.CommonResponse::class.java)
            ResponseFlows.from("", "", parser, call, parser)
                .catch { WithdrawCatchHandler(withdrawCallback, walletItemData)(this, it) }
                .collect(WithdrawResponseCollector(withdrawCallback, walletItemData))
        }
    }

    /**
     * Re-reads the first config on every access, so a later setConfigs changes what the next
     * policy save uses.
     */
    private val walletItem: WalletItem? get() = getFirstConfig()

    /**
     * Always three entries, since getWalletItems builds no nulls.
     */
    @get:JvmName("policyWalletItems")
    private val walletItems: List<WithdrawItem> get() = getWalletItems().filterNotNull()

    /**
     * Each event's item is inserted on IO, so the main-thread bus callback returns without waiting
     * for the database.
     */
    private val WalletItemObserver: (WalletItemEvent) -> Unit = { event ->
        val owner = ProcessLifecycleOwner.get()
        LifecycleScopes.scopeOf("", "", owner, owner).launch(Dispatchers.IO) { WithdrawItemDB.dao.insert(event.item) }
    }

    /**
     * Same object as CountPlusTwoUpdater, so each TaskReward event adds 2.
     */
    private val RewardTaskObserver = CountPlusTwoUpdater

    // Each new withdraw count is reported to the server as the local cash.
    private val amountCollector = FlowCollector<Int> { reportLocalCash(it) }

    /**
     * These collectors discard replies, so for their requests the network call is the only effect.
     */
    private object UserInfoCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {}
    }

    private object LocalCashCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {}
    }

    /**
     * Swallowing the error lets queryCommonConfig, and the BannerAction job that runs it, finish
     * normally.
     */
    private class FlowErrorHandler : suspend (FlowCollector<Response.CommonResponse>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Response.CommonResponse>, throwable: Throwable) {}
    }

    private object CommonResponseCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {}
    }

    /**
     * requestPaymentPolicy builds this without a callback, so an upstream error ends the request
     * without onFailed being called.
     */
    private class PaymentPolicyErrorHandler(private val callback: WalletConfigCallback? = null) :
        suspend (FlowCollector<Response.CommonResponse>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Response.CommonResponse>, throwable: Throwable) {
            callback?.onFailed()
        }
    }

    private class WalletConfigCollector(private val callback: WalletConfigCallback?) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            if (value.code == 200) callback?.onSuccess() else callback?.onFailed()
        }
    }

    /**
     * Each instance delegates both callbacks to its own new AltPolicyCallback.
     */
    private class PaymentPolicyRequest : WalletConfigCallback by AltPolicyCallback()

    private suspend fun ForegroundSyncTask() = savePolicyItems()

    /**
     * Each action wraps one suspend call so start() can launch it as a coroutine block.
     */
    private class RefreshAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = savePolicyItems()
    }

    private class UserInfoAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = reportUserInfo()
    }

    private class BannerAction : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = queryCommonConfig()
    }

    private class PageCountObserver : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = collectAmount()
    }

    /**
     * An upstream error reports FAILED once; replies go to PrePayAllResponseCollector.
     */
    private class WithdrawAllCoroutine(
        private val request: PrePayAll.PrePayAllReq,
        private val withdrawCallback: WithdrawAllCallback?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val call = RewardApi.buildRequest(StringTable.decode("", ""), request)
            val parser = ParserTypes.of(Response.CommonResponse::class.java)
            ResponseFlows.from("", "", parser, call, parser)
                .catch { withdrawCallback?.onWithdrawAll(WithdrawErrorCode.FAILED) }
                .collect(PrePayAllResponseCollector(withdrawCallback))
        }
    }

    // A withdraw-all that went through is counted like a single withdraw, and the user info is asked for again.
    class PrePayAllResponseCollector(
        private val withdrawCallback: WithdrawAllCallback?,
    ) : FlowCollector<Response.CommonResponse> {
        /**
         * pendingAmount is logged and reset to 0 only on success. Unlike a single withdraw, no
         * database record is deleted. Codes other than 200 and 600076 report FAILED without
         * touching amountFlow.
         */
        override suspend fun emit(value: Response.CommonResponse) {
            if (value.code == 200 || value.code == 600076) {
                amountFlow.value++
                PrefsHolder.get().putInt(
                    StringTable.decode("", ""),
                    amountFlow.value
                )
                UserInfoHolder.refresh()
                DiagnosticsHub.Logger.write(StringTable.decode("", "")+ pendingAmount.value)
                pendingAmount.value = 0
                withdrawCallback?.onWithdrawAll(WithdrawErrorCode.SUCCESS)
                return
            }
            withdrawCallback?.onWithdrawAll(WithdrawErrorCode.FAILED)
        }
    }
}
