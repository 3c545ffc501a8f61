/*
 * Tests how an RSS rule is converted to and from the server's JSON. Decoding fills the rule's
 * category, save path, paused flag and content layout from torrentParams. Encoding writes edits
 * back into torrentParams and keeps keys the rule doesn't model. A feed list edited on both sides
 * is merged against the rule's rawJson.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class TorrentParamsConverterTest {
    private fun json(text: String) = JsonConfig.json.parseToJsonElement(text).jsonObject

    @Test
    fun torrentParamsOfNewerServersStandForTheRulesOwnFields() {
        val raw = """{"enabled":true,"mustContain":"a","affectedFeeds":"http://f","createSubfolder":true,
            "torrentParams":{"category":"tv","save_path":"/x","stopped":true,"content_layout":"Subfolder","tags":["t"]}}"""
        val rule = JsonConfig.json.decodeFromString(RssRule.serializer(), raw)
        // A single feed given as a string becomes a list.
        assertEquals(listOf("tv", "/x", true, "Subfolder", listOf("http://f")), listOf(rule.assignedCategory, rule.savePath, rule.addPaused, rule.torrentContentLayout, rule.affectedFeeds))

        val written = JsonConfig.json.encodeToJsonElement(RssRule.serializer(), rule.copy(assignedCategory = "movies", torrentContentLayout = "NoSubfolder")).jsonObject
        val params = written["torrentParams"]!!.jsonObject
        // Edits go into torrentParams too; what the rule doesn't model stays.
        assertEquals(json("""{"category":"movies","save_path":"/x","stopped":true,"content_layout":"NoSubfolder","tags":["t"]}"""), params)
        // The written flag follows the new NoSubfolder layout, not the true that was read.
        assertEquals("false", written["createSubfolder"]!!.jsonPrimitive.content)
    }

    @Test
    fun feedsEditedOnBothSidesAreMerged() {
        val raw = json("""{"affectedFeeds":["a","b"]}""")
        // rawJson is the base the merge compares both edits against.
        val rule = TorrentParamsConverter.decodeRule(raw).copy(affectedFeeds = listOf("b", "c"), rawJson = raw)
        // The server's copy gained d meanwhile: the rule's removal of a and addition of c apply to it.
        val merged = TorrentParamsConverter.encodeRule(rule, json("""{"affectedFeeds":["a","b","d"]}"""))
        // Base a,b; the rule drops a and adds c, and the server's copy added d, so a,b,d becomes
        // b,d with c appended.
        assertEquals(listOf("b", "d", "c"), merged["affectedFeeds"]!!.jsonArray.map { it.jsonPrimitive.content })
    }
}
