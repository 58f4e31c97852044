package com.b.w.mobile.ui.flop

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import CalteRio.ActivityBinder
import lifecycle.ActivityTracker
import ad.banner.RpDialogShower
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ads.AdAdapter as Ad
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import flop.FlopItem
import app.flop.FlopState
import app.flop.OnFlopListener
import strings.StringDecoder
import app.util.text.MessageDispatcher
import util.hideView
import util.showView
import analytics.AnalyticsLogger
import app.bus.RewardListener
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.createRewardDialog
import com.b.w.mobile.ui.flop.databinding.FragmentFlopBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a grid of nine cards and passes itself to FlopAdapter as the OnFlopListener, so the
 * adapter reports a card's index back through onFlop.
 */
class FlopFragment : BaseFragment<FragmentFlopBinding>(), OnFlopListener {

    /**
     * Resolves lazily to this fragment, so the view model's store, creation extras and factory all
     * come from the fragment; if the cast fails, the fragment's default factory is used.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * Scoped to this fragment's ViewModelStore and created on first access, which happens when the
     * collectors or the switch listener in initViews run.
     */
    private val viewModel by createViewModelLazy(
        FlopFragmentViewModel::class,
        { owner.value.viewModelStore },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
    )

    /**
     * Lazy because requireContext() only succeeds once the fragment is attached.
     */
    private val adapter by lazy {
        FlopAdapter(requireContext(), this)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFlopBinding {
        return FragmentFlopBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The slot 1020 ad is requested only when isSlotReady reports the slot ready;
        // lifecycleScope is handed to the loader as its scope.
        if (AdLoader.instance.isSlotReady(1020, 0, 0)) {
            AdLoader.instance.loadAd(1020, callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: Ad) {
                    // The ad is shown in adContainer only while ActivityTracker has a current
                    // activity, and notifyShown(1020) is recorded after show2.
                    ActivityTracker.instance.currentActivity?.let {
                        adFlyweight.show2(requireActivity(), binding.adContainer, null)
                        AdLoader.instance.notifyShown(1020)
                    }
                }

                // A failed load leaves adContainer unchanged.
                override fun onAdFailed() {

                }
            }, scope = lifecycleScope)
        }
        binding.recyclerView.adapter = adapter
        // Three columns, with the same flop_item_spacing dimension passed for both spacing values
        // and truncated to whole pixels, so 12.7 px becomes 12.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(3, resources.getDimension(R.dimen.flop_item_spacing).toInt(), resources.getDimension(R.dimen.flop_item_spacing).toInt(), false))
        // The grid starts with nine unflopped cards in the STILLNESS state, submitted with the
        // true flag.
        adapter.submitItems(mutableListOf<FlopItem>().also { list ->
            repeat(9) {
                list.add(FlopItem(false, FlopState.STILLNESS))
            }
        }, true)
        (binding.recyclerView.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = null
        // startFlopping runs 100 ms later on lifecycleScope, after the nine items have been handed
        // to the adapter.
        lifecycleScope.launch {
            delay(100)
            adapter.startFlopping()
        }

        // checked is collected only while resumed; each value sets the switch, whose listener
        // below writes it back to the view model.
        lifecycleScope.launchWhenResumed {
            viewModel.checked
                .collect {
                    binding.autoFlopSwitch.isChecked = it
                }
        }

        // count is collected from the created state onward, so countText keeps updating while the
        // fragment is paused.
        lifecycleScope.launchWhenCreated {
            viewModel.count
                .collect {
                    binding.countText.text = it.toString()
                }
        }

        // Every change reaches setChecked, including changes made by the collector above.
        binding.autoFlopSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setChecked(isChecked)
        }

        // The slot 1040 banner uses flop_banner_size as its size; bannerContainer is shown on load
        // and hidden again when showing fails or when onAdReported fires.
        AdLoader.instance.loadBanner(1040, resources.getDimension(R.dimen.flop_banner_size).toInt(), 0, object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: Ad) {
                showView(binding.bannerContainer)
                adFlyweight.show2(requireActivity(), binding.bannerContainer, object : AdShowCallback {
                    override fun onAdShown() {

                    }

                    override fun onAdClicked() {

                    }

                    override fun onAdShowFailed(adError: ApiError) {
                        hideView(binding.bannerContainer)
                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        // The uuid, adId and requestId from the report are passed to
                        // ArgValidator.check before the banner is hidden.
                        ArgValidator.check(
                            "", "",
                            uuid, "",
                            "",
                            adId,
                            "",
                            "", requestId
                        )
                        hideView(binding.bannerContainer)
                    }

                })
            }

            override fun onAdFailed() {

            }
        }, lifecycleScope)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun onFlop(index: Int) {
        // With a count of zero, only an analytics event is logged; any other count is reset and a
        // reward dialog is offered.
        if (viewModel.count.value == 0) {
            AnalyticsLogger.logSimpleEvent("", "", MessageDispatcher.DEFAULT_KEY)
        } else {
            lifecycleScope.launchWhenResumed {
                viewModel.reset()
                val rewardDialog = createRewardDialog(
                    StringDecoder.decode("", ""),
                )
                // Local flag that onReward sets; bind reads it, so the card flops only if the
                // reward arrived before bind was called.
                var rewardListener = false
                rewardDialog.setOnRewardListener(object : RewardListener {
                    override fun onReward() {
                        rewardListener = true
                    }
                })
                rewardDialog.setActivityBinder(object : ActivityBinder {
                    override fun bind(activity: FragmentActivity) {
                        if (rewardListener) {
                            lifecycleScope.launchWhenResumed {
                                // 700 ms after bind, and only while resumed, the card after index
                                // is flopped.
                                delay(700)
                                updateSelection(index)
                            }
                        }
                    }
                })
                RpDialogShower.show(
                    "",
                    "",
                    childFragmentManager,
                    "",
                    "",
                    rewardDialog,
                    childFragmentManager
                )
            }
        }
    }

    /**
     * 自动翻牌开启时翻开下一张牌；若所有牌都已翻开，则重置为九张未翻开的牌。
     */
    fun updateSelection(index: Int) {
        // Nothing happens while the auto flop switch is off.
        if (binding.autoFlopSwitch.isChecked) {
            val items = adapter.items
            if (items.all { it.isFlopped }) {
                adapter.submitItems(mutableListOf<FlopItem>().also { list ->
                    repeat(9) {
                        list.add(FlopItem(false, FlopState.STILLNESS))
                    }
                }, true)
            } else {
                // Wraps to the first card: with nine items, index 8 becomes 0 and index 3 becomes
                // 4.
                val realIndex = if (index == adapter.items.size - 1) 0 else index + 1
                // Marks that item FLOP and asks the adapter to rebind only that position.
                adapter.items[realIndex].flopAnimStatus = FlopState.FLOP
                adapter.notifyItemChanged(realIndex)
            }
        }
    }

}
