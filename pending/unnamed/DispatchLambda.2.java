/*
 * Runs one of many small actions chosen by caseIndex, each casting obj and the two captured values
 * arg1 and arg2 to the types that case needs. Some cases start coroutines on a captured scope,
 * some add menu entries or list items, some draw, and some register an object and return a new
 * holder built from the same pair. Cases also create further instances of this class: case 2
 * builds case 3 actions, case 11 builds a case 12 instance and case 24 builds a case 26 instance.
 * Which constructor is used decides whether a captured value lands in arg1 or arg2. Most cases
 * return the shared lc5.a value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import dev.welteria.qbit.worker.StatusWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// More of DispatchLambda (src/main/java/unnamed/DispatchLambda.java): the cases that nothing in
// the build creates: library code (coroutine starts, text selection menus, lazy lists, effects,
// animation, insets) and other versions' lambdas (a preferences editor's writes, for one). Case 9 (StatusWorker's match of an added torrent against the RSS
// articles) is built.
/**
 * caseIndex selects which of the cases f runs. arg1 and arg2 keep their captured values for that
 * case.
 */
public final class DispatchLambda
        implements rg1 {
    /**
     * Values 0 to 28 other than 9 have their own case. Every other value, 9 included, runs the
     * default branch, which casts arg1 to View and arg2 to zj5.
     */
    public final byte caseIndex;
    public final Object arg1;
    public final Object arg2;

    /**
     * This form keeps its argument order: first goes to arg1 and scope to arg2. Cases 0 and 26
     * read arg2 as the dn0 scope, so they must be built through this form.
     */
    public DispatchLambda(Object first, dn0 scope, byte b) {
        this.caseIndex = b;
        this.arg1 = first;
        this.arg2 = scope;
    }

    /**
     * This form swaps its arguments: first goes to arg2 and second to arg1. Case 3 reads arg2 as
     * the action and arg1 as the optional condition.
     */
    public DispatchLambda(Object first, Object second, byte b) {
        this.caseIndex = b;
        this.arg2 = first;
        this.arg1 = second;
    }

    @Override
    public final Object f(Object obj) {
        boolean z = false;
        byte caseIndex = this.caseIndex;
        final lc5 unit = lc5.a;
        // z2 is the fallback used by cases 3 and 15 when no condition is captured. Case 15
        // overwrites it with the condition's value when one exists.
        boolean z2 = true;
        switch (caseIndex) {
            case 0:
                ah message = (ah) obj;
                dn0 scope = (dn0) this.arg2;
                l90 stateChanged = (l90) this.arg1;
                // Started with UNDISPATCHED, so the block begins running in the caller before it
                // first suspends.
                wv.R(scope, null, gn0.UNDISPATCHED, new jf2(stateChanged, message, null, (byte) 17), 1);
                return unit;
            case 1:
                d34 webtoonViewer = (d34) obj;
                h44 controller = (h44) this.arg2;
                rg1 owner = (rg1) this.arg1;
                // The controller receives the value before the owner callback does.
                controller.o(webtoonViewer);
                owner.f(webtoonViewer);
                return unit;
            case 2:
                yu4 quickSelectionData = (yu4) obj;
                final h44 controller2 = (h44) this.arg2;
                Context context = (Context) this.arg1;
                // a() is called once here, before any menu entry is added, and once again after
                // both entries.
                quickSelectionData.a();
                vq2 viewer = quickSelectionData.a;

                final boolean backEnabled = controller2.k();
                // onPrepare becomes the copy entry's action. Because it goes in through the
                // swapping constructor, case 3 runs it with a null condition.
                h34 onPrepare = new h34(controller2, (byte) 7);
                Resources resources = context.getResources();
                // Copy action without a visibility condition
                DispatchLambda stateListener = new DispatchLambda(onPrepare, (Object) null, (byte) 3);

                // The copy entry is added only when controller2.k() is true.
                if (backEnabled) {
                    Object iterator = iy1.P;
                    String string = resources.getString(android.R.string.copy);


                    viewer.a(new hv4(iterator,
                            string,
                            android.R.attr.actionModeCopyDrawable,
                            stateListener));
                }

                p44 callback = controller2.f;
                // Pages are fetched for the controller's m() value. Each page's a is looked up
                // through callback.a().e to find the d34 span compared below.
                List<up2> pages = callback.e(controller2.m());
                boolean b;
                label_130:
                {
                    // b stays true only if every page with non-empty g has a d34 whose span |a.b -
                    // b.b| equals g's length. For example, length 5 with a.b 2 and b.b 7 is
                    // covered. An empty page list also gives true.
                    if (!pages.isEmpty()) {
                        int i = 0;
                        final int forwardEnabled = pages.size();
                        for (b = true; i < forwardEnabled; i++) {
                            final up2 viewer2 = pages.get(i);
                            ah message_ = viewer2.e();
                            if (message_.g.length() != 0) {
                                final d34 invoke = (d34) callback.a().e(viewer2.a);
                                int isLoadingQueue;
                                // A missing d34 counts as not covering the page.
                                if (invoke != null && Math.abs(invoke.a.b - invoke.b.b) == message_.g.length()) {
                                    isLoadingQueue = 1;
                                } else {
                                    isLoadingQueue = 0;
                                }

                                if (isLoadingQueue == 0) {
                                    b = false;
                                    // The first uncovered page ends the scan early with b false,
                                    // and the remaining pages are not looked up.
                                    break label_130;
                                }
                            }
                        }
                    } else {
                        b = true;
                    }
                }
                // Both h34 objects capture controller2, with 8 and 9 choosing their behaviour.
                // Only the select-all entry uses them.
                h34 previousEnabled = new h34(controller2, (byte) 8);
                h34 forwardEnabled2 = new h34(controller2, (byte) 9);
                Resources resources2 = context.getResources();
                // forwardEnabled2 becomes the action and previousEnabled the close condition,
                // because this constructor swaps its arguments.
                DispatchLambda selectLater = new DispatchLambda(forwardEnabled2, previousEnabled, (byte) 3);
                // Select all is offered only when some non-empty page is not fully spanned.
                if (!b) {
                    Object iterator2 = iy1.R;
                    String string2 = resources2.getString(android.R.string.selectAll);
                    viewer.a(new hv4(iterator2,
                            string2,
                            android.R.attr.actionModeSelectAllDrawable,
                            selectLater));
                }
                quickSelectionData.a();
                return unit;
            case 3:
                nv4 stableHolder = (nv4) obj;
                h34 isLoadingQueue2 = (h34) this.arg1;
                final gg1 previousEnabled2 = (gg1) this.arg2;
                // The action always runs. Only closing the holder depends on the condition.
                previousEnabled2.a();
                // A null condition counts as true, so the holder is closed after the action runs.
                if (isLoadingQueue2 != null ? ((Boolean) isLoadingQueue2.a()).booleanValue() : z2) {
                    stableHolder.close();
                }
                return unit;
            case 4:
                u82 customer2 = (u82) obj;
                q94 customer3 = (q94) this.arg1;
                List routes = (List) this.arg2;
                customer2.getClass();
                // An item with a null key is added before any route items, so it always comes
                // first.
                u82.Z(customer2, null, new wc0(1076967741, true, new a84(customer3, (byte) 1)), 3);
                for (Object entry : routes) {
                    w95 customer5 = (w95) entry;
                    // Each route is a w95 whose f holds the ordinal, g the zs1 rule and h the list
                    // of items.
                    int ordinal = ((Number) customer5.f).intValue();
                    zs1 rule = (zs1) customer5.g;
                    List items = (List) customer5.h;
                    final d84 invoke2 = new d84(rule, ordinal);
                    // Each route adds one item keyed by its ordinal, followed by a0 with one entry
                    // per element of items.
                    u82.Z(customer2, Integer.valueOf(ordinal),
                            new wc0(1531169336, true, invoke2),
                            2);
                    final d54 predicate = new d54((byte) 14);
                    // size fixes how many entries a0 creates for this route, and payload, label
                    // and unitState all capture the same list.
                    final int size = items.size();
                    final bg2 payload =  new bg2(predicate, items, (byte) 11);
                    final bg2 label = new bg2(items, (byte) 12);
                    final cg2 unitState = new cg2(items, items, (byte) 1);
                    final wc0 timerState = new wc0(2039820996, true, unitState);
                    customer2.a0(size, payload, label, timerState);
                }
                return unit;
            case 5:
                ox0 routes_ = (ox0) obj;
                final hb4 fileOpener = (hb4) this.arg1;
                Activity notificationHandler = (Activity) this.arg2;
                // Unlike most cases, this returns a new nq capturing the activity and fileOpener,
                // not the unit value.
                nq bubblePainter = new nq(notificationHandler, fileOpener, (byte) 9);
                return bubblePainter;
            case 6:
                e93 span = (e93) obj;
                // The f93 in arg2 is placed with the G value of the bh4 in arg1, and 4 is passed
                // as the final argument.
                e93.q(span, (f93) this.arg2, ((bh4) this.arg1).G, 4);
                return unit;
            case 7:
                boolean fpsLimit = (Boolean) obj;
                n7 trackItem2 = (n7) this.arg2;
                final ue4 playlistVersion = (ue4) this.arg1;
                // A null n7 means nothing is written. Otherwise n7.a builds a value from
                // trackItem2 and fpsLimit, and that value is passed to i.
                if (trackItem2 != null) {
                    n7 state = n7.a(trackItem2, fpsLimit, 0, 0, null, 14);
                    playlistVersion.i(state);
                }
                return unit;
            case 8:
                zq2 editor = (zq2) obj;
                final String topic = (String) this.arg1;
                bo4 initialType = (bo4) this.arg2;
                editor.getClass();
                // initialType is stored by its enum name. A null topic removes w0 instead of
                // storing null. D0 is always reset to false.
                editor.e(nl5.v0,
                        initialType.name());
                gc3 queueAccess2 =  nl5.w0;
                if (topic != null) {
                    editor.e(queueAccess2, topic);
                } else {
                    editor.d(queueAccess2);
                }
                gc3 localId = nl5.D0;
                editor.e(localId, Boolean.FALSE);
                return unit;
            case 10:
                gr4 customer = (gr4) obj;
                ms4 customer2_ = (ms4) this.arg2;
                ks4 trackStatus = (ks4) this.arg1;
                customer.getClass();
                // The gr4 and the captured ks4 are handed together to y on customer2_.b, after
                // getClass() rejects a null gr4.
                customer2_.b.y(customer, trackStatus);
                return unit;
            case 11:
                w10 surface2 = (w10) obj;
                xv4 equalizerState = (xv4) this.arg1;
                bf4 customer4 = (bf4) this.arg2;
                // The tk0 is rebuilt on every call from f.d(), the layout direction and the
                // surface itself. It is then wrapped in a case 12 instance that draws it with
                // equalizerState's current a() value.
                tk0 customer6 = customer4.a(surface2.f.d(), surface2.f.getLayoutDirection(), surface2);
                DispatchLambda block = new DispatchLambda(customer6, equalizerState, (byte) 12);
                return surface2.b(new t(block, (byte) 11));
            case 12:
                n01 surface3 = (n01) obj;
                xv4 pane2 = (xv4) this.arg1;
                tk0 playerName = (tk0) this.arg2;
                vk0.w(surface3, playerName, pane2.a());
                return unit;
            case 13:
                mh4 source = (mh4) obj;
                kr2 mutableStateSlot = (kr2) this.arg1;
                gg1 trackCount = (gg1) this.arg2;
                // The factor is read afresh on every call, so a change in trackCount takes effect
                // on the next call.
                final float selectedFilter = ((Number) trackCount.a()).floatValue();

                // source.a packs two floats, the first in the high 32 bits and the second in the
                // low 32. Both are scaled by the same factor, so (3, 4) with factor 2 becomes (6,
                // 8).
                final float level = Float.intBitsToFloat((int)(source.a >> 32)) * selectedFilter;
                final float progressValue = Float.intBitsToFloat((int)(source.a & 0xFFFFFFFFL)) * selectedFilter;
                final float m4 = Float.intBitsToFloat((int)(((mh4) mutableStateSlot.getValue()).a >> 32));
                // The state is written only when a component actually differs, so unchanged values
                // cause no write.
                if (m4 != level || Float.intBitsToFloat((int)(((mh4) mutableStateSlot.getValue()).a & 0xFFFFFFFFL)) != progressValue) {
                    // The mask keeps the low float's sign bit from spilling into the high half.
                    long value = (long)Float.floatToRawIntBits(level) << 32 | (long)Float.floatToRawIntBits(progressValue) & 4294967295L;
                    mutableStateSlot.setValue(new mh4(value));
                }
                return unit;
            case 14:
                ox0 $this$DisposableEffect3 = (ox0) obj;
                jq2 displayCallback = (jq2) this.arg1;
                final kr2 state2 = (kr2) this.arg2;
                // This returns a new nq capturing the state slot and the callback, not the unit
                // value.
                final nq resource2 = new nq(state2, displayCallback, (byte) 10);
                return resource2;
            case 15:
                nv4 stableHolder2 = (nv4) obj;
                final gg1 label2 = (gg1) this.arg2;
                final mx4 forwardContainer = (mx4) this.arg1;
                // This behaves like case 3, except that the optional condition here is an mx4 held
                // in arg1.
                label2.a();
                if (forwardContainer != null) {
                    z2 = (Boolean) forwardContainer.a();
                }
                if (z2) {
                    stableHolder2.close();
                }
                return unit;
            case 16:
                h52 isPlaying2 = (h52) obj;
                t7 owner2 = (t7) this.arg2;
                final sz4 palette2 = (sz4) this.arg1;
                final float text = isPlaying2.A(qy0.a(o05.r(owner2)));
                final float cc = isPlaying2.A(qy0.b(o05.r(owner2)));
                // offset packs the two scaled components in the same layout as case 13: text in
                // the high 32 bits and cc in the low 32 bits.
                final long offset = (long)Float.floatToRawIntBits(text) << 32 | (long)Float.floatToRawIntBits(cc) & 4294967295L;
                final float width = isPlaying2.A(48.0f) / 2.0f;

                final float currentPlaybackTimestamp = owner2.j();
                final e30 mediaItemIndex = isPlaying2.f;
                final float position = mediaItemIndex.U(currentPlaybackTimestamp);
                // The radius is half of A(48), scaled by U(j()) relative to U(256). When the two
                // are equal the radius is exactly the half width, e.g. 24 if A(48) is 48.
                final float speed = width * position / mediaItemIndex.U(256.0f);
                long color = palette2.b;
                n01 drawScope = mediaItemIndex;
                // The first call uses a fixed colour, isPlaying2.b() runs between the first and
                // second calls, and palette2.e is used last. All three share radius speed and
                // centre offset.
                n01.C(isPlaying2, -72057594037927936L, speed, offset, null, 0, 56);
                isPlaying2.b();
                n01.C(isPlaying2, color, speed, offset, null, 11, 56);
                float topicState = isPlaying2.A(2.0f);
                // The angle is read from owner2.p for both cos and sin. The line ends at offset
                // plus (cos, sin) times the radius.
                float cosInRadians = (float) Math.cos((double) ((Number)owner2.p.d()).floatValue());
                float sinInRadians = (float) Math.sin((double) ((Number)owner2.p.d()).floatValue());
                float secondsProgress = cosInRadians * speed;
                float thirdPartyTimestamp = sinInRadians * speed;
                // py2.d combines offset with the packed (cos, sin) times radius, and the result is
                // used as the line's other end below.
                long milliseconds = py2.d(offset,
                        (long)Float.floatToRawIntBits(secondsProgress) << 32 | (long)Float.floatToRawIntBits(thirdPartyTimestamp) & 4294967295L);
                n01.S(isPlaying2, color, m04.j(drawScope.d()), milliseconds, topicState, 0, 240);
                n01.C(isPlaying2, color, isPlaying2.A(8.0f) / 2.0f, m04.j(drawScope.d()), null,  0, 120);
                n01.C(isPlaying2, palette2.e, speed, offset, null, 4, 56);
                return unit;
            case 17:
                mp3 path1 = (mp3) obj;
                r85 message1 = (r85) this.arg1;
                r85 sender = (r85) this.arg2;
                // sender's o value is passed to both j and k, while message1's o value goes to c.
                path1.j(((Number) sender.o.getValue()).floatValue());
                path1.k(((Number) sender.o.getValue()).floatValue());
                path1.c(((Number) message1.o.getValue()).floatValue());
                return unit;
            case 18:
                boolean timeSeconds = (Boolean) obj;
                s35 permission = (s35) this.arg1;
                final ue4 playlistRepository = (ue4) this.arg2;
                permission.getClass();

                // getClass() on permission comes first, so a null permission throws before the
                // coroutine is launched on the scope that wd5.F gives for playlistRepository.
                wv.R(wd5.F(playlistRepository), null, null, new qo0(playlistRepository, timeSeconds, permission, null, (byte) 4), 3);
                return unit;
            // obj is an Integer index into the captured ArrayList. The entry at that index goes to
            // the rg1 in arg2, so an index outside the list throws IndexOutOfBoundsException.
            case 19:
                ((rg1) this.arg2)
                        .f(((ArrayList) this.arg1).get(((Integer) obj).intValue()));
                return unit;
            case 20:
                final e93 view = (e93) obj;
                final f93 owner3 = (f93) this.arg2;
                final ArrayList window3 = (ArrayList) this.arg1;
                // owner3 sits at 0, and each listed item starts at the sum of the widths before
                // it. With owner3.f 5 and widths 10 and 20, the items sit at 5 and 15.
                e93.m(view, owner3, 0, 0);
                int x = owner3.f;
                for (Object obj11 : window3) {
                    f93 listener = (f93) obj11;
                    e93.m(view, listener, x, 0);
                    x += listener.f;
                }
                return unit;
            case 21:
                ox0 $this$DisposableEffect2 = (ox0) obj;
                dn0 path3 = (dn0) this.arg2;
                s85 button2 = (s85) this.arg1;
                // The launch starts running at once in the caller. A new bd object is returned
                // rather than anything tied to the launched block.
                wv.R(path3, null, gn0.UNDISPATCHED, new fu2(button2, null), 1);
                return new bd((byte) 3);
            case 22:
                ox0 $this$DisposableEffect1 = (ox0) obj;
                final o85 resource = (o85) this.arg1;
                final s85 stack2 = (s85) this.arg2;
                nq bubblePainter1 = new nq(stack2, resource, (byte) 12);
                return bubblePainter1;
            case 23:
                ox0 $this$DisposableEffect = (ox0) obj;
                r85 dialog2 = (r85) this.arg1;
                final s85 trackStatus1 = (s85) this.arg2;
                // dialog2 is registered when the effect runs, and the returned nq gets the same
                // pair.
                trackStatus1.i.add(dialog2);
                nq caseIndex1 = new nq(trackStatus1, dialog2, (byte) 13);
                return caseIndex1;
            case 24:
                ox0 $this$DisposableEffect4 = (ox0) obj;
                final ie0 coroutineScope = (ie0) this.arg1;
                dn0 duration1 = (dn0) this.arg2;
                // The thread is captured when the effect runs. Case 26 runs a task inline only on
                // that thread and routes other calls through the scope.
                final Thread currentThread = Thread.currentThread();

                // Because currentThread is an Object and duration1 a dn0, the non-swapping
                // constructor is chosen, putting the thread in arg1 and the scope in arg2 as case
                // 26 expects.
                ok4 disposeHandle = new ok4(
                        new DispatchLambda(
                                currentThread,
                                duration1,
                                (byte) 26)
                );

                ((l24) coroutineScope).J(disposeHandle);
                // The returned l4 captures the same coroutineScope that the ok4 handle was given
                // to.
                return new l4(coroutineScope, (byte) 15);
            case 25:
                ox0 stackState2 = (ox0) obj;
                t85 observer = (t85) this.arg1;
                s85 location2 = (s85) this.arg2;
                // observer is registered when the effect runs, and the returned nq gets the same
                // pair.
                location2.j.add(observer);
                nq bubblePainter2 = new nq(location2, observer, (byte) 11);

                return bubblePainter2;
            case 26:
                gg1 task = (gg1) obj;
                final dn0 scope1 = (dn0) this.arg2;
                Thread thread = (Thread) this.arg1;
                // Run directly on the owning thread, otherwise hand over to the scope
                if (thread == Thread.currentThread()) {
                    task.a();
                } else {
                    // The task is not run here. It is wrapped in an o45 and launched on the scope,
                    // so it runs later and possibly on another thread.
                    wv.R(scope1, null, null, new o45(task, null, (byte) 1), 3);
                }
                return unit;
            case 27:
                final sa5 sdkPayload = (sa5) obj;
                pa5 preferences = (pa5) this.arg1;
                final ay1 workManager = (ay1) this.arg2;
                // The map is updated under the lock on workManager.g. When d() is true the entry
                // is put, otherwise it is removed. The returned previous value is unused.
                synchronized ((uy3) workManager.g) {
                    // d() is read inside the lock, so the put-or-remove decision and the map write
                    // happen together.
                    boolean zD = sdkPayload.d();

                    final kh2 taskStatus1 = (kh2) workManager.h;

                    if (zD) {
                        sa5 replaced = (sa5) taskStatus1.c(preferences, sdkPayload);
                    } else {
                        sa5 removed = (sa5) taskStatus1.d(preferences);
                    }
                }
                return unit;
            case 28:
                // obj is ignored. The case works only on the captured animation and consumer.
                gd5 animation = (gd5) this.arg2;
                final j2 consumer = (j2) this.arg1;
                float topicState1 = animation.e;
                // e is cleared before the consumer runs, so an amount added during the call is
                // kept for the next round rather than wiped.
                animation.e = 0.0f;
                consumer.f(topicState1);
                return unit;
            default:
                // The view is handed to insetsHolder.a when this runs, and the returned nq
                // captures the same holder and view.
                ox0 $this$DisposableEffect5 = (ox0) obj;
                final View trackSorting2 = (View) this.arg1;
                final zj5 insetsHolder = (zj5) this.arg2;
                insetsHolder.a(trackSorting2);

                final nq nq = new nq(insetsHolder, trackSorting2, (byte) 14);
                return nq;
        }
    }
}
