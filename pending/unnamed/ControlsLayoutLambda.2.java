/*
 * Runs one of two bodies chosen by kind, each casting the captured fields to the types that body
 * needs. Kind 0 fills a GridScope with one slot per list entry, through an ItemListContent built
 * from the list, the flag, the items, the selection set and the two click callbacks. Kind 1 stores
 * new layout coordinates on a text selection session and its layout state. When flag is set, it
 * also refreshes toolbar and handle visibility, updates the selection and reports positioning to
 * the current registration's listener. Any other kind throws AssertionError, so only 0 and 1 may
 * be constructed.
 */
package unnamed;

// The kinds of ControlsLayoutLambda (src/main/java/unnamed/ControlsLayoutLambda.java) that wait:
// kind 0 (a torrent grid with a selection, over ItemListContent; IndexedLambda and SelectorLambda
// are missing from the first commit) and kind 1 (compose text-field selection internals). Nothing
// in the build makes them.

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * One class holds three bodies, chosen by kind. Kind 0 fills a grid from a list. Kind 1 handles
 * repositioning of a text selection session. Any other kind builds the filter results grid. The
 * fields are untyped and cast per kind, so every construction must pass the types its kind casts
 * to, or invoke throws ClassCastException.
 */
public final
class ControlsLayoutLambda implements CoroutineFunction1 {
   /**
    * Selects the branch in invoke. Only 0 and 1 are handled, and any other value throws
    * AssertionError when invoke runs, not at construction.
    */
   public final         byte    kind;
   /**
    * Kind 0 reads this as the ArrayList behind the grid, and kind 1 reads it as the SessionState.
    */
   public final         Object  state;
   /**
    * Kind 0 only forwards it to ItemListContent. Kind 1 uses it to decide whether anything beyond
    * the coordinate update runs.
    */
   public final         boolean flag;
   /**
    * Kind 0 forwards this list to ItemListContent. Kind 1 casts it to InputService and later to
    * NetworkPermissionState for the toolbar check, so the object must be both.
    */
   public final         Object  items;
   /**
    * Kind 0 reads this as the selection Set, and kind 1 reads it as the EditorState whose toolbar
    * and handles are driven.
    */
   public final         Object  handler;
   /**
    * Kind 0 reads this as the click callback. Kind 1 reads it as the TransformedText2 whose
    * selection is checked and which is passed on to updateSelection and the listener.
    */
   public final         Object  callback;
   /**
    * Kind 0 reads this as the long-click callback. Kind 1 reads it as the OffsetMapper handed to
    * updateSelection and onPositioned.
    */
   public final         Object  content;

   /**
    * p0 is the receiver for the chosen kind: a GridScope for kind 0 and Coordinates for kind 1.
    * Both kinds yield UnitValue.INSTANCE.
    */
   @Override
   public Object invoke(final Object p0) {
      return switch(kind) {
         case 0 -> {
            final ArrayList          list              = (ArrayList)state;
            final List               localItems        = (List)items;
            final Set                localSelection    = (Set)handler;
            final CoroutineFunction1 onItemClick       = (CoroutineFunction1)callback;
            final ThreeArgFunction   onItemLongClick   = (ThreeArgFunction)content;
            final GridScope          gridScope         = (GridScope)p0;
            // An empty list adds a single placeholder item. The addItems call below still runs,
            // with a count of 0.
            if(list.isEmpty())
               GridScope.addItem(gridScope, null, CommonKt.emptyContent, 3);
            final    SelectorLambda localTorrentFilterState = new SelectorLambda((byte)22);
            // count is read here, after the placeholder step, from the same list object that
            // filterContent captures below.
            final    int            count                   = list.size();
            // Both IndexedLambda objects go to addItems next to count. The first wraps the
            // SelectorLambda and the list, and the second wraps the list alone.
            final    IndexedLambda  localItemContent1       = new IndexedLambda(localTorrentFilterState, list);
            final    IndexedLambda  localItemContent2       = new IndexedLambda(list, (byte)2);
            final ItemListContent filterContent = new ItemListContent(
                  list,
                  this.flag,
                  localItems,
                  localSelection,
                  onItemClick,
                  onItemLongClick);
            // count fixes how many slots are created. Each slot is built from the list entry at
            // its index.
            gridScope.addItems(
               /* count = */ count,
               localItemContent1,
               localItemContent2,
               new ComposableBlock(802480018, true, filterContent));
            yield UnitValue.INSTANCE;
         }

         case 1 -> {
            final SessionState session = (SessionState)state;
            // This is kept as a local because both the Selection branch and the Cursor branch
            // write to it.
            final ObservableValue selectionMetric = session.cursorHandleVisible;
            final InputService text = (InputService)items;
            final EditorState state = (EditorState)handler;
            final TransformedText2 result = (TransformedText2)callback;
            final OffsetMapper offsetMapping = (OffsetMapper)content;

            final Coordinates coordinates = (Coordinates)p0;
            // The session and its layout state both get the new coordinates before anything below
            // reads them.
            session.coordinates = coordinates;
            // A null layout state is allowed. In that case only the session holds the new
            // coordinates.
            final LayoutState handleState = session.getLayoutState();
            if(handleState != null) {
               handleState.coordinates = coordinates;
            }
            // Without flag, only the coordinates are updated. Visibility, selection and listener
            // work are all skipped.
            if(flag) {
               // Only the Selection and Cursor handle states touch visibility. Any other state
               // goes straight on to updateSelection.
               if(session.getHandleState() == HandleState.Selection) {
                  final boolean touchActive = (Boolean)session.touchMode.getValue();
                  // The toolbar shows only in touch mode and when the input service is enabled.
                  // items is cast to NetworkPermissionState here, so it must be one.
                  if(touchActive && ((NetworkPermissionState)text).isEnabled())
                     state.showToolbar();
                  else
                     state.hideToolbar();
                  // Start and end visibility are computed separately from the same editor state:
                  // true asks about the start handle and false about the end handle.
                  final boolean startVisible = SharedKt.isHandleVisible(state, true);
                  session.startHandleVisible.setValue(startVisible);
                  final boolean endVisible = SharedKt.isHandleVisible(state, false);
                  session.endHandleVisible.setValue(endVisible);
                  // cursorHandleVisible means different things per state. In Selection it records
                  // whether the selection is collapsed; in Cursor it records start-handle
                  // visibility.
                  selectionMetric.setValue(RangeUtils.isCollapsed(result.selection));
               } else if(session.getHandleState() == HandleState.Cursor) {
                  selectionMetric.setValue(SharedKt.isHandleVisible(state, true));
               }
               // This runs for every handle state, after the visibility flags above are set.
               SelectionKt.updateSelection(session, result, offsetMapping);

               // The layout state is read again here, after updateSelection has run, instead of
               // reusing handleState.
               final LayoutState currentHandleState = session.getLayoutState();
               if(currentHandleState != null) {
                  final SelectionRegistration selectionReg = session.registration;
                  // Positioning is reported only for an active session whose handle coordinates
                  // are attached and whose inner coordinates exist.
                  if(selectionReg != null && session.isActive()) {
                     final Coordinates handlePosition = currentHandleState.coordinates;
                     if(handlePosition != null && handlePosition.isAttached()) {
                        final Coordinates innerCoordinates = currentHandleState.innerCoordinates;
                        if(innerCoordinates != null) {
                           final LayoutResult adjustment = currentHandleState.layout;
                           // The dragged lambda captures the same handle coordinates that both
                           // rectangles below are measured from.
                           final CoordinatesLambda uiElementOnDragged = new CoordinatesLambda(handlePosition, (byte)13);
                           final Bounds screenStartRect = CoordinatesKt.boundsInWindow(handlePosition);
                           // The end rectangle is the inner coordinates' bounds relative to the
                           // handle coordinates, not window bounds like the start rectangle.
                           final Bounds screenEndRect = handlePosition.boundsOf(innerCoordinates, false);
                           // The listener is told only while this registration is still the
                           // owner's current one. A stale registration stays silent.
                           if(KtUtils.areEqual((SelectionRegistration)selectionReg.owner.current.get(), selectionReg)) {
                              selectionReg.listener.onPositioned(
                                 result,
                                 offsetMapping,
                                 adjustment,
                                 uiElementOnDragged,
                                 screenStartRect,
                                 screenEndRect);
                           }
                        }
                     }
                  }
               }
            }
            yield UnitValue.INSTANCE;
         }

         // The default kind (the search screen's list) is built in ControlsLayoutLambda.java.
         default -> throw new AssertionError(kind);
      };
   }

   /**
    * General constructor. kind picks the branch in invoke, and each slot must hold the type that
    * branch casts it to.
    */
   public ControlsLayoutLambda(
         final      Object  state,
         final      boolean flag,
         final      Object  items,
         final      Object  handler,
         final      Object  callback,
         final      Object  content,
         final      byte    kind)
   {
      // No checks are made here. A field of the wrong type only fails later, when invoke casts it.
      this.kind    = kind;
      this.state   = state;
      this.flag    = flag;
      this.items   = items;
      this.handler = handler;
      this.callback = callback;
      this.content = content;
   }
}
