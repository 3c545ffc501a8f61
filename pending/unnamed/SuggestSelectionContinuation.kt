/*
 * Unpacks a start and end from packedRange, asks the TextClassifier for a suggested selection with
 * locales from holder, and stores the outcome in holder. On API 31 and later, a returned
 * classification is written to holder.g under the holder.e mutex; otherwise holder.a receives the
 * range and classifier.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class SuggestSelectionContinuation(
    private val packedRange: Long,
    private val holder: zo2,
    private val text: CharSequence
) : suspend (TextClassifier) -> g14 {

    override suspend fun invoke(textClassifier: TextClassifier): g14 {
        val start = g14.f(packedRange)
        val end = g14.e(packedRange)
        val request = TextSelection.Request.Builder(text, start, end)
            .setDefaultLocales(holder.b())
            .apply {
                // setIncludeTextClassification only exists from API 31, so older devices skip it.
                if (Build.VERSION.SDK_INT >= 31) setIncludeTextClassification(true)
            }
            .build()
        val selection = textClassifier.suggestSelection(request)

        val selectionRange = hj3.a(selection.selectionStartIndex, selection.selectionEndIndex)
        // A null classification also takes the holder.a path, which is passed the classifier
        // itself.
        if (Build.VERSION.SDK_INT >= 31 && selection.textClassification != null) {
            holder.e.withLock {
                val result = rx3(
                    text,
                    selectionRange,
                    selection.textClassification
                )
                holder.g.setValue(result)
            }
        } else {
            holder.a(text, selectionRange, textClassifier)
        }

        // The returned range is the classifier's suggestion, which can differ from the unpacked
        // start and end.
        return g14(selectionRange)
    }
}
