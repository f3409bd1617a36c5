/*
 * Logging facade built from trees. Each Tree formats a message, takes the one-shot tag set on the
 * current thread and passes the result to one of its two abstract log overloads, choosing the
 * throwable overload when a throwable is given. The companion TreeGroup is itself a Tree that
 * forwards each call to every planted tree through a volatile array snapshot. Logging therefore
 * needs no lock, while plant rebuilds the array under one. A tag must be set first and is used by
 * the very next call on the same thread.
 */
package logging

abstract class Logger {
    enum class LogLevel {
        VERBOSE,
        DEBUG,
        INFO,
        WARN,
        ERROR,
    }

    abstract class Tree {
        /** Tag --------------------------------------------------------------------------------- */

        private val tagHolder = ThreadLocal<String>()

        /** Internal ---------------------------------------------------------------------------- */

        private fun formatMessage(message: String?, vararg args: Any?): String =
            (if (args.isNotEmpty()) message?.let { String.format(it, *args) } else message) ?: ""

        /**
         * formatMessage runs String.format only when args are passed, so "100%" alone is kept as
         * written, while ("%d items", 3) gives "3 items"; a null message becomes an empty string.
         */
        private fun dispatch(
            priority: LogLevel,
            tag: String?,
            message: String?,
            throwable: Throwable?,
            vararg args: Any?
        ) {
            if (throwable != null) {
                log(
                    priority = priority,
                    tag = tag,
                    message = formatMessage(message, *args),
                    throwable = throwable
                )
            } else {
                log(
                    priority = priority,
                    tag = tag,
                    message = formatMessage(message, *args)
                )
            }
        }

        /** Public actual ----------------------------------------------------------------------- */

        open fun debug(message: String?, vararg args: Any?) =
            dispatch(LogLevel.DEBUG, consumeTag(), message, null, *args)

        open fun debug(message: String?, throwable: Throwable, vararg args: Any?) =
            dispatch(LogLevel.DEBUG, consumeTag(), message, throwable, *args)

        open fun error(message: String?, vararg args: Any?) =
            dispatch(LogLevel.ERROR, consumeTag(), message, null, *args)

        open fun error(message: String?, throwable: Throwable, vararg args: Any?) =
            dispatch(LogLevel.ERROR, consumeTag(), message, throwable, *args)

        /**
         * Reading clears the tag, so it applies to just one call on this thread; with no tag set
         * the result is null.
         */
        protected fun consumeTag(): String? =
            tagHolder.get()?.also { tagHolder.remove() }

        open fun info(message: String?, vararg args: Any?) =
            dispatch(LogLevel.INFO, consumeTag(), message, null, *args)

        abstract fun log(priority: LogLevel, tag: String?, message: String)

        abstract fun log(priority: LogLevel, tag: String?, message: String, throwable: Throwable)

        /**
         * Returns this tree so the logging call can be chained right after it.
         */
        open fun tag(tag: String) = apply {
            tagHolder.set(tag)
        }

        open fun warn(message: String?, vararg args: Any?) =
            dispatch(LogLevel.WARN, consumeTag(), message, null, *args)

        open fun warn(message: String?, throwable: Throwable, vararg args: Any?) =
            dispatch(LogLevel.WARN, consumeTag(), message, throwable, *args)

        /** Short forms that callers use: d, e, i and w. */
        fun d(message: String?, vararg args: Any?) = debug(message, *args)

        fun d(message: String?, throwable: Throwable, vararg args: Any?) = debug(message, throwable, *args)

        fun e(message: String?, throwable: Throwable, vararg args: Any?) = error(message, throwable, *args)

        fun e(message: String?, vararg args: Any?) = error(message, *args)

        fun i(message: String?, vararg args: Any?) = info(message, *args)

        fun w(message: String?, vararg args: Any?) = warn(message, *args)

        fun w(message: String?, throwable: Throwable, vararg args: Any?) = warn(message, throwable, *args)

        /**
         * Logs at debug level with no args, so the text is never treated as a format string.
         */
        fun log(message: String?) = debug(message)

        /**
         * The lambda runs at once, before any tree sees the call, and its text is passed with no
         * args.
         */
        fun info(tag: String, message: () -> String) = tag(tag).info(message())

        fun error(tag: String, message: () -> String) = tag(tag).error(message())
    }

    /**
     * Overriding the level methods makes each short form such as d or w fan out to the planted
     * trees, and each planted tree then consumes its own tag.
     */
    companion object TreeGroup : Tree() {
        private val trees = arrayListOf<Tree>()

        /**
         * Readers iterate whichever array is current without locking; plant swaps in a new copy
         * instead of changing the existing one.
         */
        @Volatile
        private var treeArray = arrayOf<Tree>()

        /** Public overrides ------------------------------------------------------------------- */

        override fun debug(message: String?, throwable: Throwable, vararg args: Any?) {
            // The named throwable selects each tree's overload that takes a throwable.
            treeArray.forEach { it.debug(message, throwable = throwable, *args) }
        }

        override fun debug(message: String?, vararg args: Any?) {
            treeArray.forEach { it.debug(message, *args) }
        }

        override fun error(message: String?, throwable: Throwable, vararg args: Any?) {
            treeArray.forEach { it.error(message, throwable = throwable, *args) }
        }

        override fun error(message: String?, vararg args: Any?) {
            treeArray.forEach { it.error(message, *args) }
        }

        override fun info(message: String?, vararg args: Any?) {
            treeArray.forEach { it.info(message, *args) }
        }

        override fun log(
            priority: LogLevel,
            tag: String?,
            message: String
        ) {
            // Calling each tree's log directly skips formatting and leaves any pending tags in
            // place.
            treeArray.forEach { it.log(priority, tag, message) }
        }

        override fun log(
            priority: LogLevel,
            tag: String?,
            message: String,
            throwable: Throwable
        ) {
            treeArray.forEach { it.log(priority, tag, message, throwable) }
        }

        /**
         * Forwards the tag to every planted tree rather than storing it in the group, and returns
         * the group so the chained call reaches those trees; trees planted afterwards miss it.
         */
        override fun tag(tag: String): Tree = apply {
            treeArray.forEach { it.tag(tag) }
        }

        override fun warn(message: String?, vararg args: Any?) {
            treeArray.forEach { it.warn(message, *args) }
        }

        override fun warn(message: String?, throwable: Throwable, vararg args: Any?) {
            treeArray.forEach { it.warn(message, throwable = throwable, *args) }
        }

        /** Public actual ----------------------------------------------------------------------- */

        /** The planted trees as one, as callers reach it: Logger.forest.tag("X").info(...). */
        val forest: TreeGroup get() = this
        /**
         * Without this, both properties would compile to a JVM getter named getForest.
         */
        @get:JvmName("getForestGroup")
        val Forest: TreeGroup get() = this

        /** The planted trees under a tag, as the home feed reaches them: Logger.forTag("X").d(...). */
        fun forTag(tag: String): Tree = tag(tag)

        /**
         * Planting the same tree twice makes it receive every call twice.
         */
        fun plant(logger: Tree) = synchronized(trees) {
            trees += logger
            treeArray = trees.toTypedArray()
        }
    }
}
