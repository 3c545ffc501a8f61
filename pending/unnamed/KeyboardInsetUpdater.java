/*
 * Acts as a no-argument action in one of two modes, fixed by the constructor used. Mode 0 measures
 * the vertical room left in the visible window around an anchored element and writes it into an
 * int state. Mode 1 launches a view-model coroutine with an index and a string, then clears a
 * callback value.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class KeyboardInsetUpdater implements Invokable0 {
    /**
     * 0 for the measuring constructor and 1 for the view-model one. invoke casts target and extra
     * according to this value, so the two must agree.
     */
    public final byte variant;
    public final Object target;
    public final int margin;
    public final Callback state;
    public final Object extra;

    public KeyboardInsetUpdater(TorrentsViewModel torrentsViewModel, String str, int i, Callback callback) {
        this.variant = (byte) 1;
        this.target = torrentsViewModel;
        this.extra = str;
        this.margin = i;
        this.state = callback;
    }

    @Override // unnamed.Invokable0
    public final Object invoke() {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Callback callback = this.state;
        int margin = this.margin;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (variant) {
            case 0:
                ViewWrapper viewWrapper = (ViewWrapper) obj2;
                ParcelableMutableIntState parcelableMutableIntState = (ParcelableMutableIntState) obj;
                View view = viewWrapper.view;
                Rect rect = new Rect();
                // Fills rect with the window's visible display frame, so only the visible part is
                // used as the bounds.
                view.getWindowVisibleDisplayFrame(rect);
                int i3 = rect.top;
                int i4 = rect.bottom;
                Key key = (Key) callback.getValue();
                // Uses the element's window-space bounds only while it is attached. Otherwise it
                // falls back to ResultEntry.EMPTY.
                ResultEntry bounds = (key != null && key.isAttached()) ? Geometry.rectOf(key.localToWindow(0L), ComposeUtils.toSize(key.getSize())) : ResultEntry.EMPTY;
                int i5 = i3 + margin;
                int i6 = i4 - margin;
                float top = bounds.top;
                float bottom;
                int available;
                // When the element overlaps the frame vertically, the room is the larger gap above
                // or below it. Otherwise it is the whole frame minus both margins. Example: a
                // frame from 0 to 1000, a margin of 16 and an element from 300 to 350 give
                // max(284, 634) = 634.
                if (!(top > i4) && !((bottom = bounds.bottom) < i3)) {
                    available = TorrentActions.roundToInt(Math.max(top - i5, i6 - bottom));
                } else {
                    available = i6 - i5;
                }
                // Negative room, from a large margin or an element that fills the frame, is
                // clamped to 0.
                parcelableMutableIntState.setIntValue(Math.max(available, 0));
                return unitValue;
            default:
                TorrentsViewModel torrentsViewModel = (TorrentsViewModel) obj2;
                String str = (String) obj;
                Integer index = Integer.valueOf(margin);
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(torrentsViewModel), null, null, new ViewModelBlock(torrentsViewModel, index, str, null, (byte) 26), 3);
                // The callback is cleared right after the launch call, without waiting for the
                // coroutine.
                callback.setValue(null);
                return unitValue;
        }
    }

    public KeyboardInsetUpdater(ViewWrapper viewWrapper, int i, Callback callback, ParcelableMutableIntState parcelableMutableIntState) {
        this.variant = (byte) 0;
        this.target = viewWrapper;
        this.margin = i;
        this.state = callback;
        this.extra = parcelableMutableIntState;
    }
}
