/*
 * A full-screen, non-cancellable guide dialog shows a three-cell list, fades its backdrop in while
 * the cells grow, then pulses each cell in turn, over and over. initViews builds the list and
 * creates four ValueAnimators. When growAnimation ends, its listener starts the three jump
 * animators one after another. Each jump animator restarts itself after a pause. The update
 * helpers find cells by layoutManager child index. Tapping any cell logs a signup event, replaces
 * this dialog with BriveLinGuide1Dialog, and dismisses.
 */
package com.b.w.mob.ui.brivelin

import analytics.AnalyticsTracker
import strings.StringTable
import util.StatusBarUtils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.lifecycle.lifecycleScope

import com.b.w.mob.ui.brivelin.databinding.DialogBriveLinGuide0Binding
import com.b.w.mob.ui.brivelin.databinding.ItemBriveLinGuide0Binding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手奖励引导对话框
 */
class BriveLinGuide0Dialog : BaseDialog<DialogBriveLinGuide0Binding>() {
    override fun getPageName(): String = StringTable.get("", "")
    /**
     * No window dim is used; the backdrop comes from backgroundView and overlayView, whose alpha
     * updateAllItemsScale animates.
     */
    override fun getDimAmount(): Float = 0.0f

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogBriveLinGuide0Binding {
       return DialogBriveLinGuide0Binding.inflate(inflater,container,false)
    }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(requireActivity(), false)
        // Outside taps and back are both disabled, so the dialog stays until code dismisses it, as
        // the cell click handler below does.
        setCancelOnTouchOutside(false)
        isCancelable = false
        binding.recyclerView.adapter = BriveLinGuide0ListAdapter(requireContext())
        // The same item_spacing dimension is passed for both spacing arguments, and toInt
        // truncates it to whole pixels.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                resources.getDimension(R.dimen.item_spacing).toInt(),
                resources.getDimension(R.dimen.item_spacing).toInt(),
                false
            )
        )
        // One value drives both backdrop alpha and cell scale, so at the start the cells are at
        // 10% size and the backdrop is at 10% opacity.
        val growAnimation = ValueAnimator.ofFloat(0.1f, 1f)
        growAnimation.addUpdateListener { animation ->
            updateAllItemsScale(animation)
        }
        // Tension 1.25 pushes the interpolated value past 1 before it settles, so the cells
        // briefly grow beyond full size.
        growAnimation.interpolator = OvershootInterpolator(1.25f)
        growAnimation.duration = 400L

        // 实现 item0 缩大缩小效果
        val item0JumpAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        item0JumpAnimator.duration = 500L // 控制缩大缩小的时间
        item0JumpAnimator.addUpdateListener { animation ->
            updateItem0Scale(animation)
        }
        item0JumpAnimator.interpolator = AccelerateInterpolator()
        item0JumpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Each end waits 400 ms and then restarts the same animator, giving a 900 ms cycle.
            // Because the wait runs in lifecycleScope, it is cancelled once the lifecycle is
            // destroyed.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(400L)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 实现 item1 缩大缩小效果
        val item1JumpAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        item1JumpAnimator.duration = 500L // 控制缩大缩小的时间
        item1JumpAnimator.addUpdateListener { animation ->
            updateItem1Scale(animation)
        }
        item1JumpAnimator.interpolator = AccelerateInterpolator()
        item1JumpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(400L)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 实现 item2 缩大缩小效果
        val item2JumpAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        item2JumpAnimator.duration = 500L // 控制缩大缩小的时间
        item2JumpAnimator.addUpdateListener { animation ->
            updateItem2Scale(animation)
        }
        item2JumpAnimator.interpolator = AccelerateInterpolator()
        item2JumpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(400L)
                    animation.start()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // 在 growAnimation 结束后触发 jumpAnimator
        growAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The pulses start 70, 240 and 410 ms after the grow ends. All three share the 900 ms
            // cycle, so the staggered ripple keeps its offsets.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(70L)
                    item0JumpAnimator.start()
                    delay(170L)
                    item1JumpAnimator.start()
                    delay(170L)
                    item2JumpAnimator.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        growAnimation.start()
    }

    /**
     * getChildAt counts attached child views, not adapter positions. Index 0 is the first cell
     * only while all three cells are laid out. The safe calls make this a no-op if the
     * layoutManager or the child is missing.
     */
    private fun updateItem0Scale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = scale
    }

    private fun updateItem1Scale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = scale
    }

    private fun updateItem2Scale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = scale
        binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = scale
    }

    /**
     * childCount is read when the loop starts, so only views attached at that frame are scaled.
     */
    private fun updateAllItemsScale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.backgroundView.alpha = scale
        binding.overlayView.alpha = scale
        for (i in 0 until binding.recyclerView.layoutManager!!.childCount) {
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleX = scale
            binding.recyclerView.layoutManager?.getChildAt(i)?.scaleY = scale
        }
    }

    /**
     * 新手奖励引导列表适配器
     */
    inner class BriveLinGuide0ListAdapter(context: Context) :
        BaseRecyclerViewAdapter<Any, ItemBriveLinGuide0Binding>(context) {
        /**
         * Three placeholder entries whose content bindItem never reads. Only the count matters,
         * and it matches the three jump animators.
         */
        init {
            val list = arrayListOf<Any>()
            list.add("")
            list.add("")
            list.add("")
            setItems(list)
        }
        /**
         * attachToParent is false because RecyclerView attaches the view itself; parent is passed
         * only for layout params.
         */
        override fun inflateItemView(
            parent: ViewGroup, viewType: Int
        ): ItemBriveLinGuide0Binding {
            return ItemBriveLinGuide0Binding.inflate(
                LayoutInflater.from(context), parent, false
            )
        }

        /**
         * data is ignored, so every cell behaves the same when clicked.
         */
        override fun bindItem(viewBinding: ItemBriveLinGuide0Binding, data: Any) {
            viewBinding.root.setOnClickListener {
                AnalyticsTracker.trackSignup(StringTable.get("", ""))
                // A single transaction removes this dialog and adds the next one.
                // commitAllowingStateLoss commits even after the activity's state is saved, though
                // the change can then be lost if that state is later restored.
                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@BriveLinGuide0Dialog)
                    .add(BriveLinGuide1Dialog(), StringTable.get("", "")).commitAllowingStateLoss()
                dismissAllowingStateLoss()
            }
        }
    }
}
