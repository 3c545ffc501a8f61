/*
 * Holds the suspended state of a ResponseParser.decode call, keeping charset, source, pool and
 * iterator across suspension. invokeSuspend stores the resumed result, sets the label's sign bit
 * and re-enters decode with null arguments and this continuation.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class CharsetContinuation extends BaseContinuation {
    public Charset charset;
    public BufferedSource source;
    public BufferPool pool;
    public final ResponseParser parser;
    public Object result;
    public Iterator iterator;
    public int label;

    public CharsetContinuation(ResponseParser responseParser, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.parser = responseParser;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.parser.decode(null, null, null, this);
    }
}
