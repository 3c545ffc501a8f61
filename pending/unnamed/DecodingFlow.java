/*
 * Decodes a byte flow as it is collected. Each collect call wraps the caller's sink in a new
 * DecodingCollector that shares this flow's charset, buffer pool and decoder state, then collects
 * the upstream into it.
 */
package unnamed;

import java.nio.charset.Charset;

public final class DecodingFlow implements DataFlow {
    public final ByteFlow upstream;
    public final Charset charset;
    public final BufferPool pool;
    public final DecoderState decoder;

    public DecodingFlow(ByteFlow upstream, Charset charset, BufferPool bufferPool, DecoderState decoder) {
        this.upstream = upstream;
        this.charset = charset;
        this.pool = bufferPool;
        this.decoder = decoder;
    }

    @Override
    public final Object collect(FlowSink collector, ContinuationHandle continuation) {
        BufferPool bufferPool = this.pool;
        DecoderState decoderState = this.decoder;
        Charset charset = this.charset;
        DecodingCollector decodingCollector = new DecodingCollector(collector, charset, bufferPool, decoderState);
        Object result = this.upstream.collect(decodingCollector, continuation);
        // Passes the suspension marker through unchanged; any other upstream result becomes
        // UnitValue.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
