/*
 * Resumes RequestClient.makeRequest. s stores the incoming value in result, sets the top bit of
 * label and keeps its low bits, so label 1 becomes 0x80000001, then calls makeRequest with this
 * object and returns what it returns.
 */
package unnamed;

public final class ResumeContinuation extends jl0 {
    public String L$0;
    public Object result;
    public int label;
    public final RequestClient this$0;

    public ResumeContinuation(RequestClient requestClient, jl0 continuation) {
        super(continuation);
        this.this$0 = requestClient;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RequestClient requestClient = this.this$0;
        Object makeRequest = requestClient.makeRequest(this);
        return makeRequest;
    }
}
