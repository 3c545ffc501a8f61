/*
 * Suspension state for TorrentApi.invokeTorrentAction: resume stores the result, sets the sign bit
 * of label and calls the action again with null arguments and this object.
 */
package unnamed;

public final class ConfigContinuation extends BaseContinuation {
    public int label;
    public QbitTorrentClient owner;
    public ConfigSink sink;
    public String name;
    public Object result;

    public ConfigContinuation(uc0 completion) {
        super(completion);
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TorrentApi.invokeTorrentAction(null, null, null, null, this);
    }
}
