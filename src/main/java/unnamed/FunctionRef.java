/*
 * Routes one shared invoke to one of five TorrentViewModel setters by kind. The receiver must be a
 * TorrentViewModel, and the argument is cast to the chosen setter's parameter type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The drawer's bound references to the torrent list's view-model setters (viewModel::setX, which
 * the compiler turns into one function-reference class); kind picks the setter: 6 toggleTag,
 * 7 setFilterState, 8 setFilterCategory, 9 setFilterTracker, 10 setFilterUntagged.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TorrentViewModel viewModel = (TorrentViewModel) this.receiver;
        switch (this.kind) {
            case 6:
                viewModel.toggleTag((String) value);
                break;
            case 7:
                viewModel.setFilterState((StatusFilter) value);
                break;
            case 8:
                viewModel.setFilterCategory((String) value);
                break;
            case 9:
                viewModel.setFilterTracker((String) value);
                break;
            // Kind 10 lands here, and so does any kind not listed above, so the argument must then
            // be a Boolean.
            default:
                viewModel.setFilterUntagged((Boolean) value);
                break;
        }
        // Whatever the setter returns is dropped; callers always get Unit.
        return Unit.INSTANCE;
    }
}
