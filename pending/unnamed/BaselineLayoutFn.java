/*
 * Places up to five child placeables into the go2 scope passed to place, all in one call. The
 * start and center placeables go at the origin, the top placeable is centred horizontally, and the
 * bottom placeable is set against the bottom edge. The end placeable is added only when a baseline
 * is present. Every position comes from the widths, heights and padding captured at construction.
 */
package unnamed;

public final class BaselineLayoutFn implements Invokable {
  public final LongAlignedBase startPlaceable;
  public final LongAlignedBase centerPlaceable;
  public final LongAlignedBase topPlaceable;
  public final int width;
  public final ai4 alignment;
  public final tt3 density;
  public final int height;
  public final int topPadding;
  public final LongAlignedBase bottomPlaceable;
  public final lw0 baseline;
  public final LongAlignedBase endPlaceable;
  public final Integer baselineOffset;

  public BaselineLayoutFn(
      LongAlignedBase startPlaceable,
      LongAlignedBase centerPlaceable,
      LongAlignedBase topPlaceable,
      int width,
      ai4 alignment,
      tt3 density,
      int height,
      int topPadding,
      LongAlignedBase bottomPlaceable,
      lw0 baseline,
      LongAlignedBase endPlaceable,
      Integer baselineOffset) {
    this.startPlaceable = startPlaceable;
    this.centerPlaceable = centerPlaceable;
    this.topPlaceable = topPlaceable;
    this.width = width;
    this.alignment = alignment;
    this.density = density;
    this.height = height;
    this.topPadding = topPadding;
    this.bottomPlaceable = bottomPlaceable;
    this.baseline = baseline;
    this.endPlaceable = endPlaceable;
    this.baselineOffset = baselineOffset;
  }

  @Override
  public final Object place(Object scopeArg) {
    go2 scope = (go2) scopeArg;
    go2.j(scope, this.startPlaceable, 0, 0);
    scope.g(this.centerPlaceable, 0, 0, 0.0f);
    LongAlignedBase top = this.topPlaceable;
    // Free horizontal space left beside the top placeable, used for centring.
    int width = this.width - top.f;
    tt3 density = this.density;
    LayoutDirection layoutDirection =
        density.getLayoutDirection();
    ai4 alignment = this.alignment;
    // Centres the top placeable between the two alignment insets; for example width 100, top.f 40,
    // d 8 and c 4 give (8 + 60 - 4) / 2 = 32.
    int x = (alignment.d(density, layoutDirection) + width - alignment.c(density, density.getLayoutDirection()))
        / 2;
    int height = this.height;
    scope.g(top, x, height - this.topPadding, 0.0f);
    LongAlignedBase bottom = this.bottomPlaceable;
    // Offsets the bottom placeable up from height by its own g, so it ends at the bottom edge.
    scope.g(bottom, 0, height - bottom.g, 0.0f);
    lw0 baseline = this.baseline;
    if (baseline != null) {
      int endX = baseline.b;
      Integer offset = this.baselineOffset;
      // When baseline is non-null, baselineOffset must be non-null too, or this getClass throws
      // NullPointerException.
      offset.getClass();
      int endY = height - offset.intValue();
      LongAlignedBase end = this.endPlaceable;
      scope.g(end, endX, endY, 0.0f);
    }
    return UnitValue.a;
  }
}
