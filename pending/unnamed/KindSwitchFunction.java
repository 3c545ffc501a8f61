/*
 * Bundles up to five captured values with a kind byte; each call to f picks a branch by kind,
 * casts the captured slots to that branch's types and applies them to the argument. The branches
 * start an operation and keep its handle, wire text layout state, dispatch back-stack entries with
 * the entries before them, save a range bound, merge loaded tags into an edit state, fill a lazy
 * tag list, choose a category color, create a category, and draw a text cursor. Each constructor
 * must put every value in the slot its kind's branch reads.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import dev.acamol.qbit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KindSwitchFunction implements rg1 {
	public final byte kind;
	public final Object fifth;
	public final Object first, second, third, fourth;

	/**
	 * Kind 6 puts screenState in fifth and the rest in first to fourth, the slots branch 6 reads
	 * them from.
	 */
	public KindSwitchFunction(kr2 screenState, kr2 colorIndexes, kr2 categoryName, kr2 selectedColor, kr2 changed) {
		this.kind = 6;
		this.fifth = screenState;
		this.first = colorIndexes;
		this.second = categoryName;
		this.third = selectedColor;
		this.fourth = changed;
	}

	/**
	 * Kind 4 puts uiState in fifth and isLoadingTags in fourth, the order branch 4 casts them back
	 * in.
	 */
	public KindSwitchFunction(TagsManager manager, TorrentEditState ds, List torrentTags, kr2 uiState, kr2 isLoadingTags) {
		this.kind = 4;
		this.first = manager;
		this.second = ds;
		this.third = torrentTags;
		this.fifth = uiState;
		this.fourth = isLoadingTags;
	}

	/**
	 * The three kr2 values go to fifth, third and fourth, the layout branches 3 and 7 expect.
	 */
	public KindSwitchFunction(Object first, Object second, kr2 fifth, kr2 third, kr2 fourth, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.fifth = fifth;
		this.third = third;
		this.fourth = fourth;
	}

	public KindSwitchFunction(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public final Object f(Object object) {
		switch (this.kind) {
			case 0 -> {
				g4 result = (g4) this.first;
				pc0 op = (pc0) this.second;
				String path = (String) this.third;
				f4 options = (f4) this.fourth;
				kr2 resultState = (kr2) this.fifth;
				ox0 scope = (ox0) object;
				// The handle returned by op.c is stored in result.a so the returned l4 can reach
				// it, and op.c gets a k4 over resultState.
				result.a = op.c(path, options, new k4(resultState, (byte) 0));
				return new l4(result, (byte) 0);
			}
			case 1 -> {
				px4 state = (px4) this.first;
				ac focusState = (ac) this.second;
				et1 textStyle = (et1) this.third;
				q34 selectionChangeInvalidator = (q34) this.fourth;
				am0 onValueChange = (am0) this.fifth;
				z92 layout = (z92) object;
				// When focusState.a is null, layout fields e, f and g are all set to null, so no
				// values from an earlier layout are kept.
				t92 textLayoutResultProvider = focusState.a;
				layout.h = state;
				layout.i = textStyle;
				layout.c = selectionChangeInvalidator;
				layout.d = onValueChange;
				layout.e = textLayoutResultProvider != null ? textLayoutResultProvider.u : null;
				layout.f = textLayoutResultProvider != null ? textLayoutResultProvider.v : null;
				layout.g = textLayoutResultProvider != null ? (kg5) vq3.a0(textLayoutResultProvider, of0.p) : null;
				return lc5.a;
			}
			case 2 -> {
				mm3 finished = (mm3) this.first;
				ArrayList sorted = (ArrayList) this.second;
				om3 i = (om3) this.third;
				lt2 callback = (lt2) this.fourth;
				Bundle argv = (Bundle) this.fifth;
				js2 entry = (js2) object;
				finished.f = true;
				// Extras are the entries from cursor i.f up to and including this entry, and the
				// cursor moves past it, so a later call only gets entries after it; e.g. i.f = 1
				// and the entry at index 3 gives indexes 1 to 3 and i.f becomes 4. An entry not in
				// the list gets t31.f and leaves the cursor alone.
				int next = sorted.indexOf(entry);
				List extras;
				if (next != -1) {
					extras = sorted.subList(i.f, next + 1);
					i.f = next + 1;
				} else extras = t31.f;
				callback.a(entry.g, argv, entry, extras);
				return lc5.a;
			}
			case 3 -> {
				RangeBound target = (RangeBound) this.first;
				SettingsViewModel viewModel = (SettingsViewModel) this.second;
				nm4 endState = (kr2) this.fifth;
				nm4 startState = (kr2) this.third;
				kr2 selectionTarget = (kr2) this.fourth;
				int value = (Integer) object;
				// For START the stored end is kept and value becomes the start; otherwise the
				// stored start is kept and value becomes the end. E.g. end state 20 and value 5
				// for START saves (5, 20).
				if (target == RangeBound.START) {
					int end = ((Number) endState.getValue()).intValue();
					WidgetComposeKt.R(wd5.F(viewModel), null, null, new SaveSettingSuspend(viewModel, value, end, null), 3);
				} else {
					int start = ((Number) startState.getValue()).intValue();
					WidgetComposeKt.R(wd5.F(viewModel), null, null, new SaveSettingSuspend(viewModel, start, value, null), 3);
				}
				// selectionTarget is reset to null once the save has been launched, in both cases.
				selectionTarget.setValue(null);
				return lc5.a;
			}
			case 4 -> {
				TagsManager manager = (TagsManager) this.first;
				TorrentEditState ds = (TorrentEditState) this.second;
				List torrentTags = (List) this.third;
				kr2 uiState = (kr2) this.fifth;
				kr2 isLoadingTags = (kr2) this.fourth;
				@SuppressWarnings("unchecked")
				Set<String> loadedTags = (Set) object;
				ArrayList finalTags = null;
				TagsState tagsState = (TagsState) manager.store.state.getValue();

				Iterable<String> activeTags = ds.tags;
				// A new tag list is built only in SelectionMode.INSTANCE; in any other mode
				// finalTags stays null, uiState is untouched and only the loading flag is cleared.
				if (tagsState.mode.equals(SelectionMode.INSTANCE)) {
					ArrayList keptActive = new ArrayList();
					// An active tag is kept unless it is one of this torrent's tags and did not
					// come back in loadedTags.
					for (String tag : activeTags) {
						if (!torrentTags.contains(tag) || loadedTags.contains(tag)) keptActive.add(tag);
					}
					ArrayList newlyLoaded = new ArrayList();
					// Torrent tags that loaded but are not already kept are gathered in
					// torrent-tag order and joined after the kept ones; e.g. active [a, b],
					// torrentTags [b, c], loaded {c} keeps a, drops b and adds c.
					for (Object tag : torrentTags) {
						String s = (String) tag;
						if (loadedTags.contains(s) && !keptActive.contains(s)) newlyLoaded.add(tag);
					}
					finalTags = ma0.s0(keptActive, ma0.G0(ma0.K0(newlyLoaded)));
				}
				if (finalTags != null) {
					// The copy carries finalTags and is published through uiState.
					TorrentEditState copy = TorrentEditState.copy$default(ds, false, null, null, false, null, false, 0, null, null, null, null, finalTags, null, 6143);
					uiState.setValue(copy);
				}
				// The loading flag is cleared on every path through this branch.
				isLoadingTags.setValue(false);
				return lc5.a;
			}
			case 5 -> {
				List input = (List) this.first;
				rg1 onClick = (rg1) this.second;
				rg1 onLongClick = (rg1) this.third;
				TagsState tagsState = (TagsState) this.fourth;
				vg1 getDetailedTagInfo = (vg1) this.fifth;
				u82 lazyColumn = (u82) object;
				ng3 key = new ng3((byte) 14);
				// Item count, key lookup, type lookup and item content are all built from the same
				// input list, so they index one list.
				int size = input.size();
				uc keySelector = new uc(key, input, (byte) 11);
				bg2 typeSelector = new bg2(input, (byte) 5);
				zu3 itemContent = new zu3(input, onClick, onLongClick, tagsState, getDetailedTagInfo);
				lazyColumn.a0(size, keySelector, typeSelector, new wc0(802480018, true, itemContent));
				return lc5.a;
			}
			case 6 -> {
				nm4 screenState = (kr2) this.fifth;
				nm4 colorIndexes = (kr2) this.first;
				nm4 categoryName = (kr2) this.second;
				kr2 selectedColor = (kr2) this.third;
				kr2 changed = (kr2) this.fourth;
				boolean keepSelected = (Boolean) object;
				// Gathers the color index of each available category that has one in the
				// colorIndexes map; categories with no entry are skipped.
				Iterable<String> categories = ((ServerScreenState) screenState.getValue()).availableCategories;
				ArrayList indexes = new ArrayList();
				for (String category : categories) {
					Integer index = (Integer) ((Map) colorIndexes.getValue()).get(category);
					if (index != null) indexes.add(index);
				}
				// With keepSelected false the current selection is passed as null, so
				// selectColorIndex picks without it; the pick is stored and changed is set to
				// true.
				Object result = TonalPaletteUtils.selectColorIndex((String) categoryName.getValue(), indexes, keepSelected ? (Integer) selectedColor.getValue() : null);
				selectedColor.setValue(result);
				changed.setValue(Boolean.TRUE);
				return lc5.a;
			}
			case 7 -> {
				AddTorrentViewModel vm = (AddTorrentViewModel) this.first;
				gg1 onDismiss = (gg1) this.second;
				nm4 savePath = (kr2) this.fifth;
				nm4 colorIndex = (kr2) this.third;
				nm4 isGetTorrentCategories = (kr2) this.fourth;
				// The entered name and the save path both go through tp4.u0 before use.
				String categoryName = tp4.u0((String) object).toString();
				String savePathValue = tp4.u0((String) savePath.getValue()).toString();
				Integer selectedColorIndex = (Integer) colorIndex.getValue();
				boolean isGettingTorrentCategories = (Boolean) isGetTorrentCategories.getValue();

				String successMsg = vm.getString(R.string.status_category_created, new Object[]{categoryName});
				String errorMsg = vm.getString(R.string.status_create_category_failure);
				ba4 categoryAction = new ba4(selectedColorIndex, vm, categoryName, isGettingTorrentCategories, null);
				vm.runWithStatus(successMsg, errorMsg, categoryAction, new ca4(vm, categoryName, savePathValue, null, (byte) 0));
				// onDismiss is called after runWithStatus returns.
				onDismiss.a();
				return lc5.a;
			}
			default -> {
				io0 readyHandler = (io0) this.first;
				sy2 element = (sy2) this.second;
				px4 wrappedText = (px4) this.third;
				y92 textLayoutState = (y92) this.fourth;
				wk4 color = (wk4) this.fifth;
				h52 drawScope = (h52) object;
				drawScope.b();
				e30 drawNode = drawScope.f;

				float alpha = readyHandler.c.j();
				// Nothing is drawn when the alpha from readyHandler is zero, which also skips the
				// layout lookup.
				if (alpha != 0.0f) {
					long selection = wrappedText.b;
					// The upper 32 bits of the packed selection give its start, which element.i
					// maps before the cursor rectangle is looked up; with no layout result an
					// all-zero rectangle is used.
					int originalStart = (int) (selection >> 32);
					int transformedStart = element.i(originalStart);
					fy4 result = textLayoutState.d();
					jm3 cursorRect;
					if (result != null) {
						cursorRect = result.a.c(transformedStart);
					} else cursorRect = new jm3(0.0f, 0.0f, 0.0f, 0.0f);
					// Width is floor(drawScope.A(2)), raised to 1 when smaller.
					float cursorWidth = (float) Math.floor(drawScope.A(2.0f));
					if (cursorWidth < 1.0f) cursorWidth = 1.0f;
					float left = cursorRect.a;
					float offset = cursorWidth / 2.0f;
					// x is the left edge plus half the width, capped at the float in the upper 32
					// bits of drawNode.d() minus half, and held at half the width if it would fall
					// below. E.g. width 3, left 0 gives 1.5; with bound 100 and left 99 it is
					// capped at 98.5.
					float minLeft = left + offset;
					float fl = Float.intBitsToFloat((int) (drawNode.d() >> 32)) - offset;
					if (minLeft > fl) minLeft = fl;
					if (!(minLeft < offset)) offset = minLeft;
					// odd widths are centred on a half pixel so the line stays sharp
					if ((int) cursorWidth % 2 == 1) offset = (float) Math.floor(offset) + 0.5f;
					else offset = (float) Math.rint(offset);
					float top = cursorRect.b;
					// Both points share x in the upper 32 bits, with top or bottom in the lower,
					// so the line runs vertically across the cursor rectangle.
					long p1 = (long) (Float.floatToRawIntBits(offset)) << 32 | ((long) Float.floatToRawIntBits(top) & 0xffffffffL);
					float bottom = cursorRect.d;
					long p2 = (long) (Float.floatToRawIntBits(offset)) << 32 | ((long) Float.floatToRawIntBits(bottom) & 0xffffffffL);
					c30 canvas = drawNode.f.c;

					byte mode = 3;
					// The paint is made once with n(1) and cached in drawNode.i; each setter below
					// runs only when the current value differs, so later frames skip unchanged
					// properties.
					hc paint = drawNode.i;
					if (paint == null) {
						paint = ea5.f();
						paint.n(1);
						drawNode.i = paint;
					}
					Paint frameworkPaint = (Paint) paint.b;
					color.a(alpha, drawNode.d(), paint);
					if (!iy1.l((iv) paint.d, null)) paint.h(null);
					if (paint.a != mode) paint.f(mode);
					if (frameworkPaint.getStrokeWidth() != cursorWidth) paint.m(cursorWidth);
					if (frameworkPaint.getStrokeMiter() != 4.0f) frameworkPaint.setStrokeMiter(4.0f);
					if (paint.b() != 0) paint.k(0);
					if (paint.c() != 0) paint.l(0);
					if (!frameworkPaint.isFilterBitmap()) paint.i(1);
					canvas.m(p1, p2, paint);
				}
				return lc5.a;
			}
		}
	}
}
