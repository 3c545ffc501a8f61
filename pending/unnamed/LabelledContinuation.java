/*
 * Resumes a suspended ContinuationOwner call. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters the owner's invokeSuspend with null and this continuation.
 */
package unnamed;

public final class LabelledContinuation
        extends BaseContinuation {
        public Object result;
        public int label;
        public final ContinuationOwner owner;

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.owner.invokeSuspend(null, this);
        }

        public LabelledContinuation(ContinuationOwner owner, ContinuationHandle completion) {
            super(completion);
            this.owner = owner;
        }
    }
