/*
 * Callback for when a day task is completed or refreshed, with an overdue flag.
 */
package brivelin

import DaaDa8aa739.BriveLinDayTask

interface BriveLinTaskListener {
    fun onTaskCompleted(task: BriveLinDayTask)

    fun onTaskRefreshed(task: BriveLinDayTask, overdue: Boolean)
}
