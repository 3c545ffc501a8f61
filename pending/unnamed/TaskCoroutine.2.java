/*
 * Runs one of ten small coroutine bodies against a target object, with the body picked by a byte
 * mode. invoke is the two-argument entry point. It asks create for a fresh instance bound to the
 * same target and mode and the given continuation, then runs that copy's invokeSuspend straight
 * away with Unit. invokeSuspend switches on mode again. Some bodies only cause a side effect on
 * the target and return Unit, while others compute a value: a text classification session, a
 * fetched body, a map of host counts or a combined output. No body reads the scope or collector
 * passed to invoke.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import dev.acamol.qbit.R;
import dev.welteria.qbit.LockActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A single class backs ten suspend lambdas, chosen by mode. The type of target depends on the
 * mode, and create must keep the mode and the target type matched.
 */
// The modes of TaskCoroutine (src/main/java/unnamed) that wait: mode 3, LockActivity's automatic
// prompt, is built there.
public final class TaskCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body in all three methods. It is widened with & 0xFF and cast back to a byte, so
     * the switch sees the original value, and any byte outside 0 to 8 takes the default branch.
     */
    public final byte mode;
    /**
     * The object the body acts on. Each case casts it without a check, so its runtime type must
     * match the mode, or a ClassCastException is thrown.
     */
    public final Object target;

    /**
     * Arity 2 is passed to SuspendLambda to match the two arguments of invoke.
     */
    public TaskCoroutine(Object target, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int modeValue = mode & 0xFF;

        final byte modeCopy = (byte) modeValue;
        final Unit unit = Unit.INSTANCE;

        // Modes 4, 6, 7 and the default return the result of invokeSuspend. The other modes
        // discard it and return Unit.
        switch (modeCopy) {
            case 0: {
                // The first argument is cast but never used after that. The cast still throws at
                // once if invoke is called with the wrong type.
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                // Mode 2 is called with a FlowCollector instead of a CoroutineScope. Passing a
                // scope here throws ClassCastException.
                FlowCollector scope = (FlowCollector) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                // The value from invokeSuspend is handed back as is: the TextClassifier session,
                // or null if the widget kind had no label.
                return ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                // Returns the body that readBody produced, or null for a rejected scheme, a
                // blocked host, a non-200 status, too many redirects or an IOException.
                return ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                // Returns the map from host spelling to URL count.
                return ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                final Continuation continuation = (Continuation) p2;

                // Returns the combined value from the list of outputs.
                return ((TaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Builds a new instance with the same target and mode, bound to completion. The value argument
     * is ignored. Each case casts target to the type its mode expects, so a wrong pairing fails
     * here, before invokeSuspend runs.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int modeValue = mode & 0xFF;
        final byte modeCopy = (byte) modeValue;
        final Object scopeCopy = target;

        switch (modeCopy) {
            case 0: {
                Object target = scopeCopy;
                final PendingAction statement = (PendingAction) target;
                return new TaskCoroutine(statement, completion, (byte) 0);
            }
            case 1: {
                Object target = scopeCopy;
                final FrameCapture capture = (FrameCapture) target;
                return new TaskCoroutine(capture, completion, (byte) 1);
            }
            case 2: {
                Object target = scopeCopy;
                final ProgressHolder poller = (ProgressHolder) target;
                return new TaskCoroutine(poller, completion, (byte) 2);
            }
            case 3: {
                Object target = scopeCopy;
                final LockActivity guard = (LockActivity) target;
                return new TaskCoroutine(guard, completion, (byte) 3);
            }
            case 4: {
                Object target = scopeCopy;
                final TimeSink sink = (TimeSink) target;
                return new TaskCoroutine(sink, completion, (byte) 4);
            }
            case 5: {
                Object target = scopeCopy;
                final PreferenceRepository repository = (PreferenceRepository) target;
                return new TaskCoroutine(repository, completion, (byte) 5);
            }
            case 6: {
                Object target = scopeCopy;
                final String url = (String) target;
                return new TaskCoroutine(url, completion, (byte) 6);
            }
            case 7: {
                Object target = scopeCopy;
                final TrackerRegistry fetcher = (TrackerRegistry) target;
                return new TaskCoroutine(fetcher, completion, (byte) 7);
            }
            case 8: {
                Object target = scopeCopy;
                final SessionStore store = (SessionStore) target;
                return new TaskCoroutine(store, completion, (byte) 8);
            }
            default: {
                Object target = scopeCopy;
                final List values = (List) target;
                // This branch always builds mode 9, so an instance whose mode has no case of its
                // own becomes mode 9 in the copy.
                return new TaskCoroutine(values, completion, (byte) 9);
            }
        }
    }

    /**
     * Each branch finishes in one pass and keeps no label state, so there is no point to resume
     * from. The result argument is only checked for a failure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int modeValue = mode & 0xFF;
        Object coroutineResult = null;

        final byte modeCopy = (byte) modeValue;
        final Unit unit = Unit.INSTANCE;

        switch (modeCopy) {
            case 0: {
                coroutineResult = result;
                // Every mode first rethrows a failure passed in as the resumed result.
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final PendingAction statement = (PendingAction) coroutineResult;
                // Exceptions thrown by execute are not caught here. They reach whoever called
                // invokeSuspend.
                statement.execute();

                return unit;
            }
            case 1: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final FrameCapture capture = (FrameCapture) coroutineResult;

                final ValueFlow frames = capture.frames;

                final SourceBase source = capture.source;

                final int handle = capture.handle;
                // Reads the string for handle from the source and pushes it into the frames flow.
                // The cast means source must be a StringSource at runtime.
                frames.update(((StringSource) source).get(handle));

                return unit;
            }
            case 2: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final ProgressHolder capture = (ProgressHolder) coroutineResult;
                // The counter is incremented atomically, so concurrent runs each count.
                capture.counter.incrementAndGet();

                return unit;
            }
            case 4: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final TimeSink sink = (TimeSink) coroutineResult;

                final Context ctx = sink.context;
                final WidgetKind kind = sink.kind;

                // The manager is looked up from the sink's own context on every run, so each run
                // of this mode creates a new session.
                final Object service = ctx.getSystemService(TextClassificationManager.class);
                final TextClassificationManager manager = (TextClassificationManager) service;

                final String base = "edittext";
                final String view = "textview";

                // Ordinal 0 maps to "edittext" and 1 to "textview". Any other kind fails.
                final int ordinal = kind.ordinal();
                final int offset = ordinal;
                final String label;

                switch (offset) {
                    case 0:
                        label = base;
                        break;
                    case 1:
                        label = view;
                        break;
                    default:
                        label = null;
                        break;
                }

                if (label == null) {
                    Logger.failNoBranch();
                    return null;
                }

                final String hint = label;
                final String name = ctx.getPackageName();
                // The builder takes the app's package name and the widget label. For example, a
                // kind with ordinal 1 gives the package name paired with "textview".
                final TextClassificationContext.Builder bob = new TextClassificationContext.Builder(name, hint);

                final Object built = bob.build();
                final TextClassificationContext request = (TextClassificationContext) built;

                // The session is built for this context request, so classifications made through
                // it are tagged with the widget type chosen above.
                final Object created = manager.createTextClassificationSession(request);
                final TextClassifier session = (TextClassifier) created;

                // The session is kept on the sink and also returned.
                sink.session = session;
                return session;
            }
            case 5: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                coroutineResult = target;
                final PreferenceRepository repository = (PreferenceRepository) coroutineResult;

                final boolean already = repository.started;
                // started is set to true on every run, even when it was already true.
                repository.started = true;

                // The previous job is cancelled before the new one is launched, so at most one job
                // started here stays active.
                final Job stale = repository.job;
                if (stale != null) {
                    stale.cancel(null);
                }

                // The new job runs a RepositoryTask in the repository's scope. It is stored on the
                // repository so the next run of this mode can cancel it.
                repository.job = WidgetComposeKt.launch(GlanceIdUtil.scopeOf(repository), null, null, new RepositoryTask(repository, null, (byte) 0), 3);
                return unit;
            }
            case 6: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                final Set redirects = SafeFetcher.REDIRECT_CODES;
                String current = (String) target;
                // The 30 s deadline is passed only to readBody. Each connection also has its own
                // 10 s connect and read timeouts.
                final long started = System.currentTimeMillis();

                try {
                    final long timeoutMs = 30000;
                    // The deadline is fixed once, before the first hop. For example, a start at
                    // time t gives t + 30000, however many redirects come before the body is read.
                    long deadline = started + timeoutMs;

                    // A malformed string throws MalformedURLException. That is an IOException, so
                    // the outer catch turns it into null.
                    URL url = new URL(current);
                    String scheme = url.getProtocol();

                    final String protocol = "http";
                    // The last argument true makes the match ignore case, so "HTTP" and "Https"
                    // both pass.
                    boolean allowed = StringMatch.equalsIgnoreCase(scheme, protocol, true);

                    // Only http and https are accepted, in any letter case. Anything else returns
                    // null before connecting.
                    if (!allowed) {
                        final String secure = "https";
                        scheme = url.getProtocol();

                        allowed = StringMatch.equalsIgnoreCase(scheme, secure, true);

                        final boolean insecure = !allowed;

                        if (insecure) {
                            return null;
                        }
                    }

                    String host = url.getHost();
                    // getClass acts as a null check: it throws NullPointerException if getHost
                    // returned null.
                    host.getClass();
                    // a redirect may only lead to a local host if the first host was local too
                    final boolean blocked = SafeFetcher.isLocalHost(host);

                    final int maxHops = 6;

                    // At most 6 connections are made. If the sixth also answers with a redirect,
                    // the loop ends and null is returned.
                    for (int i = 0; i < maxHops; i++) {
                        // Each hop opens a fresh connection to the current url, which a redirect
                        // replaces below.
                        URLConnection connection = url.openConnection();
                        connection.getClass();

                        // The cast relies on the scheme check above: only http and https URLs
                        // reach this point.
                        HttpURLConnection http = (HttpURLConnection) connection;

                        try {
                            // Redirects are followed by hand, so each new host is checked before
                            // any connection is made to it.
                            http.setInstanceFollowRedirects(false);

                            final long timeout = 10000;
                            http.setConnectTimeout((int) timeout);
                            http.setReadTimeout((int) timeout);

                            // getResponseCode sends the request. An IOException here first runs
                            // the finally block's disconnect, then ends the whole fetch with null.
                            int status = http.getResponseCode();

                            final Set codes = SafeFetcher.REDIRECT_CODES;

                            final boolean redirect = codes.contains(status);

                            if (redirect) {
                                final String location = "Location";
                                final String path = http.getHeaderField(location);

                                // A redirect without a Location header ends the fetch with null.
                                if (path == null) {
                                    return null;
                                }

                                // Location is resolved against the current URL. So a relative
                                // value such as "/next" keeps the current scheme and host, and an
                                // absolute one replaces both.
                                url = new URL(url, path);

                                final String secure = "https";
                                final String http2 = "http";

                                final boolean recognized = StringMatch.equalsIgnoreCase(url.getProtocol(), http2, true)
                                        || StringMatch.equalsIgnoreCase(url.getProtocol(), secure, true);

                                // A redirect to a scheme other than http or https returns null.
                                if (!recognized) {
                                    return null;
                                }

                                // For example, if the first host is public, a redirect to a host
                                // that isLocalHost accepts returns null. If the first host was
                                // local, the same redirect is followed.
                                if (!blocked) {
                                    String nextHost = url.getHost();
                                    nextHost.getClass();

                                    if (SafeFetcher.isLocalHost(nextHost)) {
                                        return null;
                                    }
                                }

                                // The finally block still disconnects this hop before the next
                                // one.
                                continue;
                            }

                            // Only a 200 status reads the body. Every other non-redirect status
                            // returns null.
                            final boolean ok = status == 200;

                            if (!ok) {
                                return null;
                            }

                            // The body is read from this connection before the finally block
                            // disconnects it.
                            return SafeFetcher.readBody(http, deadline);
                        } finally {
                            http.disconnect();
                        }
                    }
                } catch (IOException ignored) {
                }

                // Reached after an IOException, or when all 6 hops answered with a redirect.
                return null;
            }
            case 7: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                final TrackerRegistry fetcher = (TrackerRegistry) target;
                // Only the entries' url values are used, and their iteration order decides the
                // first-seen order of the hosts.
                Iterable requests = (Iterable) fetcher.entries.values();

                // Counts how many tracker URLs share each host. Hosts come back in first-seen
                // order, each mapped to its count.
                final int size = CollectionsKt.sizeOrDefault(requests, 10);
                ArrayList urls = new ArrayList(size);

                for (Object request : requests) {
                    final TrackerEntry query = (TrackerEntry) request;
                    urls.add(query.url);
                }

                // cache maps each raw input to its parsed host, unique keeps hosts in their
                // original spelling in first-seen order, and counts is keyed by the lowercase
                // host.
                final Map cache = new LinkedHashMap();
                final Set unique = new LinkedHashSet();
                final Map counts = new LinkedHashMap();

                final int total = urls.size();
                int index = 0;

                while (index < total) {
                    final Object current = urls.get(index);
                    final int next = index + 1;
                    index = next;

                    final String input = (String) current;

                    // Blank inputs are skipped before parsing and are never added to cache.
                    final boolean invalid = StringScan.isBlank(input);

                    if (!invalid) {
                        // Each distinct input string is parsed only once. A missing host is cached
                        // as "" and then skipped as blank.
                        Object host = cache.get(input);

                        if (host == null) {

                            final Uri parsed = Uri.parse(input);
                            // getClass acts as a null check on the parsed Uri.
                            parsed.getClass();

                            host = parsed.getHost();

                            if (host == null) {
                                final String empty = "";
                                host = empty;
                            }

                            cache.put(input, host);
                        }

                        final boolean absent = StringScan.isBlank((String) host);

                        if (!absent) {
                            unique.add(host);

                            final Locale locale = Locale.ROOT;
                            // Counts are keyed by lowercase host, while unique keeps the original
                            // spelling. So "A.com" and "a.com" both map to 2.
                            String lower = ((String) host).toLowerCase(locale);
                            lower.getClass();

                            final Integer current$1 = (Integer) counts.get(lower);

                            // A host seen for the first time reads null, so it starts at 0 and its
                            // count becomes 1.
                            final int currentCount = current$1 != null ? current$1 : 0;

                            final int updated = currentCount + 1;

                            counts.put(lower, updated);
                        }
                    }
                }

                // Takes a list snapshot of unique in insertion order. The loop below walks this
                // list.
                coroutineResult = ListKt.toList(unique);
                final Iterable hosts = (Iterable) coroutineResult;

                int scale = CollectionsKt.sizeOrDefault(hosts, 10);

                // capacityFor turns the host count into a map capacity.
                final int estimate = MapUtils.capacityFor(scale);
                final int threshold = 16;

                // The map capacity is never below 16.
                if (estimate < threshold) {
                    scale = threshold;
                } else {
                    scale = estimate;
                }

                final Map result$1 = new LinkedHashMap(scale);

                for (Object entry : hosts) {
                    final Object source = entry;

                    final String key = (String) source;

                    final Locale locale = Locale.ROOT;
                    String lower = key.toLowerCase(locale);
                    lower.getClass();

                    // This never throws, because every host added to unique also had its lowercase
                    // form counted.
                    final int hits = ((Number) MapUtils.getOrThrow(lower, counts)).intValue();
                    result$1.put(source, hits);
                }

                return result$1;
            }
            case 8: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                final SessionStore store = (SessionStore) target;

                // The value is unboxed as a Boolean on the next line, so it must not be null.
                coroutineResult = store.active.getValue();

                final boolean running = (Boolean) coroutineResult;

                // The pending task is triggered only while the store is active.
                if (running) {
                    TaskQueue.trigger(store.pendingTask);
                }

                return unit;
            }
            default: {
                coroutineResult = result;
                ResultKt.throwOnFailure(coroutineResult);

                // Every mode without its own case ends here and treats target as a List.
                final List outputs = (List) target;

                // Combines the outputs starting from state 0 and returns the combined value.
                final int state = 0;
                Object joined = ConstraintHelper.combine(state, outputs);
                return joined;
            }
        }
    }
}
