/*
 * Captures a configuration screen's arguments so it can run later as a two-argument Composer
 * callback. invoke casts the first argument to the Composer and forces the second to a Number. It
 * then passes the captured flag, state, config, title and content builder to
 * DatabaseUtils.configScreen, with change flags taken from the constant 24577.
 */
package unnamed;

public final class ConfigLambda extends LambdaBase implements Invokable2 {
    public final Boolean flag;
    public final MutableValue state;

    public final ConfigData config;

    public final String title;

    public final ContentBuilder callbacks;

    public ConfigLambda(Boolean flag, MutableValue useState, ConfigData config, String string, ContentBuilder composableLambdaImpl, int i) {
        // The arity passed up is 2, which matches the two parameters of invoke.
        super(2);
        this.flag = flag;
        this.state = useState;
        this.config = config;
        this.title = string;
        this.callbacks = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = IntCompat.updateChangedFlags(24577);
        DatabaseUtils.configScreen(this.flag, this.state, this.config, this.title, this.callbacks, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
