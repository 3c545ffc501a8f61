/*
 * A failed call is wrapped in one of two ways. It can hold the response and its body, with a
 * message of status and body. Or it can hold an underlying throwable whose message and cause it
 * keeps, and then response is null.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey

/** A WebUI call that failed: the refusing response and its body, or the failure behind it. */
class ApiException private constructor(message: String?, cause: Throwable?, val response: HttpResponse?) : Exception(message, cause) {
    /**
     * Example: a 403 Forbidden response with body Fails gives the message 403 Forbidden: Fails.
     */
    constructor(response: HttpResponse, body: String) : this("${response.status}: $body", null, response)

    constructor(cause: Throwable) : this(cause.message, cause, null)

    companion object {
        /** A call's attribute holding the failure that its response stands for. */
        @JvmField
        val causeKey = AttributeKey<Throwable>("ApiFailureCause")
    }
}
