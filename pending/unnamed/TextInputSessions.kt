/*
 * Starts a text input session for a modifier node through its owner, but only when the node's
 * composition locals hold no value under textInputKey. The key is created once, when the object
 * initializes, with a default value.
 */
package unnamed

object TextInputSessions {
    val textInputKey: LocalKey

    suspend fun establishTextInputSession(node: ModifierNode, block: TextInputSessionBlock): Nothing {
        if (node.node.attached) {
            val owner = NodeLookup.requireOwner(node)
            val locals = NodeLookup.requireLayoutNode(node).localMap as LocalsMap
            if (CompositionLocals.read(locals, textInputKey) == null) {
                startTextInputSession(owner, block)
            }
            InterceptorSessions.run()
        }
        Failures.fail("establishTextInputSession called from an unattached node")
    }

    /**
     * Casts the owner to ComposeViewHost, so any other owner type throws ClassCastException before
     * a session starts.
     */
    suspend fun startTextInputSession(
        owner: InputSessionOwner,
        block: ContentLambda
    ): Nothing {
        (owner as ComposeViewHost).startInputSession(block)
    }

    init {
        textInputKey = LocalKey(LocalDefaults.textInputDefault, 1)
    }
}
