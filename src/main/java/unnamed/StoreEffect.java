/*
 * Runs one coroutine body with three behaviours chosen by kind, each working on the same
 * TorrentDetailsViewModel. invoke builds a fresh instance carrying its argument as receiver and
 * runs it at once; no branch suspends. Kind 0 fans out five StoreJob coroutines, kind 1 copies
 * category names and tags from MainData into the state, and any other kind stores a TorrentInfo
 * and ends loading. State updates loop on compareAndSet, so a concurrent writer causes a retry
 * instead of a lost change.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StoreEffect implements Function2<Object, Continuation<? super Unit>, Object> {

   public StoreEffect(TorrentDetailsViewModel store, Continuation continuation, byte kind) {
      this.kind = kind;
      this.store = store;
   }

   /**
    * Set by invoke just before running; its expected type depends on kind: CoroutineScope,
    * MainData or TorrentInfo.
    */
   public Object receiver;
   public final TorrentDetailsViewModel store;
   public final byte kind;

    @Override
    public final Object invoke(Object p1, Continuation<? super Unit> p2) {
        // A new instance per call keeps each run's receiver separate, so concurrent calls do not
        // overwrite each other.
        StoreEffect effect = new StoreEffect(store, p2, kind);
        effect.receiver = p1;
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object p1) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                // Rethrows only if the value passed in is a failed Result; invoke passes Unit, so
                // it never fires on that path.
                ResultKt.throwOnFailure(p1);
                // Starts five independent jobs, kinds 0 to 4, in the given scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(store, null, (byte) 0));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(store, null, (byte) 1));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(store, null, (byte) 2));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(store, null, (byte) 3));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StoreJob(store, null, (byte) 4));
                // Returns without waiting; the jobs run as children of scope and are cancelled
                // with it.
                return Unit.INSTANCE;
            }
            case 1: {
                MainData data = (MainData) this.receiver;
                ResultKt.throwOnFailure(p1);
                // Categories become a list of the map's keys in iteration order; toList copies
                // both, so later changes to MainData do not reach the state.
                List categories = CollectionsKt.toList((Iterable) data.categories.keySet());
                List tags = CollectionsKt.toList(data.tags);
                MutableStateFlow flow = store.state;
                // Rereads and retries whenever another writer changed the value between getValue
                // and compareAndSet.
                while (true) {
                    Object current = flow.getValue();
                    TorrentDetailsState state = (TorrentDetailsState) current;
                    if (flow.compareAndSet(current, TorrentDetailsState.copy(state, null, null, null, null, null, null, null, categories, tags, false, 5119))) break;
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 and 1 treats the receiver as a TorrentInfo.
                TorrentInfo torrent = (TorrentInfo) this.receiver;
                ResultKt.throwOnFailure(p1);
                MutableStateFlow flow = store.state;
                while (true) {
                    Object current = flow.getValue();
                    TorrentDetailsState state = (TorrentDetailsState) current;
                    // The mask 8182 keeps every field except the torrent, which is replaced, and
                    // loading, which ends with it.
                    if (flow.compareAndSet(current, TorrentDetailsState.copy(state, null, torrent, null, null, null, null, null, null, null, false, 8182))) break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
