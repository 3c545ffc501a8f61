/*
 * Points the generic DataSync at the main-data endpoint with MainData as the reply type, and hands
 * it the torrents and categories field names through getFieldNames.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/** Syncs the server's main data: torrents, categories, tags and the server state. */
class MainDataSync(httpClient: HttpClient, config: ClientConfig, scope: CoroutineScope) :
    DataSync(TypeInfo(MainData::class, typeOf<MainData>()), httpClient, config, scope) {
    private val fields = listOf("torrents", "categories")

    override fun getFieldNames(): List<String> = fields

    override fun getPathSegments(): String = "/api/v2/sync/maindata"
}
