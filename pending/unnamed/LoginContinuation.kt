package unnamed

suspend fun loginFlow(service: AuthManager, scope: ApiClient, context: InterceptContext) {
    val request = context.context as RequestBuilder

    // Requests to the login endpoint pass through untouched
    if (request.url.pathSegments.lastOrNull() == "login") {
        return
    }

    // Log in first unless the request already carries a session cookie
    val cookies: List<Cookie> = request.headers.getAll("Set-Cookie")?.map { parseSetCookieHeader(it) } ?: emptyList()
    // Reads cookies from Set-Cookie request headers; any cookie named SID skips the upfront login.
    if (cookies.none { it.name == "SID" }) {
        service.login(scope)
    }

    val call = context.proceed() as ApiCall
    if (call.response.status != StatusCode.Unauthorized) return
    // Only the first 401 is kept; compareAndSet leaves an earlier stored response in place.
    service.unauthorizedResponse.compareAndSet(null, call.response)

    // If re-login fails, the 401 call stands as the result and nothing is retried.
    if (!service.login(scope)) return

    // Repeat the original request after a successful re-login
    val retried = RequestBuilder().apply {
        // takeFrom copies the original request, so the retry keeps its url and headers.
        takeFrom(request)
    }.let { RequestStatement(it, scope).execute().call }
    context.proceedWith(retried)
}

suspend fun contentFlow(content: suspend (Any?) -> Any?, scope: ValueCollector, value: Any?) {
    scope.emit(content(value))
}

suspend fun providerFlow(provider: suspend (Any?, Any?) -> Any?, scope: ValueCollector, args: Array<Any?>) {
    scope.emit(provider(args[0], args[1]))
}

suspend fun listFlow(items: List<Any?>, request: RequestSender, headers: RequestBuilder): ApiCall {
    val response = request.delegate.execute(headers)
    val callResponse = response.response
    validateResponse(items, callResponse)
    return response
}
