/*
 * Collects shared Compose helpers: static content builders and theme constants created at class
 * load, composable functions and plain utilities. The composables (a themed surface, a border
 * strip, a clickable container card, folder check boxes and tree rows) all compute dirty flags,
 * skip when nothing changed, and register a restart block. The tree functions call one another:
 * CollapsibleFolder hands items to a tree view, TreeItemList loops over TreeItemRow, and
 * FolderCheckbox uses collectLeafItems to count selected leaves. The remaining statics convert
 * sRGB to CAM16, measure the window, walk slot-table groups up to the root and build modifiers.
 * Apart from the cached icons, they keep no state.
 */
package unnamed;

// More of UiHelpers (src/main/java/unnamed/UiHelpers.java): what the decompiler merged into the
// class beside the backup's dialogs, which are built: Compose UI, material3 and foundation internals
// (colour roles, shapes, a bordered surface, a container card, tree rows and folder check boxes, window
// size, a stylus hover modifier), colour science (CAM16), the slot table's source info and a byte source.
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import dev.acamol.qbit.R;
import dev.welteria.qbit.data.models.AppPreferences;
import dev.welteria.qbit.data.models.ContentTreeItem;
import dev.welteria.qbit.data.models.ServerConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so callers use it as a namespace and never create an instance.
 */
public abstract class UiHelpers {

  /**
   * Lazily filled icon caches. Of the methods here, getArrowBackIcon is the only one that writes a
   * cache, and it writes cachedArrowBackIcon.
   */
  public static ImageVector cachedArrowBackIcon;
  public static ImageVector cachedSecondIcon;
  public static ImageVector cachedThirdIcon;
  /**
   * Shared instances created once at class load. The two flags differ only in their byte, and
   * EMPTY_CONTINUATIONS can be reused wherever a zero-length array is needed, without allocating.
   */
  public static final ByteFlag BYTE_FLAG_ZERO = new ByteFlag((byte) 0);
  public static final ByteFlag BYTE_FLAG_ONE = new ByteFlag((byte) 1);
  public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
  public static final NullHolder NULL_HOLDER = new NullHolder(null);
  /**
   * Each builder is created once at class load and shared by every caller; the lambdas are told
   * apart by their byte argument.
   */
  public static final ContentBuilder ACTION_BUTTON_LAMBDA_0 =
      new ContentBuilder(
          -354442047, false, new ActionButtonLambda((byte) 0));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_8 =
      new ContentBuilder(
          1401707997, false, new NumberedListLambda((byte) 8));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_10 =
      new ContentBuilder(
          596881231, false, new NumberedListLambda((byte) 10));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_22 =
      new ContentBuilder(
          1351381587, false, new NumberedListLambda((byte) 22));
  public static final ContentBuilder ACTION_ICON_CONTENT_4 =
      new ContentBuilder(
          724222166, false, new ActionIconContent((byte) 4));
  public static final ContentBuilder ACTION_ICON_CONTENT_11 =
      new ContentBuilder(
          1235735260, false, new ActionIconContent((byte) 11));
  public static final ContentBuilder ACTION_ICON_CONTENT_17 =
      new ContentBuilder(
          -1048713697, false, new ActionIconContent((byte) 17));
  public static final ContentBuilder ACTION_ICON_CONTENT_21 =
      new ContentBuilder(
          -173707976, false, new ActionIconContent((byte) 21));
  public static final ContentBuilder ACTION_ICON_CONTENT_22 =
      new ContentBuilder(
          133723003, false, new ActionIconContent((byte) 22));
  public static final ContentBuilder ACTION_ICON_CONTENT_23 =
      new ContentBuilder(
          -1717922934, false, new ActionIconContent((byte) 23));
  public static final ContentBuilder ACTION_ICON_CONTENT_24 =
      new ContentBuilder(
          1172262221, false, new ActionIconContent((byte) 24));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_19 =
      new ContentBuilder(
          1549822255, false, new NumberedListLambda((byte) 19));
  public static final ContentBuilder ACTION_ICON_CONTENT_0 =
      new ContentBuilder(
          638249650, false, new ActionIconContent((byte) 0));
  public static final ContentBuilder ACTION_ICON_CONTENT_7 =
      new ContentBuilder(
          1997937840, false, new ActionIconContent((byte) 7));
  public static final ContentBuilder ACTION_ICON_CONTENT_15 =
      new ContentBuilder(
          1086365235, false, new ActionIconContent((byte) 15));
  public static final ContentBuilder ACTION_ICON_CONTENT_20 =
      new ContentBuilder(
          -1848913871, false, new ActionIconContent((byte) 20));
  public static final ContentBuilder ACTION_ICON_CONTENT_25 =
      new ContentBuilder(
          1534480820, false, new ActionIconContent((byte) 25));
  public static final ContentBuilder ACTION_ICON_CONTENT_26 =
      new ContentBuilder(
          -1269807349, false, new ActionIconContent((byte) 26));
  public static final ContentBuilder ACTION_ICON_CONTENT_27 =
      new ContentBuilder(
          1620377806, false, new ActionIconContent((byte) 27));
  public static final ContentBuilder ACTION_ICON_CONTENT_28 =
      new ContentBuilder(
          -1400798286, false, new ActionIconContent((byte) 28));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_9 =
      new ContentBuilder(
          1982596405, false, new NumberedListLambda((byte) 9));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_11 =
      new ContentBuilder(
          -952682701, false, new NumberedListLambda((byte) 11));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_12 =
      new ContentBuilder(
          -1864255306, false, new NumberedListLambda((byte) 12));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_13 =
      new ContentBuilder(
          -504567116, false, new NumberedListLambda((byte) 13));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_14 =
      new ContentBuilder(
          -1416139721, false, new NumberedListLambda((byte) 14));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_15 =
      new ContentBuilder(
          -56451531, false, new NumberedListLambda((byte) 15));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_16 =
      new ContentBuilder(
          -968024136, false, new NumberedListLambda((byte) 16));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_17 =
      new ContentBuilder(
          391664054, false, new NumberedListLambda((byte) 17));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_18 =
      new ContentBuilder(
          -519908551, false, new NumberedListLambda((byte) 18));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_20 =
      new ContentBuilder(
          839779639, false, new NumberedListLambda((byte) 20));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_21 =
      new ContentBuilder(
          -71792966, false, new NumberedListLambda((byte) 21));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_23 =
      new ContentBuilder(
          -303440013, false, new NumberedListLambda((byte) 23));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_24 =
      new ContentBuilder(
          1502580304, false, new NumberedListLambda((byte) 24));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_25 =
      new ContentBuilder(
          144675572, false, new NumberedListLambda((byte) 25));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_26 =
      new ContentBuilder(
          1950695889, false, new NumberedListLambda((byte) 26));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_27 =
      new ContentBuilder(
          592791157, false, new NumberedListLambda((byte) 27));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_28 =
      new ContentBuilder(
          -1896155822, false, new NumberedListLambda((byte) 28));
  public static final ContentBuilder NUMBERED_LIST_LAMBDA_29 =
      new ContentBuilder(
          1040906742, false, new NumberedListLambda((byte) 29));
  public static final ContentBuilder ACTION_ICON_CONTENT_1 =
      new ContentBuilder(
          -1448040237, false, new ActionIconContent((byte) 1));
  public static final ContentBuilder ACTION_ICON_CONTENT_2 =
      new ContentBuilder(
          1489022327, false, new ActionIconContent((byte) 2));
  public static final ContentBuilder ACTION_ICON_CONTENT_3 =
      new ContentBuilder(
          -999924652, false, new ActionIconContent((byte) 3));
  public static final ContentBuilder MARKER_LAMBDA_29 =
      new ContentBuilder(
          -1317051618, false, new MarkerLambda((byte) 29));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_0 =
      new ContentBuilder(
          842032476, false, new ContentSwitchLambda((byte) 0));
  public static final ContentBuilder ACTION_ICON_CONTENT_5 =
      new ContentBuilder(
          -920899268, false, new ActionIconContent((byte) 5));
  public static final ContentBuilder ACTION_ICON_CONTENT_6 =
      new ContentBuilder(
          414714639, false, new ActionIconContent((byte) 6));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_1 =
      new ContentBuilder(
          1091180146, false, new ContentSwitchLambda((byte) 1));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_2 =
      new ContentBuilder(
          -959228752, false, new ContentSwitchLambda((byte) 2));
  public static final ContentBuilder ACTION_ICON_CONTENT_8 =
      new ContentBuilder(
          21238731, false, new ActionIconContent((byte) 8));
  public static final ContentBuilder ACTION_ICON_CONTENT_9 =
      new ContentBuilder(
          1305034129, false, new ActionIconContent((byte) 9));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_3 =
      new ContentBuilder(
          -1074077424, false, new ContentSwitchLambda((byte) 3));
  public static final ContentBuilder ACTION_ICON_CONTENT_10 =
      new ContentBuilder(
          -591069803, false, new ActionIconContent((byte) 10));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_4 =
      new ContentBuilder(
          -1338586929, false, new ContentSwitchLambda((byte) 4));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_5 =
      new ContentBuilder(
          -1879016435, false, new ContentSwitchLambda((byte) 5));
  public static final ContentBuilder ACTION_ICON_CONTENT_12 =
      new ContentBuilder(
          -1514299480, false, new ActionIconContent((byte) 12));
  public static final ContentBuilder ACTION_ICON_CONTENT_13 =
      new ContentBuilder(
          -467518340, false, new ActionIconContent((byte) 13));
  public static final ContentBuilder ACTION_ICON_CONTENT_14 =
      new ContentBuilder(
          893328805, false, new ActionIconContent((byte) 14));
  public static final ContentBuilder ACTION_ICON_CONTENT_16 =
      new ContentBuilder(
          -2107219644, false, new ActionIconContent((byte) 16));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_6 =
      new ContentBuilder(
          2048381926, false, new ContentSwitchLambda((byte) 6));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_7 =
      new ContentBuilder(
          260512104, false, new ContentSwitchLambda((byte) 7));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_8 =
      new ContentBuilder(
          -1529108256, false, new ContentSwitchLambda((byte) 8));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_9 =
      new ContentBuilder(
          1442680094, false, new ContentSwitchLambda((byte) 9));
  public static final ContentBuilder ACTION_ICON_CONTENT_18 =
      new ContentBuilder(
          989424441, false, new ActionIconContent((byte) 18));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_10 =
      new ContentBuilder(
          -1284275449, false, new ContentSwitchLambda((byte) 10));
  public static final ContentBuilder CONTENT_SWITCH_LAMBDA_11 =
      new ContentBuilder(
          1222822025, false, new ContentSwitchLambda((byte) 11));
  public static final ContentBuilder ACTION_ICON_CONTENT_19 =
      new ContentBuilder(
          -812989746, false, new ActionIconContent((byte) 19));
  public static final ColorRole ROLE_PRIMARY =
      ColorRole.Primary;
  public static final ColorRole ROLE_ON_SURFACE =
      ColorRole.OnSurface;
  public static final float ALPHA_LOW =
      0.1f;
  public static final ColorRole ROLE_ON_SURFACE_VARIANT =
      ColorRole.OnSurfaceVariant;
  /**
   * 0.38 is the same factor that ContainerCard applies to the content colour for its disabled
   * state.
   */
  public static final float ALPHA_MEDIUM =
      0.38f;
  public static final float ALPHA_FULL =
      1.0f;
  public static final ColorRole ROLE_ON_PRIMARY =
      ColorRole.OnPrimary;
  public static final ShapeCorner SHAPE_CORNER_LARGE_END =
      ShapeCorner.CornerLargeEnd;
  public static final float FULL_ANGLE =
      360.0f;
  public static final ColorRole ROLE_INVERSE_SURFACE =
      ColorRole.InverseSurface;
  public static final ShapeCorner SHAPE_CORNER_EXTRA_SMALL =
      ShapeCorner.CornerExtraSmall;
  public static final ColorRole ROLE_INVERSE_ON_SURFACE =
      ColorRole.InverseOnSurface;
  public static final TypeStyle TYPE_BODY_SMALL =
      TypeStyle.BodySmall;
  public static final ColorRole ROLE_ON_SURFACE_ALT =
      ColorRole.OnSurface;
  /**
   * This must stay below ROLE_ON_SURFACE_ALT, because static fields initialize in order and an
   * earlier position would read null.
   */
  public static final ColorRole ROLE_ON_SURFACE_ALT_2 =
      ROLE_ON_SURFACE_ALT;
  public static final float SPACING_SMALL =
      20.0f;
  public static final ColorRole ROLE_PRIMARY_ALT =
      ColorRole.Primary;
  public static final float SPACING_LARGE =
      40.0f;
  public static final ColorRole ROLE_ON_SURFACE_VARIANT_ALT =
      ColorRole.OnSurfaceVariant;
  /**
   * This one holder instance is shared by every hover element that conditionalPointerInput
   * creates.
   */
  public static final ColorSchemeHolder COLOR_SCHEME_HOLDER =
      new ColorSchemeHolder();
  public static final TypographyHolder TYPOGRAPHY_HOLDER =
      new TypographyHolder((byte) 8);
  /**
   * Returns the plain modifier when disabled or when FeatureFlags.ENABLED is off. Otherwise the
   * click listener is chained, behind the hover icon element if showPointer is set.
   */
  public static final Modifier conditionalPointerInput(
      boolean enabled,
      boolean showPointer,
      Action onClick) {
    Modifier base = DefaultModifier.INSTANCE;
    if (!enabled || !FeatureFlags.ENABLED) {
      return base;
    }
    // With showPointer false the chain starts from the default modifier, so the result is the
    // click listener alone.
    Modifier result = showPointer
        ? new StylusHoverIconElement(COLOR_SCHEME_HOLDER)
        : base;
    return result.then(new ClickListenerNode(onClick));
  }

  /**
   * Values must match exactly; anything not listed gives "Unknown".
   */
  public static String colorSpaceName(long colorSpace) {
    if (isEqualLong(colorSpace, 12884901888L)) {
      return "Rgb";
    } else if (isEqualLong(colorSpace, 12884901889L)) {
      return "Xyz";
    } else if (isEqualLong(colorSpace, 12884901890L)) {
      return "Lab";
    } else if (isEqualLong(colorSpace, 17179869187L)) {
      return "Cmyk";
    } else {
      return "Unknown";
    }
  }

  /**
   * Records the node and each ancestor up to the root. The first record pairs with cursor, each
   * later one with the location of the node below it. A negative nodeIndex records nothing.
   */
  public static final ArrayList collectTreeValues(
      SlotTable slotTable, int nodeIndex, Integer cursor) {
    // current is the value paired with the next record. It starts as cursor and later holds a
    // child's location.
    Object current = cursor;
    SourceInfoMap result = new TreeBuilder(slotTable);
    // The parent and location of the starting node are read up front, so every pass already knows
    // where it moves next. A negative parent marks the root.
    int parentIndex = slotTable.parentOf(nodeIndex);
    SourceLocation sourceLocation = slotTable.locationOf(nodeIndex);
    while (nodeIndex >= 0) {
      // A group without an object key contributes Markers.EMPTY, so each record always gets four
      // values in the same positions.
      Object sourceInfo = slotTable.hasObjectKey(nodeIndex)
          ? slotTable.objectKeyOf(slotTable.groups, nodeIndex)
          : Markers.EMPTY;
      result.recordIfMatched(
          slotTable.groupKey(nodeIndex),
          sourceInfo,
          slotTable.slots.dataAt(nodeIndex),
          current);
      if (parentIndex >= 0) {
        SourceLocation parentLocation = slotTable.locationOf(parentIndex);
        int nextParent = slotTable.parentOf(parentIndex);
        SourceLocation previousLocation = sourceLocation;
        sourceLocation = parentLocation;
        nodeIndex = parentIndex;
        parentIndex = nextParent;
        // The child's location becomes current, so each ancestor is recorded with the position of
        // the child below it. Walking 7 → 3 → 0 pairs node 7 with cursor, node 3 with 7's location
        // and node 0 with 3's.
        current = previousLocation;
        continue;
      }
      // With no parent left, this sets a negative index and ends the loop after the root is
      // recorded.
      nodeIndex = parentIndex;
      current = sourceLocation;
    }
    return (ArrayList) result.data;
  }

  /**
   * A null array fails on bytes.length before the explicit check is reached.
   */
  public static ByteSource fromByteArray(byte[] bytes) {
     int length = bytes.length;
     bytes.getClass();
     ByteWriter writer = new ByteWriter();
     // length is bytes.length, so the whole array goes to the writer in one call.
     writer.write(length, bytes);

     ByteSource result = new ByteSource(writer);

     return result;
  }

  /**
   * Flag group 0x0e tracks modifier and 0x70 the colour resource, where 4/32 mean changed and 2/16
   * mean same. With both same and bit 0 clear, dirty & 0x13 is 18 and the body is skipped.
   */
  public static final void ThemedSurface(Modifier modifier, Composer composer, int changed) {
      modifier.getClass();
      // The restart-group key must stay fixed. A different key makes the composer treat the
      // surface as new and drop whatever it remembered for it.
      composer.startRestartGroup(-1913496695);
      int dirty;
      // A nonzero modifier group from the caller is trusted as is, so composer.changed runs only
      // when the caller left that group at 0.
      if ((changed & 6) == 0) {
          dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
          dirty = changed;
      }
      if ((changed & 0x30) == 0) {
          // The colour resource id is a compile-time constant, so only the first composition can
          // report it changed (32); after that this adds 16.
          dirty |= composer.changed(R.color.md_theme_dark_seed) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
          // Only the modifier's group (dirty & 0xe) is forwarded. 0x30 fills the second group for
          // the content lambda, which is remembered under a fixed key.
          ComposeSupport.surfaceContainer(modifier, Lambdas.rememberComposableLambda(2037418806, new ScreenContentLambda((byte) 9), composer), composer, dirty & 0xe | 0x30);
      } else {
          composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
          // The restart block keeps the caller's original changed value, not dirty, so a
          // recomposition re-runs the comparisons.
          scope.block = new ThemedSurfaceBlock(modifier, changed, (byte) 0);
      }
  }

  /**
   * A font-scale lookup is used when FontScaleLookups has one for this scale; otherwise scaling is
   * linear in fontScale.
   */
  public static final DensityConfig createDensityConfig(Context context) {
      // Both values come from the context's own resources, so a context with an overridden
      // configuration yields its own font scale and density.
      float fontScale = context.getResources().getConfiguration().fontScale;
      float density = context.getResources().getDisplayMetrics().density;

      // After this check, lookup is never null by the time DensityConfig is built.
      FontScaleLookup lookup = FontScaleLookups.forScale(fontScale);
      if (lookup == null) {
          lookup = new LinearFontScale(fontScale);
      }

      return new DensityConfig(density, fontScale, lookup);
  }

  public static final void SurfaceWithBorder(
      Modifier modifier,
      float borderWidth,
      long borderColor,
      Composer composer,
      int changed,
      int defaults) {
    composer.startRestartGroup(75144485);
    // Bit 0 of defaults means modifier was omitted. Its group is then set to 6 so it is not
    // compared, and DefaultModifier replaces it in the defaults block.
    int modifierDefault = defaults & 1;
    int dirty;
    Modifier actualModifier;
    if (modifierDefault != 0) {
      dirty = changed | 6;
      actualModifier = modifier;
    } else if ((changed & 6) == 0) {
      actualModifier = modifier;
      dirty = changed | (composer.changed(modifier) ? 4 : 2);
    } else {
      actualModifier = modifier;
      dirty = changed;
    }
    // 0xb0 fills the width and colour flag groups, so the 0x93 skip test below turns only on the
    // modifier group and bit 0.
    int dirtyAll = dirty | 0xb0;
    if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
      composer.startDefaults();
      // Bit 0 of changed with still-valid defaults marks a restart where the earlier defaults
      // still hold, so the passed width and colour are kept instead of being reset.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
      } else {
        if (modifierDefault != 0) {
          actualModifier = DefaultModifier.INSTANCE;
        }
        // When defaults are evaluated, the width and colour arguments are replaced by
        // BorderDefaults.thickness and the divider token colour.
        borderWidth = BorderDefaults.thickness;
        borderColor = LocalColors.colorFor(ColorTokens.dividerToken, composer);
      }
      composer.endDefaults();
      // The border is a full-width strip whose height is borderWidth; a width of 1 gives a strip 1
      // high across the parent.
      Modifier sized = Spacing.height(actualModifier.then(Spacing.FILL_MAX_WIDTH), borderWidth);
      boolean colorChanged = composer.changed(borderColor);
      Object value = composer.rememberedValue();
      // Only a colour change or an empty slot rebuilds the draw lambda; a width change alone keeps
      // the stored one.
      if (colorChanged || value == Markers.EMPTY) {
        value = new BorderOffsetLambda(borderWidth, borderColor);
        composer.updateRememberedValue(value);
      }
      // canvas gets changed 0, so it compares the strip modifier and the draw lambda itself.
      ComposeEffects.canvas(sized, (Invokable) value, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block keeps the resolved modifier, width and colour but the caller's changed
      // and defaults, so a restart repeats the same defaults decision.
      scope.block = new SurfaceBorderBlock(actualModifier, borderWidth, borderColor, changed, defaults);
    }
  }

  public static final void ContainerCard(Action onClick,
      Modifier modifier, boolean enabled, ToggleColors colors,
      ShapeSpec shape, ContentLambda content, Composer composer,
      int changed, int defaults) {
    composer.startRestartGroup(1413012038);
    int dirty;
    // changedInstance compares by reference, so a new lambda object counts as changed even if it
    // behaves the same.
    if ((changed & 6) == 0) {
      dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    int dirtyWithModifier = dirty | 0x30;
    int enabledDefault = defaults & 4;
    if (enabledDefault != 0) {
      // Defaults bit 2 means enabled was omitted. Its group is then fixed at 0x180, next to
      // modifier's 0x30, and is never compared.
      dirtyWithModifier = dirty | 0x1b0;
    } else if ((changed & 0x180) == 0) {
      dirtyWithModifier |= composer.changed(enabled) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirtyWithModifier |= 0x400;
    }
    int dirtyAll = dirtyWithModifier | 0x6000;
    if ((0x30000 & changed) == 0) {
      dirtyAll = 0x16000 | dirtyWithModifier;
    }
    if ((0x180000 & changed) == 0) {
      dirtyAll |= composer.changedInstance(content) ? 1048576 : 524288;
    }
    boolean enabledValue = true;
    ToggleColors actualColors;
    ShapeSpec actualShape;
    Modifier actualModifier;
    // The test reads bit 0 and the 'same' bit of seven flag groups. 599186 is 0x92492, the value
    // when every group is 'same' and bit 0 is clear, and only then is the body skipped.
    if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
      composer.startDefaults();
      int dirtyAfterDefaults;
      // A restart with still-valid defaults keeps the caller's colors, shape and modifier exactly
      // as passed.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        actualColors = colors;
        actualShape = shape;
        // Clearing 0x71c00 drops the flag groups of the parameters that defaults may replace, so
        // the callee compares them itself.
        dirtyAfterDefaults = dirtyAll & ~0x71c00;
        actualModifier = modifier;
      } else {
        // enabled stays true unless the caller supplied it, that is, unless defaults bit 2 is
        // clear.
        if (enabledDefault == 0) {
          enabledValue = enabled;
        }
        // The toggle colours are cached on the ColorScheme the first time. Disabled content is the
        // current content colour at 38% alpha, and the container colours stay unspecified.
        long contentColor = ((Color) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value;
        ColorScheme scheme = (ColorScheme) composer.consume(LocalColors.LOCAL_SCHEME);
        actualColors = scheme.toggleColors;
        if (actualColors == null) {
          long unspecified = Color.UNSPECIFIED;
          actualColors = scheme.toggleColors = new ToggleColors(
              unspecified,
              contentColor,
              unspecified,
              Color.alphaOf(0.38F, contentColor));
        }
        // When the local content colour differs from the cached one, a fresh ToggleColors is built
        // for this call and the cache is left as it was.
        long currentContent = actualColors.contentColor;
        if (!ColorUtils.equalsColor(currentContent, contentColor)) {
          long disabledContent = Color.alphaOf(0.38F, contentColor);
          long container = actualColors.containerColor;
          long disabledContainer = actualColors.disabledContainerColor;
          // 16L is the unspecified color value
          long newContent = contentColor != 16L ? contentColor : currentContent;
          long newDisabledContent = disabledContent != 16L ? disabledContent : actualColors.disabledContentColor;
          actualColors = new ToggleColors(container, newContent, disabledContainer, newDisabledContent);
        }
        actualShape = ShapeResolver.resolve(Groups.containerShapeToken, composer);
        actualModifier = DefaultModifier.INSTANCE;
        dirtyAfterDefaults = dirtyAll & ~0x71c00;
        enabled = enabledValue;
      }
      composer.endDefaults();
      int shifted = dirtyAfterDefaults << 3;
      // The callee takes modifier first and onClick second, so their flag groups are swapped by
      // the >>3 and <<3 shifts. enabled keeps its 0x380 group.
      ContainerCardContent(actualModifier, onClick, enabled, actualShape, actualColors, content, composer,
          dirtyAfterDefaults & 0x380000 | (dirtyAfterDefaults >> 3 & 0xe | shifted & 0x70
              | dirtyAfterDefaults & 0x380 | shifted & 0x70000));
    } else {
      composer.skipToGroupEnd();
      actualModifier = modifier;
      actualColors = colors;
      actualShape = shape;
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The block captures the resolved colours, shape and modifier, so a restart reuses them
      // while repeating the defaults decision from the original changed and defaults.
      scope.block = new ContainerBlock(onClick, actualModifier,
          enabled, actualColors, actualShape, content, changed, defaults);
    }
  }

  public static final void ContainerCardContent(Modifier modifier,
      Action onClick,
      boolean enabled, ShapeSpec shape, ToggleColors colors,
      ContentLambda content, Composer composer, int changed) {
    composer.startRestartGroup(-1134296466);
    int dirty;
    // Every group the caller left at 0 is compared here in parameter order. A nonzero group is
    // trusted without asking the composer.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(enabled) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(shape) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changed(colors) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(null) ? 131072 : 65536;
    }
    int dirtyAll = (0x180000 & changed) == 0
        ? dirty | (composer.changedInstance(content) ? 1048576 : 524288)
        : dirty;
    // Same seven-group test as in ContainerCard: 599186 means every argument reported 'same' with
    // bit 0 clear.
    if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
      composer.startReplaceGroup(977045485);
      // One ClickableState is remembered per call site and survives recomposition; it is not
      // recreated when other arguments change.
      Object object = composer.rememberedValue();
      if (object == Markers.EMPTY) {
        object = new ClickableState();
        composer.updateRememberedValue(object);
      }
      ClickableState state = (ClickableState) object;
      composer.end(false);
      IndicationFactory indication = ColorProvider.DEFAULT;
      Modifier baseModifier = modifier.then(ModifierHelper.ELEMENT);
      float padding = Groups.horizontalPadding;
      // Width is the icon size plus padding on both sides and height is fixed at 40. With an
      // iconSize of 24 and padding of 8 that gives 40×40.
      long size = MoreVertIconCache.pack(Groups.iconSize + (padding + padding), 40.0F);
      FillModifier fillWidth = Spacing.FILL_MAX_WIDTH;

      // Modifiers chain in this order: size, clip to shape, background, clickable, semantics.
      // Clipping first keeps the fill inside the shape, and the background switches to
      // disabledContainerColor when enabled is false.
      Modifier sizeModifier = ColorTokens.withSemantics(Widgets.clickable(
          ColorTokens.background(
              OidMatcher.clip(Spacing.size(baseModifier, SizeConverter.width(size), SizeConverter.height(size)), shape),
              enabled ? colors.containerColor : colors.disabledContainerColor, shape),
          state, ShadowSpec.create(0.0F, 7, 0L, false), enabled, new ClickTarget(0), onClick, 8));

      // A top-start box policy lays out the content slot inside the sized node.
      BoxAlignment boxAlignment = BoxPolicies.measurePolicy(ComposeHelper.TOP_START, false);
      int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
      LocalMap locals = composer.currentCompositionLocalMap();
      Modifier modifier3 = OidMatcher.materializeModifier(composer, sizeModifier);

      Layouts.COMPANION.getClass();
      ComposeNodeFactory rootFactory = LayoutNodes.CONSTRUCTOR;
      // invalidApplier is expected to throw. If it returns, throw null still stops here with a
      // NullPointerException.
      if (composer.applier == null) {
        ComposeSupport.invalidApplier();
        throw null;
      }
      // startNode here is closed by end(true) after the content. The setters in between apply the
      // measure policy, locals, key hash and modifier to the node that is created or reused below.
      composer.startNode();
      // A new layout node is created only while inserting; otherwise the existing node at this
      // position is reused.
      if (composer.inserting) {
        composer.createNode(rootFactory);
      } else {
        composer.useNode();
      }
      Updater.set(LayoutNodes.SET_MEASURE_POLICY, composer, boxAlignment);
      Updater.set(LayoutNodes.SET_LOCALS, composer, locals);
      ComposeNodeSetter rootSetter = LayoutNodes.SET_KEY_HASH;
      // The key hash is written only on insert or when it differs from the stored value, which
      // avoids a redundant node update.
      if (composer.inserting || !OidMatcher.areEqual(composer.rememberedValue(), keyHash)) {
        HashCombiner.apply(keyHash, composer, keyHash, rootSetter);
      }
      Updater.set(LayoutNodes.SET_MODIFIER, composer, modifier3);

      // The provided content colour follows enabled. With ContainerCard's default colours, a
      // disabled card shows the content colour at 38% alpha.
      long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
      // dirtyAll >> 15 & 0x70 moves content's 0x380000 group down to the second group of provide,
      // and 8 fills the first.
      ComposeEffects.provide(ContentColors.LOCAL_CONTENT_COLOR.provides(new Color(contentColor)),
          content,
          composer,
          dirtyAll >> 15 & 0x70 | 8);

      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new ContainerContentBlock(modifier, onClick, enabled, shape, colors, content, changed);
    }
  }

  public static final void FolderCheckbox(ContentTreeItem item,
      Set<Integer> selected, Invokable onSelectionChange,
      Composer composer, int changed) {
    composer.startRestartGroup(1565753380);
    // All three groups are compared unconditionally and ORed onto changed, so caller flags can
    // only add bits.
    int dirty = changed | (composer.changedInstance(item) ? 4 : 2)
        | (composer.changed(selected) ? 32 : 16)
        | (composer.changedInstance(onSelectionChange) ? 256 : 128);
    // 0x93 keeps bit 0 and the 'same' bit of each group. dirty 2|16|128 = 146 means all three are
    // unchanged, and the row is skipped.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // The leaf list is rebuilt on every run of the body and is not remembered, so its cost
      // follows the size of the item's subtree.
      List leafIndices = collectLeafItems(item);
      int selectedCount;
      if (leafIndices.isEmpty()) {
        selectedCount = 0;
      } else {
        Iterator iterator = leafIndices.iterator();
        selectedCount = 0;
        while (iterator.hasNext()) {
          // The overflow guard throws once more than Integer.MAX_VALUE leaves are selected. The
          // count is only incremented for leaves found in selected.
          if (selected.contains(((Number) iterator.next()).intValue()) && ++selectedCount < 0) {
            ComposeSupport.throwCountOverflow();
            throw null;
          }
        }
      }
      // With no selected leaves the state is On, with all selected it is Off, and anything in
      // between is Indeterminate. An item with no leaves counts 0 and so gets On, because the
      // first branch wins over 0 == size.
      CheckState offState = CheckState.Off;
      CheckState checkboxState;
      if (selectedCount == 0) {
        checkboxState = CheckState.On;
      } else if (selectedCount == leafIndices.size()) {
        checkboxState = offState;
      } else {
        checkboxState = CheckState.Indeterminate;
      }
      VerticalAlignment vAlignment = ComposeHelper.CENTER_VERTICALLY;
      RowMeasurePolicy rowPolicy = Transitions.rowPolicy(ArrangementHelper.START, vAlignment, composer, 48);
      // This row node stores the compound key hash on every run, whereas ContainerCardContent
      // writes it only on insert or on change.
      int rowCompoundHash = Long.hashCode(composer.compoundKeyHash);
      LocalMap rowLocals = composer.currentCompositionLocalMap();
      DefaultModifier base = DefaultModifier.INSTANCE;
      Modifier rowModifier = OidMatcher.materializeModifier(composer, base);

      Layouts.COMPANION.getClass();
      ComposeNodeFactory rowFactory = LayoutNodes.CONSTRUCTOR;
      if (composer.applier == null) {
        ComposeSupport.invalidApplier();
        throw null;
      }
      composer.startNode();
      if (composer.inserting) {
        composer.createNode(rowFactory);
      } else {
        composer.useNode();
      }
      Updater.set(LayoutNodes.SET_MEASURE_POLICY, composer, rowPolicy);
      Updater.set(LayoutNodes.SET_LOCALS, composer, rowLocals);
      Integer rowHash = rowCompoundHash;
      Updater.set(LayoutNodes.SET_KEY_HASH, composer, rowHash);
      Updater.init(composer, LayoutNodes.APPLY_ON_ATTACH);
      Updater.set(LayoutNodes.SET_MODIFIER, composer, rowModifier);
      // A 0x380 group of 256 means onSelectionChange changed, which together with a new item
      // forces a fresh CheckboxAction.
      boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(item);
      Object checkboxOnState = composer.rememberedValue();
      if (invalid || checkboxOnState == Markers.EMPTY) {
        checkboxOnState = new CheckboxAction(onSelectionChange, item, (byte) 0);
        composer.updateRememberedValue(checkboxOnState);
      }
      // The check box is sized 36 square, and its click runs the remembered CheckboxAction, which
      // is rebuilt only under the condition above.
      Widgets.checkbox(checkboxState, (Action) checkboxOnState, Spacing.size(base, 36.0F), false, null, composer, 384);
      String itemName = item.getName();
      long fontSize = TextUnits.sp(15);
      FontFamilyHolder defaultFontFamily = FontFamilies.DEFAULT;

      long textColor;
      // The label is dimmed to 50% of mutedColor exactly in the Off case, which is the
      // all-selected case above.
      if (checkboxState == offState) {
        // Distinct replace-group keys keep the dimmed and normal colour reads in separate groups,
        // so a change of state does not reuse the other branch's slots.
        composer.startReplaceGroup(1294435162);
        textColor = Color.alphaOf(0.5F, ((ColorScheme) composer.consume(LocalColors.LOCAL_SCHEME)).mutedColor);
        composer.end(false);
      } else {
        composer.startReplaceGroup(1294437265);
        textColor = ((ColorScheme) composer.consume(LocalColors.LOCAL_SCHEME)).contentColor;
        composer.end(false);
      }
      TextKt.text(itemName, null, textColor, fontSize, null, defaultFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      // ComposeLambdaRouter is also used by AccessibilityAwareBox, which passes 2 instead of 26.
      scope.block = new ComposeLambdaRouter(item,
          selected, onSelectionChange, changed, (byte) 26);
    }
  }

  public static final void AccessibilityAwareBox(AccessibilityHost capabilities,
      Invokable onTouchExplorationChanged,
      Action onSwitchAccessChanged, Composer composer,
      int changed) {
    composer.startRestartGroup(-1868327245);
    int dirty = (composer.changedInstance(capabilities) ? 4 : 2) | changed
        | (composer.changedInstance(onTouchExplorationChanged) ? 32 : 16)
        | (composer.changedInstance(onSwitchAccessChanged) ? 256 : 128);
    boolean isTrue = true;
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // The invoker is rebuilt when the touch-exploration callback changed (0x70 group is 32),
      // when the switch-access callback changed (0x380 group is 256), or when capabilities is a
      // new instance.
      boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(capabilities)
          | ((dirty & 0x380) != 256 ? false : isTrue);
      Object value = composer.rememberedValue();
      if (invalid || value == Markers.EMPTY) {
        value = new AccessibilityInvoker(capabilities,
            onTouchExplorationChanged, onSwitchAccessChanged, (byte) 0);
        composer.updateRememberedValue(value);
      }
      // bindEffect therefore sees a new invoker object only when one of those three inputs
      // changed.
      TorrentActions.bindEffect(capabilities, (Invokable) value, composer);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new ComposeLambdaRouter(capabilities,
          onTouchExplorationChanged, onSwitchAccessChanged, changed, (byte) 2);
    }
  }

  public static final void TreeItemRow(PendingState state, ContentTreeItem item,
      Set<Integer> selected, Invokable onSelectionChange,
      Composer composer, int changed) {
    composer.startRestartGroup(192172194);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(item) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      // Bit 0x200 picks identity comparison of selected over equals-based comparison.
      dirty |= ((changed & 0x200) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(onSelectionChange) ? 2048 : 1024;
    }
    // 0x493 covers bit 0 and four groups. 1170 is 0x492, meaning all four are 'same', so the row
    // is skipped.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // Items without a value are folders and get leading and trailing slots; items with one are
      // files. Distinct replace-group keys stop the two shapes sharing slots.
      if (item.getItem() == null) {
        composer.startReplaceGroup(-189404170);
        String label = item.getName();
        // Folder rows remember two lambdas under fixed keys. The trailing one captures the
        // selection and callback; the leading one also captures the item.
        ContentLambda trailingIcon = Lambdas.rememberComposableLambda(1411758008, new TorrentDetailsLambda(selected, onSelectionChange, (byte) 0), composer);
        ContentLambda leadingIcon = Lambdas.rememberComposableLambda(771963256, new TreeLambda(item, selected, onSelectionChange, (byte) 5), composer);
        Widgets.folderRow(state, item, trailingIcon, label, leadingIcon,
            composer, dirty & 0xe | 0x30c00 | dirty & 0x70);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-189152977);
        String label = item.getName();
        // File rows get only a leading slot, and its lambda is remembered under its own key,
        // separate from the folder branch's two.
        ContentLambda leadingItem = Lambdas.rememberComposableLambda(-1670257475, new TorrentDetailsLambda(selected, onSelectionChange, (byte) 1), composer);
        Widgets.fileRow(state, item, leadingItem, label,
            composer, dirty & 0x70 | (dirty & 0xe | 0xc00));
        composer.end(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      // TreeItemList uses the same TreeRowBlock class, with 9 and the items list in place of item.
      scope.block = new TreeRowBlock(state, item,
          selected, onSelectionChange, changed, (byte) 10);
    }
  }

  public static final void TreeItemList(PendingState state, List<ContentTreeItem> items,
      Set<Integer> selected, Invokable onSelectionChange,
      Composer composer, int changed) {
    composer.startRestartGroup(-102274246);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(state) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      // Bit 0x40 picks identity comparison for items, as bit 0x200 does for selected.
      dirty |= ((changed & 0x40) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= ((changed & 0x200) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 256 : 128;
    }
    int dirtyAll = (changed & 0xc00) == 0
        ? dirty | (composer.changedInstance(onSelectionChange) ? 2048 : 1024)
        : dirty;
    if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
      // Rows have no per-item key, so each row's remembered values belong to its position in
      // items, not to the item itself.
      Iterator<?> iterator = items.iterator();
      while (iterator.hasNext()) {
        // 0x1f8e forwards the state, selected and callback groups and clears items' 0x70 group,
        // because each row gets a single item that the list never compared.
        TreeItemRow(state, (ContentTreeItem) iterator.next(), selected,
            onSelectionChange, composer,
            dirtyAll & 0x1f8e);
      }
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new TreeRowBlock(state, items,
          selected, onSelectionChange, changed, (byte) 9);
    }
  }

  public static final void CollapsibleFolder(List<ContentTreeItem> items,
      Set<Integer> selected, Invokable onSelectionChange, Modifier modifier,
      Composer composer, int changed) {
    // Null arguments fail here with NullPointerException before any group starts, so the composer
    // is never left with an open group.
    items.getClass();
    selected.getClass();
    onSelectionChange.getClass();

    composer.startRestartGroup(-885813399);
    // items and selected are always compared here; the caller's flags for them are ignored.
    int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onSelectionChange) ? 256 : 128;
    }
    boolean isFalse = false;
    if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
      // The expansion state is built from a content lambda that captures items, selected and the
      // callback under a fixed key.
      ExpansionState collapseState = SnackbarState.rememberState(
          Lambdas.rememberComposableLambda(1208788881, new TreeLambda(items, selected, onSelectionChange, (byte) 4), composer),
          composer);
      // Both content descriptions are looked up on every run of the body, not remembered.
      String collapseText = StringResources.stringResource(R.string.content_description_collapse_folder, composer);
      String expandText = StringResources.stringResource(R.string.content_description_expand_folder, composer);
      BonsaiStyle headerParams = new BonsaiStyle(null, collapseText, expandText, null, null, null, 4.0F, null, null, 1015711);
      // FILL_MAX_SIZE comes first, and the caller's modifier follows it.
      Modifier paddedContainer = Spacing.FILL_MAX_SIZE.then(modifier);
      // The node-open callback is rebuilt when the expansion state changes or when
      // onSelectionChange changed (group value 256).
      boolean invalid = composer.changed(collapseState) | ((dirty & 0x380) == 256 ? true : isFalse);
      Object onNodeOpenChange = composer.rememberedValue();
      if (invalid || onNodeOpenChange == Markers.EMPTY) {
        onNodeOpenChange = new FolderCallback(collapseState, onSelectionChange, (byte) 1);
        composer.updateRememberedValue(onNodeOpenChange);
      }
      ComposeSupport.treeView(collapseState, paddedContainer, (Invokable) onNodeOpenChange,
          null, null, headerParams, null, composer, 24576, 72);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new FolderBlock(items, selected,
          onSelectionChange, modifier, changed, (byte) 0);
    }
  }

  /**
   * Returns the leaf indices under item in depth-first order. A file yields [index]; a folder with
   * files 3 and 5 and a subfolder holding 7 yields [3, 5, 7]. Null children count as none.
   */
  public static final List collectLeafItems(ContentTreeItem item) {
      // A null item fails at once, before any recursion.
      item.getClass();

      ItemValue value = item.getItem();
      if (value != null) {
          return ComposeSupport.listOf(value.index);
      }
      Iterable children = item.getChildren();
      Iterable source = children == null ? EmptyList.INSTANCE : children;
      ArrayList result = new ArrayList<>();
      for (ContentTreeItem child : (Iterable<ContentTreeItem>) source) {
          // Recursion depth equals folder depth, and each level copies its children's lists into a
          // fresh ArrayList.
          CollectionsUtil.addAll(collectLeafItems(child), result);
      }
      return result;
  }

  /**
   * Walks from group up to the root, recording each group's key, object key or EMPTY, aux data and
   * the anchor of the child below it. A closed or empty reader gives an empty list.
   */
  public static final List collectNodeIndices(SlotReader reader,
      Integer anchor,
      int group,
      Integer parentOverride) {
    Object current = anchor;
    if (!reader.closed && reader.size() != 0) {
      SourceInfoMap result = new TreeBuilder(reader);
      int parent;
      // When parentOverride is given, it replaces any lookup of the starting group's parent.
      if (parentOverride != null) {
        parent = parentOverride;
      } else {
        parent = reader.currentParent;
        if (parent < 0) {
          parent = reader.parentOf(reader.groups, group);
        }
      }
      // Without an anchor, the first record uses the slot offset inside the group plus any offset
      // stored in sourceInfoMap for that group, or 0.
      if (anchor == null) {
        int slotOffset = reader.currentSlot - reader.dataIndexOf(reader.groups, reader.groupAddress(group));
        SlotGroupTable slotGroups = reader.sourceInfoMap;
        SlotGroupInfo slotData;
        int nodeOffset;
        if (slotGroups != null && (slotData = (SlotGroupInfo) slotGroups.get(group)) != null) {
          nodeOffset = slotData.offset;
        } else {
          nodeOffset = 0;
        }
        anchor = slotOffset + nodeOffset;
        current = anchor;
      }
      // Each group takes 5 ints in groups. An address past the end starts the walk at the parent
      // instead.
      int dataStart = reader.groupAddress(group) * 5;
      int[] groupSlots = reader.groups;
      int currentGroupKey;
      if (dataStart < groupSlots.length) {
        currentGroupKey = reader.groupKeyAt(group);
      } else {
        int parentStartPos = parent >= 0 ? reader.parentOf(groupSlots, parent) : parent;
        currentGroupKey = reader.groupKeyAt(parent);
        group = parent;
        parent = parentStartPos;
      }

      while (group >= 0) {
        int headerOffset = reader.groupAddress(group);
        result.recordIfMatched(currentGroupKey,
            (reader.groups[headerOffset * 5 + 1] & 0x20000000) != 0 ? reader.objectKeyAt(group) : Markers.EMPTY,
            reader.auxAt(group), current);
        // current becomes this group's anchor, so the parent's record carries the position of the
        // group it contains.
        current = reader.anchorAt(group);
        if (parent >= 0) {
          int parentPos = reader.parentOf(reader.groups, parent);
          currentGroupKey = reader.groupKeyAt(parent);
          group = parent;
          parent = parentPos;
          continue;
        }
        // At the root the parent is negative, so this assignment ends the loop.
        group = parent;
      }
      return (ArrayList) result.data;
    }
    // Returns the shared EmptyList without allocating when the reader is closed or empty.
    return EmptyList.INSTANCE;
  }

  /**
   * Unwraps ContextWrapper layers until it reaches an Activity, InputMethodService or Application.
   * A plain Context or a null base context falls back to the Configuration size in dp.
   */
  public static final WindowSize getWindowSize(View view) {
      // context is kept aside, so the fallback can still read its configuration after the walk
      // sets activity to null.
      Context context = view.getContext();
      Context activity = context;
      // Each pass peels one wrapper. A ContextThemeWrapper around an Activity stops on the second
      // pass, holding the Activity itself.
      while (true) {
          if (activity instanceof ContextWrapper) {
              if (activity instanceof Activity
                      || activity instanceof InputMethodService
                      || activity instanceof Application) {
                  break;
              }
              ContextWrapper wrapper = (ContextWrapper) activity;
              if (wrapper.getBaseContext() != null) {
                  activity = wrapper.getBaseContext();
                  continue;
              }
          }
          // Reached for a context that is not a wrapper or for a wrapper whose base is null.
          // activity becomes null, and control goes to the configuration fallback.
          activity = null;
          break;
      }

      if (activity != null) {
          QbitConstants.DEFAULT.getClass();
          WindowMetricsHolder holder = WindowMetricsHolder.INSTANCE;
          WindowMetricsProvider provider = WindowMetricsHolder.PROVIDER;
          provider.getClass();

          ContextWrapper contextWrapper = (ContextWrapper) activity;
          int apiLevel = Build.VERSION.SDK_INT;
          // The metrics provider is chosen by API level: 34 and up, 30 to 33, or the legacy one
          // below 30.
          WindowMetrics metrics = (apiLevel >= 34 ? Api34Provider.INSTANCE
                  : apiLevel >= 30 ? Api30Provider.INSTANCE : ComposeHelper.LEGACY_METRICS)
                  .computeMetrics(contextWrapper, provider.compatHelper);

          int width = metrics.getBounds().width();
          // Width goes in the high 32 bits and height in the low 32. The mask stops a sign
          // extension of height, so 1080×2400 packs as (1080 << 32) | 2400.
          long packedSize = 0xFFFFFFFFL & metrics.getBounds().height() | (long) width << 32;
          // Pixels are converted to dp with the activity's own density config. WindowSize takes
          // the pixel size first and the dp size second.
          long size = createDensityConfig(activity).sizeToDpSize(ComposeUtils.intSizeToSize(packedSize));

          return new WindowSize(packedSize, size);
      }

      Configuration configuration = context.getResources().getConfiguration();

      LayoutScope densityConfig = createDensityConfig(context);

      // The fallback starts from the configuration's dp width and height and converts them to
      // pixels with the context's density.
      long packedDp = MoreVertIconCache.pack(configuration.screenWidthDp, configuration.screenHeightDp);

      long size = densityConfig.dpSizeToSize(packedDp);

      // The fallback converts dp to pixel floats and truncates each to int; 411dp at density 2.625
      // is 1078.875 and becomes 1078.
      int intX = (int) Float.intBitsToFloat((int) (size >> 32));
      long packedSize = (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL | (long) intX << 32;
      return new WindowSize(packedSize, packedDp);
  }

  public static final boolean isEqualLong(long a, long b) {
     return a == b;
  }

  /**
   * Searches groups in [i, end) for a reference group whose scope owner is key, descending into
   * groups that contain marks. Returns the first index or null; recursion depth follows nesting.
   */
  public static final Integer findSlotIndex(SlotTable slots,
      SlotKey key,
      int i,
      int end) {
    int[] groups = slots.groups;
    while (true) {
      ScopeMarker scopeMarker = null;
      if (i >= end) {
        return null;
      }
      // Field 3 of a group's 5 ints is its size, so i plus size is the next sibling at the same
      // level.
      int nextSibling = groups[i * 5 + 3] + i;
      // 206 is the key of a composition reference group
      if (slots.hasDataKey(i) && slots.groupKey(i) == 206
          && OidMatcher.areEqual(slots.objectKeyOf(groups, i), ComposerKeys.REFERENCE)) {
        Object slotData = slots.slotAt(i, 0);
        // Slot 0 must hold a KeyHolder whose value is a ScopeMarker owned by key. Any other data
        // moves on without a match.
        KeyHolder keyHolder = slotData instanceof KeyHolder ? (KeyHolder) slotData : null;
        ObserverEntry marker = keyHolder != null ? keyHolder.value : null;
        if (marker instanceof ScopeMarker) {
          scopeMarker = (ScopeMarker) marker;
        }
        if (scopeMarker != null && scopeMarker.owner == key) {
          return i;
        }
      }
      // Groups without marks are skipped whole. Inside a marked group the search starts at its
      // first child, i + 1, and ends at that group's sibling.
      if (slots.containsMark(i)) {
        i++;
        Number result = findSlotIndex(slots, key, i, nextSibling);
        if (result != null) {
          return result.intValue();
        }
      }
      // Returning the first non-null result gives the first match in group order. A match in group
      // 2's subtree wins over one at a later sibling.
      i = nextSibling;
    }
  }

  /**
   * Converts an sRGB colour to CAM16 under ViewingConditions.DEFAULT. The steps are linearize,
   * RGB→XYZ, XYZ→cone space, chromatic adaptation, nonlinear compression, then hue, J, chroma,
   * colourfulness and a/b.
   */
  public static Cam16 argbToCam16(int argb) {
      // All viewing-condition inputs (c, aw, nbb, z, nc, ncb, n, flRoot, rgbCoefficients,
      // adaptingLuminance) come from DEFAULT. A caller cannot pass other conditions.
      ViewingConditions conditions = ViewingConditions.DEFAULT;

      // Only the low 24 bits are read, so the alpha byte of argb never affects the result.
      float r = Lambdas.linearized(argb >> 16 & 255);
      float g = Lambdas.linearized(argb >> 8 & 255);
      float b = Lambdas.linearized(argb & 255);

      double[][] xyz = Lambdas.RGB_TO_XYZ;
      double rD = r;
      double gD = g;
      double bD = b;
      // XYZ is computed in double from RGB_TO_XYZ and then narrowed to float before the cone
      // matrix.
      double x = xyz[0][0] * rD + xyz[0][1] * gD + xyz[0][2] * bD;
      double y = xyz[1][0] * rD + xyz[1][1] * gD + xyz[1][2] * bD;
      double z = rD * xyz[2][0] + gD * xyz[2][1] + bD * xyz[2][2];

      float[] xyzF = {(float) x, (float) y, (float) z};

      float[][] coneMatrix = Lambdas.XYZ_TO_CONE;
      float l = coneMatrix[0][0] * xyzF[0] + coneMatrix[0][1] * xyzF[1] + coneMatrix[0][2] * xyzF[2];
      float m = coneMatrix[1][0] * xyzF[0] + coneMatrix[1][1] * xyzF[1] + coneMatrix[1][2] * xyzF[2];
      float s = xyzF[0] * coneMatrix[2][0] + xyzF[1] * coneMatrix[2][1] + xyzF[2] * coneMatrix[2][2];

      float[] rgbD = conditions.rgbCoefficients;
      float c = conditions.c;
      float aw = conditions.aw;

      // Each cone response is scaled by its rgbCoefficients entry before the compression below.
      float rF = rgbD[0] * l;
      float gF = rgbD[1] * m;
      float bF = rgbD[2] * s;

      float fl = conditions.adaptingLuminance;
      // Each cone response gets the 0.42 power and the 400/(x + 27.13) compression. abs and signum
      // keep negative responses negative instead of producing NaN from pow.
      float rAF = (float) Math.pow(Math.abs(rF) * fl / 100.0F, 0.41999998688697815);
      float gAF = (float) Math.pow(Math.abs(gF) * fl / 100.0F, 0.41999998688697815);
      float bAF = (float) Math.pow(Math.abs(bF) * fl / 100.0F, 0.41999998688697815);
      float rA = Math.signum(rF) * 400.0F * rAF / (rAF + 27.13F);
      float gA = Math.signum(gF) * 400.0F * gAF / (gAF + 27.13F);
      float bA = Math.signum(bF) * 400.0F * bAF / (bAF + 27.13F);

      // These are the opponent axes. The first value is red-green, (11R − 12G + B)/11, and the
      // second is yellow-blue, (R + G − 2B)/9, so the atan2 below takes the second value as y and
      // the first as x.
      float oklabL = (-12.0F * gA + rA * 11.0F + bA) / 11.0F;
      float oklabA = (rA + gA - bA * 2.0F) / 9.0F;

      float gA20 = gA * 20.0F;
      // p2 = 2R + G + B/20 is the achromatic response that J is built from. p1 = (20R + 20G +
      // 21B)/20 sits in the denominator of t.
      float p1 = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
      float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;

      // atan2 returns radians in (−π, π], which are converted to degrees here before the wrap
      // below.
      float hueDeg = (float) Math.atan2(oklabA, oklabL) * 180.0F / 3.1415927F;
      // This brings atan2's range of (-180°, 180°] into [0°, 360°), which the hue branch and the
      // Cam16 result rely on.
      if (hueDeg < 0.0F) {
          hueDeg += 360.0F;
      } else if (hueDeg >= 360.0F) {
          hueDeg -= 360.0F;
      }
      float radians = hueDeg * 3.1415927F / 180.0F;

      // J = 100·(p2·nbb/aw)^(c·z). A colour whose p2·nbb equals aw, the white's response, gets J =
      // 100.
      float j = (float) Math.pow(p2 * conditions.nbb / aw, conditions.z * c) * 100.0F;

      // The hue is shifted by 360 below 20.14° so the cosine term stays continuous across the
      // wrap. 3846.1538 is 50000/13 and 0.25·(cos(h+2)+3.8) is the eccentricity factor.
      float t = (float) Math.pow(((float) Math.cos((hueDeg < 20.14 ? 360.0F + hueDeg : hueDeg) * 3.1415927F / 180.0F + 2.0F)
              + 3.8F) * 0.25F * 3846.1538F * conditions.nc * conditions.ncb
              * (float) Math.sqrt(oklabA * oklabA + oklabL * oklabL) / (p1 + 0.305F),
              0.8999999761581421)
              * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, conditions.n), 0.7300000190734863);

      // Chroma is t times √(J/100), so J = 0 gives chroma 0 whatever the hue.
      float chroma = t * (float) Math.sqrt(j / 100.0F);
      float colorfulness = conditions.flRoot * chroma;
      Math.sqrt(t * c / (aw + 4.0F));
      // 43.85965 is 1/0.0228, so this is ln(1 + 0.0228·M)/0.0228. For M = 0 it gives 0, so a and b
      // are 0 for achromatic input.
      float m2 = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;

      double hueRadians = radians;
      // a and b project M* onto the hue angle: hue 0° puts all of it on a, and 90° puts all of it
      // on b.
      float a = m2 * (float) Math.cos(hueRadians);
      float bStar = m2 * (float) Math.sin(hueRadians);

      // The fourth value is 1.7·J/(1 + 0.007·J). For J = 50 that is 85 / 1.35 ≈ 62.96.
      return new Cam16(hueDeg, chroma, j, 1.7F * j / (0.007F * j + 1.0F), a, bStar);
  }

  /**
   * Builds a Cam16 straight from J, chroma and hue in degrees, using the same colourfulness and J*
   * formulas as argbToCam16. No RGB conversion is done.
   */
  public static Cam16 cam16FromJch(float j, float chroma, float hue) {
      ViewingConditions conditions = ViewingConditions.DEFAULT;
      float colorfulness = conditions.flRoot * chroma;
      Math.sqrt(chroma / (float) Math.sqrt(j / 100.0) * conditions.c / (conditions.aw + 4.0F));
      // The log here is taken in double while argbToCam16 uses float, so results from the two
      // methods can differ in the last bits.
      float m = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
      // hue is used as given and is not wrapped into [0, 360), so a caller's 370 stays 370 in the
      // result.
      double hueRadians = 3.1415927F * hue / 180.0F;
      float dA = m * (float) Math.cos(hueRadians);
      float dB = m * (float) Math.sin(hueRadians);

      return new Cam16(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), dA, dB);
  }

  /**
   * The icon is built once and then reused from the static field. Concurrent first calls may each
   * build one, and the last write stays.
   */
  public static final ImageVector getArrowBackIcon() {
      // A non-null cache is returned at once, so every later caller gets the same ImageVector
      // object.
      ImageVector cachedIcon = cachedArrowBackIcon;
      if (cachedIcon != null) {
          return cachedIcon;
      }
      ImageVectorBuilder iconBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
      int fillType = IconDefaults.FILL_TYPE;
      SolidColor solidColor = new SolidColor(Color.BLACK);
      PathBuilder pathBuilder = new PathBuilder((byte) 2);
      // The outline runs from (20,11) left to (7.83,11), up the head to (12,4), to the tip at
      // (4,12), down to (12,20), back in to (7.83,13) and right to (20,13).
      pathBuilder.moveTo(20.0F, 11.0F);
      pathBuilder.horizontalTo(7.83F);
      pathBuilder.lineToRelative(5.59F, -5.59F);
      pathBuilder.lineTo(12.0F, 4.0F);
      pathBuilder.lineToRelative(-8.0F, 8.0F);
      pathBuilder.lineToRelative(8.0F, 8.0F);
      pathBuilder.lineToRelative(1.41F, -1.41F);
      pathBuilder.lineTo(7.83F, 13.0F);
      pathBuilder.horizontalTo(20.0F);
      pathBuilder.verticalTo(-2.0F);
      pathBuilder.close();
      ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, solidColor);
      ImageVector result = iconBuilder.build();
      cachedArrowBackIcon = result;
      return result;
  }

  public static final Modifier createEmptyModifier() {
     // A new NoopModifier is returned on every call rather than a shared instance.
     return new NoopModifier();
  }

  // Wraps the text in Unicode first-strong isolate marks.
  public static final String wrapBidiIsolate(String text) {
    text.getClass();
    // U+2066 opens a left-to-right isolate and U+2069 closes it, so the text is laid out left to
    // right as one unit and does not reorder the characters around it.
    return "\u2066" + text + "\u2069";
  }

  public static final Modifier applyModifierWithState(
      Modifier modifier,
      ScrollStateHolder state,
      ScrollConfig config,
      Orientation orientation,
      boolean snapScroll) {
    // The scroll modifier is appended after whatever the caller's modifier already holds.
    return modifier.then(
        new ScrollModifier(state, config, orientation, snapScroll));
  }

  /**
   * announceMessages is true only when bit 4 of defaults is set. The three remembered values must
   * be read in this same order on every composition, or they pick up each other's slots.
   */
  public static final AccessibilityState rememberAccessibilityState(
      Composer composer,
      int changed,
      int defaults) {
    boolean announceMessages;
    if ((defaults & 4) != 0) {
      announceMessages = true;
    } else {
      announceMessages = false;
    }
    // getClass throws if the accessibility service is missing, so the cast never sees null.
    Object sysService = ((Context) composer.consume(AccessibilityLocals.LOCAL_CONTEXT)).getSystemService("accessibility");
    sysService.getClass();
    AccessibilityManager manager = (AccessibilityManager) sysService;
    // For each group, XOR with 6 (0x30 and 0x180 for the later groups) is above the 'same' value
    // exactly when the group is 0 or has its upper bit set, and then composer.changed decides. A
    // group equal to 4, 32 or 256 counts as changed without comparing. For example, changed 0
    // gives 6 > 4, so composer.changed(true) runs.
    int firstChanged = ((changed & 0xe ^ 6) > 4 && composer.changed(true) || (changed & 6) == 4 ? 1 : 0)
        | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(true) || (changed & 0x30) == 32 ? 1 : 0);
    int anyChanged = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(announceMessages)
        || (changed & 0x180) == 256 ? 1 : 0) | firstChanged;
    Object value = composer.rememberedValue();
    EmptyMarker empty = Markers.EMPTY;
    if (anyChanged != 0 || value == empty) {
      // The first two flags are the constant true; only announceMessages varies between calls.
      value = new AccessibilityState(true, true, announceMessages);
      composer.updateRememberedValue(value);
    }
    AccessibilityState state = (AccessibilityState) value;
    // host comes from a composition local, so a different provider higher in the tree changes
    // which host the box binds to.
    AccessibilityHost host = (AccessibilityHost) composer.consume(AccessibilityHostLocals.LOCAL_HOST);
    // Action and dismiss are each rebuilt when state is a new value or the manager is a new
    // instance, so neither keeps an outdated state.
    boolean actionChanged = composer.changed(state) | composer.changedInstance(manager);
    Object action = composer.rememberedValue();
    if (actionChanged || action == empty) {
      action = new AccessibilityAction(state, manager, (byte) 2);
      composer.updateRememberedValue(action);
    }
    Invokable invokable = (Invokable) action;
    boolean dismissChanged = composer.changed(state) | composer.changedInstance(manager);
    Object dismiss = composer.rememberedValue();
    if (dismissChanged || dismiss == empty) {
      dismiss = new AccessibilityDismiss(state, manager, (byte) 0);
      composer.updateRememberedValue(dismiss);
    }
    // Passing 0 makes the box compare all three arguments itself.
    AccessibilityAwareBox(host, invokable, (Action) dismiss, composer, 0);
    return state;
  }

  public static final Modifier applyClickableModifier(
      Modifier modifier,
      boolean enabled, ClickableState interactionSource, ClickIndication indication,
      boolean consumeEvents, ClickTarget intentionClick,
      Action onClick) {
      Modifier clickableModifier;
      // A non-null indication is passed to the node; when it is null the node gets no indication.
      if (indication != null) {
        clickableModifier = new ClickableNode(enabled, interactionSource, indication,
                false, consumeEvents, intentionClick, onClick);
      } else if (indication == null) {
        clickableModifier = new ClickableNode(enabled, interactionSource, null,
                false, consumeEvents, intentionClick, onClick);
      } else {
        DefaultModifier base = DefaultModifier.INSTANCE;
        if (interactionSource != null) {
          Modifier indicatedModifier = OptionalModifiers.applyFilter(base,
                  interactionSource, indication);
          clickableModifier = indicatedModifier.then(
                  new ClickableNode(enabled, interactionSource, null,
                          false, consumeEvents, intentionClick, onClick));
        } else {
          clickableModifier = OidMatcher.composed(base,
                  new DrawNode(indication, enabled, consumeEvents,
                          intentionClick, onClick));
        }
      }
      // The click node goes after the caller's modifier.
      return modifier.then(clickableModifier);
  }

  /**
   * Builds a clickable node with no interaction source or indication, using the boolean as its
   * enabled flag and both later flags set.
   */
  public static Modifier applyToggleModifier(
      Modifier modifier,
      boolean onValueChange,
      Action block) {
    Modifier result =
        modifier.then(
            new ClickableNode(onValueChange, null, null,
                true, true, null, block));
    return result;
  }

}
