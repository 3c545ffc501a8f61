package unnamed;

import java.util.List;

/**
 * One class serves three coroutine bodies chosen by kind: 0 launches store jobs, 1 applies
 * metadata, 2 applies a torrent.
 */
public final class StoreEffect extends ContinuationImpl implements Invokable2 {

   public StoreEffect(RequestHolder store, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.store = store;
   }

   public Object receiver;
   public final RequestHolder store;
   public final byte kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch builds a fresh instance bound to the receiver and runs it at once with a
        // unit result.
        switch (kind) {
            case 0: {
                ((StoreEffect) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((StoreEffect) this.create((Continuation) p2, (MainData) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((StoreEffect) this.create((Continuation) p2, (Torrent) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // The copy keeps this kind so invokeSuspend takes the same branch as the factory that made
        // it.
        switch (kind) {
            case 0: {
                StoreEffect effect = new StoreEffect(store, continuation, (byte) 0);
                effect.receiver = receiver;
                return effect;
            }
            case 1: {
                StoreEffect effect = new StoreEffect(store, continuation, (byte) 1);
                effect.receiver = receiver;
                return effect;
            }
            default: {
                StoreEffect effect = new StoreEffect(store, continuation, (byte) 2);
                effect.receiver = receiver;
                return effect;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                CharUtils.throwOnFailure(p1);
                // Starts five independent jobs, kinds 0 to 4, in the given scope; the 3 is the
                // default-argument mask.
                AutorenewIconCache.launch$default(scope, null, null, new StoreJob(store, null, (byte) 0), 3);
                AutorenewIconCache.launch$default(scope, null, null, new StoreJob(store, null, (byte) 1), 3);
                AutorenewIconCache.launch$default(scope, null, null, new StoreJob(store, null, (byte) 2), 3);
                AutorenewIconCache.launch$default(scope, null, null, new StoreJob(store, null, (byte) 3), 3);
                AutorenewIconCache.launch$default(scope, null, null, new StoreJob(store, null, (byte) 4), 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                MainData data = (MainData) this.receiver;
                CharUtils.throwOnFailure(p1);
                // Snapshots category keys and tags into lists so later edits to the data object
                // don't leak into state.
                List categories = CollectionsKt.toList((Iterable) data.categories.keySet());
                List tags = CollectionsKt.toList(data.tags);
                StateFlow flow = store.state;
                // Compare-and-set retry loop: a concurrent update between read and write makes it
                // retry on the fresh value.
                while (true) {
                    Object current = flow.getValue();
                    TorrentDetailsState state = (TorrentDetailsState) current;
                    // The mask 5119 keeps every field except categories and tags from the current
                    // state.
                    if (flow.compareAndSet(current, TorrentDetailsState.copy$default(state, null, null, null, null, null, null, null, categories, tags, false, 5119))) break;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                Torrent torrent = (Torrent) this.receiver;
                CharUtils.throwOnFailure(p1);
                StateFlow flow = store.state;
                while (true) {
                    Object current = flow.getValue();
                    TorrentDetailsState state = (TorrentDetailsState) current;
                    // The mask 8185 keeps every field except the torrent, which is replaced.
                    if (flow.compareAndSet(current, TorrentDetailsState.copy$default(state, torrent, null, null, null, null, null, null, null, null, false, 8185))) break;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
