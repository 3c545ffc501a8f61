/*
 * Wraps a NavigationState for an Android context. The constructor wires up the navigator and
 * registers a graph handler and then an activity handler in the navigator's registry. It also
 * finds an Activity by walking the sequence that SeqUtils.generate builds from the context. goBack
 * and countEntries read and change the navigator's back stack, and isFromSameApp checks whether an
 * incoming Intent came from this app's own package.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

public final class BrowserController {
    /**
     * First element of the generated context sequence that is an Activity, or null when none is; a
     * null value makes isFromSameApp accept any non-null intent.
     */
    public final Activity activity;
    public final Context context;
    public final boolean enabled;
    public final ContextHelper helper;
    public boolean initialized;
    public final ListenerAdapter listener;
    public final NavigationState navigator;

    public BrowserController(Context context) {
        Object next;
        this.context = context;
        this.navigator = new NavigationState(this, new NavCallback(this, (byte) 0));
        this.helper = new ContextHelper(context, '\0');
        // The loop stops at the first Activity; when the iterator runs out, next is set to null,
        // so activity becomes null rather than the last element seen.
        Iterator it = SeqUtils.generate(context, new MultiFunction((byte) 25)).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            } else {
                next = it.next();
                if (((Context) next) instanceof Activity) {
                    break;
                }
            }
        }
        this.activity = (Activity) next;
        this.listener = new ListenerAdapter(this, (byte) 2);
        this.enabled = true;
        NavigatorRegistry registry = this.navigator.registry;
        registry.add(new GraphDestinationHandler(registry));
        NavigationState navigationState = this.navigator;
        Context context2 = this.context;
        navigationState.registry.add(new ActivityDestinationHandler(context2));
        new DeferredValue(new NavCallback(this, (byte) 1));
    }

    public static void navigate(BrowserController controller, String route) {
        controller.navigator.navigate(route, null);
    }

    /**
     * Counts back-stack entries whose destination is not a NavigationGraph, so entries [graph, A,
     * B] give 2. The i < 0 test catches int overflow past Integer.MAX_VALUE and raises it through
     * ListFactory.
     */
    public final int countEntries() {
        BackStack backStack = this.navigator.backStack;
        if (backStack != null && backStack.isEmpty()) {
            return 0;
        }
        Iterator it = backStack.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (!(((BackStackEntry) it.next()).destination instanceof NavigationGraph)) {
                i++;
                if (i < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i;
    }

    public final boolean goBack() {
        NavigationState navigationState = this.navigator;
        BackStack backStack = navigationState.backStack;
        if (!backStack.isEmpty()) {
            Destination current = navigationState.currentDestination();
            // dispatchChanges runs only when popBackStack succeeds, and both must report true; an
            // empty stack returns false without popping.
            if (navigationState.popBackStack(current.info.id, true, false) && navigationState.dispatchChanges()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFromSameApp(Intent intent) {
        if (intent == null) {
            return false;
        }
        Activity activity = this.activity;
        if (activity == null) {
            return true;
        }
        // A referrer extra on the intent makes the check fail. Otherwise the calling package is
        // used, falling back to the referrer Uri's authority, and is compared with this app's
        // package name.
        if (!intent.hasExtra("android.intent.extra.REFERRER") && !intent.hasExtra("android.intent.extra.REFERRER_NAME")) {
            String callingPackage = activity.getCallingPackage();
            if (callingPackage == null) {
                Uri referrer = activity.getReferrer();
                if (referrer != null) {
                    callingPackage = referrer.getAuthority();
                } else {
                    callingPackage = null;
                }
            }
            return OidMatcher.matches(callingPackage, this.context.getPackageName());
        }
        return false;
    }
}
