/*
 * Checks HomeFuncAdapter. The test binds one FuncItem into a holder made by hand and checks its
 * title and subtitle. It also checks that the adorn view is hidden for this item. A click on the
 * row must pass the item's alias to FuncSelectListener.
 */
package com.b.w.mob.ui.home

import ad.banner.FuncItem
import ad.banner.FuncSelectListener
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeFuncAdapterTest {

    @Test
    fun aFunctionShowsItsTextsAndHandsOnItsAliasWhenClicked() {
        // The row layout needs an AppCompat theme to inflate outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val selected = mutableListOf<String>()
        val adapter = HomeFuncAdapter(context, object : FuncSelectListener {
            override fun onFuncSelected(funcAlias: String) {
                selected.add(funcAlias)
            }
        })
        // The alias "battery" is the value the listener must get back. The texts are the ones the
        // binding must show.
        adapter.setItems(listOf(FuncItem("battery", 0, 0, "Battery", "Check the battery", 0)))

        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The click goes to the whole itemView, so the listener is wired on the row root.
        holder.itemView.performClick()

        val binding = com.b.w.mob.ui.home.databinding.ItemHomeFuncBinding.bind(holder.itemView)
        assertEquals("Battery", binding.title.text.toString())
        assertEquals("Check the battery", binding.subtitle.text.toString())
        assertEquals(View.GONE, binding.adorn.visibility)
        // A single entry shows that one click reported the alias exactly once.
        assertEquals(listOf("battery"), selected)
    }
}
