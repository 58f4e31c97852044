/*
 * Shows a list of items that each open ("flop") once when tapped, and drives an idle wobble that
 * passes from item to item until every item is open. Each FlopItem carries its own state:
 * isFlopped, flopAnimStatus and a cached flopAnimator. Binding reads flopAnimStatus, and
 * activateNext and startFlopping change it and call notifyItemChanged so the view is bound again.
 * startFlopping has to be called once items are present to begin the chain. A tap plays a
 * sequenced animation, marks the item flopped and reports its index to OnFlopListener.
 */
package com.b.w.mobile.ui.flop

import animation.AnimationHelpers
import flop.FlopItem
import app.flop.FlopState
import app.flop.OnFlopListener
import strings.StringTable
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.flop.databinding.ItemFlopRpBinding

class FlopAdapter(context: Context, private val onFlopListener: OnFlopListener) : BaseRecyclerViewAdapter<
        FlopItem,
        ItemFlopRpBinding>(context) {

    /**
     * Set by the first startFlopping call, so later calls never seed the chain again, even if the
     * list was empty then.
     */
    private var started = false

    // Puts the next item that is neither flopped nor running into standby, wrapping around to the first one
    private fun activateNext(currentData: FlopItem) {

        // Without this guard the recursion below would never stop once every item is open.
        if (items.all { it.isFlopped }) return

        // Wraps past the end of the list. With 3 items, current index 2 gives 0 and index 0 gives
        // 1. indexOf looks items up by equals.
        val index = if (items.indexOf(currentData) == items.size - 1)
            0
        else
            items.indexOf(currentData) + 1

        // Open or currently flopping items are skipped by recursing onward from them.
        if (!items[index].isFlopped && items[index].flopAnimStatus != FlopState.RUNNING) {
            items[index].flopAnimStatus = FlopState.STANDBY
            notifyItemChanged(index)
        } else {
            activateNext(items[index])
        }
    }

    override fun bindItem(viewBinding: ItemFlopRpBinding, data: FlopItem) {
        viewBinding.run {

            if (data.isFlopped)
                flopImage.setImageResource(R.drawable.ic_flop_rp_opened)
            else
                flopImage.setImageResource(R.drawable.ic_flop_rp_closed)

            flopImage.isEnabled = !data.isFlopped

            flopImage.setOnClickListener {
                if (data.flopAnimStatus != FlopState.RUNNING) onItemClick(viewBinding, data, this@FlopAdapter, it)
            }

            // STILLNESS only builds and caches the wobble without starting it, so a later STANDBY
            // bind has an animator to start.
            when (data.flopAnimStatus) {

                FlopState.STILLNESS -> {
                    //Wobble
                    if (data.flopAnimator == null) {
                        data.flopAnimator = AnimationHelpers.wobble(flopImage, 0.9f, 1.1f, 10F, 1000)
                        data.flopAnimator!!.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                            }

                            // When the wobble ends or is cancelled, the item returns to STILLNESS
                            // and hands standby to the next item, which moves the wobble along the
                            // list.
                            override fun onAnimationEnd(p0: Animator) {
                                data.flopAnimStatus = FlopState.STILLNESS
                                activateNext(data)
                            }

                            override fun onAnimationCancel(p0: Animator) {
                                data.flopAnimStatus = FlopState.STILLNESS
                                activateNext(data)
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }

                        })
                    }
                }

                FlopState.STANDBY -> {
                    if (!data.isFlopped)
                        // Starts the wobble only if a STILLNESS bind has already cached one.
                        data.flopAnimator?.start()
                }

                // FLOP runs the same path as a user tap, including the RUNNING check.
                FlopState.FLOP -> viewBinding.flopImage.performClick()

                else -> {}
            }
        }
    }

    /**
     * Plays four steps in sequence. A 0→720 animation runs over 1100 ms, then the scale rises
     * 1.0→1.12 over 500 ms, then a 0→-360 animation runs over 550 ms and shows the opened image at
     * its end, then the scale falls back over 500 ms. That makes 2650 ms in total.
     */
    private fun onItemClick(
        viewBinding: ItemFlopRpBinding,
        data: FlopItem,
        adapter: FlopAdapter,
        view: View
    ) {
        viewBinding.run {

            //View Animation
            val revealAnimation = ObjectAnimator.ofFloat(flopImage, StringTable.decode("", ""), 0F, 720F)
            revealAnimation.duration = 1100

            val scaleUp = ValueAnimator.ofFloat(1.0f, 1.12f)
            scaleUp.duration = 500

            scaleUp.addUpdateListener {
                setScaleUp(viewBinding, it)
            }

            val hideAnimation = ObjectAnimator.ofFloat(flopImage, StringTable.decode("", ""), 0F, -360F)
            hideAnimation.duration = 550
            hideAnimation.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {

                    flopImage.setImageResource(R.drawable.ic_flop_rp_opened)
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })

            val scaleDown = ValueAnimator.ofFloat(1.12f, 1.0f)
            scaleDown.duration = 500

            scaleDown.addUpdateListener {
                setScaleDown(viewBinding, it)
            }

            val set = AnimatorSet()
            set.playSequentially(
                revealAnimation,
                scaleUp,
                hideAnimation,
                scaleDown
            )
            set.start()
            // Cancelling the wobble fires its cancel listener, which sets STILLNESS and calls
            // activateNext, so the next item starts wobbling. The reset below clears the scale and
            // rotation the wobble left on the image.
            data.flopAnimator?.cancel()

            flopImage.scaleX = 1f
            flopImage.scaleY = 1f
            flopImage.rotation = 0f
            //Lock flop for flopping time
            data.flopAnimStatus = FlopState.RUNNING
            // Adding the listener after start() still works, because the end callback comes
            // asynchronously.
            set.addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    data.isFlopped = true
                    //Unlock flop after flopping is finished
                    data.flopAnimStatus = FlopState.STILLNESS
                    flopImage.isEnabled = false
                    // The position is found by indexOf, which gives -1 if the item is no longer in
                    // the list.
                    onFlopListener.onFlop(adapter.items.indexOf(data))
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }
    }

    fun startFlopping(){
        if (!started){
            started = true
            // Seeds the chain at item 0, whose rebind then starts its cached wobble.
            if (items.isNotEmpty()){
                items[0].flopAnimStatus = FlopState.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemFlopRpBinding {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return ItemFlopRpBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    private fun setScaleUp(viewBinding: ItemFlopRpBinding, animation: ValueAnimator) {
        viewBinding.run {
            // The cast holds because the animator was built with ofFloat.
            val value = animation.animatedValue as Float
            flopImage.scaleX = value
            flopImage.scaleY = value
        }
    }

    private fun setScaleDown(viewBinding: ItemFlopRpBinding, animation: ValueAnimator) {
        viewBinding.run {
            val value = animation.animatedValue as Float
            flopImage.scaleX = value
            flopImage.scaleY = value
        }
    }
}
