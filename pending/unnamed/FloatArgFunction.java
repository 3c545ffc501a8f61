/*
 * A two-argument function that forwards a row, the stored stops and a float to ResultUtils.build.
 * Mode 0 passes true as the flag; every other mode passes false.
 */
package unnamed;

public final class FloatArgFunction extends LambdaBase implements Invokable2 {
    public final byte mode;

    public final Stop[] stops;

    public FloatArgFunction(Stop[] stops, byte b) {
        super(2);
        this.mode = b;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object table, Object funcs) {
        byte b = this.mode;
        Stop[] value = this.stops;
        switch (b) {
            default:
                return ResultUtils.build((row) table, false, value, ((Number) funcs).floatValue());
            case 0:
                return ResultUtils.build((row) table, true, value, ((Number) funcs).floatValue());
        }
    }
}
