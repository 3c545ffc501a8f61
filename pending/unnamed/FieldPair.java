/*
 * Puts two callbacks behind one SuspendAction: startTracking hands the context and value to outer,
 * process hands the value to inner alone, and each returns its callback's result.
 */
package unnamed;

public final class FieldPair implements SuspendAction {
    public final ContentLambda outer;
    public final Invokable inner;

    public FieldPair(ContentLambda outer, Invokable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object process(Object obj) {
        return this.inner.invoke(obj);
    }

    @Override
    public Object startTracking(ReadContext readContext, Object obj) {
        return this.outer.invoke(readContext, obj);
    }
}
