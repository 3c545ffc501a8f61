package unnamed

import androidx.room.util.performBlocking
import dev.welteria.qbit.data.models.ServerConfig
import kotlinx.coroutines.flow.first

/**
 * Stores a batch of server configs. When importing, configs whose key is already stored are
 * skipped and the rest get new ids and sort positions after the stored ones. A backup's servers
 * carry their passwords as the app saves them (the backup file is encrypted as a whole), so they
 * are stored as they are.
 */
class ServerConfigReindexer(
    private val mode: ImportMode,
    private val configs: ArrayList<ServerConfig>,
    private val syncer: ServerConfigRepository,
    private val preferencesHolder: ConfigBackup,
    private val excludedKeys: Set<SettingsSection>,
    private val forceFlag: Boolean
) {
    suspend fun reindex(): ReindexResult {
        return when (mode) {
            ImportMode.MERGE -> {
                val dao = syncer.settings
                reindexStored(dao.getServerConfigs().first())
            }
            ImportMode.REPLACE -> {
                // Sort order is the position in the batch; configIds are kept as given.
                val reindexed = configs.mapIndexed { i, cfg ->
                    cfg.copy(position = i)
                }
                val dao = syncer.settings
                performBlocking(dao.database, false, true, ServerConfigWriteBlock(dao, reindexed, 1))
                syncer.updatePreferences(
                    preferencesHolder,
                    excludedKeys,
                    forceFlag,
                    emptyMap()
                )
                finishSelection(configs)
            }
        }
    }

    private suspend fun reindexStored(stored: List<ServerConfig>): ReindexResult {
        // Seeding with the stored keys also catches duplicates inside the batch, because add
        // returns false for a key already taken by an earlier config.
        val seenKeys = stored.mapTo(HashSet()) { ServerConfigRepository.buildServerKey(it) }
        // Captured before inserting, so only an import into an empty store emits the first new id
        // as the status.
        val wasEmpty = stored.isEmpty()
        val dao = syncer.settings
        // New ids continue after the highest stored id; with a max of 4, the first imported config
        // gets 5.
        var nextId = dao.maxConfigId() + 1
        var nextSort = (performBlocking(dao.database, true, false, ConfigSerializer(25)) as Number).toInt() + 1
        val insertList = mutableListOf<ServerConfig>()
        val idMap = mutableMapOf<Int, Int>()
        var skipped = 0
        var foundFirst: Int? = null
        for (cfg in configs) {
            if (!seenKeys.add(ServerConfigRepository.buildServerKey(cfg))) {
                skipped++
                continue
            }
            val oldId = cfg.configId
            val newId = nextId++
            idMap[oldId] = newId
            insertList.add(
                cfg.copy(configId = newId, position = nextSort++)
            )
            // Holds the first inserted id, so configs skipped as duplicates never become it.
            if (foundFirst == null) foundFirst = newId
        }
        performBlocking(dao.database, false, true, ServerConfigWriteBlock(dao, insertList, 0))
        syncer.updatePreferences(preferencesHolder, excludedKeys, forceFlag, idMap)
        if (wasEmpty && foundFirst != null) syncer.cacheStore.emitStatus(foundFirst)
        return ReindexResult(insertList.size, skipped, false)
    }

    private suspend fun finishSelection(list: List<ServerConfig>): ReindexResult {
        // An empty batch makes ids.first() throw.
        val ids = list.map { it.configId }
        // Keep the active server if it is still present, otherwise fall back to the first one.
        val active = preferencesHolder.preferences?.let { p ->
            if (p.activeServerId in ids) p.activeServerId else ids.first()
        } ?: ids.first()
        syncer.cacheStore.emitStatus(active)
        return ReindexResult(configs.size, 0, true)
    }
}
