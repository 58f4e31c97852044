package logging

import DiagnosticsHub.Logger

/**
 * Дерево логов, выводящее сообщения только при включённом [printable]
 */
class FilteredTree(
    var printable: Boolean,
    var writeable: Boolean,
) : Logger.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (printable) {
            super.log(priority, tag, message, t)
        }
    }

    // Ничего не делает
    fun handleLog(priority: Int, tag: String?, message: String?, t: Throwable?) {}

}
