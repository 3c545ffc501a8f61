/*
 * Hosts the app's navigation content in a Robolectric activity so tests can drive screens through
 * navigation events and then inspect them. HostActivity supplies a Hilt activity component through
 * GeneratedComponentManager, and the screens' view models resolve against it. ScreenHost builds
 * that activity, sets its content to NavigationRoutes.AppContent fed by its own AppNavigator, and
 * keeps the resulting ComposeView for finding, dumping and clicking nodes. Every action ends by
 * idling the main looper, so recompositions and posted work finish before the caller asserts.
 * await adds real sleeps between idles for work that runs on other threads.
 */
package unnamed

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dev.welteria.qbit.QbitApplication
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An activity with its Hilt component, as the app's activities have, for the screens' view models. */
class HostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Built lazily on first request, so the component is created once, after the activity exists,
     * and is reused for every later lookup.
     */
    private val manager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = manager.generatedComponent()
}

/** The app's navigation shell in a HostActivity; runs wait on the main looper and real time. */
class ScreenHost {
    val app = RuntimeEnvironment.getApplication() as QbitApplication
    val navigator = AppNavigator()
    /**
     * setup() takes the activity through create, start and resume, so setContent below runs on a
     * resumed activity.
     */
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    val view: ComposeView
    private val looper = shadowOf(Looper.getMainLooper())

    init {
        ComponentActivityKt.setContent(activity, null) { composer, _ ->
            NavigationRoutes.AppContent(navigator, {}, null, composer, 0)
        }
        // setContent places a single ComposeView as the first child of the content frame; keeping
        // it lets every helper query and dump the composition without looking it up again.
        view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // Lets the first composition and its start route settle before any test acts.
        idle()
    }

    /**
     * Read on every access, so it always goes through the application's current singleton
     * component.
     */
    val configs: AppContainer get() = (app.generatedComponent() as SingletonComponentImpl).configDao()

    fun go(destination: NavigationDestination) {
        // tryEmit does not suspend and its Boolean result is dropped; the idle that follows is
        // what lets the navigation host react to the event.
        navigator.events.tryEmit(destination)
        idle()
    }

    fun idle() = looper.idle()

    /** Clicks the node with this text inside the open dialog. */
    fun clickInDialog(text: String) {
        // Failing here with the whole dump shows what was on screen when the text is absent.
        var root: LayoutNode = view.find(text) ?: throw AssertionError("no $text\n" + view.dump())
        // Climbs from the first match to its root, so the search below covers that whole tree and
        // not just the match's subtree.
        while (root.parent != null) root = root.parent
        // Depth-first: a node is checked before its children, and the first node whose role is
        // "Dialog" wins.
        fun dialog(node: LayoutNode): LayoutNode? = if (node.role == "Dialog") node else node.children.firstNotNullOfOrNull { dialog(it) }
        // Searching again inside the dialog picks its copy of the text, so a same-text control
        // outside it is skipped (a row's "Delete" beside the confirm dialog's "Delete", for one).
        dialog(root)!!.find(text)!!.clickable().click().invoke()
        idle()
    }

    /** Lets [seconds] pass on the main looper's clock (a snackbar's timeout, for one). */
    fun pass(seconds: Long) = looper.idleFor(java.time.Duration.ofSeconds(seconds))

    /** Idles the main looper until [done] holds, for work on other threads (a server's answer). */
    fun <T> await(what: String, done: () -> T?): T {
        // Each of the 200 tries sleeps 50 ms of real time, which allows at least ten seconds
        // before the timeout.
        repeat(200) {
            idle()
            // The first non-null value ends the wait and is returned; null means keep waiting.
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what\n" + view.dump())
    }
}
