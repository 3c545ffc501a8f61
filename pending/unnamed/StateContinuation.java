/*
 * Resumption state for owner.b: on resume it stores the result, sets the sign bit of label and
 * calls owner.b again with itself; any outcome other than the suspended marker is wrapped in gp3.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class StateContinuation extends jl0 {
    public final q35 owner;
    public List data;
    public boolean flag;
    public Set keys;
    public Object result;
    public int label;

    public StateContinuation(q35 owner, jl0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object outcome = this.owner.b(null, false, this);

        if (outcome != en0.COROUTINE_SUSPENDED) {
            return new gp3(outcome);
        }
        return outcome;
    }
}
