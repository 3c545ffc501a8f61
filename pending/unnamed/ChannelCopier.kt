package unnamed

suspend fun WriterScope.copyChannel(
    source: SourceChannel,
    context: CoroutineScopeRef,
    sink: ChannelHandler,
) {
    source.use {
        val chunkSlot = IntHolder()
        // A negative read count marks the end of the source.
        while (source.isOpen && context.isActive() && chunkSlot.value >= 0) {
            // Each pass hands the read action the shared slot; a negative count stored there ends
            // the loop.
            channel.write(ChannelReadAction(chunkSlot, source, sink, context, 6))
            channel.flush()
        }
    }
}
