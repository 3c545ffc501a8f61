/*
 * Holds the items list and text holder of ListLoader.load across suspensions and re-enters load
 * with itself when resumed.
 */
package unnamed;

import java.util.List;

public final class TorrentListContinuation extends BaseContinuation {
    public List items;
    public TextHolder holder;
    public Object result;
    public int labelBits;


    public TorrentListContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption before load is re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        return ListLoader.load(null, null, null, null, null, null, null, this);
    }
}
