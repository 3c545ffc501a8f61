/*
 * Acts as a two-argument suspend function in one of two modes chosen by kind. Kind 0, from the
 * four-argument constructor, logs the outgoing request body when eager is set and may swap in a
 * new body. Kind 1, from the three-argument constructor, runs the rest of the response pipeline
 * when eager is false and logs any throwable before rethrowing it.
 */
package unnamed

class LogFlushCoroutine private constructor(
    val kind: Byte,
    val eager: Boolean,
    val logger: MessageLogger,
    val buffer: Any?,
    val mode: LoggingLevel
) : suspend (Any?, Any?) -> Unit {

    constructor(
        eager: Boolean,
        logger: MessageLogger,
        list: ArrayList<Any?>,
        mode: LoggingLevel
    ) : this(0, eager, logger, list, mode)

    constructor(eager: Boolean, mode: LoggingLevel, logger: MessageLogger) : this(1, eager, logger, null, mode)

    override suspend fun invoke(first: Any?, second: Any?) {
        // Both arguments are cast to the types of the chosen branch, so callers must pass the pair
        // that matches kind.
        if (kind == 0.toByte()) {
            flushRequestLog(first as SendContext, second as OutgoingBody)
        } else {
            logResponseFailure(first as ResponseContext, second as CallRequest)
        }
    }

    private suspend fun flushRequestLog(context: SendContext, body: OutgoingBody) {
        if (!eager) {
            return
        }

        // 收集请求体日志行
        val sb = ArrayList<String>()
        val entries = buffer as ArrayList<Any?>
        val option = defaultBodyOption
        val reg = logRequestBody(entries, mode, option, body, sb)

        if (sb.size > 0) {
            logger.log(sb.joinToString("\n"))
        }

        // 请求体被替换时用新内容继续
        if (reg != body) {
            context.pipeline.proceedWith(reg)
        }
    }

    private suspend fun logResponseFailure(context: ResponseContext, request: CallRequest) {
        if (eager || mode == LoggingLevel.NONE || request.attributes.contains(DisableLoggingKey)) {
            return
        }
        try {
            context.pipeline.proceed()
        } catch (e: Throwable) {
            val builder = StringBuilder()
            // A call logger already stored on the request is reused; otherwise a new one is begun
            // here so that finish below closes it.
            var callLogger = request.attributes.getOrNull(CallLoggerKey) as CallLogger?
            if (callLogger == null) {
                callLogger = CallLogger(logger)
                callLogger.begin()
            }
            appendFailure(mode, builder, request.target(), e)
            callLogger.logFailure(builder.toString())
            callLogger.finish()
            throw e
        }
    }
}
