/*
 * Wraps one applyEffect call as a zero-argument supplier: every create passes the stored factory,
 * owner and block to host.applyEffect again and returns Unit.
 */
package unnamed;

public final class ScheduledAction extends ArityLambda implements ContentSupplier {

    public final EffectHost host;

    public final ContentSupplier factory;

    public final ConfigSetting owner;

    public final EffectSpec block;


    public ScheduledAction(EffectHost $host, ContentSupplier delegate, ConfigSetting setting, EffectSpec $effectFactory) {
        super(0);
        this.host = $host;
        this.factory = delegate;
        this.owner = setting;
        this.block = $effectFactory;
    }

    @Override
    public final Object create() {
        host.applyEffect(factory, owner, block);
        return UnitValue.INSTANCE;
    }
}
