/*
 * Bundles many small helpers into one class that holds a kind byte and two untyped slots, first
 * and second. Each constructor sets kind and fills the slots, and each method casts the slots to
 * the types it expects, so a method works only on an instance built with matching contents. The
 * groups are saved-state registry access under the registry's lock, flushing of pending layout
 * nodes, task lookup guarded by a lock object, text boundary searches that skip whitespace, pager
 * snap offsets, logging, and mapping of connection failures. No state is shared between instances;
 * the layout, saved-state and snapping methods each reach the objects they work on through first
 * and second.
 */
package unnamed;

import android.os.Bundle;
import android.view.WindowInsetsAnimation;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class FieldDescriptor implements ItemProvider, CharSource, Cancellable, ListSource, LogSink, SuspendAction, SnapProvider {
    /**
     * Records which constructor shape built the instance; toString uses it to format kind 21 and
     * falls back to the default for every other kind.
     */
    public final byte kind;
    public Object first;
    public Object second;

    /**
     * Kinds 6 and 20 get a list with 16 initial slots, kind 11 gets two insertion-ordered maps,
     * kind 18 a byte map paired with a function, and every other kind two empty ObjectMaps. Kind 6
     * leaves second null.
     */
    public FieldDescriptor(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.first = new ObjectList(new LayoutNode[16]);
                return;
            case 11:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            case 18:
                ByteMap byteMap = new ByteMap((byte) 15);
                this.first = byteMap;
                this.second = new AbstractFunction(16);
                return;
            case 20:
                this.first = new ObjectList(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
                this.first = new ObjectMap();
                this.second = new ObjectMap();
                return;
        }
    }

    /**
     * Both slots stay null, so they must be set before any method that casts them is called.
     */
    public FieldDescriptor(byte kind, boolean z) {
        this.kind = kind;
    }

    public FieldDescriptor(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Delivers bit-256 events through the modifier chain of each layout node whose depth is above
     * zero, then clears its needsUpdate flag and recurses into its children. The recursion goes as
     * deep as the subtree.
     */
    public static void flushPendingNodes(LayoutNode layoutNode) {
        if (layoutNode.depth > 0) {
            LayoutState layoutState = layoutNode.measureScope.state;
            LayoutState idle = LayoutState.Idle;
            // Nodes that are busy, detached, deactivated, released or not attached get no events.
            // Their flag is still cleared and their children are still visited below.
            if (layoutState == idle && !layoutNode.isDetached() && !layoutNode.isDeactivated() && !layoutNode.released && layoutNode.isAttached()) {
                ModifierNode head = layoutNode.outer.head;
                // When the head's kindMask lacks bit 256, no node in the chain is visited.
                if ((head.kindMask & 256) != 0) {
                    for (ModifierNode delegatableNode = head; delegatableNode != null; delegatableNode = delegatableNode.next) {
                        if ((delegatableNode.aggregateMask & 256) != 0) {
                            ModifierNode node = delegatableNode;
                            ObjectList objectList = null;
                            // Depth-first walk without recursion. node holds the next node to
                            // visit, and objectList holds the nodes that are still waiting.
                            while (node != null) {
                                if (node instanceof ActionHandler) {
                                    ActionHandler actionHandler = (ActionHandler) node;
                                    actionHandler.onEvent(SerializationUtil.requireCoordinator(actionHandler, 256));
                                } else if ((node.aggregateMask & 256) != 0 && (node instanceof AggregateNode)) {
                                    // Counts the children that carry the bit. The first one
                                    // becomes node; from the second one on, both it and any held
                                    // node go on the list. With three matching children, all three
                                    // end up on the list and node becomes null.
                                    int count = 0;
                                    for (ModifierNode child = ((AggregateNode) node).child; child != null; child = child.next) {
                                        if ((child.aggregateMask & 256) != 0) {
                                            count++;
                                            if (count != 1) {
                                                if (objectList == null) {
                                                    objectList = new ObjectList(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    objectList.add(node);
                                                    node = null;
                                                }
                                                objectList.add(child);
                                            } else {
                                                node = child;
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly without touching the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Moves to the next waiting node; the inner loop ends once pop
                                // yields null.
                                node = SerializationUtil.pop(objectList);
                            }
                        }
                        // A chain node whose kindMask lacks the bit ends the walk, so later nodes
                        // in the chain are not visited.
                        if ((delegatableNode.kindMask & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            layoutNode.needsUpdate = false;
            ObjectList children = layoutNode.getChildren();
            Object[] content = children.content;
            int size = children.size;
            // Reads the size once before the loop, so children added during recursion are not
            // visited in this pass.
            for (int index = 0; index < size; index++) {
                flushPendingNodes((LayoutNode) content[index]);
            }
        }
    }

    public boolean hasTask(Task task) {
        boolean containsKey;
        // The plain Object that the TaskRegistry constructor places in second is the lock, so
        // every registry read and acquire here is serialised on it.
        synchronized (this.second) {
            containsKey = ((TaskRegistry) this.first).map.containsKey(task);
        }
        return containsKey;
    }

    public Job getTaskFor(Task task) {
        Job job;
        synchronized (this.second) {
            job = ((TaskRegistry) this.first).get(task);
        }
        return job;
    }

    @Override
    public List getItems(Integer title) {
        List fetchList = ((ListSource) this.first).getItems(null);
        IndexTree indexTree = (IndexTree) this.second;
        int max = indexTree.maxIndex;
        // A negative maxIndex means the index tree holds nothing, so the base list is returned
        // with nothing appended.
        if (max < 0) {
            return fetchList;
        }
        return ListUtil.concat(fetchList, UiHelpers.collectNodeIndices(indexTree, title, max, indexTree.getOffset(indexTree.root, max)));
    }

    @Override
    public void releaseEntries(MutableTable evictedItems) {
        CountingMap countingMap = (CountingMap) this.second;
        // The per-key counts start from zero on every call.
        countingMap.clear();
        HashBucket hashBucket = (HashBucket) evictedItems.storage;
        Object[] keys = hashBucket.keys;
        long[] hashes = hashBucket.hashes;
        int index = hashBucket.head;
        // Integer.MAX_VALUE marks the end of the bucket's linked chain of entries.
        while (index != Integer.MAX_VALUE) {
            // The next index is taken from bits 31 to 61 of the hash word. It is read before any
            // removal, so the walk never follows links of an entry that has been removed.
            int nextIndex = (int) ((hashes[index] >> 31) & 2147483647L);
            Object obj = keys[index];
            Object map = ((Mapper) this.first).map(obj);
            int find = countingMap.find(map);
            int count = 0;
            if (find >= 0) {
                count = countingMap.values[find];
            }
            // At most seven items per mapped key survive. With nine items mapping to the same key,
            // counts reach 7 after the seventh, and the eighth and ninth are removed.
            if (count == 7) {
                evictedItems.remove(obj);
            } else {
                countingMap.put(count + 1, map);
            }
            index = nextIndex;
        }
    }

    @Override
    public int findNextNonSpace(int i) {
        while (true) {
            // Steps forward through boundaries until one sits before a non-whitespace char; -1
            // means the boundaries ran out.
            i = ((TextNavigator) this.second).nextBoundary(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(i))) {
                return i;
            }
        }
    }

    @Override
    public int findPrevNonSpace(int i) {
        while (true) {
            i = ((TextNavigator) this.second).prevBoundary(i);
            if (i == -1) {
                return -1;
            }
            // Checks the char just before the boundary, because a boundary found by moving
            // backward ends the preceding segment.
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(i - 1))) {
                return i;
            }
        }
    }

    @Override
    public int findNextNonSpaceBounded(int i) {
        CharSequence charSequence = (CharSequence) this.first;
        while (true) {
            i = ((TextNavigator) this.second).prevBoundary(i);
            // Stops at the text's length, since charAt(length) would be out of range.
            if (i == -1 || i == charSequence.length()) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int findPrevNonSpaceBounded(int i) {
        while (true) {
            i = ((TextNavigator) this.second).nextBoundary(i);
            // Stops at 0, since charAt(i - 1) would otherwise read index -1.
            if (i == -1 || i == 0) {
                break;
            }
            if (!Character.isWhitespace(((CharSequence) this.first).charAt(i - 1))) {
                return i;
            }
        }
        return -1;
    }

    public void drainPending() {
        ObjectList objectList = (ObjectList) this.first;
        ObjectComparator objectComparator = ObjectComparator.INSTANCE;
        Object[] content = objectList.content;
        int size = objectList.size;
        // Sorts the pending nodes in place before they are handled, so they are flushed in
        // comparator order.
        Arrays.sort(content, 0, size, objectComparator);
        ObjectList objectList2 = (ObjectList) this.first;
        int count = objectList2.size;
        LayoutNode[] layoutNodeArr = (LayoutNode[]) this.second;
        // Reuses the cached array when it is large enough. With 20 pending nodes and a cached
        // length of 16, a new array of 20 is made; with 3 pending nodes, an empty cache gets a new
        // array of 16.
        if (layoutNodeArr == null || layoutNodeArr.length < count) {
            layoutNodeArr = new LayoutNode[Math.max(16, count)];
        }
        // The cache is emptied while the array is in use, so a nested drain allocates its own
        // array instead of overwriting this one.
        this.second = null;
        for (int index = 0; index < count; index++) {
            ((Object[]) layoutNodeArr)[index] = ((ObjectList) this.first).content[index];
        }
        ((ObjectList) this.first).clear();
        int last = count - 1;
        // Runs from the last sorted entry to the first and skips nodes whose flag an earlier flush
        // already cleared.
        for (int index = last; -1 < index; index--) {
            LayoutNode layoutNode = layoutNodeArr[index];
            if (layoutNode.needsUpdate) {
                flushPendingNodes(layoutNode);
            }
            // Clears each slot so the cached array does not keep finished nodes reachable.
            layoutNodeArr[index] = null;
        }
        this.second = layoutNodeArr;
    }

    @Override
    public boolean keysEqual(Object first, Object second) {
        Mapper mapper = (Mapper) this.first;
        // Two keys are equal when their mapped values are equal, with null handled by the helper.
        return FlowUtils2.equalsNullSafe(mapper.map(first), mapper.map(second));
    }

    @Override
    public void write(String message) {
        Logger logger = (Logger) ((MagnifierController) this.first).logger;
        Method method = (Method) this.second;
        // second is null when the reflective lookup failed in the constructor, so the message goes
        // to the logger.
        if (method == null) {
            logger.log(message);
            return;
        }
        try {
            method.invoke(null, "Ktor Client", message);
        } catch (Throwable e) {
            logger.log(message);
        }
    }

    @Override
    public float computeTargetOffset(float velocity, float offset) {
        Destinations pagerState = (Destinations) this.first;
        int count = pagerState.getCount();
        State state = pagerState.layoutInfo;
        // step is one page extent plus the count; an extent of 100 with a count of 10 gives 110.
        int step = ((Info) state.getValue()).extent + count;
        // Returns 0 before dividing, since a zero step would make offset / step infinite or NaN.
        if (step == 0) {
            return 0.0f;
        }
        int current = pagerState.current;
        // Negative velocity measures from the page after current.
        if (velocity < 0.0f) {
            current++;
        }
        int target = ((int) (offset / step)) + current;
        int max = pagerState.getMax();
        int result = 0;
        int clamped = FormatListNumberedIconCache.clamp(target, 0, max);
        pagerState.getCount();
        int extent = ((Info) state.getValue()).extent;
        long currentLong = current;
        // The neighbours are computed in long, so current + 1 cannot overflow at
        // Integer.MAX_VALUE; they are then held within 0 and Integer.MAX_VALUE.
        long previous = currentLong - 1L;
        long next = currentLong + 1L;
        // The target is held within one page of current and then within 0 to max. When current
        // lies in that range, the difference is at most one page, and subtracting step leaves zero
        // or less. Example: current 10, max 5, step 110 and positive velocity give 5, then 9, then
        // 5, so 5 * 110 - 110 = 440.
        int distance = Math.abs((FormatListNumberedIconCache.clamp(FormatListNumberedIconCache.clamp(clamped, (int) (previous < 0L ? 0L : previous), (int) (next > 2147483647L ? 2147483647L : next)), 0,
                pagerState.getMax()) - current) * step) - step;
        if (distance >= 0) {
            result = distance;
        }
        // The result takes velocity's sign; zero velocity also gives 0 through signum.
        if (result == 0) {
            return result;
        }
        return Math.signum(velocity) * result;
    }

    @Override
    public float computeSnapOffset(float velocity) {
        Destinations pagerState = (Destinations) this.first;
        ComposeHelper helper = pagerState.getLayout().helper;
        List list = pagerState.getLayout().anchors;
        int size = list.size();
        // Keeps the closest anchor at or before zero and the closest at or after it. Anchors at
        // -30, 20 and 50 give -30 and 20.
        float lower = Float.NEGATIVE_INFINITY;
        float upper = Float.POSITIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            Anchor anchor = (Anchor) list.get(i);
            BinarySearchUtil.check(pagerState.getLayout());
            int pageSize = pagerState.getLayout().pageSize;
            int startPadding = pagerState.getLayout().startPadding;
            int endPadding = pagerState.getLayout().endPadding;
            int anchorOffset = anchor.offset;
            pagerState.getMax();
            helper.getClass();
            float distance = anchorOffset - 0.0f;
            if (distance <= 0.0f && distance > lower) {
                lower = distance;
            }
            if (distance >= 0.0f && distance < upper) {
                upper = distance;
            }
        }
        // A side with no anchor copies the other side. With no anchors at all, both end up
        // positive infinity.
        if (lower == Float.NEGATIVE_INFINITY) {
            lower = upper;
        }
        if (upper == Float.POSITIVE_INFINITY) {
            upper = lower;
        }
        // At the forward end, upper becomes 0, and lower does too when the velocity is out of
        // bounds. At the backward end, lower becomes 0, and upper does too unless the velocity is
        // out of bounds.
        if (!pagerState.canScrollForward()) {
            if (FormatListNumberedIconCache.isOutOfBounds(pagerState, velocity)) {
                lower = 0.0f;
                upper = 0.0f;
            } else {
                upper = 0.0f;
            }
        }
        if (!pagerState.canScrollBackward()) {
            boolean outOfBounds = FormatListNumberedIconCache.isOutOfBounds(pagerState, velocity);
            lower = 0.0f;
            if (!outOfBounds) {
                upper = 0.0f;
            }
        }
        Number lowerNumber = lower;
        Number upperNumber = upper;
        float floatValue = lowerNumber.floatValue();
        float floatValue2 = upperNumber.floatValue();
        float floatValue3 = ((Number) ((SearchIcons) this.second).snap(velocity, floatValue, floatValue2)).floatValue();
        // Only logs a message when the snap picks a value other than the two bounds or 0; that
        // value is still returned.
        if (floatValue3 != floatValue && floatValue3 != floatValue2 && floatValue3 != 0.0f) {
            TextUtilsKt.logFormatted("Final Snapping Offset Should Be one of " + floatValue + ", " + floatValue2 + " or 0.0");
        }
        // An infinite snap, as when there were no anchors, returns 0 instead.
        return (floatValue3 == Float.POSITIVE_INFINITY || floatValue3 == Float.NEGATIVE_INFINITY) ? 0.0f : floatValue3;
    }

    @Override
    public boolean isEmpty() {
        return ((ListSource) this.first).isEmpty();
    }

    @Override
    public Object process(Object body) {
        return ((Invokable) this.second).invoke(body);
    }

    @Override
    public void cancel() {
        if (((AtomicCounter) this.second).compareAndSet(1, 1)) {
            return;
        }
        ((SwitchActionTask) this.first).dispose();
    }

    @Override
    public Object dispatch(ReadContext readContext, Object key) {
        return ((Invokable2) this.first).invoke(readContext, key);
    }

    public FieldDescriptor(SavedStateRegistryImpl registry, byte kind) {
        this.kind = kind;
        // Kind 13 pairs the registry with a nested kind-12 instance over the same registry; every
        // other kind stores only the registry.
        switch (kind) {
            default:
                this.first = registry;
                return;
            case 13:
                this.first = registry;
                this.second = new FieldDescriptor(registry, (byte) 12);
                return;
        }
    }

    public void onConnectionFailure(Request callContext, IOException cause) {
        Throwable defaultMapper = cause;
        ResponseChannel responseChannel = (ResponseChannel) this.second;
        // Once the channel is closed, the failure is not reported at all.
        if (!(responseChannel.isClosed() instanceof Closed)) {
            Client client = (Client) this.first;
            // For an HttpException its cause is sent when there is one, and otherwise the
            // exception itself. Exceptions that are neither this nor a socket timeout are sent
            // unchanged.
            if (cause instanceof HttpException) {
                Throwable cause2 = cause.getCause();
                defaultMapper = cause2 != null ? cause2 : cause;
            } else if (cause instanceof SocketTimeoutException) {
                String message = cause.getMessage();
                // Only a timeout whose message mentions connect becomes a ConnectTimeoutException;
                // other timeouts, and those with no message, go through NetworkErrors.wrap.
                if (message == null || !ByteBufferImpl.contains(message, "connect", true)) {
                    defaultMapper = NetworkErrors.wrap(client, cause);
                } else {
                    Logger logger = NetworkErrors.logger;
                    StringBuilder sb = new StringBuilder("Connect timeout has expired [url=");
                    sb.append((Url) client.url);
                    sb.append(", connect_timeout=");
                    TimeoutConfig timeoutConfig = (TimeoutConfig) client.config();
                    // Without a timeout config the message reads connect_timeout=unknown ms.
                    Object obj = timeoutConfig != null ? timeoutConfig.socketTimeoutMs : null;
                    if (obj == null) {
                        obj = "unknown";
                    }
                    sb.append(obj);
                    sb.append(" ms]");
                    defaultMapper = new ConnectTimeoutException(sb.toString(), cause);
                }
            }
            // The chosen throwable goes to the channel wrapped as an ErrorResult instead of being
            // thrown.
            responseChannel.send(new ErrorResult(defaultMapper));
        }
    }

    public SavedStateProvider getProvider(String key) {
        SavedStateProvider savedStateProvider;
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        // Lookups take the same lock as registration, so a provider being added is either fully
        // visible or absent.
        synchronized (savedStateRegistryImpl.lock) {
            savedStateProvider = (SavedStateProvider) savedStateRegistryImpl.providers.get(key);
        }
        return savedStateProvider;
    }

    public FieldDescriptor(WindowInsetsAnimation.Bounds bounds) {
        this.kind = (byte) 21;
        this.first = InsetsValue.fromPlatform(bounds.getLowerBound());
        this.second = InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    public FieldDescriptor(Destinations layout, SearchIcons helper, SnapDistance snapDistance) {
        this.kind = (byte) 9;
        this.first = layout;
        this.second = helper;
    }

    public FieldDescriptor(SwitchActionTask lastWave) {
        this.kind = (byte) 7;
        this.first = lastWave;
        this.second = new AtomicCounter(0);
    }

    public FieldDescriptor(Client context, ResponseChannel responseChannel) {
        this.kind = (byte) 5;
        this.first = context;
        this.second = responseChannel;
    }

    public FieldDescriptor(Class httpRequestBuilder, MagnifierController context) {
        this.kind = (byte) 2;
        this.first = context;
        Method method = null;
        try {
            // A failed lookup is ignored, which leaves second null so that write uses the logger.
            method = httpRequestBuilder.getDeclaredMethod("i", String.class, String.class);
        } catch (Throwable e) {
        }
        this.second = method;
    }

    public FieldDescriptor(TaskStore coroutine, ExecutorHolder chunkedCallback) {
        this.kind = (byte) 23;
        this.first = coroutine;
        this.second = chunkedCallback;
    }

    public FieldDescriptor(TaskRegistry deferred) {
        this.kind = (byte) 16;
        this.first = deferred;
        this.second = new Object();
    }

    public FieldDescriptor(Mapper mapper) {
        this.kind = (byte) 0;
        this.first = mapper;
        CountingMap emptyMap = CountingMaps.EMPTY;
        this.second = new CountingMap();
    }

    @Override
    public String toString() {
        if (this.kind != 21) {
            return super.toString();
        }
        return "Bounds{lower=" + ((InsetsValue) this.first) + " upper=" + ((InsetsValue) this.second) + '}';
    }

    public void performSave(Bundle outBundle) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        // Starts from any restored state not yet consumed, so unread entries carry over into the
        // next save.
        Bundle outState = ListFactory.bundleOf(Arrays.copyOf(new TypedListWrapper[0], 0));
        Bundle bundle = savedStateRegistryImpl.restoredState;
        if (bundle != null) {
            outState.putAll(bundle);
        }
        synchronized (savedStateRegistryImpl.lock) {
            ObjectMap objectMap = savedStateRegistryImpl.providers;
            Object[] keys = objectMap.keys;
            Object[] values = objectMap.values;
            long[] meta = objectMap.meta;
            // With fewer than two metadata words nothing is scanned; otherwise groups 0 through
            // length are read.
            int length = meta.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    long group = meta[i];
                    // A group that meets this mask test has no slot to read and is skipped whole.
                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last: at i
                        // == length, ~0 >>> 31 is 1. The loop then ends because slots is not 8.
                        int slots = 8 - ((~(i - length)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A slot is read only when its metadata byte is below 128.
                            if ((group & 255) < 128) {
                                int index = (i << 3) + slot;
                                Object obj = keys[index];
                                SavedStateProvider savedStateProvider = (SavedStateProvider) values[index];
                                String key = (String) obj;
                                Bundle saveState = savedStateProvider.saveState();
                                // Each provider's fresh bundle replaces a restored entry that has
                                // the same key.
                                outState.putBundle(key, saveState);
                            }
                            group >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        // An empty result leaves outBundle untouched, so no empty entry is written under the fixed
        // key.
        if (!outState.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", outState);
        }
    }

    public void registerRecreator() {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        // Reports an illegal state and returns when the registry is no longer recreatable.
        if (!savedStateRegistryImpl.recreatable) {
            ErrorLog.illegalState("Can not perform this action after onSaveInstanceState");
            return;
        }
        SavedStateBundleHolder savedStateBundleHolder = (SavedStateBundleHolder) this.second;
        // The holder is made on first use and kept in second for later calls.
        if (savedStateBundleHolder == null) {
            savedStateBundleHolder = new SavedStateBundleHolder(this);
        }
        this.second = savedStateBundleHolder;
        try {
            // Only checks that a no-argument constructor exists; its absence turns into an
            // IllegalArgumentException carrying the cause.
            SavedStateRecreator.class.getDeclaredConstructor(new Class[0]);
            SavedStateBundleHolder savedStateBundleHolder2 = (SavedStateBundleHolder) this.second;
            if (savedStateBundleHolder2 != null) {
                String name = SavedStateRecreator.class.getName();
                ((LinkedHashSet) savedStateBundleHolder2.classNames).add(name);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + SavedStateRecreator.class.getSimpleName() + " must have default constructor in order to be automatically recreated", e);
        }
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        synchronized (savedStateRegistryImpl.lock) {
            // A key can be registered only once; a second registration throws even when the
            // provider is the same.
            if (!savedStateRegistryImpl.providers.containsKey(key)) {
                savedStateRegistryImpl.providers.put(key, provider);
                return;
            }
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void performRestore(Bundle savedState) {
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        LifecycleOwner lifecycleOwner = savedStateRegistryImpl.owner;
        // Attaches the registry before restoring if it is not yet attached.
        if (!savedStateRegistryImpl.attached) {
            savedStateRegistryImpl.attach();
        }
        // Restoring is refused once the owner has reached STARTED or later, and a second restore
        // is refused as well.
        if (lifecycleOwner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0) {
            TagValue.reportIllegalState(lifecycleOwner.getLifecycle().state, "performRestore cannot be called when owner is ");
        } else if (!savedStateRegistryImpl.restored) {
            Bundle bundle = null;
            // A missing saved bundle, or one without the fixed key, leaves restoredState null but
            // still marks the registry as restored.
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                Bundle bundle2 = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                if (bundle2 == null) {
                    ChannelUtils.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    throw null;
                }
                bundle = bundle2;
            }
            savedStateRegistryImpl.restoredState = bundle;
            savedStateRegistryImpl.restored = true;
        } else {
            ErrorLog.illegalState("SavedStateRegistry was already restored.");
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        Bundle bundle;
        SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.first;
        if (!savedStateRegistryImpl.restored) {
            ErrorLog.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        }
        Bundle bundle2 = savedStateRegistryImpl.restoredState;
        if (bundle2 == null) {
            return null;
        }
        // A key that is absent yields null; a key that is present but holds no bundle goes to
        // missingKey.
        if (bundle2.containsKey(key)) {
            bundle = bundle2.getBundle(key);
            if (bundle == null) {
                ChannelUtils.missingKey(key);
                throw null;
            }
        } else {
            bundle = null;
        }
        // Each key can be read only once, so asking again for the same key returns null.
        bundle2.remove(key);
        // Once every key has been read, the whole state is dropped, and later calls return null at
        // the bundle check.
        if (bundle2.isEmpty()) {
            savedStateRegistryImpl.restoredState = null;
        }
        return bundle;
    }

    public Job acquireTask(Task deferred) {
        Job job;
        // Acquires under the same lock as the lookups, so a lookup never sees a half-finished
        // acquire.
        synchronized (this.second) {
            job = ((TaskRegistry) this.first).acquire(deferred);
        }
        return job;
    }

    public void executeTask(Job task, int i) {
        // The job is wrapped together with the task store and the given int, then handed to the
        // serial executor instead of being run here.
        TaskJob taskJob = new TaskJob((TaskStore) this.first, task, false, i);
        ((SerialExecutor) ((ExecutorHolder) this.second).executor).execute(taskJob);
    }

    public void executeAsync(Job task, Callback callback) {
        AsyncJob asyncJob = new AsyncJob(this, task, callback, (byte) 5);
        ((SerialExecutor) ((ExecutorHolder) this.second).executor).execute(asyncJob);
    }
}
