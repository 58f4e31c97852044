/*
 * Shows a meditation summary page whose button opens MeditationActivity. Each time the fragment
 * resumes, it reads the stored total time and session count through MeditationViewModel and writes
 * them into two text views. Refreshing in onResume means values stored while another screen was in
 * front appear on return.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.b.w.mobile.ui.core.BaseFragment
import neo.android.ctscroge.tjb.databinding.FragmentMeditationBinding
import strings.StringTable

class MeditationFragment : BaseFragment<FragmentMeditationBinding>() {
    
    val viewModel: MeditationViewModel by viewModels()
    
    override fun getPageName(): String = StringTable.decode("", "")
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeditationBinding {
        return FragmentMeditationBinding.inflate(inflater, container, false)
    }
    
    override fun initViews() {
        binding.btnMeditation.setOnClickListener {
            startActivity(Intent(requireActivity(), MeditationActivity::class.java))
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // The total is kept in milliseconds and shown as whole minutes, truncated, so 150000 ms
        // displays 2.
        viewModel.showMinutes(viewModel.getTotalTime(), binding.tvMeditationTime)
        binding.tvMeditationCount.text = viewModel.getSessionCount().toString()
    }
}
