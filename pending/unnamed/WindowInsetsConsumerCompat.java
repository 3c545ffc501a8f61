/*
 * Wraps a platform WindowInsets. Every query converts the int type mask through InsetsTypeMapper
 * to the platform type, asks the platform insets, and converts any Insets result with
 * InsetsValues.fromPlatform. WindowInsets.CONSUMED and these typed queries exist from API 30.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsConsumerCompat extends PlatformInsetsImpl {
    /**
     * A shared value built once from the platform's consumed insets, with a null view argument.
     */
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.fromPlatform(WindowInsets.CONSUMED, null);

    public WindowInsetsConsumerCompat(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public final void applyToView(View view) {
    }

    @Override
    public InsetsValues getInsets(int i) {
        Insets insets;
        insets = this.platformInsets.getInsets(InsetsTypeMapper.toPlatformType(i));
        return InsetsValues.fromPlatform(insets);
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int i) {
        Insets insetsIgnoringVisibility;
        // Reports insets even for bars that are currently hidden. The platform throws
        // IllegalArgumentException when the type includes the IME.
        insetsIgnoringVisibility = this.platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i));
        return InsetsValues.fromPlatform(insetsIgnoringVisibility);
    }

    @Override
    public boolean isVisible(int i) {
        boolean isVisible;
        isVisible = this.platformInsets.isVisible(InsetsTypeMapper.toPlatformType(i));
        return isVisible;
    }
}
