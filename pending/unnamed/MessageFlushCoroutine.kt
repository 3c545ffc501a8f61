/*
 * Writes log output through a MessageLogger, gated by the enabled flag and a level. flushMessages
 * filters the buffered list and forwards the returned id unless it matches the context. logFailure
 * runs the target's dispatch and, if it throws, writes a formatted error before rethrowing.
 */
package unnamed

class MessageFlushCoroutine(
    private val enabled: Boolean,
    private val logger: MessageLogger,
    private val messages: ArrayList<Any?>?,
    private val level: Mode,
) {
    // Used for logFailure, which needs no message list.
    constructor(enabled: Boolean, level: Mode, logger: MessageLogger) : this(enabled, logger, null, level)

    suspend fun flushMessages(scope: FlushScope, context: FlushContext) {
        if (!enabled) return
        val filtered = ArrayList<Any?>()
        val sid = LogUtils.collectMessages(messages, level, LineFilter.NO_FILTER, context, filtered)

        if (filtered.size > 0) {
            logger.write(filtered.joinToString("\n"))
        }

        if (!OidMatcher.matches(sid, context)) {
            scope.handler.send(sid)
        }
    }

    suspend fun logFailure(target: FlushTarget, record: Record) {
        // This proceeds only when logging is disabled, the level is not NONE and the record lacks
        // the skip key.
        if (enabled || level == Mode.NONE || record.attributes.contains(LogUtils.SKIP_FLUSH_KEY)) return
        try {
            target.handler.dispatch()
        } catch (e: Throwable) {
            val sb = StringBuilder()
            // A sink stored on the record is reused; otherwise a new one is opened on the logger.
            // Either way it is closed after this single write.
            val errorSink = record.attributes[LogUtils.SINK_KEY] as ErrorSink?
                ?: ErrorSink(logger).also { it.open() }
            LogUtils.formatError(level, sb, record.message(), e)
            errorSink.write(sb.toString())
            errorSink.close()
            throw e
        }
    }
}
