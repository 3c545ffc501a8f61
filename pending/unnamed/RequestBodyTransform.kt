/*
 * Wraps six suspend behaviours behind one invokable object. The opcode byte, fixed by a companion
 * factory, selects the branch that invoke runs, and captured holds the single value that branch
 * needs, or null. invoke takes two untyped arguments and casts them per opcode, so a caller must
 * pass the scope and subject types that branch expects, or a ClassCastException follows. Three
 * branches act as interceptors on a PipelineScope, one forwards to a ResponseHandler, one runs a
 * captured block on the scope's context, and the fallback emits from a ValueCollector.
 */
package unnamed

import java.io.InputStream

class RequestBodyTransform private constructor(
    private val opcode: Byte,
    private val captured: Any?,
) {
    suspend operator fun invoke(c: Any?, d: Any?) {
        when (opcode) {
            0.toByte() -> (c as PipelineScope).defaultTransform(d as Any)
            1.toByte() -> (c as PipelineScope).transformBinaryCalls(d as ResponseContainer)
            2.toByte() -> (c as PipelineScope).checkTasksProcessed(captured as ApiHttpClient)
            3.toByte() ->
                (captured as ResponseHandler)
                    .handle(d as ServerResponse)
            4.toByte() ->
                (captured as suspend (Any?) -> Any?)
                    .invoke((c as PipelineScope).context)
            else ->
                (c as ValueCollector).createLocateService(
                    d as Array<CombinedState>,
                )
        }
    }

    /**
     * Chooses a body class from the content's runtime type. For example, a String sent with no
     * Content-Type becomes a TextBody with DefaultContentTypes.textPlain.
     */
    private suspend fun PipelineScope.defaultTransform(content: Any) {
        val builder = context as RequestBuilder
        if (builder.headers.get("Accept") == null) {
            builder.headers.append("Accept", "*/*")
        }
        val contentType = builder.contentType()
        val result =
            when (content) {
                is String -> TextBody(content, contentType ?: DefaultContentTypes.textPlain)
                is ByteArray -> ByteArrayBody(contentType, content)
                is ReadChannel -> StreamBody(this, contentType, content)
                is OutgoingBody -> content
                else ->
                    if (content is InputStream) {
                        StreamBody(builder, contentType, content)
                    } else {
                        null
                    }
            }
        // Proceeds only when a body was built and it reports a content type. Content of an
        // unlisted type yields null, and the pipeline subject then stays unchanged.
        if (result?.contentType != null) {
            // The body object now carries the content type, so the header copy is removed from the
            // builder.
            builder.headers.values.remove("Content-Type")
            requestLogger
                .trace("Transformed with default transformers request body for ${builder.url} from ${content::class}")
            proceedWith(result)
        }
    }

    private suspend fun PipelineScope.transformBinaryCalls(response: ResponseContainer) {
        val info = response.typeInfo
        val body = response.body
        // Only a channel body requested as InputStream is rewrapped. Any other body or target type
        // falls through untouched.
        if (body is ReadChannel &&
            info.type == InputStream::class
        ) {
            val resourceWrapper = (context as ClientCall).coroutineContext.get(CoroutineKeys.job) as JobHandle
            proceedWith(ResponseContainer(info, ChannelInputStream(ChannelInputStream(body, 0), 2)))
        }
    }

    /**
     * After firing the RECEIVE_FAILED handlers, the catch block rethrows the same throwable, so
     * the caller still sees the original failure.
     */
    private suspend fun PipelineScope.checkTasksProcessed(client: ApiHttpClient) {
        try {
            proceed()
        } catch (t: Throwable) {
            val monitor = client.monitor
            (context as ClientCall).response
            invokeHandlers((monitor.handlers as HandlerRegistry).get(ClientEvents.RECEIVE_FAILED))
            throw t
        }
    }

    // Emits the first value that differs from the default state, or the default itself.
    private suspend fun ValueCollector.createLocateService(values: Array<CombinedState>) {
        emit(values.firstOrNull { it != DefaultState } ?: DefaultState)
    }

    /**
     * The val instances capture nothing and are shared. Each factory function builds a new
     * instance around its captured argument.
     */
    companion object {
        val JsonConsumer: RequestBodyTransform = RequestBodyTransform(0, null)

        val StreamTransform: RequestBodyTransform = RequestBodyTransform(1, null)

        fun CronLoader(client: ApiHttpClient): RequestBodyTransform = RequestBodyTransform(2, client)

        fun ActionConsumer(handler: ResponseHandler): RequestBodyTransform = RequestBodyTransform(3, handler)

        fun SubscriptionObserver(block: suspend (Any?) -> Any?): RequestBodyTransform = RequestBodyTransform(4, block)

        val StateCombiner: RequestBodyTransform = RequestBodyTransform(5, null)
    }
}
