// Stand-in for Glance's Text (see README, "Stand-ins"): a node of the plain tree that keeps the
// text; the modifier, style and line limit are not used.
package androidx.glance.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode

@Suppress("UNUSED_PARAMETER")
fun Text(text: String, modifier: Any?, style: Any?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) {
    LayoutNode.emit(composer, -192911377, { it.text = text }, null)
}
