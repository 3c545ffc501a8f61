/*
 * Adapts each collection call: the incoming collector is wrapped together with the stored
 * converter, charset, sink and context in an i32, and the upstream is run against that wrapper
 * with the same continuation.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetSuspendInvoker implements z91 {
    public final tp0 upstream;
    public final ok0 converter;
    public final Charset charset;
    public final Object context;
    public final da5 sink;

    public CharsetSuspendInvoker(tp0 upstream, ok0 converter, Charset charset, da5 sink, Object obj) {
        this.upstream = upstream;
        this.converter = converter;
        this.charset = charset;
        this.sink = sink;
        this.context = obj;
    }

    @Override
    public final Object a(aa1 flowCollector, il0 continuation) {
        i32 collectorAdapter = new i32(flowCollector, this.converter, this.charset, this.sink, this.context, (byte) 0);
        Object result = this.upstream.a(collectorAdapter, continuation);
        // The suspended marker must go back unchanged so the caller suspends; any finished result
        // is dropped and lc5.a returned instead.
        if (result == en0.COROUTINE_SUSPENDED) {
            return result;
        }
        return lc5.a;
    }
}
