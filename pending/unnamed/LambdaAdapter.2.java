/*
 * Dispatches a two-argument call on the stored kind value to one of many unrelated handlers, each
 * of which casts the target field and both arguments to the types that kind expects. Several kinds
 * render composable content through a Composer and return the unit value. Others scan
 * open-addressed hash sets under a lock to forward snapshot changes, merge pending change sets
 * without locking, check a flow collector's context, update drag and carousel state, copy HTTP
 * headers, or compute aligned offsets. The kind and target fields are only read here, so they must
 * be set before invoke runs. A kind whose argument types do not match fails with a
 * ClassCastException before any state is touched.
 */
package unnamed;

// More of LambdaAdapter (src/main/java/unnamed/LambdaAdapter.java): the kinds that nothing in the
// build creates. They are renamed copies of library internals (the Recomposer's and snapshot
// observers' callbacks, text-classification and selection handles, drag trackers, alignment and
// flow pieces), duplicates of what the real Compose runtime and the UI stand-in hold.
public final class LambdaAdapter implements Invokable2 {
    /**
     * Returns the unit value for the side-effect kinds, and a String, Boolean, Long, Integer,
     * offset or possibly null pair for the others. Kinds 11 and 18 have no case of their own, so
     * they fall to the default branch and are treated as 2D alignment.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // source, result and flag are scratch slots shared by the cases. result holds the
        // continuation in kind 12, the target key in kind 13, the walked job in kind 15 and the
        // subscription in kind 19, so each case relies on it starting out null.
        ValueSource source = null;
        Object result = null;
        boolean flag = false;
        switch (this.kind) {
case 0: {
                // Both RectF arguments are converted into ResultEntry values before the test. The
                // matcher's own kind, not this adapter's kind, selects which test runs.
                final RectMatcher rectMatcher = (RectMatcher)target;
                final RectF rectF = (RectF)obj;
                final RectF rectF2 = (RectF)obj2;
                final ResultEntry first = DatabaseUtils.fromRectF(rectF);
                final ResultEntry second = DatabaseUtils.fromRectF(rectF2);
                boolean matches;
                // Kind 20 tests whether the two rectangles overlap; every other kind tests whether
                // the second contains the point taken from the first.
                switch (rectMatcher.kind) {
case 20:
                        matches = first.intersects(second);
                        break;
default:
                        matches = second.containsPoint(first.getPoint());
                        break;
                }
                return matches;
            }

case 1: {
                // Kinds 1, 3, 5, 7 and 8 share one shape: the Composer argument drives rendering
                // of the target, and the Integer argument is checked but replaced.
                final PanelState panelState = (PanelState)target;
                final Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // The incoming int is unboxed only to fail fast on a wrong type; the render call
                // always receives flags built from 1.
                final int flags = IntCompat.updateFlags(1);
                // The render call receives the panel state, the composer that records its groups,
                // and the rebuilt flags, in that order.
                PanelContent.render(panelState, composer, flags);
                return UnitValue.INSTANCE;
            }

case 2: {
                // Kind 2 unboxes an int it does not use and routes the second argument by its
                // runtime type.
                final ForgetTracker tracker = (ForgetTracker)target;
                ((Integer)obj).intValue();
                if (obj2 instanceof RememberedValue) {
                    final RememberedValue value = (RememberedValue) obj2;
                    MutableObjectSet pending;
                    // The pending set is created on first use, so it stays null until a remembered
                    // value arrives.
                    if ((pending = (MutableObjectSet) tracker.pending) == null) {
                        final MutableObjectSet empty = EmptySets.EMPTY;
                        pending = new MutableObjectSet();
                        tracker.pending = pending;
                    }
                    // The value is added both to the pending set and to the observer list, so each
                    // of the two structures sees it.
                    pending.addValue(value);
                    ((ObserverList) tracker.observers).add(value);
                }
                // These checks are independent, so an object implementing several of these types
                // gets every matching handling.
                if (obj2 instanceof NodeCallback) {
                    // release on the tracker and release on the scope both run when the object is
                    // both a NodeCallback and a RecomposeScope.
                    tracker.release((NodeCallback)obj2);
                }
                if (obj2 instanceof RecomposeScope) {
                    ((RecomposeScope)obj2).release();
                }
                return UnitValue.INSTANCE;
            }

case 3: {
                final FolderIconSpec iconSpec = (FolderIconSpec)target;
                final Composer composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                // As in kind 1, the flags passed on are built from 1 and never from the incoming
                // value.
                final int flags2 = IntCompat.updateFlags(1);
                FolderIconCache.render(iconSpec, composer2, flags2);
                return UnitValue.INSTANCE;
            }

case 4: {
                final LabelHolder labelHolder = (LabelHolder)target;
                final Composer composer3 = (Composer)obj;
                ((Integer)obj2).intValue();
                // The group key is a fixed constant and must stay the same across recompositions
                // so the group matches itself.
                composer3.startGroup(666084174);
                // The label is read between startGroup and endGroup, so the read belongs to that
                // group, and endGroup is told false.
                final String label = labelHolder.label;
                composer3.endGroup(false);
                // This kind returns the label String instead of the unit value.
                return label;
            }

case 5: {
                final PlayIconSpec playIconSpec = (PlayIconSpec)target;
                final Composer composer4 = (Composer)obj;
                ((Integer)obj2).intValue();
                final int flags3 = IntCompat.updateFlags(1);
                PlayIcons.render(playIconSpec, composer4, flags3);
                return UnitValue.INSTANCE;
            }

case 6: {
                // The producer is called with the same context and Integer it was given, and its
                // result must be a Number, or the cast fails.
                final LongProducer producer = (LongProducer)target;
                final MeasureContext context = (MeasureContext)obj;
                final Integer integer = (Integer)obj2;
                integer.intValue();
                // getClass is called only to throw a NullPointerException early on a null context.
                context.getClass();
                // Negative results from the producer are clamped to zero, so a value of -5 becomes
                // 0.
                return Math.max(((Number)producer.invoke(context, integer)).longValue(), 0L);
            }

case 7: {
                final ComposableItem item = (ComposableItem)target;
                final Composer composer5 = (Composer)obj;
                ((Integer)obj2).intValue();
                final int flags4 = IntCompat.updateFlags(1);
                // Unlike kinds 1, 3, 5 and 8, this call takes the flags first and the composer
                // second.
                item.render(flags4, composer5);
                return UnitValue.INSTANCE;
            }

case 8: {
                final ListEntry listEntry = (ListEntry)target;
                final Composer composer6 = (Composer)obj;
                ((Integer)obj2).intValue();
                ListItems.render(listEntry, composer6, IntCompat.updateFlags(1));
                return UnitValue.INSTANCE;
            }

case 9: {
                final DragHandler dragHandler = (DragHandler)target;
                // The pointer change is cast but not used. onDrag receives the raw packed long
                // unchanged.
                final PointerChange change = (PointerChange)obj;
                dragHandler.onDrag(((PackedOffset)obj2).packedValue);
                return UnitValue.INSTANCE;
            }

case 10: {
                final SnapshotObserver observer = (SnapshotObserver)target;
                final Set set = (Set)obj;
                final Snapshot snapshot = (Snapshot)obj2;
                // Both sets are read under the observer lock so no other thread changes them
                // mid-scan.
                synchronized (observer.lock) {
                    final ObservedSet observed = observer.observed;
                    // The lambda wraps the incoming set and the observer and is invoked once for
                    // each occupied element of the observed set.
                    final SetLambda lambda = new SetLambda(set, observer, (byte) 2);
                    TypeChecks.checkArity(1, lambda);
                    final Object[] elements = observed.elements;
                    final long[] metadata = observed.metadata;
                    // lastIndex is the last metadata word to scan. With fewer than two metadata
                    // words the scan is skipped and nothing is visited.
                    final int lastIndex = metadata.length - 2;
                    // visit every occupied slot; a metadata byte below 0x80 marks a full slot
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // A word whose bytes are all empty or deleted matches the mask and is
                            // skipped whole, without checking each of its eight slots.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last metadata word may cover fewer than eight slots; count
                                // drops to 7 only when index equals lastIndex, and the loop then
                                // stops after that word.
                                final int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // Each metadata word covers eight slots, so slot s of word
                                        // i is element i*8+s. For word 2, slot 3, that is element
                                        // 19.
                                        lambda.invoke(elements[(index << 3) + slot]);
                                    }
                                    // Shifting right by eight brings the next slot's byte into the
                                    // low byte that the test above reads.
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    // The second pass repeats the same scan on the pending set, whose elements
                    // must be ValueSource objects or the cast fails.
                    final MutableObjectSet pending = observer.pending;
                    final Object[] pendingElements = pending.elements;
                    final long[] pendingMetadata = pending.metadata;
                    final int pendingLast = pendingMetadata.length - 2;
                    if (pendingLast >= 0) {
                        int index = 0;
                        while (true) {
                            long word = pendingMetadata[index];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                final int count = 8 - (~(index - pendingLast) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((ValueSource) pendingElements[(index << 3) + slot]).trySend(UnitValue.INSTANCE);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == pendingLast) {
                                break;
                            }
                            index++;
                        }
                    }
                    // Pending sources are cleared only after each has been sent a signal, so none
                    // is dropped.
                    observer.pending.clear();
                }
                return UnitValue.INSTANCE;
            }

case 12: {
                // Kind 12 filters the changed objects into the recomposer's change set and may
                // resume a waiting continuation.
                final Recomposer recomposer = (Recomposer)target;
                final Set set2 = (Set)obj;
                final Snapshot snapshot2 = (Snapshot)obj2;
                synchronized (recomposer.stateLock) {
                    // Changes are recorded only while the recomposer state is at or beyond Idle;
                    // otherwise the set is ignored.
                    if (((RecomposerState)recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        final MutableObjectSet changes = recomposer.changes;
                        // A SetWrapper exposes its hash set, so its slots are scanned directly
                        // instead of through an iterator. Both branches apply the same filter.
                        if (set2 instanceof SetWrapper) {
                            final MutableObjectSet backing = ((SetWrapper)set2).backing;
                            final Object[] elements = backing.elements;
                            final long[] metadata = backing.metadata;
                            final int lastIndex = metadata.length - 2;
                            // visit every occupied slot; a metadata byte below 0x80 marks a full slot
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    long word = metadata[index];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        final int count = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                final Object element = elements[(index << 3) + slot];
                                                // State objects not read in the given mask are left
                                                // out; any other kind of element is always recorded.
                                                if (!(element instanceof StateObject) || ((StateObject)element).isReadIn(1)) {
                                                    changes.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        else {
                            // Plain sets are iterated normally. A StateObject that is not read in
                            // mask 1 is skipped, and everything else is added.
                            for (Object element : set2) {
                                if (element instanceof StateObject && !((StateObject)element).isReadIn(1)) {
                                    continue;
                                }
                                changes.add(element);
                            }
                        }
                        // deriveContinuation runs while stateLock is still held and after every
                        // change has been added, so it sees the complete set. A null result means
                        // no resume happens below.
                        result = recomposer.deriveContinuation();
                    }
                }
                // The continuation is resumed outside the lock so resumed code cannot run while
                // stateLock is held.
                if (result != null) {
                    final UnitValue unit = UnitValue.INSTANCE;
                    ((CancellableContinuation)result).resume(unit);
                }
                return UnitValue.INSTANCE;
            }

case 13: {
                final CarouselState carousel = (CarouselState)target;
                final PointerChange change2 = (PointerChange)obj;
                final PackedOffset offset = (PackedOffset)obj2;
                change2.getClass();
                // The pointer change is consumed first, before the offset is applied, whatever the
                // rest of this case does.
                change2.consume();
                // The low 32 bits of the packed offset hold the float delta that is applied to the
                // animated offset.
                final float delta = Float.intBitsToFloat((int)(offset.packedValue & 0xFFFFFFFFL));
                // The delta is added to the current value, so an offset of 10.0 with a delta of
                // -2.5 becomes 7.5.
                carousel.animatedOffset.setFloatValue(carousel.animatedOffset.getFloatValue() + delta);
                final int currentIndex = carousel.getCurrentIndex();
                // endIndex and the invalidate call change only when the index differs. Repeated
                // drags within one item therefore invalidate nothing.
                if (currentIndex != carousel.endIndex) {
                    carousel.endIndex = currentIndex;
                    ((Invalidator) carousel.density).invalidate(9);
                }
                // If no item is found at the index, or the item has no data, result stays null and
                // targetIndex is set to null.
                final LayoutItem layoutItem = (LayoutItem) CollectionUtils.getOrNull(currentIndex, carousel.getTree().items);
                if (layoutItem != null) {
                    final ItemData data = (ItemData) layoutItem.getData();
                    if (data != null) {
                        result = data.getKey();
                    }
                }
                carousel.targetIndex.setValue(result);
                if (layoutItem instanceof SnapItem) {
                    final float currentPosition = carousel.getCurrentPosition();
                    // Dragging is flagged only for snap items whose fractional position is at
                    // least 0.2; for a position of 3.25 the fraction is 0.25, so the flag is set.
                    if (currentPosition - (float)Math.floor(currentPosition) >= 0.2f) {
                        flag = true;
                    }
                }
                // flag starts false, so a non-snap item, or a fraction below 0.2, sets isDragging
                // to false.
                carousel.isDragging.setValue(flag);
                return UnitValue.INSTANCE;
            }

case 14: {
                final TextContent textContent = (TextContent)target;
                final Composer composer8 = (Composer)obj;
                final int intValue2 = (int)obj2;
                // The incoming int decides whether the body runs. For 3 the arguments are 1 and
                // true, and for 2 they are 0 and false.
                if (composer8.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // Only the text argument is supplied. The composer follows the defaults, and
                    // everything else is left at zero, false or null.
                    TextKt.text(textContent.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

case 15: {
                final SafeCollector collector = (SafeCollector)target;
                // count is the running tally passed in by the caller, and the value returned is
                // the new tally.
                int count = (Integer)obj;
                final KeyedItem element = (KeyedItem)obj2;
                final ElementKey key = element.getKey();
                // item is the element that the collector's stored context holds under the same key
                // as the incoming element.
                final KeyedItem item = collector.collectContext.get(key);
                // Job elements must lead back to the collector's own job through any scope
                // coroutines; any other element must be identical to the collected one.
                if (key == KindDescriptor.tagEight) {
                    final Job job = (Job)item;
                    Job parent = (Job)element;
                    // walk up through scope coroutines until the expected job or another job is reached
                    while (parent != null) {
                        if (parent == job || !(parent instanceof ScopeCoroutine)) {
                            result = parent;
                            break;
                        }
                        final ScopeCoroutine coroutine = (ScopeCoroutine)parent;
                        // The parent handle is read with a volatile Unsafe read at JobSupport's
                        // field offset, so the most recently published handle is seen.
                        final ChildHandle handle = (ChildHandle)UnsafeAccess.UNSAFE.getObjectVolatile(coroutine, JobSupport.parentHandleOffset);
                        if (handle != null) {
                            parent = handle.getParent();
                            continue;
                        }
                        // With no handle the walk ends and result stays null. That fails the check
                        // below unless job is also null.
                        parent = null;
                    }
                    if (result != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + job
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    if (job != null) {
                        // A null job with a null result passes the check but does not add to the
                        // count.
                        count++;
                    }
                }
                else if (element != item) {
                    // A mismatch poisons the count with Integer.MIN_VALUE so the caller can detect
                    // that the context changed.
                    count = Integer.MIN_VALUE;
                }
                else {
                    count++;
                }
                return count;
            }

case 16: {
                final ScrollHandlerNode scrollNode = (ScrollHandlerNode)target;
                // Both arguments are unboxed from Float, so any other boxed type fails the cast.
                final float floatValue = (float)obj;
                final float floatValue2 = (float)obj2;
                // The scroll runs as a launched task that carries both floats. true is returned
                // without waiting for that task.
                AutorenewIconCache.launch(scrollNode.getCoroutineScope(), null, null, new ScrollTask(scrollNode, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }

case 17: {
                final DragTracker dragTracker = (DragTracker)target;
                final PointerChange change3 = (PointerChange)obj;
                final PackedOffset offset2 = (PackedOffset)obj2;
                change3.consume();
                // Only the latest packed offset is kept. Earlier values are overwritten, not added
                // up.
                dragTracker.lastOffset = offset2.packedValue;
                return UnitValue.INSTANCE;
            }

case 19: {
                final ReadObserver readObserver = (ReadObserver)target;
                final Set set3 = (Set)obj;
                final Snapshot snapshot3 = (Snapshot)obj2;
                synchronized (readObserver.lock) {
                    final MutableObjectSet current = readObserver.current;
                    // With no current set, any overlap between the changed set and the snapshot
                    // value is enough to signal. Otherwise each occupied element of current is
                    // looked up in the changed set.
                    if (current == null) {
                        if (CollectionUtils.containsAny((Iterable)set3, readObserver.snapshot)) {
                            source = readObserver.subscription;
                            result = source;
                        }
                    }
                    else {
                        final Object[] elements = current.elements;
                        final long[] metadata = current.metadata;
                        final int lastIndex = metadata.length - 2;
                        // visit every occupied slot; a metadata byte below 0x80 marks a full slot
                        if (lastIndex >= 0) {
                            int index = 0;
                            scan: while (true) {
                                long word = metadata[index];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L && set3.contains(elements[(index << 3) + slot])) {
                                            source = readObserver.subscription;
                                            result = source;
                                            // The labelled break leaves both loops at the first
                                            // match, because one match is enough to signal.
                                            break scan;
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                }
                if (result != null) {
                    // trySend runs after the lock is released, and at most once per call.
                    source.trySend(UnitValue.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }

case 20: {
                final ChangeQueue queue = (ChangeQueue)target;
                final Set set4 = (Set)obj;
                final Snapshot snapshot4 = (Snapshot)obj2;
                final AtomicReference pendingChanges = queue.pendingChanges;
                // Lock-free merge: a single pending set is stored directly, a second one turns it
                // into a list, and later sets are added to that list.
                retry: while (true) {
                    final Object current = pendingChanges.get();
                    Collection collection;
                    if (current == null) {
                        // When nothing is pending, the incoming set is stored as it is, so a later
                        // merge sees it as a Set.
                        collection = (Collection)set4;
                    }
                    else if (current instanceof Set) {
                        // One pending set A plus a new set B becomes the two-element list of A and
                        // B.
                        collection = ListFactory.listOf(new Set[] { (Set)current, set4 });
                    }
                    else {
                        if (!(current instanceof List)) {
                            // Any other stored type ends the call through Preconditions.fail.
                            Preconditions.fail("Unexpected notification");
                            ErrorLog.unreachable();
                            return result;
                        }
                        final Collection existing = (Collection)current;
                        // A new collection is built from the new set and the existing list, so the
                        // stored list is never changed in place while other threads may read it.
                        collection = CollectionUtils.plus(ListFactory.singletonList(set4), existing);
                    }
                    // The loop retries the CAS while the value is still unchanged and restarts the
                    // merge as soon as another thread has replaced it.
                    while (!pendingChanges.compareAndSet(current, collection)) {
                        if (pendingChanges.get() != current) {
                            continue retry;
                        }
                    }
                    // A notification task is posted only when shouldDispatch allows it.
                    if (queue.shouldDispatch()) {
                        queue.dispatcher.post(new NotifyTask(queue, (byte)12));
                    }
                    result = UnitValue.INSTANCE;
                    return result;
                }
            }

case 21: {
                final HeaderMap headerMap = (HeaderMap)target;
                final String s = (String)obj;
                final List list3 = (List)obj2;
                // The getClass calls only throw early when the name or the value list is null.
                s.getClass();
                list3.getClass();
                // The whole value list is stored under one name in a single putAll call.
                headerMap.putAll(s, list3);
                return UnitValue.INSTANCE;
            }

case 22: {
                final char[] chars = (char[])target;
                final CharSequence sequence = (CharSequence)obj;
                final int startIndex = (int)obj2;
                sequence.getClass();
                // The search starts at startIndex and passes false as its last argument. A
                // negative index means no match.
                final int index = StringOps.indexOfAny(sequence, chars, startIndex, false);
                if (index >= 0) {
                    // A match is returned as the index paired with a length of 1; when nothing is
                    // found the result is null.
                    result = new TypedListWrapper(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }

case 23: {
                final TextClassification textClassification = (TextClassification)target;
                final Composer composer10 = (Composer)obj;
                ((Integer)obj2).intValue();
                composer10.startGroup(950061013);
                // String.valueOf turns a null label into text instead of throwing.
                final String label = String.valueOf(textClassification.getLabel());
                composer10.endGroup(false);
                return label;
            }

case 24: {
                final RemoteAction remoteAction = (RemoteAction)target;
                final Composer composer11 = (Composer)obj;
                ((Integer)obj2).intValue();
                composer11.startGroup(-1376593684);
                // Unlike kind 23, a null title here throws when toString is called.
                final String string = remoteAction.getTitle().toString();
                composer11.endGroup(false);
                return string;
            }

case 25: {
                final LabelText labelText = (LabelText)target;
                final Composer composer12 = (Composer)obj;
                final int intValue6 = (int)obj2;
                // Same gate as kind 14: the low two bits of the incoming int decide whether the
                // text is emitted or the group is skipped.
                if (composer12.shouldExecute(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    TextKt.text(labelText.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }

case 26: {
                final RequestBuilder requestBuilder = (RequestBuilder)target;
                final String s2 = (String)obj;
                final List list4 = (List)obj2;
                s2.getClass();
                list4.getClass();
                // Same as kind 21, except the values go into the builder's headers field.
                requestBuilder.headers.putAll(s2, list4);
                return UnitValue.INSTANCE;
            }

case 27: {
                final HeaderBuilder headerBuilder = (HeaderBuilder)target;
                final String s3 = (String)obj;
                final List list5 = (List)obj2;
                final UnitValue unit = UnitValue.INSTANCE;
                s3.getClass();
                list5.getClass();
                // Content-Length and Content-Type are never copied here, so they are left out of
                // the built headers.
                if (!"Content-Length".equals(s3)) {
                    if (!"Content-Type".equals(s3)) {
                        // Multi-valued headers get one entry per value; others are joined, using
                        // "; " for Cookie and "," for everything else.
                        if (HeaderNames.MULTI_VALUED.contains(s3)) {
                            for (Object value : list5) {
                                headerBuilder.append(s3, (String)value);
                            }
                        }
                        else {
                            String separator;
                            if ("Cookie".equals(s3)) {
                                separator = "; ";
                            }
                            else {
                                separator = ",";
                            }
                            // For Cookie values a=1 and b=2 the appended value is "a=1; b=2",
                            // provided Cookie is not in MULTI_VALUED. For a single-valued name
                            // with x and y it is "x,y".
                            headerBuilder.append(s3, CollectionUtils.joinToString(list5, separator, null, null, null, 62));
                        }
                    }
                }
                return unit;
            }

case 28: {
                final VerticalAligner aligner = (VerticalAligner)target;
                final IntSizeValue size = (IntSizeValue)obj;
                // The layout direction is not used here because only the vertical placement is
                // computed.
                final LayoutDirection direction = (LayoutDirection)obj2;
                // Only vertical alignment applies: the height is taken from the low 32 bits, and
                // the packed result has x set to zero.
                return new OffsetValue((long)aligner.align(0, (int)(size.packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            }

default: {
                final Aligner2D aligner2 = (Aligner2D)target;
                final IntSizeValue size2 = (IntSizeValue)obj;
                final LayoutDirection direction2 = (LayoutDirection)obj2;
                // Zero is passed as the origin along with the packed size and the direction. The
                // aligned long is wrapped unchanged as the offset.
                final long aligned = aligner2.align(0L, size2.packed, direction2);
                return new OffsetValue(aligned);
            }
        }
    }
}
