/*
 * Builds a FilteredTree from a Builder's print and write flags, plants it into Logger, and keeps
 * it so both flags can be changed later at runtime.
 */
package logging

import DiagnosticsHub.Logger
import android.os.Environment
import app.strings.StringDecoder

object LogSetup {

    fun setup(builder: Builder) {
        // Each call stores a new tree, so the tree from an earlier call can no longer be changed
        // through currentTree.
        currentTree = FilteredTree(builder.printable, builder.writeable)
        Logger.instance.plant(currentTree!!)
    }

    var currentTree: FilteredTree? = null

    /**
     * Does nothing until setup has run, because currentTree is null before then.
     */
    fun setPrintable(printable: Boolean) {
        currentTree?.printable = printable
    }

    fun setWriteable(writeable: Boolean) {
        currentTree?.writeable = writeable
    }

    class Builder {
        var printable: Boolean = false
        var writeable: Boolean = false
        var dataPath: String = "${Environment.getDataDirectory().absolutePath}${StringDecoder.decode("", "")}"
        var cachePath: String = "${Environment.getDataDirectory().absolutePath}${StringDecoder.decode("", "")}"
        var suffix: String = ""
        var prefix: String = ""
    }
}
