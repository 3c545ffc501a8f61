/*
 * Continuation that keeps the resumed result, sets the top bit of label and re-enters
 * AppUtils.readFileChecked with itself.
 */
package unnamed;

import java.io.File;

public final class FileLoadingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public File file;

    public FileLoadingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added here; the lower bits of label stay as they were.
        label |= 0x80000000;
        return AppUtils.readFileChecked(null, null, this);
    }
}
