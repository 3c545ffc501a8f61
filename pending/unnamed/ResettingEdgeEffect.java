/*
 * An Android EdgeEffect that records a density scale from its context and zeroes its pullDistance
 * field on every pull, release or absorb, before the platform's own handling runs.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
   public float pullDistance;
   public final float densityScale;

   public ResettingEdgeEffect(Context context) {
      super(context);
      Density density = ArrowBackIcons.fromContext(context);
      this.densityScale = density.density * 1.0F;
   }

   @Override
   public final void onPull(float deltaDistance, float displacement) {
      // Zeroed before the super call, so anything reading pullDistance after a pull event sees 0.
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance, displacement);
   }

   @Override
   public final void onPull(float deltaDistance) {
      this.pullDistance = 0.0F;
      super.onPull(deltaDistance);
   }

   @Override
   public final void onRelease() {
      this.pullDistance = 0.0F;
      super.onRelease();
   }

   @Override
   public final void onAbsorb(int velocity) {
      this.pullDistance = 0.0F;
      super.onAbsorb(velocity);
   }
}
