/*
 * Runs as a resumable five-argument coroutine body. invoke makes a fresh reader that shares
 * dispatcher, entries and excluded, stores the message, body channel and type descriptor, and
 * starts it. The first pass resolves the content type and charset and then passes itself as
 * continuation to ResponseConversion.convert. A resumed pass returns whatever the conversion
 * delivered.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Converts a response body with the given converter [entries] once the
 * response declares a content type; without one the result is null.
 */
class ResponseBodyReader(
    val dispatcher: NegotiationConfig,
    completion: CoroutineContinuation?,
    val entries: ArrayList<*>,
    val excluded: Set<*>,
) : CoroutineLambda(5, completion), FiveArgFunction {

    var started = false
    var request: ResponseMessage? = null
    var response: BodyChannel? = null
    var sink: TypeDescriptor? = null

    override fun invoke(context: Any?, req: Any?, resp: Any?, s: Any?, completion: Any?): Any? {
        context as TransformContext?
        val currentRequest = req as ResponseMessage?
        val currentResponse = resp as BodyChannel?
        val currentSink = s as TypeDescriptor?
        val continuation = completion as CoroutineContinuation?
        val reader = ResponseBodyReader(dispatcher, continuation, entries, excluded)
        reader.request = currentRequest
        reader.response = currentResponse
        reader.sink = currentSink
        return reader.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val currentRequest = request
        val currentResponse = response
        val currentSink = sink
        // Resumed pass: the conversion's result is returned as is.
        if (started) {
            CoroutineSupport.throwOnFailure(result)
            return result
        }
        CoroutineSupport.throwOnFailure(result)
        // With no content type the reader returns null before started is set. The !! throws if
        // invoke stored no message.
        val contentType = ContentTypes.contentTypeOf(currentRequest!!) ?: return null
        val charset = CharsetLookup.charsetOf(contentType) ?: CharsetDefaults.DEFAULT
        val url = currentRequest.call().request().url()
        // The fields are cleared before the call that may suspend, so a suspended reader keeps no
        // references to them.
        request = null
        response = null
        sink = null
        started = true
        val converted = ResponseConversion.convert(excluded, entries, url, currentSink, currentResponse, contentType, charset, this)
        if (converted == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return converted
    }
}
