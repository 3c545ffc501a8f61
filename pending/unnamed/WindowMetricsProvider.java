/*
 * Reads the current window bounds and density from the platform WindowManager. Two shared
 * instances exist; create packages both values into a WindowSize, while density returns only the
 * density.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements MetricsSource, ItemFactory {

	public final static WindowMetricsProvider INSTANCE;
	public final static WindowMetricsProvider COMPAT_INSTANCE;

	static {
		INSTANCE = new WindowMetricsProvider();
		COMPAT_INSTANCE = new WindowMetricsProvider();
	}

	@Override
	public final WindowSize create(Context context,MetricsSource onScreenRotation){
		WindowManager systemService;
		// A UI context supplies its own window manager; any other context goes through its
		// application context.
		if (context.isUiContext()) {
			systemService = context.getSystemService(WindowManager.class);
		} else {
			systemService = context.getApplicationContext().getSystemService(WindowManager.class);
		}
		return new WindowSize(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), systemService.getCurrentWindowMetrics().getDensity());
	}

	@Override
	public final float density(Context context){
		return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
	}
}
