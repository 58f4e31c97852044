/*
 * Feeds ViewPager2 one page per TabSpec, using the fragment each spec holds.
 */
package neo.android.ctscroge.tjb.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.home.TabSpec

/**
 * ViewPager 适配器
 */
class MainViewPagerAdapter(activity: MainActivity) : FragmentStateAdapter(activity) {

    /**
     * Reassigning this does not notify the pager by itself.
     */
    var items = emptyList<TabSpec>()

    override fun createFragment(position: Int): Fragment {
        return items[position].tabFragment
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
