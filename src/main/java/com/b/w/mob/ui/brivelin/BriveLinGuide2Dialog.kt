/*
 * Full-screen dialog that cannot be cancelled, with no dimming. Its content slides into place, and
 * it lists three fixed guide modes for 3, 7 and 14 days. Tapping a mode reports an event with the
 * day count, saves that day count through NoviceModeStore, opens BriveLinActivity, plays a click
 * sound and removes the dialog. The list adapter is an inner class so it can use the dialog's
 * getString, requireActivity and fragment transaction.
 */
package com.b.w.mob.ui.brivelin

import analytics.EventReporter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.brivelin.databinding.DialogBriveLinGuide2Binding
import com.b.w.mob.ui.brivelin.databinding.ItemBriveLinGuide2ModeBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import display.DisplayUtils
import brivelin.BriveLinDayModes as NoviceModeStore
import sound.SoundPlayer
import strings.StringDecoder
import user.UserInfoHolder

class BriveLinGuide2Dialog : BaseDialog<DialogBriveLinGuide2Binding>() {
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getPageName(): String = StringDecoder.decode("", "")
    override fun getDimAmount(): Float = 0F

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBriveLinGuide2Binding =
        DialogBriveLinGuide2Binding.inflate(inflater, container, false)

    override fun initViews() {
        DisplayUtils.applyActivityStyle(requireActivity(), false)
        // Neither a touch outside nor back dismisses the dialog. The mode buttons remove it.
        setCancelOnTouchOutside(false)
        isCancelable = false

        // 加上动画效果
        ValueAnimator.ofFloat(resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_slide_offset), 0f).apply {
            // Each frame writes the animated value straight to translationY. It runs from the
            // slide offset dimension down to 0 over 700 ms, so the content ends in its laid-out
            // position.
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.content.translationY = value
            }
            duration = 700
            start()
        }

        // If no user info is held, the nickname is null and the TextView shows no text.
        binding.tvNickname.text = UserInfoHolder.userInfo.value?.nickname
        binding.rvModes.adapter = BriveLinGuide2ListAdapter(requireContext())
    }

    data class GuideMode(
        val titleRes: Int,
        val hintRes: Int,
        val day: Int
    )

    inner class BriveLinGuide2ListAdapter(context: Context) :
        BaseRecyclerViewAdapter<GuideMode, ItemBriveLinGuide2ModeBinding>(context) {
        init {
            // The three modes are submitted once, when the adapter is constructed, so the list
            // never changes.
            submitItems(
                listOf(
                    GuideMode(R.string.novice_guide_mode_3_title, R.string.novice_guide_mode_3_hint, 3),
                    GuideMode(R.string.novice_guide_mode_7_title, R.string.novice_guide_mode_7_hint, 7),
                    GuideMode(R.string.novice_guide_mode_14_title, R.string.novice_guide_mode_14_hint, 14)
                )
            )
        }

        override fun bindItem(viewBinding: ItemBriveLinGuide2ModeBinding, data: GuideMode) {
            val spannable = SpannableString(this@BriveLinGuide2Dialog.getString(data.titleRes)).apply {
                // The colour span runs from index 0 through the first occurrence of the marker
                // string, and the +1 makes the exclusive end include that marker. For example, a
                // marker at index 3 colours characters 0 to 3. If the marker is missing, indexOf
                // gives -1, so the span ends at 0 and colours nothing.
                setSpan(
                    ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
                    0,
                    indexOf(StringDecoder.decode("", "")) + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            viewBinding.tvTitle.text = spannable
            viewBinding.tvHint.setText(data.hintRes)

            viewBinding.btnChoose.setOnClickListener {
                // The event is reported first, and it carries the chosen mode's day count as its
                // only parameter.
                EventReporter.report(
                    StringDecoder.decode("", ""),
                    params = mapOf(StringDecoder.decode("", "") to data.day)
                )
                NoviceModeStore.setDayMode(data.day)
                context.startActivity(Intent(context, BriveLinActivity::class.java))
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.click_sound)
                // commitAllowingStateLoss lets the removal go ahead even after the activity has
                // saved its state, where commit would throw. The removal may then be lost if that
                // state is restored.
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@BriveLinGuide2Dialog)
                    .commitAllowingStateLoss()
            }
        }

        override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemBriveLinGuide2ModeBinding =
            ItemBriveLinGuide2ModeBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
