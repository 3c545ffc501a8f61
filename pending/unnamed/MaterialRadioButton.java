/*
 * Radio button that reads a button tint, a ripple color and a theme-colors flag from its styled
 * attributes when it is constructed. When the flag is on, setUseMaterialThemeColors installs a
 * tint list that is built once from theme colors and cached in themeTintList. onAttachedToWindow
 * applies that list only if no tint was already set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import dev.acamol.qbit.R;

public final class MaterialRadioButton extends RadioButtonBase {
   public static final int[][] STATE_COMBINATIONS;
   public ColorStateList themeTintList;
   public boolean useMaterialThemeColors;

   public MaterialRadioButton(Context ctx, AttributeSet att) {
      super(CoroutineRunner.resolveStyled(ctx, att, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, new int[0]), att);
      Context context = this.getContext();
      int[] emptyAttrs = new int[0];
      ListFactory.checkAttributes(context, att, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      int[] attrs = StyleableAttrs.RADIO_BUTTON_ATTRS;
      ListFactory.checkArray(context, att, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton, emptyAttrs);
      TypedArray array = context.obtainStyledAttributes(att, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // Indexes 0, 1 and 2 are positions in RADIO_BUTTON_ATTRS: the tint, the ripple color and the
      // theme-colors flag. The first two are applied only when present, and the flag defaults to
      // false.
      if (array.hasValue(0)) {
         this.setButtonTintList(DatabaseUtils.getColorStateList(context, array, 0));
      }

      if (array.hasValue(1)) {
         this.setRippleColor(DatabaseUtils.getColorStateList(context, array, 1));
      }

      this.useMaterialThemeColors = array.getBoolean(2, false);
      // The TypedArray must not be used after recycle, so all three values are read first.
      array.recycle();
   }

   private final ColorStateList getMaterialThemeColorsTintList() {
      ColorStateList tintList = this.themeTintList;
      if (tintList == null) {
         int[] colors = new int[4];
         int activated = FolderIconCache.getThemeColor(this, R.attr.colorControlActivated);
         int onSurface = FolderIconCache.getThemeColor(this, R.attr.colorOnSurface);
         int surface = FolderIconCache.getThemeColor(this, R.attr.colorSurface);
         // Each color lines up with the STATE_COMBINATIONS row of the same index, and each is
         // blended with colorSurface: enabled and checked gets colorControlActivated at 1.0,
         // enabled and unchecked gets colorOnSurface at 0.54, and both disabled rows get
         // colorOnSurface at 0.38.
         colors[0] = FolderIconCache.blendColors(1.0F, surface, activated);
         colors[1] = FolderIconCache.blendColors(0.54F, surface, onSurface);
         colors[2] = FolderIconCache.blendColors(0.38F, surface, onSurface);
         colors[3] = FolderIconCache.blendColors(0.38F, surface, onSurface);
         tintList = new ColorStateList(STATE_COMBINATIONS, colors);
         this.themeTintList = tintList;
      }

      return tintList;
   }

   private final void setRippleColor(ColorStateList rippleColor) {
      // A null color leaves the background alone. Otherwise one DrawableWrapper layer is
      // unwrapped, and only a RippleDrawable gets the new color.
      if (rippleColor != null) {
         Drawable background = this.getBackground();
         Drawable unwrapped = background;
         if (background instanceof DrawableWrapper) {
            unwrapped = ((DrawableWrapper)background).getDrawable();
         }

         background = unwrapped;
         if (unwrapped instanceof RippleDrawable) {
            ((RippleDrawable)background).setColor(rippleColor);
         }
      }

   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The null check keeps a tint set from attributes or by a caller from being replaced by the
      // theme tint.
      if (this.useMaterialThemeColors && this.getButtonTintList() == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean value) {
      this.useMaterialThemeColors = value;
      if (value) {
         this.setButtonTintList(this.getMaterialThemeColorsTintList());
      } else {
         // Turning the flag off clears the button tint entirely, including a tint that did not
         // come from the theme.
         this.setButtonTintList((ColorStateList)null);
      }
   }

   static {
      // enabled/checked state combinations (android.R.attr.state_enabled, android.R.attr.state_checked)
      int[][] combinations = new int[4][];
      combinations[0] = new int[]{16842910, 16842912};
      combinations[1] = new int[]{16842910, -16842912};
      combinations[2] = new int[]{-16842910, 16842912};
      combinations[3] = new int[]{-16842910, -16842912};
      STATE_COMBINATIONS = combinations;
   }
}
