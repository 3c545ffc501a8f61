package unnamed

import kotlinx.serialization.Serializable

/** A category of the sync data, keyed there by its name. */
@Serializable
data class CategoryInfo(
    @JvmField val name: String,
    @JvmField val savePath: String = "",
)
