/*
 * Provides three shared wg1 instances distinguished by variant. Variants 0 and 2, and any other
 * value, return a ta0 wrapping yk2.c(0, 0, 0, 0, bb0.u); they differ only in the number passed to
 * composer.Z. Variant 1 instead draws on the n01 from p1, using a long from p2's py2 and one from
 * p3's ta0, and returns lc5.a.
 */
package unnamed;

public final class ThemeVariant implements wg1 {
    public static final ThemeVariant FirstVariant = new ThemeVariant((byte) 0);
    public static final ThemeVariant SecondVariant = new ThemeVariant((byte) 1);
    public static final ThemeVariant ThirdVariant = new ThemeVariant((byte) 2);

    public final byte variant;

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                mw2 IconToggleButton = (mw2) p1;
                rh1 composer = (rh1) p2;
                ((Number) p3).intValue();
                IconToggleButton.getClass();
                composer.Z(-985280890);
                long color = yk2.c(0.0F, 0.0F, 0.0F, 0.0F,
                        bb0.u);
                composer.p(false);
                return new ta0(color);
            }
            case 1: {
                n01 Canvas = (n01) p1;
                long boxColor = ((py2) p2).a;
                long color = ((ta0) p3).a;
                hi4 half = hi4.a;
                // The value after color is Canvas.A(4.0F) halved; for example, if A returns 8.0
                // for that input, 4.0 is passed.
                n01.C(Canvas, color, Canvas.A(4.0F) / 2.0f, boxColor, null, 0, 120);
                return lc5.a;
            }
            default: {
                mw2 IconToggleButton = (mw2) p1;
                rh1 composer = (rh1) p2;
                ((Number) p3).intValue();
                IconToggleButton.getClass();
                composer.Z(-278778473);
                long color = yk2.c(0.0F, 0.0F, 0.0F, 0.0F,
                        bb0.u);
                composer.p(false);
                return new ta0(color);
            }
        }
    }

    public ThemeVariant(byte variant) {
        this.variant = variant;
    }
}
