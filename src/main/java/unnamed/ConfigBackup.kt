/*
 * Defines the serializable shape of a config backup and the constructor that its custom serializer
 * calls after reading. The serializer passes a bit mask of the elements it found, with every value
 * it read, to the secondary constructor, which enforces the one required field and fills in the
 * defaults. For example, a mask of 0b101 keeps servers and preferenceGroups as read, while a mask
 * without bit 0 throws MissingFieldException naming servers. A set bit promises a non-null value.
 */
package unnamed

import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * What a config backup holds: the servers, and optionally the app preferences, the names of the
 * preference groups taken, category colours and the privacy preferences.
 */
@Serializable(with = ConfigBackupSerializer::class)
class ConfigBackup(
  @JvmField val servers: List<ServerConfig>,
  @JvmField val preferences: AppPreferences? = null,
  @JvmField val preferenceGroups: Set<String> = emptySet(),
  @JvmField val categoryColors: Map<String, Int>? = null,
  @JvmField val privacyPreferences: AppPreferences? = null,
  @JvmField val autoCategoryColors: Set<String>? = null,
) {
  /**
   * Used by [ConfigBackupSerializer]: bit 1 << i of [seen] is set for each element i it read.
   * servers must have been read; an element not read takes its default.
   */
  constructor(
    seen: Int,
    servers: List<ServerConfig>?,
    preferences: AppPreferences?,
    preferenceGroups: Set<String>?,
    categoryColors: Map<String, Int>?,
    privacyPreferences: AppPreferences?,
    autoCategoryColors: Set<String>?,
  ) : this(
    if (seen and 1 != 0) servers!! else throw MissingFieldException("servers", ConfigBackupSerializer.INSTANCE.descriptor.serialName),
    preferences,
    if (seen and 4 != 0) preferenceGroups!! else emptySet(),
    categoryColors,
    privacyPreferences,
    autoCategoryColors,
  )

  /**
   * The entries follow constructor order, index 0 servers to index 5 autoCategoryColors. Each one
   * is built by lazy on first use, so no serializer is made until a backup is read or written.
   */
  companion object {
    /** Element serializers by index; null where the serializer reads AppPreferences directly. */
    @JvmField
    val lazySerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
      lazy { ListSerializer(ServerConfig.serializer()) },
      null,
      lazy { SetSerializer(String.serializer()) },
      lazy { MapSerializer(String.serializer(), Int.serializer()) },
      null,
      lazy { SetSerializer(String.serializer()) },
    )
  }
}
