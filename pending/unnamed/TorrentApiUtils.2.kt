/*
 * Collects helpers used across the app: a Compose dialog listing trackers, URL text assembly from
 * a UrlBuilder, Compose state fed by a flow, text-shadow interpolation, HTTP status-line parsing,
 * TextView line spacing, ViewModel lookup and a worker factory with a reflective fallback.
 * appendUrl writes the protocol first. For ordinary schemes it then uses authority for user info,
 * host and port, and path for the segment text. setPathSegments splits text on '/' into the
 * segments that path later joins back together. observeAsState hands a holder's current value to
 * observeState, which reads three remembered slots in a fixed order on every composition, and the
 * Compose functions must run inside a composition with the composer they are given.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import androidx.work.WorkerParameters
import java.lang.reflect.InvocationTargetException
import java.net.ProtocolException
import java.util.ArrayList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

fun createDefault(): EmptyHolder = EmptyHolder(null)

/**
 * Shows an alert dialog built from three content blocks: text from s, the rows of list, and button
 * content from action, with action also passed as the dialog's first argument. The caller's change
 * bits arrive in i and are merged with this function's own per-parameter bits in i1 before it
 * decides whether to skip.
 */
fun TrackerList(
    s: String,
    list: List<String>,
    action: Action,
    composer: Composer,
    i: Int
) {
    composer.startRestartGroup(-571754911)
    // Each parameter gets a two-bit slot. s gets 4 if changed or 2 if not, but only when bits 1-2
    // of i are clear. list always gets 32 or 16, and action gets 256 or 128 below. For example, i
    // = 0 with only s changed gives 4 | 16 | 128 = 148, and 148 and 0x93 is 144, not 146, so the
    // body runs.
    var i1 = (if ((i and 6) == 0) (if (composer.changed(s)) 4 else 2) or i else i) or
        (if (composer.changed(list)) 32 else 16)
    if ((i and 0x180) == 0) {
        i1 = i1 or (if (composer.changedInstance(action)) 256 else 128)
    }
    // 146 is the "unchanged" pattern for all three parameter slots (2, 16 and 128). The body runs
    // when any parameter changed or when bit 0 forces it, and otherwise the group is skipped.
    if (composer.P(i1 and 1, (i1 and 0x93) != 146)) {
        // With no trackers the dialog is not shown. A restart is still registered so the dialog
        // appears once the list is non-empty.
        if (list.isEmpty()) {
            val emptyScope = composer.endRestartGroup()
            if (emptyScope != null) {
                emptyScope.block = TrackerListRestart(s, list, action, i, 0)
            }
            return
        }

        // Each content block is wrapped through ComposableLambdas.remember under its own fixed key
        // with this composer. The expression (i1 shr 6 and 0xe) shifts action's change bits (256
        // or 128) down to 4 or 2, the slot of the dialog's first parameter, and combines them with
        // fixed bits 0x1b0030.
        Common.alertDialog(
            action,
            ComposableLambdas.remember(
                493038761,
                ActionButtonContent(action, 3),
                composer
            ),
            null,
            null,
            ComposableLambdas.remember(
                1469132973,
                TextContent(s, 10),
                composer
            ),
            ComposableLambdas.remember(
                -434327122,
                ListContent(list, 2),
                composer
            ),
            null,
            0L,
            0L,
            0L,
            0L,
            0.0f,
            null,
            composer,
            (i1 shr 6 and 0xe) or 0x1b0030,
            0,
            16284
        )
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block is stored on the scope so the composer can call TrackerList again with the
    // same arguments. When endRestartGroup returns null, nothing is registered.
    val scope = composer.endRestartGroup() ?: return
    scope.block = TrackerListRestart(s, list, action, i, 1)
}

fun appendUrl(url: UrlBuilder, builder: StringBuilder) {
    builder.append(url.protocol.name)
    val scheme = url.protocol.name

    when (scheme) {
        "file" -> {
            val host = url.host
            val pathText = path(url)
            builder.append("://")
            builder.append(host)
            if (!(pathText.isNotEmpty() && pathText[0].equals('/', false))) {
                builder.append('/')
            }

            builder.append(pathText)
            return
        }

        "mailto" -> {
            // User info is built exactly as in authority, but only the host follows it, so no port
            // is ever written for mailto.
            val builder3 = StringBuilder()
            val user = url.user
            val password = url.password

            if (user != null) {
                builder3.append(user)
                if (password != null) {
                    builder3.append(':')
                    builder3.append(password)
                }
                builder3.append("@")
            }

            val userInfo = builder3.toString()
            val host = url.host
            // mailto, about, data and tel use "scheme:" with no "//", for example
            // "mailto:user@host".
            builder.append(":")
            builder.append(userInfo)
            builder.append(host)
            return
        }

        "about", "data", "tel" -> {
            val host = url.host
            builder.append(":")
            builder.append(host)
            return
        }

        else -> {}
    }

    builder.append("://")
    builder.append(
        authority(
            url
        )
    )
    val pathText = path(url)
    val parameters = url.encodedParameters
    val trailingQuery = url.trailingQuery
    // A '/' is added only before a non-blank path that lacks one, so the host and path never run
    // together.
    if (!pathText.isBlank() && !pathText.startsWith(
            "/",
            false
        )
    ) {
        builder.append('/')
    }
    builder.append(pathText)
    // The '?' is written even with no parameters when trailingQuery is set.
    if (!(parameters.values as Map<*, *>).isEmpty() || trailingQuery) {
        builder.append("?")
    }

    // Every (key, value) pair becomes its own list entry, so a key with values ["a", "b"] yields
    // two pairs that end up joined with '&'.
    val list = ArrayList<Pair<String, String?>>()
    val iterator = parameters.entries().iterator()

    while (iterator.hasNext()) {
        val entry = iterator.next() as Map.Entry<String, List<String>>
        val key = entry.key
        val values = entry.value

        // A key with no values still appears once, paired with null, so it is not dropped from the
        // query.
        val pairs = if (values.isEmpty()) {
            listOf<Pair<String, String?>>(
                Pair(
                    key,
                    null
                )
            )
        } else {
            val collection = ArrayList<Pair<String, String?>>(values.size)
            val valueIterator = values.iterator()

            while (valueIterator.hasNext()) {
                val value = valueIterator.next()
                collection.add(
                    Pair(
                        key,
                        value
                    )
                )
            }

            collection
        }
        list.addAll(pairs)
    }

    // The pairs are formatted by QueryParamFormatter and appended in the order the parameter
    // entries are iterated. With no pairs nothing is written here, so a set trailingQuery leaves a
    // bare '?'.
    list.joinTo(
        builder,
        "&",
        transform = QueryParamFormatter(19)
    )
    // An empty fragment writes no '#' at all.
    if (url.fragment.isNotEmpty()) {
        builder.append('#')
        builder.append(url.fragment)
    }
}

/**
 * Turns a flow into Compose state. The state starts at o, and a launched effect keyed on flow and
 * context runs a producer that is given the collect block and the same state object. The three
 * rememberedValue reads must happen in this order on every composition, because each read takes
 * the next remembered slot.
 */
fun observeState(
    flow: FlowCollector2,
    o: Any?,
    composer: Composer,
    i: Int,
    i1: Int
): StateHolder {
    val context = EmptyContext.instance
    val changed = composer.changedInstance(context) or composer.changedInstance(flow)
    var remembered = composer.rememberedValue()
    val empty = ComposerDefaults.empty

    // The collection block is rebuilt only when the context or flow instance changes.
    if (changed || remembered === empty) {
        remembered = FlowCollectBlock(
            context,
            flow,
            null,
            10
        )
        composer.updateRememberedValue(remembered)
    }
    val collectBlock = remembered as ContentLambda

    var rememberedState = composer.rememberedValue()
    // The state is created once with the initial value o and is kept across recompositions, even
    // when the flow changes.
    if (rememberedState === empty) {
        rememberedState = ComposeHelpers.mutableStateOf(
            o
        )
        composer.updateRememberedValue(rememberedState)
    }
    val state = rememberedState as StateHolder

    // The producer is rebuilt when the collect block is a new instance, which follows a flow
    // change, but it is always given the state object remembered above.
    val blockChanged = composer.changedInstance(collectBlock)
    var rememberedProducer = composer.rememberedValue()
    if (blockChanged || rememberedProducer === empty) {
        rememberedProducer = ProduceStateBlock(
            collectBlock,
            state,
            null,
            1
        )
        composer.updateRememberedValue(rememberedProducer)
    }
    // Collection restarts whenever the flow or context key changes.
    Effects.launchedEffect(
        flow,
        context,
        rememberedProducer as ContentLambda,
        composer
    )

    return state
}

/**
 * The holder's current state value becomes the initial value, so the returned state holds that
 * value until the flow delivers something new.
 */
fun observeAsState(
    holder: StateHolder2,
    composer: Composer
): StateHolder =
    observeState(
        holder,
        holder.state.value,
        composer,
        0,
        0,
    )

/**
 * Only the upper 32 bits of the value from KeyEvents.keyOf are compared with i. The lower half
 * plays no part in the match.
 */
fun isKeyCode(
    i: Int,
    event: KeyEvent
): Boolean =
    (KeyEvents.keyOf(event) shr 32).toInt() == i

/**
 * Blends two shadows at fraction f. Color, offset and blur radius each go through their own lerp
 * call with the same f.
 */
fun lerp(
    start: TextShadow,
    stop: TextShadow,
    f: Float
): TextShadow {
    val l = ColorInterpolation.lerp(
        start.color,
        stop.color,
        f
    )
    val b = start.offset
    val b2 = stop.offset
    // The offset packs x into the high 32 bits and y into the low 32 bits as raw float bits. Each
    // half is unpacked, interpolated and then repacked the same way.
    val f1 = Interpolation.lerp(
        Float.fromBits((b shr 32).toInt()),
        Float.fromBits((b2 shr 32).toInt()),
        f
    )
    val f2 = Interpolation.lerp(
        Float.fromBits((b and 0xFFFFFFFFL).toInt()),
        Float.fromBits((b2 and 0xFFFFFFFFL).toInt()),
        f
    )

    return TextShadow(
        l,
        (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xFFFFFFFFL),
        Interpolation.lerp(
            start.blurRadius,
            stop.blurRadius,
            f
        )
    )
}

/**
 * The value is turned into text with toString before encoding, so an Int 5 is sent as "5".
 */
fun appendParameter(request: RequestBuilder, s: String, value: Any?) {
    // A null value adds no parameter at all. The name and value are encoded with different flags.
    if (value != null) {
        val url = request.url
        val parameters = url.parameters
        val s2 = value.toString()
        (parameters.encoded as FormBuilder).append(
            UrlEncoding.encode(
                s,
                false
            ),
            UrlEncoding.encode(
                s2,
                true,
            ),
        )
    }
}

@Throws(ProtocolException::class)
fun parseStatusLine(s: String): ParsedStatusLine {
    val protocol: HttpProtocol
    val i: Int

    if (s.startsWith(
            "HTTP/1.",
            false
        )
    ) {
        i = 9
        // Index 8 must be the space after the version, so a line like "HTTP/1.1200" is rejected
        // before the version digit is read.
        if (s.length < 9 || s[8] != ' ') {
            throw ProtocolException("Unexpected status line: $s")
        }
        // Converts the ASCII digit to its number, so "HTTP/1.1 200 OK" gives 1 and anything other
        // than 0 or 1 is rejected.
        val version = s[7].code - 48
        protocol = when (version) {
            0 -> HttpProtocol.HTTP_1_0
            1 -> HttpProtocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $s")
        }
    } else if (s.startsWith(
            "ICY ",
            false
        )
    ) {
        protocol = HttpProtocol.HTTP_1_0
        // "ICY " lines are treated as HTTP/1.0, with the code starting right after the
        // four-character prefix.
        i = 4
    } else {
        if (!s.startsWith(
                "SOURCETABLE ",
                false
            )
        ) {
            throw ProtocolException("Unexpected status line: $s")
        }
        protocol = HttpProtocol.HTTP_1_1
        // "SOURCETABLE " lines are treated as HTTP/1.1, with the code starting after the
        // twelve-character prefix.
        i = 12
    }

    // The status code must be exactly three characters, for example "200" in "HTTP/1.1 200 OK".
    if (s.length < i + 3) {
        throw ProtocolException("Unexpected status line: $s")
    }
    val codeText = s.substring(
        i,
        i + 3
    )
    // A field that does not parse as a number, such as "2x0", is rejected with the same
    // ProtocolException.
    val code = codeText.toIntOrNull() ?: throw ProtocolException("Unexpected status line: $s")
    val message: String
    // Anything after the code must begin with a single space. A line that ends at the code gets an
    // empty message.
    if (s.length > i + 3) {
        if (s[i + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $s")
        }
        message = s.substring(i + 4)
    } else {
        message = ""
    }

    return ParsedStatusLine(
        protocol,
        code,
        message
    )
}

/**
 * Replaces the URL's path segments using text. Blank text gives no segments and "/" gives
 * UrlUtils.rootPath. Any other text is split at every '/', so "/a/b" gives ["", "a", "b"] and
 * "a//b" keeps an empty middle segment.
 */
fun setPathSegments(
    url: UrlBuilder,
    s: String
) {
    val h: List<String> =
        if (s.isBlank()) {
            emptyList()
        } else if (s == "/") {
            UrlUtils.rootPath
        } else {
            val list = s.split('/')
            ArrayList(list)
        }

    url.pathSegments = h
}

fun setLineHeight(
    view: TextView,
    i: Int
) {
    if (i < 0) {
        throw IllegalArgumentException()
    }

    val fontMetricsInt = view.paint.getFontMetricsInt(null)
    // The extra spacing is the requested height minus the font's own line height. For example, 24
    // against 19 adds 5 pixels. Spacing is left untouched when the two are equal.
    if (i != fontMetricsInt) {
        // A smaller requested height gives negative extra spacing, for example 16 against 19 gives
        // -3, which pulls lines closer together. The multiplier stays 1.
        view.setLineSpacing(
            (i - fontMetricsInt).toFloat(),
            1.0f
        )
    }
}

/**
 * Builds "user:password@host:port" and leaves out any part that is absent. A password is written
 * only when a user is present, so a password without a user is dropped.
 */
fun authority(url: UrlBuilder): String {
    val builder = StringBuilder()
    val user = url.user
    val password = url.password

    if (user != null) {
        builder.append(user)
        if (password != null) {
            builder.append(':')
            builder.append(password)
        }
        builder.append("@")
    }

    val userInfo = builder.toString()
    val builder2 = StringBuilder(userInfo)
    builder2.append(url.host)
    val port = url.port
    // The port is left out when it is 0 or equals the protocol default. For example, https on 443
    // gives "host" and on 8080 gives "host:8080".
    if (port != 0 && port != url.protocol.defaultPort) {
        builder2.append(":")
        builder2.append(url.port.toString())
    }
    return builder2.toString()
}

fun path(url: UrlBuilder): String {
    val h = url.pathSegments
    return (
            if (h.isEmpty()) {
                ""
            } else if (h.size == 1) {
                // A single empty segment stands for the root "/". Segments ["", "api"] join to
                // "/api".
                if (h.first().length == 0) "/" else h.first()
            } else {
                // Segments are joined without adding slashes at either end. So ["a", "b"] gives
                // "a/b", and ["", "a", ""] gives "/a/" with a trailing slash.
                h.joinToString("/")
            }
            ) as String
}

fun createFlow(action: Action): BlockFlow {
    val block = ActionFlowBlock(action, null)
    return BlockFlow(block, 2)
}

/**
 * Looks up the view model of modelClass in owner's store. The key is
 * "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified class name, so repeated
 * calls for the same class and owner use the same key. A null factory is replaced by the owner's
 * default factory.
 */
fun getViewModel(
    modelClass: KClass<*>,
    owner: StoreOwner,
    factory: ModelFactory?,
    extras: ModelExtras,
    composer: Composer?
): ViewModelInstance? {
    var factory = factory
    if (factory == null) {
        factory = ComposeHelpers.defaultFactory(owner)
    }

    val store = owner.viewModelStore

    val provider = ModelProvider(
        store,
        factory,
        extras
    )
    val s = modelClass.qualifiedName
    return if (s != null) {
        provider.get(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$s"
        )
    } else {
        // Local and anonymous classes have no qualified name and cannot be keyed.
        Failures.fail("Local and anonymous classes can not be ViewModels")
        null
    }
}

/**
 * Base for worker factories. Subclasses override createWorkerOrNull, and callers go through
 * createWorkerWithFallback, which checks every result the same way whichever path produced it.
 */
abstract class TorrentApiUtils {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    open fun createWorkerWithFallback(
        context: Context,
        s: String,
        parameters: WorkerParameters
    ): BackgroundWorker {
        // The subclass hook is tried first. Reflection is used only when it returns null.
        var worker = createWorkerOrNull(
            context,
            s,
            parameters
        )
        if (worker == null) {
            // asSubclass throws ClassCastException when s names a class that is not a
            // BackgroundWorker. That error is caught, logged and rethrown just like a class that
            // cannot be found.
            val workerClass: Class<out BackgroundWorker> = try {
                Class.forName(s).asSubclass(BackgroundWorker::class.java)
            } catch (t: Throwable) {
                WorkLogger.get().error(
                    WorkerTags.factory,
                    "Invalid class: $s",
                    t
                )
                throw t
            }

            worker = try {
                // The fallback requires a constructor taking exactly (Context, WorkerParameters).
                val obj = workerClass.getDeclaredConstructor(
                    Context::class.java,
                    WorkerParameters::class.java
                ).newInstance(
                    context,
                    parameters
                )
                obj as BackgroundWorker
            } catch (t: Throwable) {
                WorkLogger.get().error(
                    WorkerTags.factory,
                    "Could not instantiate $s",
                    t
                )
                throw t
            }
        }

        // A worker that was already invoked is rejected, so each call must yield a fresh instance.
        if (worker.invoked) {
            val message = "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" + s +
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
        return worker
    }

    /**
     * The default hook returns null, so unless a subclass overrides it, every worker is created by
     * reflection.
     */
    open fun createWorkerOrNull(context: Context, s: String, parameters: WorkerParameters): BackgroundWorker? = null
}
