package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate

/**
 * Kind 8 of a merged class: the context in the app's own language. The other kinds (library code)
 * wait in pending/unnamed/ComposeHelper.2.kt.
 */
class ComposeHelper(@JvmField val kind: Byte) {
    // Before API 33 the app locale is applied by wrapping the application context; the wrapper is cached per tag list.
    fun localizeContext(context: Context): Context {
        return runCatching {
            // On API 33 and above the context is returned unchanged; the platform applies app
            // locales there.
            if (Build.VERSION.SDK_INT >= 33) return context
            val tags = AppCompatDelegate.getApplicationLocales().toLanguageTags()
            // An empty tag list means no app locale override, so the given context is used.
            if (tags.isEmpty()) return context
            val applicationContext = context.applicationContext ?: return context
            // Locks this instance while the shared companion cache is read and written, so tags
            // and context are updated together.
            synchronized(this) {
                // The cached context is reused only when the tag list matches exactly; a change
                // rebuilds it.
                var localized: Context? = if (tags == cachedLocaleTags) cachedLocalizedContext else null
                if (localized == null) {
                    // The configuration is copied so the application's own resources keep their
                    // configuration.
                    val configuration = Configuration(applicationContext.resources.configuration)
                    configuration.setLocales(LocaleList.forLanguageTags(tags))
                    localized = applicationContext.createConfigurationContext(configuration)
                    cachedLocalizedContext = localized
                    cachedLocaleTags = tags
                }
                localized ?: context
            }
        }.getOrDefault(context)
    }

    companion object {
        /**
         * These two fields form one cache and are changed only together under a lock in
         * localizeContext.
         */
        @JvmField
        var cachedLocaleTags: String? = null

        @JvmField
        var cachedLocalizedContext: Context? = null

        @JvmField val spliterator = ComposeHelper(8)
    }
}
