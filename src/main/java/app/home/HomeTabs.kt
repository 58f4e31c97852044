/*
 * Maps a tab's function name to its title string, tab icon, adorned icon, adorn type and fragment,
 * and createItems combines these lookups into one TabSpec per name. Every lookup is a stateless
 * when-match in which the first matching branch wins, so the object holds no shared state and
 * needs no call order. A name that matches nothing gets 0 for each resource id, the NORMAL type
 * and a SettingFragment.
 */
package app.home

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import app.strings.StringTable

import com.b.w.mob.ui.home.normal.ChargeHomeFragment
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.crossword.CrosswordFragment
import com.b.w.mobile.ui.gchat.simple.SimpleChatFragment
import com.b.w.mobile.ui.pwheel.PrizeWheelFragment
import com.b.w.mobile.ui.qa.QAFragment

import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.KeepDiaryFragment
import neo.android.ctscroge.tjb.main.MeditationFragment
import neo.android.ctscroge.tjb.main.ReciprocalDayFragment
import neo.android.ctscroge.tjb.main.SettingFragment

object HomeTabs {

    /**
     * Returns 0 for an unmatched name, and 0 is not a valid Android resource id, so callers should
     * check it before loading the string.
     */
    fun getTitleResId(functionName: String): Int {
        return when (functionName) {
            StringTable.decode("", "") -> R.string.title_setting
            StringTable.decode("", "") -> R.string.title_meditation
            StringTable.decode("", "") -> R.string.title_reciprocal_day
            StringTable.decode("", "") -> R.string.title_crossword
            StringTable.decode("", "") -> R.string.title_chat
            StringTable.decode("", "") -> R.string.title_prize_wheel
            StringTable.decode("", "") -> R.string.title_qa
            StringTable.decode("", "") -> R.string.title_charge_home
            StringTable.decode("", "") -> R.string.title_keep_diary
            else -> 0
        }
    }

    /**
     * Follows the same branch order as getTitleResId, so a name that gets a title also gets its
     * icon; an unmatched name gets 0.
     */
    fun getIconResId(functionName: String): Int {
        return when (functionName) {
            StringTable.decode("", "") -> R.drawable.ic_tab_setting
            StringTable.decode("", "") -> R.drawable.ic_tab_meditation
            StringTable.decode("", "") -> R.drawable.ic_tab_reciprocal_day
            StringTable.decode("", "") -> R.drawable.ic_tab_crossword
            StringTable.decode("", "") -> R.drawable.ic_tab_chat
            StringTable.decode("", "") -> R.drawable.ic_tab_prize_wheel
            StringTable.decode("", "") -> R.drawable.ic_tab_qa
            StringTable.decode("", "") -> R.drawable.ic_tab_charge_home
            StringTable.decode("", "") -> R.drawable.ic_tab_keep_diary
            else -> 0
        }
    }

    /**
     * Supplies the icon for the selected state, which createItems stores as tabSelectedIconResId.
     */
    fun getAdornResId(functionName: String): Int {
        return when (functionName) {
            StringTable.decode("", "") -> R.drawable.ic_tab_setting_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_meditation_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_reciprocal_day_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_crossword_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_chat_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_prize_wheel_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_qa_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_charge_home_adorn
            StringTable.decode("", "") -> R.drawable.ic_tab_keep_diary_adorn
            else -> 0
        }
    }

    /**
     * Only two names are marked HOT or NEW; every other name, including an unknown one, gets
     * NORMAL.
     */
    fun tabTypeOf(functionName: String): TabAdorn {
        return when (functionName) {
            StringTable.decode("", "") -> TabAdorn.HOT
            StringTable.decode("", "") -> TabAdorn.NEW
            else -> TabAdorn.NORMAL
        }
    }

    /**
     * Builds a new fragment on each call, so tabs never share an instance, and falls back to
     * SettingFragment so the result is never null.
     */
    fun getFragment(functionName: String): BaseFragment<out ViewBinding> {
        return when (functionName) {
            StringTable.decode("", "") -> SettingFragment()
            StringTable.decode("", "") -> MeditationFragment()
            StringTable.decode("", "") -> ReciprocalDayFragment()
            StringTable.decode("", "") -> CrosswordFragment()
            // The chat fragment is the only one that gets arguments here; they are set inside
            // apply before the fragment is returned, since a fragment's arguments cannot be
            // replaced once it has been added.
            StringTable.decode("", "") -> {
                SimpleChatFragment().apply {
                    arguments = Bundle().apply {
                        putInt(StringTable.decode("", ""), R.string.chat_name)
                        // Both values are passed as int resource ids rather than as resolved text
                        // or images.
                        putInt(StringTable.decode("", ""), com.flingxl.sjwskf.R.mipmap.ic_launcher)
                    }
                }
            }
            StringTable.decode("", "") -> PrizeWheelFragment()
            StringTable.decode("", "") -> QAFragment()
            StringTable.decode("", "") -> ChargeHomeFragment()
            StringTable.decode("", "") -> KeepDiaryFragment()
            else -> SettingFragment()
        }
    }

    // Builds one tab entry per function code.
    fun createItems(functionCodeList: List<String>): List<TabSpec> {
        // map keeps the input order and any duplicates, so ["a", "b", "a"] gives three specs, each
        // with its own fragment; an empty list gives an empty list.
        return functionCodeList.map {
            // The fragment and tab type are positional, which compiles only because the four named
            // arguments sit in their declared positions; reordering TabSpec's parameters would
            // shift these two.
            TabSpec(
                functionName = it,
                tabTextResId = getTitleResId(it),
                tabNormalIconResId = getIconResId(it),
                tabSelectedIconResId = getAdornResId(it),
                getFragment(it),
                tabTypeOf(it)
            )
        }
    }
}
