/*
 * Every Writer, tagged or not, sends its calls through println, which turns the message into text
 * and passes the priority, tag and throwable to each Tree in one list that the companion shares.
 * The companion is itself the untagged Writer, and plant() fills that list.
 */
package DiagnosticsHub

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 日志入口：每条日志交给已种下的每棵 [Tree]（见 logging.LogSetup），没有树时不输出。
 */
class Logger {

    /** 输出到 android.util.Log 的日志树 */
    open class Tree {
        open fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A null tag falls back to the tree's own simple class name. A throwable's stack trace
            // goes on a new line after the message.
            Log.println(priority, tag ?: javaClass.simpleName, if (t == null) message else message + '\n' + Log.getStackTraceString(t))
        }
    }

    /** 带可选标签的写入器 */
    open class Writer(private val tag: String?) {
        open fun log(message: Any?) = println(Log.DEBUG, message, null)
        fun debug(message: Any?) = println(Log.DEBUG, message, null)
        /**
         * Joins the two values with one space, so "pangle" and 12.5 give "pangle 12.5".
         */
        fun debug(message: Any?, detail: Any?) = println(Log.DEBUG, "$message $detail", null)
        fun d(message: Any?) = debug(message)
        fun logDebug(message: Any?) = debug(message)
        fun info(message: Any?) = println(Log.INFO, message, null)
        fun i(message: Any?) = info(message)
        fun warn(message: Any?) = println(Log.WARN, message, null)
        fun w(message: Any?) = warn(message)
        fun logWarning(message: Any?) = warn(message)
        fun error(message: Any?, t: Throwable? = null) = println(Log.ERROR, message, t)
        fun write(message: Any?) = log(message)
        fun reverseMap(message: Any?) = log(message)

        private fun println(priority: Int, message: Any?, t: Throwable?) {
            // A null message is logged as the text "null", since toString is called on Any?. The
            // copy-on-write list lets plant() run during this loop without a
            // ConcurrentModificationException.
            for (tree in trees) tree.log(priority, tag, message.toString(), t)
        }
    }

    /**
     * Calls such as Logger.debug(...) log with a null tag, which the base Tree replaces with its
     * class name.
     */
    companion object : Writer(null) {
        private val trees = CopyOnWriteArrayList<Tree>()

        @JvmField
        val instance = this
        val writer get() = this
        val Logger get() = this

        fun plant(tree: Tree) {
            trees.add(tree)
        }

        /**
         * Static for Java callers, and still the inherited DEBUG-level entry.
         */
        @JvmStatic
        override fun log(message: Any?) = super.log(message)

        /**
         * Each of these builds a new Writer with the given tag, and all of them write to the same
         * tree list.
         */
        fun tag(tag: String) = Writer(tag)
        fun forTag(tag: String) = Writer(tag)
        fun tagged(tag: String) = Writer(tag)
        fun withTag(tag: String) = Writer(tag)
        fun getWriter(tag: String) = Writer(tag)
        fun getLogger(tag: String) = Writer(tag)
        fun getInstance(tag: String) = Writer(tag)
        /**
         * Builds a throwaway tagged Writer for this one ERROR entry.
         */
        fun error(tag: String, message: Any?, t: Throwable?) = Writer(tag).error(message, t)

        /** 调用处把文字与数值交替传入，依次拼接后记录 */
        fun log(vararg parts: Any?) = log(parts.joinToString(""))
        /**
         * The joined text goes to log(Any?) at DEBUG, so the parts "ad " and 3 give "ad 3".
         */
        fun abtestFired(vararg parts: Any?) = log(parts.joinToString(""))
    }
}

typealias LogWriter = Logger
