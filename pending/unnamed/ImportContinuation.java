/*
 * Holds the saved state of ImportSource.collect between suspensions and re-enters collect with
 * itself when resumed.
 */
package unnamed;

public final class ImportContinuation extends BaseContinuation {
    public final ImportSource owner;
    public Object result;
    public int labelBits;
    public Object state;


    public ImportContinuation(ImportSource owner, CoroutineContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of labelBits marks this call as a resumption rather than a fresh
        // call before collect is re-entered.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
