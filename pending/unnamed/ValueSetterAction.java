/*
 * Runs one of four actions on each call, chosen by kind, using five captured objects plus a text:
 * resetting several state holders, forwarding to lb3.o, retargeting an animation on a bf holder,
 * and updating a registered dw3 entry. The constructors differ in which slot each argument lands
 * in, and each branch casts its slots to fixed types, so a constructor paired with the wrong kind
 * throws ClassCastException.
 */
package unnamed;

public final class ValueSetterAction implements gg1 {
    public final byte kind;
    public final Object stateHolder;
    public final Object initialValue;
    public final Object source;
    public final Object callback;
    public final Object extra;

    public final String text;

    /**
     * Fixed to kind 2; value becomes the target that branch compares against the current value.
     */
    public ValueSetterAction(bf holder, Object value, ca5 converter, og spec, Object threshold, String text) {
        this.kind = 2;
        this.stateHolder = holder;
        this.initialValue = value;
        this.source = converter;
        this.callback = spec;
        this.extra = threshold;
        this.text = text;
    }

    public ValueSetterAction(Object stateHolder, Object initialValue, Object source, String text, Object callback, Object extra, byte kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.initialValue = initialValue;
        this.source = source;
        this.text = text;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 0 keeps the text and the five kr2 holders that branch 0 resets.
     */
    public ValueSetterAction(String initialValue, kr2 activeUnit, kr2 availableCloudProviders, kr2 isLoading, kr2 cloudStorageConfig, kr2 directoryContentDisplayResult) {
        this.kind = 0;
        this.text = initialValue;
        this.stateHolder = activeUnit;
        this.initialValue = availableCloudProviders;
        this.source = isLoading;
        this.callback = cloudStorageConfig;
        this.extra = directoryContentDisplayResult;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                kr2 activeUnit = (kr2) this.stateHolder;
                kr2 availableCloudProviders = (kr2) this.initialValue;
                kr2 isLoading = (kr2) this.source;
                kr2 cloudStorageConfig = (kr2) this.callback;
                kr2 directoryContentDisplayResult = (kr2) this.extra;
                // activeUnit gets the captured text, and the other four holders are reset to
                // false, null, z31.f and null.
                activeUnit.setValue(this.text);
                availableCloudProviders.setValue(Boolean.FALSE);
                isLoading.setValue(null);
                cloudStorageConfig.setValue(z31.f);
                directoryContentDisplayResult.setValue(null);
                return lc5.a;
            }
            case 1: {
                lb3 vmState = (lb3) this.stateHolder;
                gg1 callback = (gg1) this.initialValue;
                pb3 cloudInfo = (pb3) this.source;
                k42 onResult = (k42) this.callback;
                tu0 scope = (tu0) this.extra;
                vmState.o(callback, cloudInfo, this.text, onResult, scope);
                return lc5.a;
            }
            case 2: {
                boolean shouldRestartAnimation = false;
                bf stateHolder = (bf) this.stateHolder;
                ca5 converter = (ca5) this.source;
                og anim = (og) this.callback;
                Object threshold = this.extra;
                String text = this.text;

                af current = stateHolder.g;
                // A new af is built when the converter instance or the text differs, starting from
                // the old one's d(), and the restart flag is set.
                if (current.a != converter || !iy1.l(current.c, text)) {
                    stateHolder.g = new af(stateHolder.g.d(), converter, threshold, text);
                    shouldRestartAnimation = true;
                }
                Object value = stateHolder.g.f.getValue();
                Object target = this.initialValue;
                // A target different from the current value also forces a restart.
                if (!target.equals(value)) shouldRestartAnimation = true;
                // With a threshold and a wl4 spec whose c differs, the spec is rebuilt with the
                // same a and b and the threshold as c.
                if (threshold != null && anim instanceof wl4) {
                    wl4 animTyped = (wl4) anim;
                    if (!iy1.l(animTyped.c, threshold)) {
                        float stiffness = animTyped.a;
                        float dampingRatio = animTyped.b;
                        anim = new wl4(stiffness, dampingRatio, threshold);
                    }
                }

                // On restart the previous runner gets e(null) first; a new job is launched only if
                // the value still differs from the target, started UNDISPATCHED and kept in
                // stateHolder.h.
                if (shouldRestartAnimation) {
                    sz1 prevRunner = stateHolder.h;
                    if (prevRunner != null) prevRunner.e(null);
                    if (!iy1.l(stateHolder.g.f.getValue(), target)) {
                        dn0 scope = stateHolder.f;
                        m block = new m(stateHolder, target, anim, null, (byte) 5);
                        stateHolder.h = WidgetComposeKt.R(scope, null, gn0.UNDISPATCHED, block, 1);
                    }
                }
                return lc5.a;
            }
            default: {
                dw3 holder = (dw3) this.stateHolder;
                dx3 valueSource = (dx3) this.initialValue;
                gw3 owner = (gw3) this.source;
                Object[] args = (Object[]) this.extra;
                boolean ownerChanged = false;
                if (holder.g != owner) {
                    holder.g = owner;
                    ownerChanged = true;
                }
                // changed is true when the text differs from holder.h; otherwise it equals
                // ownerChanged. E.g. same text and a new owner gives true, same text and same
                // owner gives false.
                boolean changed = true;
                if (!iy1.l(holder.h, this.text)) {
                    holder.h = this.text;
                } else {
                    changed = ownerChanged;
                }
                // f, i and j are replaced on every call, whether or not anything changed.
                holder.f = valueSource;
                holder.i = this.callback;
                holder.j = args;
                e90 entry = holder.k;
                // a changed owner or key needs the entry dropped and registered again
                if (entry != null && changed) {
                    entry.q0();
                    holder.k = null;
                    holder.c();
                }
                return lc5.a;
            }
        }
    }

}
