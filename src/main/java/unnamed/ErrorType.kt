/*
 * Sorts request failures into an ErrorType by testing the throwable's class, most specific first.
 * classifyError recurses into an ApiException's cause when the HTTP status says nothing specific,
 * so a wrapped network error keeps its own type. describeError and rememberMessageHandler work as
 * a pair: the remembered handler yields the error's localized message, and describeError falls
 * back when that message is null or blank.
 */
package unnamed

import androidx.compose.runtime.Composer
import io.ktor.client.network.sockets.ConnectTimeoutException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/** What kind of failure a request ended in, as classifyError tells it from the error. */
enum class ErrorType {
    CONNECTION_FAILED,
    CONNECTION_TIMED_OUT,
    SERVER_UNREACHABLE,
    HOST_NOT_FOUND,
    SSL_ERROR,
    SSL_UNTRUSTED_CERTIFICATE,
    TORRENT_ALREADY_EXISTS,
    AUTHENTICATION_FAILED,
    UNKNOWN,
}

fun classifyError(e: Throwable): ErrorType {
    // UnresolvedAddressException is an IllegalArgumentException, not an IOException, so the
    // generic test at the end would miss it.
    if (e is UnresolvedAddressException) {
        return ErrorType.CONNECTION_FAILED
    }
    // Order matters: SocketTimeoutException, ConnectException, UnknownHostException and
    // the SSL types are IOExceptions. They must be tested before the generic IOException
    // below.
    if (e is SocketTimeoutException) {
        return ErrorType.CONNECTION_TIMED_OUT
    }
    // A connect timeout from Ktor counts as a failed connection, unlike
    // java.net.SocketTimeoutException above.
    if (e is ConnectTimeoutException) {
        return ErrorType.CONNECTION_FAILED
    }
    if (e is ConnectException) {
        return ErrorType.SERVER_UNREACHABLE
    }
    if (e is UnknownHostException) {
        return ErrorType.HOST_NOT_FOUND
    }
    // SSLHandshakeException is tested before SSLException because it is a subclass.
    if (e is SSLHandshakeException) {
        // A certificate is reported as untrusted when a CertPathValidatorException is the
        // cause or the cause's cause, or the message contains "PKIX path" ignoring case.
        if (e.cause !is CertPathValidatorException) {
            val cause = e.cause
            if (cause?.cause !is CertPathValidatorException) {
                val message = e.message
                // Example: a handshake failure whose message reads "PKIX path building failed" is
                // untrusted even without a validator cause; one with no message and no such cause
                // is a plain SSL error.
                if (message == null || !message.contains("PKIX path", true)) {
                    return ErrorType.SSL_ERROR
                }
            }
        }
        return ErrorType.SSL_UNTRUSTED_CERTIFICATE
    }
    if (e is SSLException) {
        return ErrorType.SSL_ERROR
    }
    if (e is ApiException) {
        val response = e.response
        // Status 409 or a message containing "conflict" takes precedence over the
        // authentication statuses.
        if (response?.status?.value == 409 || e.message?.contains("conflict", true) == true) {
            return ErrorType.TORRENT_ALREADY_EXISTS
        }
        if (response?.status?.value == 401 || response?.status?.value == 403) {
            return ErrorType.AUTHENTICATION_FAILED
        }
        val cause = e.cause
        // The self-reference guard stops recursion when the cause is e itself. Longer
        // cycles are not detected.
        if (cause != null && cause !== e) {
            // Example: an ApiException with status 500 that wraps a SocketTimeoutException comes
            // back as CONNECTION_TIMED_OUT; with no cause it is UNKNOWN.
            return classifyError(cause)
        }
        return ErrorType.UNKNOWN
    }
    if (e is IOException) {
        return ErrorType.CONNECTION_FAILED
    }
    return ErrorType.UNKNOWN
}

/**
 * The reason shown for a failed request: what [formatter] (a screen's message handler) makes of
 * [error], else [fallback].
 */
fun describeError(error: Throwable, formatter: (Throwable) -> String?, fallback: String): String =
    formatter(error)?.takeIf { it.isNotBlank() } ?: fallback

/** A screen's message handler for describeError: the error's own message, made once a composition. */
fun rememberMessageHandler(composer: Composer): (Throwable) -> String? {
    // rememberedValue reads this call's slot in the composition. On the first pass the slot holds
    // Composer.Empty, so the lambda is made and stored there, and later recompositions get the
    // same instance.
    var handler = composer.rememberedValue()
    if (handler === Composer.Empty) {
        // localizedMessage may be null, and describeError then uses its fallback.
        handler = { error: Throwable -> error.localizedMessage }
        composer.updateRememberedValue(handler)
    }
    @Suppress("UNCHECKED_CAST")
    return handler as (Throwable) -> String?
}
