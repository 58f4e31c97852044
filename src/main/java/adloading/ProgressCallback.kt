/*
 * Receives AdProvider's progress (0 to 90 for each lap, then 100) and the lap count.
 */
package adloading

interface ProgressCallback {
    fun setProgress(progress: Int, repeatTime: Int)
}
