/*
 * Runs suspending functions and emits their results to a collector, or executes a request,
 * validates its response against the given items and returns the call.
 */
package unnamed

suspend fun contentFlow(content: suspend (Any?) -> Any?, scope: ValueCollector, value: Any?) {
    scope.emit(content(value))
}

suspend fun providerFlow(provider: suspend (Any?, Any?) -> Any?, scope: ValueCollector, args: Array<Any?>) {
    // Only the first two elements of args are read, so the array needs at least two entries.
    scope.emit(provider(args[0], args[1]))
}

suspend fun listFlow(items: List<Any?>, request: RequestSender, headers: RequestBuilder): ApiCall {
    val response = request.delegate.execute(headers)
    val callResponse = response.response
    validateResponse(items, callResponse)
    return response
}
