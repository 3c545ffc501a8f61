/*
 * No-argument lambda bound to a ViewHost whose kind byte picks one of four jobs. It can read the
 * ready flag, build the locale list from the configuration, schedule hover handling after a hover
 * event, or clear hover state.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewStateLambda extends LambdaBase implements ContentSupplier {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ ViewHost view;

    public /* synthetic */ ViewStateLambda(ViewHost view, byte kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) this.view.isReady.getValue();
                // Unboxing throws NullPointerException if the state holds null, so no null Boolean
                // is ever returned.
                bool.booleanValue();
                return bool;
            case 1:
                LocaleList locales = this.view.getConfiguration().getLocales();
                LocaleListWrapper localeListWrapper = new LocaleListWrapper(new LocaleListHolder(locales));
                // An empty configuration list falls back to the system default list, replacing the
                // wrapper built above.
                if (locales.isEmpty()) {
                    LocaleList defaultLocales = LocaleList.getDefault();
                    localeListWrapper = new LocaleListWrapper(new LocaleListHolder(defaultLocales));
                }
                LocaleListHolder holder = localeListWrapper.holder;
                int size = holder.items.size();
                ArrayList newLocales = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // requireNonNull throws on a null entry, so the result holds one LocaleWrapper
                    // per locale, in the same order.
                    newLocales.add(new LocaleWrapper(Objects.requireNonNull(holder.items.get(i))));
                }
                return new LocaleInfoList(newLocales);
            case 2:
                MotionEvent hoverEvent = this.view.lastHoverEvent;
                if (hoverEvent != null) {
                    int actionMasked = hoverEvent.getActionMasked();
                    // 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER; other
                    // actions, such as hover exit, schedule nothing.
                    if (actionMasked == 7 || actionMasked == 9) {
                        ViewHost host = this.view;
                        host.lastHoverTime = SystemClock.uptimeMillis();
                        host.post(host.hoverRunnable);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // Unlike the other kinds, this one returns null.
                ViewHost.clearHover(this.view);
                return null;
        }
    }
}
