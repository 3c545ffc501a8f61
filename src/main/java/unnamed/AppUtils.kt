/*
 * Builds crash-report text and a prefilled issue link from it. saveCrashReport collects device,
 * memory and time details plus the stack trace, masks URLs and then IPv4-like numbers, and writes
 * the result to one file in the app's private directory. buildIssueUrl wraps a given report in a
 * Markdown body and percent-encodes it. The two share no state.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Debug
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * The crash report: saved by the crash handler (CrashReportingHandler), offered at the next start
 * (MainContent), where it can be copied or sent as a prefilled issue. The rest of this merged class
 * (theme, colour scheme, library helpers) waits in pending/unnamed/AppUtils.2.kt.
 */
abstract class AppUtils {
    companion object {
        @JvmStatic
        fun formatMegabytes(bytes: Long): String {
            // Divides by 1,048,576 and keeps one decimal under a US locale, so the separator is
            // always a dot: 1,572,864 bytes gives "1.5".
            return String.format(Locale.US, "%.1f", bytes / (1024.0 * 1024.0))
        }

        @JvmStatic
        fun buildIssueUrl(crashReport: String?): String {
            val issueBody = buildString {
                append("**App version:** 2.0.0 (21)\n")
                append("**Android version:** ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})").append('\n')
                append("**Device:** ${Build.MANUFACTURER} ${Build.MODEL}").append('\n')
                if (crashReport != null) {
                    append("\n**Crash report:**\n```\n")
                    // Only the first 3,000 characters are included; a longer report gets a note,
                    // and the closing fence is appended either way.
                    append(crashReport.take(3000))
                    if (crashReport.length > 3000) {
                        append("\n…(truncated, see full report via Copy)\n")
                    }
                    append("```\n")
                }
            }

            // A literal '+' in the body is already encoded as %2B, so the replace only turns
            // encoded spaces into %20.
            val encoded = URLEncoder.encode(issueBody, "UTF-8")
                // URLEncoder encodes spaces as '+'
                .replace("+", "%20")
            return "https://github.com/example-user/example-app/issues/new?body=$encoded"
        }

        @JvmStatic
        @Throws(IOException::class)
        fun saveCrashReport(context: Context, e: Throwable) {
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            val body = buildString {
                append("Captain qBit 2.0.0 (21)\n")
                append("Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})").append('\n')
                append("Device: ${Build.MANUFACTURER} ${Build.MODEL}").append('\n')
                append("Time: $timestamp").append('\n')
                // Any exception while reading memory figures yields "unavailable" rather than
                // losing the report.
                val memory = runCatching {
                    val runtime = Runtime.getRuntime()
                    "heap ${formatMegabytes(runtime.totalMemory() - runtime.freeMemory())}/" +
                            "${formatMegabytes(runtime.maxMemory())} MB, " +
                            "native ${formatMegabytes(Debug.getNativeHeapAllocatedSize())} MB, " +
                            "${Thread.activeCount()} threads"
                }.getOrDefault("unavailable")
                append("Memory: $memory").append("\n\n")
                val rawLog = e.stackTraceToString()
                // URLs are masked first, so an address inside a URL goes with the URL.
                val redactedUrls = Pattern.compile("https?://[^\\s\"'()<>\\[\\]{},;]+")
                    .matcher(rawLog)
                    .replaceAll("[redacted-url]")
                // Any four dot-separated groups of one to three digits match, including values
                // such as 999.1.1.1.
                val redacted = Pattern.compile("\\b\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\b")
                    .matcher(redactedUrls)
                    .replaceAll("[redacted-ip]")
                append(redacted)
            }
            val file = File(context.filesDir, "last_crash.txt")
            // Overwrites any earlier report, so only the latest crash is kept; write failures
            // propagate as IOException.
            FileOutputStream(file).use { stream ->
                stream.write(body.toByteArray(Charsets.UTF_8))
            }
        }
    }
}
