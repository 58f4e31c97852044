/*
 * Shows one chat group's messages and keeps the list in step with flows from the view model.
 * initView sets up the list, starts three collectors (full list, single appended message, reward
 * update) and then asks the view model to load, using an int intent extra and the title. When the
 * adapter requests a reward, a dialog opens and the message id and position are stored. The
 * dialog's reward callback later hands them to the view model. Lifecycle callbacks pause, resume,
 * replay and release the sound player.
 */
package com.b.w.mobile.ui.gchat.simple

import ad.banner.RpDialogShower
import analytics.AnalyticsTracker
import app.bus.RewardListener
import strings.StringTable
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.gchat.databinding.ActivitySimpleChatBinding
import sound.AppContextHolder
import util.StatusBarUtils
import chat.ChatItemListener

internal class SimpleChatActivity : BaseActivity(), ChatItemListener, RewardListener {
    override fun getPageName(): String = StringTable.decode("", "")
    override val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivitySimpleChatBinding.inflate(layoutInflater)
    }
    override val viewModel: SimpleChatActivityViewModel by viewModels()
    /**
     * The activity is passed as both context and item listener, along with an int intent extra
     * that defaults to 0.
     */
    private val adapter by lazy { SimpleChatMessageAdapter(this, intent.getIntExtra(StringTable.decode("", ""), 0), this) }
    private val layoutManager by lazy { LinearLayoutManager(this) }
    private val soundPlayer by lazy { AppContextHolder() }
    // Kept until the reward callback arrives
    private var currentRewardMessageId: Int = 0
    private var currentRewardPosition: Int = 0

    override fun initView() {
        // The title's top margin is set to the status bar height so the title sits just below the
        // bar.
        val params = viewBinding.titleView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        viewBinding.backButton.setOnClickListener { finish() }

        title = intent.getStringExtra(StringTable.decode("", ""))
        viewBinding.titleView.text = title
        // Anchoring at the end makes a short list start at the bottom, as chats usually do.
        layoutManager.stackFromEnd = true
        viewBinding.messageList.layoutManager = layoutManager
        viewBinding.messageList.adapter = adapter
        lifecycleScope.launchWhenCreated {
            viewModel.messages.collect {
                // Null emissions are ignored, so nothing is drawn until real data arrives.
                if (it == null) return@collect
                adapter.updateItems(it, false)
                // Jumps to the last index: with 5 items this scrolls to position 4.
                layoutManager.scrollToPosition(adapter.itemCount - 1)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.newMessage.collect {
                if (it == null) return@collect
                adapter.addItem(it)
                // The jump is skipped while a smooth scroll is running so that scroll is not cut
                // off.
                if (!layoutManager.isSmoothScrolling) layoutManager.scrollToPosition(adapter.itemCount - 1)
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.rewardUpdate.collect {
                if (it == null) return@collect
                // The pair's first value is used both as the adapter position to retype and as the
                // scroll target.
                adapter.updateType(it.first, it.second)
                layoutManager.scrollToPosition(it.first)
            }
        }
        val groupName = intent.getIntExtra(StringTable.decode("", ""), 0)
        viewModel.load(groupName, title.toString())
        soundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_chat_enter, 0)
    }

    override fun onRewardRequested(messageId: Int, position: Int) {
        AnalyticsTracker.onEvent(StringTable.decode("", ""))
        val dialog = DialogFactory.create(StringTable.decode("", ""))
        dialog.setOnRewardListener(this)
        val manager = supportFragmentManager
        RpDialogShower.show("", "", manager, "", "", dialog, manager)
        // Saved here and read back by onReward once the dialog reports a reward.
        currentRewardMessageId = messageId
        currentRewardPosition = position
    }

    companion object {
        /**
         * Packs the name and both ids into the intent extras that initView and the adapter read.
         */
        fun start(name: String, groupId: Int, groupType: Int, context: Context) {
            val intent = Intent(context, SimpleChatActivity::class.java)
            intent.putExtra(StringTable.decode("", ""), name)
            intent.putExtra(StringTable.decode("", ""), groupId)
            intent.putExtra(StringTable.decode("", ""), groupType)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }

    override fun onRestart() {
        super.onRestart()
        // Plays a separate sound when the activity comes back from being stopped; onResume runs
        // afterwards and resumes playback.
        soundPlayer.play(com.b.w.mobile.ui.core.R.raw.sound_chat_restart, 0)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(this, true)
        soundPlayer.resume()
    }

    override fun onReward() {
        viewModel.reward(currentRewardMessageId, currentRewardPosition)
        // Reset to 0 so the stored values are not reused by a later callback.
        currentRewardMessageId = 0
        currentRewardPosition = 0
    }

}
