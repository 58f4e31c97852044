/*
 * Holds the state of a seven-day check-in row for the UI. refresh reads the claimed day numbers
 * and the days elapsed since the start on an IO coroutine. It marks the matching entries of the
 * private items list as claimed (2) or claimable today (1), then publishes copies through
 * itemsFlow. labelsFlow exposes a fixed list of decoded strings built from labels.
 */
package com.b.w.mobile.ui.core.hundred

import android.app.Application
import androidx.lifecycle.viewModelScope
import strings.StringTable
import checkin.CheckInDay
import checkin.CheckInHelper
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class HundredViewModel(application: Application) : BaseViewModel(application) {

    val labels by lazy { listOf(
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", ""), StringTable.decode("", ""),
        StringTable.decode("", ""), StringTable.decode("", "")
    ) }
    /**
     * Reading labels here forces the lazy list to be built as soon as the view model is
     * constructed, so the lazy wrapper defers nothing.
     */
    val labelsFlow = MutableStateFlow(labels)

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val claimed = CheckInHelper.historyDays()
            if (claimed.isNotEmpty()) {
                // Each claimed number indexes items as the day minus one, so values must lie in
                // 1..7. Any other value throws IndexOutOfBoundsException inside this coroutine.
                for (dayNum in claimed) {
                    items[dayNum - 1].state = 2
                }
            }
            // The next day to claim, marked claimable if it lies within the week and is not yet claimed
            val today = CheckInHelper.daysSinceStart() + 1
            // Example: if daysSinceStart() returns 2, today is 3, and items[2] becomes 1 unless
            // day 3 is already claimed. A result of 7 or more gives a day past 7 and marks
            // nothing.
            if (today in 1..7 && today !in claimed) {
                items[today - 1].state = 1
            }
            // Publishes fresh copies so that later refreshes, which mutate items, don't alter
            // objects that collectors already hold. States are never reset to 0, so a day stays
            // marked for the life of this view model.
            itemsFlow.value = items.map { it.copy() }
        }
    }

    /**
     * Mutable source entries, indexed by day number minus one, all starting in state 0.
     */
    private val items = listOf(
        CheckInDay(
            dayNumber = 1,
            label = StringTable.decode("", ""),
            state = 0,
        ),
        CheckInDay(
            dayNumber = 2,
            label = StringTable.decode("", ""),
            state = 0,
        ),
        CheckInDay(dayNumber = 3, label = StringTable.decode("", ""), state = 0),
        CheckInDay(dayNumber = 4, label = StringTable.decode("", ""), state = 0),
        CheckInDay(dayNumber = 5, label = StringTable.decode("", ""), state = 0),
        CheckInDay(dayNumber = 6, label = StringTable.decode("", ""), state = 0),
        CheckInDay(dayNumber = 7, label = StringTable.decode("", ""), state = 0),
    )
    /**
     * This must stay declared after items, because property initializers run in source order and
     * items would otherwise still be unassigned here.
     */
    val itemsFlow = MutableStateFlow(items.map { it.copy() })
}
