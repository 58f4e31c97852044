/*
 * Shows upcoming dated entries in a list and opens ReciprocalDayActivity from a button. Each time
 * the fragment resumes, it asks the activity-scoped view model for future entries and hands them
 * to the adapter.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.BaseFragment
import neo.android.ctscroge.tjb.databinding.FragmentReciprocalDayBinding

class ReciprocalDayFragment : BaseFragment<FragmentReciprocalDayBinding>() {

    /**
     * Created on first access, so it needs the fragment to be attached to an activity.
     */
    val adapter by lazy {
        ReciprocalDayAdapter(requireActivity())
    }

    // Shared with the hosting activity
    val viewModel: ReciprocalDayViewModel by activityViewModels()

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        binding.recyclerView.adapter = adapter

        // Each tap starts a new activity instance.
        binding.launchButton.setOnClickListener {
            val intent = Intent(
                requireActivity(),
                ReciprocalDayActivity::class.java
            )
            startActivity(intent)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentReciprocalDayBinding {
        return FragmentReciprocalDayBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()

        // A null result leaves the adapter's current items as they are.
        viewModel.getUpcomingDates()?.let { adapter.updateItems(it, true) }
    }
}
