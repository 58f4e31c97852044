/*
 * Settings screen that inflates its layout through the view binding, registers itself as the click
 * listener for three rows, and sends each click to one action: opening the about screen, toasting
 * the installed version name, or opening a web page.
 */
package neo.android.ctscroge.tjb.main

import ZenleRel.WebLauncher
import util.ToastHelper
import app.strings.StringDecoder
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.about.AboutActivity
import com.b.w.mobile.ui.core.settings.SettingsViewModel
import neo.android.ctscroge.tjb.databinding.FragmentSettingsBinding

class SettingFragment : BaseFragment<FragmentSettingsBinding>(), View.OnClickListener {

    val viewModel: SettingsViewModel by viewModels()

    override fun getPageName() = StringDecoder.decode("", "")

    override fun initViews() {
        // All three rows share this fragment as their listener, so onClick tells them apart by
        // comparing the clicked view.
        binding.itemAbout.setOnClickListener(this)
        binding.itemVersion.setOnClickListener(this)
        binding.itemWebPage.setOnClickListener(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentSettingsBinding {
        // Passing false leaves attaching the view to the fragment's host container.
        return FragmentSettingsBinding.inflate(layoutInflater, viewGroup, false)
    }

    // handle click event
    override fun onClick(v: View?) {
        if (v == binding.itemAbout) {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        } else if (v == binding.itemVersion) {
            // The version name comes from the package info for this app's own package and is
            // appended to the decoded prefix.
            ToastHelper.show(
                StringDecoder.decode("", "") + requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            )
        } else if (v == binding.itemWebPage) {
            WebLauncher.openPage(requireContext())
        }

    }
}
