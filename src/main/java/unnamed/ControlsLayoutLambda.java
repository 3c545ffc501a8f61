/*
 * Fills the search screen's lazy list in a fixed priority. A row keyed "controls" always comes
 * first. Exactly one of the following comes next: an error row, a row driven by flag, the idle
 * row, the loading row, the empty row, or a result-count row followed by one row per list item.
 * Every row's content is made through ComposableLambdaKt.composableLambdaInstance or taken from
 * SearchContent.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class holds three bodies, chosen by kind. Kind 0 fills a grid from a list. Kind 1 handles
 * repositioning of a text selection session. Any other kind builds the search screen's list: its
 * controls, then what the search state shows. The fields are untyped and cast per kind, so every
 * construction must pass the types its kind casts to, or invoke throws ClassCastException. Kinds 0
 * and 1 wait in ControlsLayoutLambda.2.java; nothing in the build makes them.
 */
public final
class ControlsLayoutLambda implements Function1<Object, Object> {
   /**
    * The switch has only a default branch, so every kind value runs the search-list body.
    */
   public final         byte    kind;
   public final         Object  state;
   public final         boolean flag;
   public final         Object  items;
   public final         Object  handler;
   public final         Object  callback;
   public final         Object  content;

   /**
    * Always sets kind 2. onTouched is stored in content and onClick in callback, matching the
    * Function0 and Function1 casts in invoke.
    */
   public ControlsLayoutLambda(
         final SearchState state,
         final boolean flag,
         final List items,
         final ComposableLambda itemContent,
         final Function0 onTouched,
         final Function1 onClick)
   {
      this.kind     = 2;
      this.state    = state;
      this.flag     = flag;
      this.items    = items;
      this.handler  = itemContent;
      this.content  = onTouched;
      this.callback = onClick;
   }
   @Override
   public Object invoke(final Object p0) {
      return switch(kind) {
         default -> {
            final SearchState filterUiState = (SearchState)state;
            final List localInput = (List)items;
            final ComposableLambda currentTorrentContent = (ComposableLambda)handler;
            final Function0 onTorrentClick = (Function0)content;
            final Function1 onFilterChipClick = (Function1)callback;
            final LazyListScope gridScope = (LazyListScope)p0;
            // The fixed "controls" key keeps that row's identity stable across recompositions. The
            // given item content is wrapped in a kind-1 ControlsLambda.
            final ControlsLambda controls = new ControlsLambda(currentTorrentContent, (byte)1);
            gridScope.item("controls", null, ComposableLambdaKt.composableLambdaInstance(1083568884, true, controls));
            final String error = filterUiState.errorMessage;
            final List results = filterUiState.results;
            final SearchStatus loadState = filterUiState.status;
            // An error message wins over every other case, then flag, then IDLE. For example, an
            // error while RUNNING with no results shows only the error row.
            if(error != null) {
               gridScope.item(null, null,
                     ComposableLambdaKt.composableLambdaInstance(-761769476, true, new FilterStateLambda(filterUiState, (byte)0)));
            } else if(flag) {
               gridScope.item(null, null,
                     ComposableLambdaKt.composableLambdaInstance(1809049523, true, new CallbackLambda(onTorrentClick, (byte)1)));
            } else if(loadState == SearchStatus.IDLE) {
               gridScope.item(null, null, SearchContent.idleContent);
            } else if(results.isEmpty() && loadState == SearchStatus.RUNNING) {
               gridScope.item(null, null, SearchContent.loadingContent);
            } else if(results.isEmpty()) {
               gridScope.item(null, null, SearchContent.emptyContent);
            } else {
               gridScope.item(
                     "result-count",
                     null,
                     ComposableLambdaKt.composableLambdaInstance(-784631789, true, new FilterStateLambda(filterUiState, (byte)1)));
               // The row count and keys come from items, not from the state's results, which only
               // decide that this branch runs. For example, 3 results and 5 items give five item
               // rows. Each row's content gets the click callback.
               gridScope.items(
                     localInput.size(),
                     null,
                     new ListKeyLambda(localInput, (byte)7),
                     ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemLambda(localInput, onFilterChipClick, (byte)2)));
            }
            yield Unit.INSTANCE;
         }
      };
   }

   /**
    * Stores arguments unchanged. callback comes before content here, whereas the typed constructor
    * takes onTouched before onClick.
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
      this.kind    = kind;
      this.state   = state;
      this.flag    = flag;
      this.items   = items;
      this.handler = handler;
      this.callback = callback;
      this.content = content;
   }
}
