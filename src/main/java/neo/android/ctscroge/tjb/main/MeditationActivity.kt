/*
 * Runs a meditation timer screen. The toggle button starts or stops a one-second Handler loop that
 * passes the elapsed time and the time label to the view model. Stopping records the session
 * length. Elapsed time counts from startTime, taken from ServerClock when the ticker starts. If
 * the activity is destroyed while running, the unfinished session is still recorded.
 */
package neo.android.ctscroge.tjb.main

import android.animation.ObjectAnimator
import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import app.session.ServerClock as TimeUtils
import strings.StringTable
import window.WindowUtils
import com.b.w.mobile.ui.core.BaseActivity
import neo.android.ctscroge.tjb.databinding.ActivityMeditationBinding

class MeditationActivity : BaseActivity() {

    private val binding by lazy {
        ActivityMeditationBinding.inflate(layoutInflater)
    }
    /**
     * True between a start tap and the next stop tap; onDestroy reads it to decide whether to save
     * a session.
     */
    private var running: Boolean = false
    override val viewModel by viewModels<MeditationViewModel>()
    val handler = Handler()
    private var ticker: Runnable? = null
    var startTime: Long = 0L

    override fun getPageName(): String {
        return StringTable.get("", "")
    }

    override fun initView() {
        WindowUtils.setStatusBarTransparent(this, true)
        viewBinding.backButton.setOnClickListener {
            finish()
        }
        val obj = ObjectAnimator.ofFloat(
            viewBinding.spinner,
            StringTable.get("", ""),
            0.0f,
            360.0f
        )
        obj.duration = 1000
        obj.interpolator = LinearInterpolator()
        obj.repeatCount = Animation.INFINITE
        viewBinding.toggleButton.setOnClickListener {
            // Flipped first so the branch below acts on the new state.
            running = !running
            if (running) {
                startTicker()
                viewBinding.toggleButton.text = StringTable.get("", "")
            } else {
                stopTicker()
                viewBinding.timeText.text = StringTable.get("", "")
                viewBinding.toggleButton.text =  StringTable.get("", "")
                // Duration is now minus startTime, so a start of 1000 and a now of 61000 gives
                // 60000.
                viewModel.addSession(TimeUtils.now() - startTime)
            }
        }
    }

    override val viewBinding: ActivityMeditationBinding get() {
        return binding
    }


    fun startTicker() {
        startTime = TimeUtils.now()
        // 每秒刷新一次已用时长
        val runnable = object : Runnable {
            override fun run() {
                viewModel.showMinutes(
                    TimeUtils.now() - startTime,
                    viewBinding.timeText
                )
                // Reposting itself keeps the updates going until removeCallbacks; the first run
                // comes at once through post in startTicker.
                handler.postDelayed(this, 1000)
            }
        }
        ticker = runnable
        handler.post(runnable)
    }

    fun stopTicker() {
        // Returns early if the ticker was never started.
        handler.removeCallbacks(ticker ?: return)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending runnable so the loop stops touching the view model and binding once
        // the activity is destroyed.
        stopTicker()
        if (running) {
            viewModel.addSession(TimeUtils.now() - startTime)
        }
    }
}
