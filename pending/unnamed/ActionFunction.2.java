/*
 * Runs one of many one-argument actions chosen by kind, with the two values captured at
 * construction as its inputs. The cases fall into groups. Placement cases position a placeable
 * from node offsets, and drawing cases clip or draw circles. Effect cases register an observer,
 * callback or disposer and return a handle, and state cases update pager, insets or repository
 * state. The app cases build grouped list content, or store a server id and navigate home. Nothing
 * is kept between calls, so one instance can be invoked repeatedly with different arguments. Most
 * cases return UnitValue.INSTANCE, while kind 0 and the effect cases return a new object.
 */
package unnamed;

// More of ActionFunction (src/main/java/unnamed/ActionFunction.java): the kinds of its invoke
// switch that nothing in the build creates. Most are library internals that the real libraries or
// the UI stand-in hold (compose-ui/foundation layout, drawing, semantics and scrolling, the
// Recomposer's close, navigation's deep-link options and lifecycle binding, BackHandler's
// registration, lifecycle-compose's observer effect, kotlinx-serialization's map-entry
// descriptor). Kind 21 and the default are the app's own and wait for the screens that create them:
// the classes they take (the category models, the header and row content, the server-choice
// state, HomeRoute) are not in the first commit. Kind 27 (the search screen's plugin label) is
// built. Each case joins the switch in
// ActionFunction.invoke once its classes are there.

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Behaviour is chosen by kind. The types of first, second and the argument p depend on kind, and a
 * mismatched combination fails with ClassCastException.
 */
public final class ActionFunction implements CoroutineFunction1 {
    public final byte kind;
    /**
     * The type held here depends on kind; for example, kind 0 expects a GridSpec and kind 19 a
     * Repository.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second and then kind, while the fields declare kind first.
     */
    public ActionFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Each call returns a new MeasuredGrid, with p cast to a Map in the middle
                // position.
                return new MeasuredGrid((GridSpec) first, (Map) p, (GridFactory) second);

            case 1:
                ((PlaceScope) p).place((PlaceableItem) first, 0, 0, ((ZIndexSource) second).zIndex());
                return UnitValue.INSTANCE;
            case 2:
                DescriptorBuilder builder = (DescriptorBuilder) p;
                SerialType keyType = (SerialType) first;
                builder.getClass();
                // Element order is fixed: "key" from first, then "value" from second.
                DescriptorBuilder.element(builder, "key", keyType.descriptor());
                DescriptorBuilder.element(builder, "value", ((SerialType) second).descriptor());
                return UnitValue.INSTANCE;
            case 3:
                PendingList pendingList = (PendingList) first;
                // Always appends, so the same p added twice gives two entries.
                pendingList.entries.add(new PendingEntry(p, (PendingCallback) second));
                return UnitValue.INSTANCE;
            case 4:
                Destination destination = (Destination) first;
                // second is cast and its core read before p is cast, so a wrong second type fails
                // before any option is changed.
                NavigatorCore core = ((NavigatorHost) second).core;
                OptionsBuilder options = (OptionsBuilder) p;
                options.getClass();
                AnimSpec anim = options.anim;
                // Enter and exit animations are zeroed for this navigation.
                anim.enter = 0;
                anim.exit = 0;
                // For any destination that is not a DestinationGraph, only the animation change
                // applies.
                if (destination instanceof DestinationGraph) {
                    int counter = Destination.counter;
                    boolean inCurrentHierarchy = false;
                    // Searches the graph's hierarchy for the parent of the current destination;
                    // with no current destination, the comparison is against null.
                    Iterator hierarchy = DestinationUtils.hierarchy(destination).iterator();
                    while (hierarchy.hasNext()) {
                        Destination ancestor = (Destination) hierarchy.next();
                        Destination current = core.currentDestination();
                        // The current destination is read again on every step of the loop.
                        if (KtUtils.areEqual(ancestor, current != null ? current.parent : null)) {
                            inCurrentHierarchy = true;
                            break;
                        }
                    }
                    // Only applied when no entry of the hierarchy is the current destination's parent.
                    if (!inCurrentHierarchy) {
                        int graphCounter = DestinationGraph.graphCounter;
                        // Pops back to the start destination of the whole graph without removing
                        // it, and saves the state of the popped entries.
                        options.popUpToId = GraphUtils.startOf(core.graph()).info.id;
                        options.inclusive = false;
                        options.saveState = true;
                    }
                }
                return UnitValue.INSTANCE;
            case 5:
                BackHandlerRegistry registry = (BackHandlerRegistry) first;
                BackCallback backCallback = (BackCallback) second;
                DisposableScope scope = (DisposableScope) p;
                // Registration happens when invoked; the returned DisposeAction wraps the same
                // callback.
                BackHandlerRegistry.register(registry, backCallback);
                return new DisposeAction(backCallback, (byte) 12);

            case 6:
                ListItem listItem = (ListItem) first;
                // Nothing is registered here. The returned handle only pairs listItem with the
                // effect handle from second.
                return new DisposeHandle(listItem, (EffectHandle) second, (byte) 5);

            case 7:
                NavigatorHost host = (NavigatorHost) first;
                OwnerRef owner = (OwnerRef) second;
                DisposableScope scope2 = (DisposableScope) p;
                host.getClass();
                // These null checks make a null host or owner throw before any observer is moved.
                owner.getClass();
                NavigatorCore core2 = host.core;
                ObserverAdapter observer = core2.lifecycleObserver;
                // The observer is re-bound only when the owner changes. It is removed from the
                // previous owner's lifecycle, if there is one, before it is added to the new
                // owner's lifecycle.
                if (!owner.equals(core2.lifecycleOwner)) {
                    OwnerRef previous = core2.lifecycleOwner;
                    if (previous != null) {
                        LifecycleRef lifecycle = previous.lifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    core2.lifecycleOwner = owner;
                    owner.lifecycle().addObserver(observer);
                }
                // The same kind of handle is returned whether or not the observer moved.
                return new NoopDisposable((byte) 2);
            case 8:
                ((JobHandle) first).cancel(null);
                ((ResultSink) second).submit((Payload) p);
                return UnitValue.INSTANCE;
            case 9:
                YOffsetNode offsetNode = (YOffsetNode) first;
                PlaceableItem placeable = (PlaceableItem) second;
                PlaceScope placeScope = (PlaceScope) p;
                // rtlAware selects placeRelative over place. The x offset is always 0 in this
                // kind.
                if (offsetNode.rtlAware) {
                    // For example, an offsetY of 8 places the item at x toPx(0) and y toPx(8). The
                    // relative call passes no z-index, while the direct call passes 0.
                    PlaceScope.placeRelative(placeScope, placeable, placeScope.toPx(0.0f), placeScope.toPx(offsetNode.offsetY));
                } else {
                    placeScope.place(placeable, placeScope.toPx(0.0f), placeScope.toPx(offsetNode.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 10:
                SizeProvider sizeProvider = (SizeProvider) first;
                PaddingSpec padding = (PaddingSpec) second;
                ContentDrawer drawer = (ContentDrawer) p;
                long packedSize = ((SizeValue) sizeProvider.get()).packed;
                // The packed size holds width float bits in the high 32 bits and height float bits
                // in the low 32 bits.
                float width = Float.intBitsToFloat((int) (packedSize >> 32));
                // With zero or negative width, content is drawn unclipped.
                if (width > 0.0f) {
                    // gap widens the clip on each side; with a toPx factor of 1 it is 4.
                    float gap = drawer.toPx(4.0f);
                    CanvasContext drawContext = drawer.drawContext;
                    float startPadding = drawer.toPx(padding.start(drawer.getLayoutDirection()));
                    float endPadding = drawer.toPx(padding.end(drawer.getLayoutDirection()));
                    // Only the position uses the rounded width, and the clip uses the exact width.
                    // A width of 100.4 is therefore positioned as 100 but clipped as 100.4.
                    int roundedWidth = MathUtils.roundToInt(width);
                    // available is the canvas width minus both paddings, rounded. For a 300 canvas
                    // with 16 padding on each side, this gives 268.
                    int available = MathUtils.roundToInt(Float.intBitsToFloat((int) (drawContext.size() >> 32)) - startPadding - endPadding);
                    // Placed at the start edge for Ltr, at the end edge otherwise.
                    float left = Math.round((1.0f + (drawer.getLayoutDirection() != LayoutDir.Ltr ? 1.0f : -1.0f)) * ((available - roundedWidth) / 2.0f)) + startPadding;
                    // For Ltr, left is startPadding; otherwise left is startPadding + available -
                    // roundedWidth. For example, 268 available and width 100 give 16 or 184.
                    float halfWidth = width / 2.0f;
                    float center = left + halfWidth;
                    // Continuing the example with gap 4 in Ltr, a left of 16 and a width of 100
                    // give center 66, clipLeft 12 and clipRight 120. In the other direction, a
                    // left of 184 gives 180 and 288, both inside a 300 canvas.
                    float clipLeft = center - halfWidth - gap;
                    // The clip spans from gap before to gap past the item, clamped to the range 0
                    // through the canvas width.
                    if (clipLeft < 0.0f) {
                        clipLeft = 0.0f;
                    }
                    float clipRight = center + halfWidth + gap;
                    float totalWidth = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                    if (clipRight > totalWidth) {
                        clipRight = totalWidth;
                    }
                    float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                    // Vertical clip is centred on y = 0, spanning half the height above and below.
                    float top = -height / 2.0f;
                    float bottom = height / 2.0f;
                    CanvasHost canvas = drawContext.canvas;
                    // The save count is taken first; the finally block restores to it even if
                    // drawContent throws.
                    long saveCount = canvas.saveCount();
                    canvas.canvasRef().save();
                    try {
                        ((ClipTransform) canvas.transform).clipRect(clipLeft, top, clipRight, bottom, 0);
                        drawer.drawContent();
                    } finally {
                        CanvasUtils.restoreTo(canvas, saveCount);
                    }
                } else {
                    // The content is drawn here without any save, clip or restore.
                    drawer.drawContent();
                }
                return UnitValue.INSTANCE;
            case 11:
                OffsetNode offsetNode2 = (OffsetNode) first;
                PlaceableItem placeable2 = (PlaceableItem) second;
                PlaceScope placeScope2 = (PlaceScope) p;
                boolean rtlAware = offsetNode2.rtlAware;
                if (rtlAware) {
                    // Same as kind 9, but with an x offset as well.
                    PlaceScope.placeRelative(placeScope2, placeable2, placeScope2.toPx(offsetNode2.offsetX), placeScope2.toPx(offsetNode2.offsetY));
                } else {
                    placeScope2.place(placeable2, placeScope2.toPx(offsetNode2.offsetX), placeScope2.toPx(offsetNode2.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 12:
                ((CoroutineFunction1) first).invoke(((CanvasHost) second).current().bounds);
                return UnitValue.INSTANCE;
            case 13:
                DerivedItem derivedItem = (DerivedItem) first;
                PlaceScope placeScope3 = (PlaceScope) p;
                // The batch is built from the list in second before relative mode is switched on.
                PlacementBatch batch = new PlacementBatch((ArrayList) second, (byte) 2);
                // Relative mode is on only while the batch places, and is off again before
                // derivedItem is read.
                placeScope3.relativeMode = true;
                batch.invoke(placeScope3);
                placeScope3.relativeMode = false;
                derivedItem.getValue();
                return UnitValue.INSTANCE;
            case 14:
                DisposableRegistry registry2 = (DisposableRegistry) first;
                Disposer disposer = (Disposer) second;
                DisposableScope scope3 = (DisposableScope) p;
                // The disposer is registered first; the returned handle pairs it with the
                // registry.
                registry2.add(disposer);
                return new DisposeHandle(registry2, disposer, (byte) 6);

            case 15:
                ScrollDispatcher dispatcher = (ScrollDispatcher) first;
                GestureHandler handler = (GestureHandler) second;
                GestureEvent event = (GestureEvent) p;
                // Null check only.
                event.getClass();
                // The handler from second is passed along with each event, so the controller
                // receives both together.
                dispatcher.controller.dispatch(event, handler);
                return UnitValue.INSTANCE;
            case 17:
                DrawCanvas drawCanvas = (DrawCanvas) p;
                AnimatedValue progress = (AnimatedValue) second;
                // The ring radius is 10 minus half the stroke, so the stroke's outer edge lies at
                // 10 once converted.
                float strokeWidth = drawCanvas.toPx(2.0f);
                ListItem colorState = (ListItem) first;
                long color = ((PackedColor) colorState.getValue()).value;
                float halfStroke = strokeWidth / 2.0f;
                // With a toPx factor of 2, strokeWidth is 4, halfStroke is 2 and the ring radius
                // is 20 minus 2, which is 18.
                DrawCanvas.drawCircle(drawCanvas, color, drawCanvas.toPx(10.0f) - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 0, 108);
                // The filled circle is drawn only while progress is above 0; its radius is also
                // reduced by half the stroke.
                if (DpValue.compare(((DpValue) progress.getValue()).value, 0.0f) > 0) {
                    // With a progress of 6 and the same factor, the filled radius is 12 minus 2,
                    // which is 10. The colour is read again from colorState for this circle.
                    DrawCanvas.drawCircle(drawCanvas, ((PackedColor) colorState.getValue()).value, drawCanvas.toPx(((DpValue) progress.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 0, 108);
                }
                return UnitValue.INSTANCE;
            case 19:
                Repository repository = (Repository) first;
                Throwable cause = (Throwable) second;
                Throwable error = (Throwable) p;
                // closeCause and the state are both written while repository.lock is held.
                synchronized (repository.lock) {
                    if (cause != null) {
                        if (error != null) {
                            // A CancellationException is dropped; any other error is attached to
                            // cause as suppressed. With no cause, closeCause becomes null whatever
                            // error is.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                ScopeSupport.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // For example, a cause that is an IOException and an error that is a
                    // CancellationException give closeCause the IOException with nothing
                    // suppressed. If the error is an IllegalStateException instead, it is added to
                    // the cause as suppressed.
                    repository.closeCause = cause;
                    StateCell state = repository.state;
                    RunState shutDown = RunState.ShutDown;
                    state.getClass();
                    // The state always moves to ShutDown, whatever the cause.
                    state.updateState(null, shutDown);
                }
                return UnitValue.INSTANCE;
            case 20:
                TabPagerState pagerState = (TabPagerState) first;
                TabKey key = (TabKey) second;
                PointerOffset offset = (PointerOffset) p;
                pagerState.getClass();
                key.getClass();
                // Selection, offset and drag offset are reset before the index lookup.
                pagerState.selected.setValue(key);
                pagerState.offset.setFloat(0.0f);
                pagerState.dragOffset = 0.0f;
                ListIterator iterator = pagerState.itemList().entries.listIterator();
                int index = 0;
                // Linear search. A key that is not found gives -1, and both currentIndex and
                // targetIndex take that value.
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    // For example, keys A, B and C with key B stop the loop at index 1, and key D
                    // gives -1.
                    if (KtUtils.areEqual(((TabItem) cursor.next()).key(), key)) {
                        break;
                    }
                    index++;
                }
                pagerState.currentIndex = index;
                pagerState.targetIndex = index;
                // A new settle task is launched in pagerState.scope, and the stored reference to
                // any earlier job is overwritten.
                pagerState.job = Launchers.launch(pagerState.scope, null, null, new SettleTask(pagerState, null), 3);
                return UnitValue.INSTANCE;
            case 21:
                LinkedHashMap groups = (LinkedHashMap) first;
                List categories = (List) second;
                LazyListBuilder listBuilder = (LazyListBuilder) p;
                // A null check only, so a null builder throws before any group is read.
                listBuilder.getClass();
                // LinkedHashMap keeps insertion order, so groups appear in the map's order.
                Iterator entries = groups.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String title = (String) entry.getKey();
                    List items = (List) entry.getValue();
                    Iterator categoryIterator = categories.iterator();
                    Object match;
                    while (true) {
                        if (!categoryIterator.hasNext()) {
                            match = null;
                            break;
                        }
                        // The search is linear and stops at the first category whose id equals the
                        // group key. A category with a null id throws NullPointerException when it
                        // is compared.
                        match = categoryIterator.next();
                        // The group key is matched against category ids. A found non-null label
                        // replaces it; otherwise the raw key is the header.
                        if (((CategoryInfo) match).id.equals(title)) {
                            break;
                        }
                    }
                    CategoryInfo category = (CategoryInfo) match;
                    String categoryLabel = category != null ? category.label : null;
                    if (categoryLabel != null) {
                        title = categoryLabel;
                    }
                    LazyListBuilder.item(listBuilder, null, new ComposableBlock(589892835, true, new HeaderContent(title, (byte) 6)), 3);
                    // One header, then items.size() rows; an empty group still gets its header.
                    listBuilder.items(items.size(), null, new KeyProvider(items, (byte) 4), new ComposableBlock(802480018, true, new RowContent(items)));
                }
                return UnitValue.INSTANCE;
            case 22:
                OwnerRef owner2 = (OwnerRef) first;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) second;
                ((DisposableScope) p).getClass();
                ObserverAdapter adapter = new ObserverAdapter(lifecycleCallback, (byte) 2);
                // The observer is added at once. The returned handle holds the owner and the
                // adapter, with no other step taken.
                owner2.lifecycle().addObserver(adapter);
                return new DisposeHandle(owner2, adapter, (byte) 7);
            case 24:
                StateHolder stateHolder = (StateHolder) first;
                InsetsValue previousInsets = (InsetsValue) second;
                InsetsValue currentInsets = (InsetsValue) p;
                // Holds the previous and current insets together in one state value.
                InsetsPair pair = new InsetsPair(previousInsets, currentInsets);
                // A new pair is stored on every call, even when the insets have not changed.
                stateHolder.state.setValue(pair);
                return UnitValue.INSTANCE;
            case 25:
                SemanticsReceiver receiver = (SemanticsReceiver) p;
                String description = (String) first;
                DismissCallback onClick = (DismissCallback) second;
                // Traversal index is always 1; the content description is set only when
                // description is non-null.
                SemanticsProps.traversalIndex(receiver, 1.0f);
                if (description != null) {
                    SemanticsProps.contentDescription(receiver, description);
                }
                ClickHandler clickHandler = new ClickHandler(onClick, (byte) 12);
                // The click entry has a null label and wraps onClick in a new ClickHandler on each
                // call.
                receiver.set(SemanticKeys.onClick, new ActionEntry(null, clickHandler));
                return UnitValue.INSTANCE;
            case 26:
                RuleCollector ruleCollector = (RuleCollector) first;
                ScrollController scrollController = (ScrollController) second;
                ScrollDelta scrollDelta = (ScrollDelta) p;
                // The delta is negated when reversed; which component is kept depends on
                // orientation.
                ruleCollector.dispatch(1, PointerOffset.times(scrollDelta.reversed ? -1.0f : 1.0f, scrollController.orientation == Axis.Horizontal ? PointerOffset.withComponent(scrollDelta.delta, 0.0f, 1) : PointerOffset.withComponent(scrollDelta.delta, 0.0f, 2)));
                return UnitValue.INSTANCE;
            default:
                // Every kind without a case of its own reaches here and is handled as this
                // server-choice action.
                FilterState filterState = (FilterState) first;
                AppNavigator navigator2 = (AppNavigator) second;
                ServerEntry serverEntry = (ServerEntry) p;
                serverEntry.getClass();
                ServerSettings serverSettings = filterState.settings;
                String serverId = serverEntry.id;
                serverSettings.getClass();
                serverId.getClass();
                // The server id is stored before navigating home.
                serverSettings.flow.updateState(null, serverId);
                HomeRoute home = HomeRoute.INSTANCE;
                // Navigation goes to the single HomeRoute instance, only after the new id is in
                // the settings flow.
                navigator2.controller.navigate(home);
                return UnitValue.INSTANCE;
        }
    }
}
