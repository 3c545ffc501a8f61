/*
 * Builds and updates a MaterialButton's background: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable, with a surface shape beneath the main shape,
 * masked by a third shape and optionally carrying a focus ring. createBackground assembles this
 * stack from the public fields and hands it to the button. getMaterialShape digs the two shapes
 * back out, so updateShapeAppearance and updateTint change the live drawables in place instead of
 * rebuilding. updateInsets stores new insets, rebuilds unless backgroundOverwritten is set, and
 * shifts the button's padding by the change. tintList, tintMode, elevation and the ripple color
 * reach the drawables only through createBackground.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.focus.FocusRingDrawable;

import dev.acamol.qbit.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {

  /**
   * Passed to j on every shape built or reshaped here (outer, surface and mask); skipped when
   * null.
   */
  public ul4 cornerSpring;
  public k4 cornerSizeListener;
  /**
   * The four insets place the shape stack inside the button through InsetDrawable, and
   * updateInsets moves padding by their change.
   */
  public int insetLeft;
  public int insetRight;
  public int insetTop;
  public int insetBottom;
  public int cornerRadius;
  public int strokeWidth;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorStateList strokeColor;
  public ColorStateList rippleColorStateList;
  /**
   * Replaced on each createBackground call, where it becomes the ripple's mask.
   */
  public MaterialShapeDrawable maskDrawable;
  public boolean checkable;
  public RippleDrawable rippleDrawable;
  public int elevation;

  public boolean useSurfaceColor = false;
  /**
   * When true, updateInsets keeps the current background and only shifts padding.
   */
  public boolean backgroundOverwritten = false;
  public boolean pressed = false;
  public boolean shadowEnabled = true;

  public final MaterialButton materialButton;
  public cf4 shapeAppearanceModel;

  public MaterialButtonHelper(
      MaterialButton materialButton, cf4 shapeAppearanceModel) {
    this.materialButton = materialButton;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  /**
   * 返回按钮的形状层, surface 为 true 时返回底层的表面形状
   */
  public final MaterialShapeDrawable getMaterialShape(boolean surface) {
    // Relies on the layout createBackground builds: ripple layer 0 is the InsetDrawable, whose
    // LayerDrawable holds the surface shape at index 0 and the outer shape at 1. Returns null
    // before any background exists.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
      return (MaterialShapeDrawable)
          ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable())
              .getDrawable(!surface ? 1 : 0);
    }
    return null;
  }

  /**
   * Padding moves by each inset's change so content keeps its place relative to the inset shape.
   * For example, top padding 10 with the inset going from 6 to 4 gives 10 + 4 - 6 = 8. Old insets
   * are read before the fields are overwritten, and padding moves even when no rebuild happens.
   */
  public final void updateInsets(int insetLeft, int insetTop, int insetRight, int insetBottom) {
    View view = this.materialButton;
    int paddingStart = view.getPaddingStart();
    int paddingTop = view.getPaddingTop();
    int paddingEnd = view.getPaddingEnd();
    int paddingBottom = view.getPaddingBottom();
    int oldInsetLeft = this.insetLeft;
    int oldInsetTop = this.insetTop;
    int oldInsetRight = this.insetRight;
    int oldInsetBottom = this.insetBottom;
    this.insetLeft = insetLeft;
    this.insetTop = insetTop;
    this.insetRight = insetRight;
    this.insetBottom = insetBottom;
    if (!backgroundOverwritten) {
      createBackground();
    }

    view.setPaddingRelative(
        paddingStart + insetLeft - oldInsetLeft,
        paddingTop + insetTop - oldInsetTop,
        paddingEnd + insetRight - oldInsetRight,
        paddingBottom + insetBottom - oldInsetBottom);
  }

  /**
   * 创建按钮的背景
   */
  public final void createBackground() {
    // The outer shape carries the tint, the stroke and, later, the elevation, and draws on top.
    MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    if (cornerSpring != null) {
      shapeDrawable.j(cornerSpring);
    }
    if (cornerSizeListener != null) {
      shapeDrawable.I = cornerSizeListener;
    }
    Context context = materialButton.getContext();
    shapeDrawable.g.b = new ElevationOverlayProvider(context);
    shapeDrawable.o();
    shapeDrawable.setTintList(tintList);

    // tintMode 用于指定图像颜色叠加模式
    if (tintMode != null) {
      shapeDrawable.setTintMode(tintMode);
    }

    float strokeWidth = this.strokeWidth;
    shapeDrawable.g.j = strokeWidth;
    shapeDrawable.invalidateSelf();
    // onStateChange runs only when the stroke list object changes, re-resolving it against the
    // current state; updateTint repeats these steps on the live shape.
    if (shapeDrawable.g.d != strokeColor) {
      shapeDrawable.g.d = strokeColor;
      shapeDrawable.onStateChange(shapeDrawable.getState());
    }

    // 底层的表面形状
    MaterialShapeDrawable internalDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

    if (cornerSpring != null) {
      internalDrawable.j(cornerSpring);
    }
    // The surface shape has no fill, so only its stroke shows: colorSurface when useSurfaceColor
    // is set, otherwise transparent, at the same width as the outer stroke.
    internalDrawable.setTint(Color.TRANSPARENT);
    float internalStrokeWidth = this.strokeWidth;
    int color = Color.TRANSPARENT;
    if (useSurfaceColor) {
      color = MaterialColors.p(materialButton, R.attr.colorSurface);
    }
    internalDrawable.g.j = internalStrokeWidth;
    internalDrawable.invalidateSelf();
    ColorStateList surfaceStroke = ColorStateList.valueOf(color);
    if (internalDrawable.g.d != surfaceStroke) {
      internalDrawable.g.d = surfaceStroke;
      internalDrawable.onStateChange(internalDrawable.getState());
    }

    // mask
    maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
    if (cornerSpring != null) {
      maskDrawable.j(cornerSpring);
    }
    // -1 is the ARGB int with all bits set, an opaque color, so every pixel of the shape counts as
    // mask area.
    maskDrawable.setTint(-1);
    // 指定 ripple 颜色
    ColorStateList rc =
        rippleColorStateList != null
            ? rippleColorStateList
            : ColorStateList.valueOf(Color.TRANSPARENT);

    // 组合两层形状
    Drawable[] layers = new Drawable[]{internalDrawable, shapeDrawable};
    // Layer order sets drawing order: the surface shape at index 0 draws beneath the outer shape
    // at 1, and getMaterialShape depends on these indices.
    LayerDrawable layerDrawable = new LayerDrawable(layers);
    InsetDrawable insetDrawable =
        new InsetDrawable(
            layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

    // 带涟漪效果（水波纹）的 Drawable，父形状是 insetDrawable，mask 是 maskDrawable
    rippleDrawable = new RippleDrawable(rc, insetDrawable, maskDrawable);

    // 焦点效果
    if (MaterialAttributes.C(context.getTheme(), R.attr.focusRingsEnabled, false)) {
      // addLayer appends the ring after the content and mask, so ripple layer 0 stays the inset
      // content.
      Drawable focusRing = new FocusRingDrawable(context, FocusRingDrawable.u);
      rippleDrawable.addLayer(focusRing);
      focusRing.setCallback(rippleDrawable);
    }

    // 组合完成，设置背景
    materialButton.setInternalBackground(rippleDrawable);

    // Elevation goes only to the outer shape, and its state is synced to the button's current
    // drawable state so the new shape matches a pressed or focused button at once.
    MaterialShapeDrawable materialShape = getMaterialShape(false);
    if (materialShape != null) {
      float elevation = this.elevation;
      if (materialShape.g.m != elevation) {
        materialShape.g.m = elevation;
        materialShape.o();
      }
      materialShape.setState(materialButton.getDrawableState());
    }

    // Read back from the button after setInternalBackground, so a ring added above is found
    // through the LayerDrawable branch, since RippleDrawable extends LayerDrawable. The ring holds
    // the outer shape only weakly.
    Drawable focusRingBackground = materialButton.getBackground();
    FocusRingDrawable focusRingDrawable = findFocusRing(focusRingBackground);
    if (focusRingDrawable != null) {
      focusRingDrawable.m = new WeakReference<>(materialShape);
    }
  }

  /** 查找背景中的 FocusRingDrawable */
  private static FocusRingDrawable findFocusRing(Drawable drawable) {
    // Searches one level only: the drawable itself, the direct child of a DrawableWrapper, or the
    // direct layers of a LayerDrawable. Returns the first ring found, or null.
    if (drawable instanceof FocusRingDrawable) {
      return (FocusRingDrawable) drawable;
    } else if (drawable instanceof DrawableWrapper) {
      Drawable reverseDrawable =
          ((DrawableWrapper) drawable).getDrawable();
      if (reverseDrawable instanceof FocusRingDrawable) {
        return (FocusRingDrawable) reverseDrawable;
      }
    } else if (drawable instanceof LayerDrawable) {
      LayerDrawable layerDrawable = (LayerDrawable) drawable;
      for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
        Drawable layer = layerDrawable.getDrawable(i);
        if (layer instanceof FocusRingDrawable) {
          return (FocusRingDrawable) layer;
        }
      }
    }
    return null;
  }

  /**
   * Pushes the current shapeAppearanceModel into the live outer, surface and mask shapes without
   * rebuilding; does nothing before createBackground has run.
   */
  public final void updateShapeAppearance() {
    MaterialShapeDrawable materialShape = getMaterialShape(false);
    if (materialShape != null) {
      materialShape.k(shapeAppearanceModel);
      if (cornerSpring != null) {
        materialShape.j(cornerSpring);
      }
    }
    MaterialShapeDrawable internalMaterialShape = getMaterialShape(true);
    if (internalMaterialShape != null) {
      internalMaterialShape.k(shapeAppearanceModel);
      if (cornerSpring != null) {
        internalMaterialShape.j(cornerSpring);
      }
    }
    if (rippleDrawable != null) {
      // RippleDrawable gives the mask passed to its constructor the id android.R.id.mask.
      Drawable rd = rippleDrawable.findDrawableByLayerId(android.R.id.mask);
      Shapeable maskDrawable = null;
      if (rd instanceof Shapeable) {
        maskDrawable = (Shapeable) rd;
      }
      if (maskDrawable != null) {
        if (maskDrawable instanceof MaterialShapeDrawable) {
          MaterialShapeDrawable materialMaskDrawable = (MaterialShapeDrawable) maskDrawable;
          materialMaskDrawable.k(shapeAppearanceModel);
          if (cornerSpring != null) {
            materialMaskDrawable.j(cornerSpring);
          }
        } else {
          // A Shapeable mask that is not a MaterialShapeDrawable gets shapeAppearanceModel.c() and
          // no corner spring.
          maskDrawable.setShapeAppearanceModel(shapeAppearanceModel.c());
        }
      }
    }
  }

  /**
   * Refreshes only stroke width and stroke colors on the live shapes; tintList is applied only by
   * createBackground. Both shapes come from the same ripple, so they are null together.
   */
  public final void updateTint() {
    MaterialShapeDrawable materialShape = getMaterialShape(false);
    MaterialShapeDrawable internalMaterialShape = getMaterialShape(true);
    if (materialShape != null) {
      float strokeWidth = this.strokeWidth;
      materialShape.g.j = strokeWidth;
      materialShape.invalidateSelf();
      if (materialShape.g.d != strokeColor) {
        materialShape.g.d = strokeColor;
        materialShape.onStateChange(materialShape.getState());
      }

      if (internalMaterialShape != null) {
        float internalStrokeWidth = this.strokeWidth;
        int color = Color.TRANSPARENT;
        if (useSurfaceColor) {
          color = MaterialColors.p(materialButton, R.attr.colorSurface);
        }
        internalMaterialShape.g.j = internalStrokeWidth;
        internalMaterialShape.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(color);
        if (internalMaterialShape.g.d != surfaceStroke) {
          internalMaterialShape.g.d = surfaceStroke;
          internalMaterialShape.onStateChange(internalMaterialShape.getState());
        }
      }
    }
  }

}
