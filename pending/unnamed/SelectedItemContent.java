/*
 * Composes the content for one dropdown item inside a content scope. The item is used as given
 * when the state holder's current value equals selectedItem or when forceSelect is set. Otherwise
 * it is swapped for the last equal element of items, or null if none matches. A null item opens
 * and closes an empty composer group; any other item is drawn with contentColor.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class SelectedItemContent implements ActionCallback {

  public final ub3 stateHolder;
  public final y82 selectedItem;
  public final boolean forceSelect;
  public final g83 contentColor;
  public final cr3 items;

  public SelectedItemContent(
      ub3 exposedDropdownMenuStateHolder,
      y82 selectedItem,
      boolean forceSelect,
      h83 contentColor,
      cr3 items) {
    this.stateHolder = exposedDropdownMenuStateHolder;
    this.selectedItem = selectedItem;
    this.forceSelect = forceSelect;
    this.contentColor = contentColor;
    this.items = items;
  }

  @Override
  public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
    boolean keepItem;
    Object candidate;
    me contentScope = (me) scopeArg;
    Object item = (y82) itemArg;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The first argument comes from the state holder's h field, compared null-safely with
    // selectedItem.
    if (!OidMatcher.equalsNullSafe(this.stateHolder.h.getValue(), this.selectedItem)) {
      keepItem = this.forceSelect;
    } else {
      keepItem = true;
    }
    if (!keepItem) {
      List valueList = (List) this.items.getValue();
      // Iterates from the end, so the last equal element in the list wins.
      ListIterator listIterator = valueList.listIterator(valueList.size());
      while (true) {
        if (listIterator.hasPrevious()) {
          candidate = listIterator.previous();
          if (OidMatcher.equalsNullSafe(item, (y82) candidate)) {
            break;
          }
        } else {
          // No equal element gives null, which leads to the empty branch below.
          candidate = null;
          break;
        }
      }
      item = candidate;
    }
    if (item == null) {
      // Each branch has its own group key, so composition can tell the empty and drawn states
      // apart.
      composer.X(872360807);
      composer.p(false);
    } else {
      composer.X(-1218785318);
      Painter3 content = Lambdas.V(-1138044367, new ComposeContentLambda2(item, contentScope, (byte) 23), composer);
      // 384 is passed as the changed-flags argument unchanged.
      CharUtils.c((y82) item, this.contentColor, content, composer, 384);
      composer.p(false);
    }
    return UnitValue.a;
  }
}
