/*
 * A screen for entering a name and picking a date, then saving both through
 * ReciprocalDayViewModel. initView places the top bar below the immersive status bar and routes
 * each click to its handler. The date dialog's callback stores the chosen time in selectedDate and
 * shows it formatted in dateText. onSubmitClick reads that shared field, so the dialog must have
 * been used before a submit can save.
 */
package neo.android.ctscroge.tjb.main

import app.util.text.MessageDispatcher
import helper.MessageHelper
import app.util.ToastHelper as Notifier
import app.session.ServerClock as Session
import statusbar.StatusBarHelper
import strings.StringDecoder

import android.view.View

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.b.w.mobile.ui.core.BaseActivity

import neo.android.ctscroge.tjb.databinding.ActivityReciprocalDayBinding

class ReciprocalDayActivity : BaseActivity() {

    // 选中的日期
    private var selectedDate: Long = 0

    /**
     * Inflated on first access, so viewBinding and initView share one layout instance.
     */
    private val binding by lazy {
        ActivityReciprocalDayBinding.inflate(layoutInflater)
    }

    private val reciprocalDayViewModel by viewModels<ReciprocalDayViewModel>()

    override fun getPageName() = StringDecoder.decode("", "")

    override val viewBinding get() = binding
    override val viewModel get() = reciprocalDayViewModel


    override fun initView() {
        //状态栏
        StatusBarHelper.immerseStatusBar(this, true)
        (binding.topBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The top margin equals the status bar height, so the bar is not drawn under the
            // immersed status bar.
            StatusBarHelper.getStatusBarHeight(this@ReciprocalDayActivity).also { statusBarHeight ->
                setMargins(0, statusBarHeight, 0, 0)
            }
        }

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.dateText.setOnClickListener {
            onDateClick(it)
        }

        binding.submitButton.setOnClickListener {
            onSubmitClick(it)
        }
    }



    /**
     * 点击返回
     */
    fun onBackClick(view: View) {
        finish()
    }

    /**
     * 点击选择日期
     */
    fun onDateClick(view: View) {
        SelectDateDialog().apply {
            setOnSelectDateListener(object : SelectDateDialog.OnSelectDateListener {
                override fun onSelectDate(time: Long) {
                    // Kept as epoch milliseconds, exactly what Session.formatTime gets here and
                    // saveDate gets on submit.
                    selectedDate = time

                    this@ReciprocalDayActivity.binding.dateText.text = Session.formatTime(selectedDate, StringDecoder.decode("", ""))
                }
            })
        }.show(supportFragmentManager, StringDecoder.decode("", ""))
    }

    /**
     * 点击提交按钮
     */
    fun onSubmitClick(view: View) {
        // The date check reads dateText rather than selectedDate; the dialog callback fills both
        // at once, so non-empty text stands for a chosen date.
        if (!(binding.nameInput.text.isNotEmpty() && binding.dateText.text.isNotEmpty())) {
            // Returns without saving or closing, so the user can complete the form.
            MessageDispatcher.dispatch("", "", MessageHelper)
            return
        }
        reciprocalDayViewModel.saveDate(
            binding.nameInput.text.toString(),
            selectedDate
        )
        // Notifies only after saveDate is called, then closes the screen.
        Notifier.show(StringDecoder.decode("", ""))
        finish()
    }

}
