/*
 * Routes one input through a behaviour chosen by a byte that is fixed when the instance is built,
 * so one class stands in for many small handlers. handle switches on that byte, casts the argument
 * to the type its case expects, and returns a constant, a newly built object, the input itself or
 * Unit.INSTANCE. Some cases only cast or null-check the input, while others close a stream,
 * disable a toggle, write into a config builder or launch work on a session. Case 22 passes the
 * input to every listener in a shared registry while holding that registry's lock.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ActionDispatcher implements ItemClickHandler {
    /**
     * Chooses the branch of handle; values outside 0 to 28 fall through to the default branch.
     */
    public final byte caseIndex;

    /**
     * The int argument is ignored and the instance always takes case 19, which resolves a
     * SourceRef.
     */
    public ActionDispatcher(int i) {
        this((byte) 19);
    }

    public ActionDispatcher(byte caseIndex){
        this.caseIndex = caseIndex;
    }

    /**
     * The argument is ignored and the instance always takes case 25, which returns Boolean.TRUE.
     */
    public ActionDispatcher(SourceMarker moshi){
        this((byte) 25);
    }

    @Override
    public final Object handle(Object x) {
        // A non-null argument of the wrong type for the selected case throws ClassCastException at
        // its cast.
        switch (caseIndex){
            case 0: {
                RangeBounds bounds = (RangeBounds) x;
                // Wraps the duration from bounds.start to bounds.end in a DurationValue.
                return new DurationValue(
                        TimeUtils.durationBetween(
                                bounds.start, bounds.end
                        )
                );
            }

            case 1:
                return (int) 0;
            case 2:
                return (int) 0;
            case 3: {
                // The input is cast but not used, so each call returns a new counter started at
                // zero.
                TickCounter context = (TickCounter) x;
                return new TickCounter(
                        0L
                );
            }
            case 4: {
                TickCounter tickCounter = (TickCounter) x;
                return new TickCounter(0L);
            }
            case 5:
                return (int) 0;
            case 6: {
                ModelInput model = (ModelInput) x;
                // The model is not read, so the result depends only on the constant arguments.
                return TorrentHelpersKt.createSpringSpec(
                        0.0F, 0.0F, null, 7
                );
            }

            case 7: {
                ModelInput modelInput = (ModelInput) x;
                return DefaultsHolder.DEFAULT;
            }

            case 8: {
                File file = (File) x;
                String path;
                try {
                    // getCanonicalFile can throw IOException, and sneakyThrow rethrows it
                    // unchecked so handle needs no throws clause.
                    path = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    // 受检异常原样抛出
                    throw ActionDispatcher.<RuntimeException>sneakyThrow(e);
                }
                // Throws NullPointerException if path is null, before the ManagerHandle is built.
                path.getClass();
                return new ManagerHandle(path);
            }


            case 9:
                return null;


            case 10: {
                StreamHandle handle = (StreamHandle) x;
                return Unit.INSTANCE;
            }
            case 11: {
                StreamHandle handle = (StreamHandle) x;
                return Unit.INSTANCE;
            }

            case 12:
                // Closes the stream before returning, so side effects happen here rather than in
                // the caller.
                StreamUtils.closeStream((StreamHandle) x, 0);
                return Unit.INSTANCE;


            case 13:
                ((ToggleTarget) x).setEnabled(false);
                return Unit.INSTANCE;

            case 14: {
                return x;
            }

            case 15: {
                ScopeEvent event = (ScopeEvent) x;
                return Unit.INSTANCE;
            }
            case 16: {
                ScopeEvent event = (ScopeEvent) x;
                return Unit.INSTANCE;
            }
            case 17: {
                ContextEvent event = (ContextEvent) x;
                return Unit.INSTANCE;
            }
            case 18: {
                ContextEvent event = (ContextEvent) x;
                return Unit.INSTANCE;
            }

            case 19: {
                SourceRef ref = (SourceRef) x;
                return ref.resolve();
            }

            case 20: {
                ListenerTarget target = (ListenerTarget) x;
                target.getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                StreamHandle handle = (StreamHandle) x;
                handle.set(StreamEvents.CLOSE, Unit.INSTANCE);
                return Unit.INSTANCE;
            }

            case 22: { // notify
                // The whole loop runs under registryLock, and the lock is released when the return
                // exits the block; each listener receives the same x, in list order, up to the
                // size read before the loop.
                synchronized (ListenerRegistry.registryLock) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((ItemClickHandler) listeners.get(i)).handle(x);
                    }
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                SessionState state = (SessionState) x;
                return Unit.INSTANCE;
            }
            case 24: {
                SessionState state = (SessionState) x;
                // Applies the state's defaults helper with zero values and the fixed trailing int.
                SessionState.applyDefaults$default(state, 0L, 0L, 0L, 0.0f, 126);
                return Unit.INSTANCE;
            }
            case 25:
                ToggleSource source = (ToggleSource) x;
                return Boolean.TRUE;
            case 26:
                ConfigBuilder builder= (ConfigBuilder) x;
                // data must be a ConfigData or the cast fails; the two lists come from copyList on
                // data.first and data.second.
                ConfigData data = (ConfigData)builder.data;

                List<ThemeData> list1= ListKt.copyList(data.first);
                List<ThemeData> list2= ListKt.copyList(data.second);
                boolean enabled = data.enabled;

                // Writes four entries: the enabled flag under CONTEXT_KEY, the first list under
                // KEY_A, and the second list twice as SetUpdate with tags 0 and 1.
                AppPreferencesUpdate appPreferencesUpdate = new AppPreferencesUpdate(enabled, null, (byte) 0);
                builder.put(AppContextHolder.CONTEXT_KEY,appPreferencesUpdate);

                ListUpdate listUpdate = new ListUpdate(list1,null,(byte)3);
                builder.put(PreferenceKeys.KEY_A,listUpdate);

                builder.put(EventNotificationManager.tagNineteen,new SetUpdate(list2,null,(byte)0));
                builder.put(PreferenceKeys.KEY_V,new SetUpdate(list2,null,(byte)1));

                return Unit.INSTANCE;
            case 27:{
                SessionContext context = (SessionContext) x;
                // Fails fast with NullPointerException on a null context before any work is
                // launched.
                context.getClass();

                // One WorkItem goes to scope, then a SessionWorkItem bound to this context and a
                // second WorkItem go to flow, both under tagO.
                context.scope.launch(CoroutineTags.tagL,new WorkItem(3, null,(byte) 0));

                WorkBucket workBucket = context.flow;
                CoroutineTag coroutineTag = CoroutineTags.tagO;
                SessionWorkItem workItemLauncher=new SessionWorkItem(context,null);

                workBucket.launch(coroutineTag,workItemLauncher);
                workBucket.launch(coroutineTag,new WorkItem(3, null,(byte) 1));
                return Unit.INSTANCE;

            }

            case 28: {
                ObjectHolder holder = (ObjectHolder) x;
                holder.getClass();
                return Unit.INSTANCE;
            }
            default:
                // Unknown indices only null-check the input and return Unit.INSTANCE.
                x.getClass();
                return Unit.INSTANCE;
        }
    }

    /**
     * Because T is inferred as RuntimeException at the call site, a checked exception escapes
     * undeclared; the declared return type only lets callers write throw, since this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
