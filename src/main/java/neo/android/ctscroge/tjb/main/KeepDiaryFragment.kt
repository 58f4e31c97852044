/*
 * Hosts the diary list screen and a button that opens KeepDiaryActivity. On every resume it asks
 * KeepDiaryViewModel for the stored entries, sorted newest first, and hands them to a single
 * KeepDiaryAdapter. Reloading in onResume rather than once in initViews lets the list pick up
 * changes made while another screen was in front.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.strings.StringCodec
import com.b.w.mobile.ui.core.BaseFragment
import neo.android.ctscroge.tjb.databinding.FragmentKeepDiaryBinding

class KeepDiaryFragment : BaseFragment<FragmentKeepDiaryBinding>() {

    private val viewModelDelegate: KeepDiaryViewModel by viewModels()
    /**
     * Built lazily because requireActivity() only works once the fragment is attached; later calls
     * reuse the same instance.
     */
    private val adapterInstance: KeepDiaryAdapter by lazy { KeepDiaryAdapter(requireActivity()) }

    override fun getPageName(): String {
        return StringCodec.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentKeepDiaryBinding {
        return FragmentKeepDiaryBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.btnKeepDiary.setOnClickListener { openKeepDiaryActivity(view = it) }
        binding.rvKeepDiary.adapter = getAdapter()
    }

    fun getAdapter(): KeepDiaryAdapter {
        return adapterInstance
    }

    fun getViewModel(): KeepDiaryViewModel {
        return viewModelDelegate
    }

    override fun onResume() {
        super.onResume()
        // A null list skips the update, so the rows keep what they showed before.
        getViewModel().loadSortedEntries()?.let { getAdapter().updateItems(it, true) }
    }

    fun openKeepDiaryActivity(view: View?) {
        startActivity(Intent(requireActivity(), KeepDiaryActivity::class.java))
    }

}
