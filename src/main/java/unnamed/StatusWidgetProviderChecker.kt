package unnamed

import android.app.Application

/**
 * The status widget's companion (GlanceIdList.providerChecker), merged with a lifecycle
 * CreationExtras key (kind 8). Its preview generation and work check, which nothing in the first
 * commit calls, wait in StatusWidgetProviderChecker.2.kt.
 */
class StatusWidgetProviderChecker(val kind: Byte) {
    override fun toString(): String =
        when (kind.toInt()) {
            // Kind 8 prints as a CreationExtras key with the hex hash code. Other kinds use the
            // default text.
            8 -> "CreationExtras.Key@${hashCode().toString(16)}<${Application::class.qualifiedName}>"
            else -> super.toString()
        }

    companion object {
        /**
         * Filters a set of [StatusFilter] names to obtain the matching [StatusFilter] entries.
         */
        @JvmStatic
        fun filterByName(names: Set<String>): LinkedHashSet<StatusFilter> {
            // A LinkedHashSet keeps StatusFilter declaration order, not the order of names. Names
            // that match no entry are ignored.
            val activeFilters = LinkedHashSet<StatusFilter>()
            StatusFilter.entries.forEach { filter ->
                if (names.contains(filter.name)) activeFilters.add(filter)
            }
            return activeFilters
        }
    }
}
