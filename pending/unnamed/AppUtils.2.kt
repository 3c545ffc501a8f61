/*
 * Collects unrelated static helpers in the companion of an abstract class whose subclasses
 * implement onError and onValue. The Compose functions AppTheme and ProvideValue and the
 * remember-style helpers share one shape. They take the value from composer.M() and rebuild it
 * when a key check returned true or the value is se0.a. A new value is passed to composer.j0, and
 * a lambda capturing the call's arguments is finally handed to composer.s(). readFileChecked and
 * fetchResponseBytes are suspend state machines whose continuation objects keep a label in k, a
 * saved value in i and the resumed value in j. The other helpers parse cookie dates and media
 * types, check permissions against app ops, fill autofill view structures, and build or cache
 * colour schemes, typography and an icon.
 */
package unnamed

// More of AppUtils (src/main/java/unnamed/AppUtils.kt), whose crash report (formatMegabytes,
// buildIssueUrl, saveCrashReport) is built: the theme, colour scheme and library helpers that the
// decompiler merged into it wait here.

import android.app.AppOpsManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.util.Log
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.inputmethod.ExtractedText
import dev.acamol.qbit.R
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Objects
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

/**
 * Subclasses implement the two callbacks, one receiving a Throwable and one an en2; none of the
 * companion helpers below calls them or needs an instance.
 */
abstract class AppUtils {
    abstract fun onError(error: Throwable)

    abstract fun onValue(value: en2)

    companion object {
        // getDragHandleIcon fills this after building the icon and returns it on later calls;
        // while it is null, the next call builds a new one.
        @JvmField
        var dragHandleIconCache: zs1? = null

        @JvmField
        var cachedIcon: zs1? = null

        @JvmStatic
        fun decodeTwoChars(s: String, index: Int): Int {
            // Combines two characters as base-128 digits, most significant first. For example,
            // codes 1 and 5 give 1 * 128 + 5 = 133. Requires index + 1 < s.length.
            return (s[index].code shl 7) + s[index + 1].code
        }

        // Returns the factory kept for this composition, rebuilding it from the first rc0 in the
        // context chain when the context or delegate changed; with no rc0 in the chain it returns
        // null after calling vn.i.
        @JvmStatic
        fun createHiltViewModelFactory(delegateFactory: ug5, composer: rh1): ug5? {
            // The context read from ka.b is only the starting point; the loop below replaces it
            // with each baseContext until an rc0 turns up or a non-wrapper ends the search.
            var context = composer.j(ka.b) as Context
            // Boolean or does not short-circuit, so composer.f runs on both the context and the
            // delegate on every composition, even when the first call already returned true.
            val changed = composer.f(context) or composer.f(delegateFactory)
            var factory = composer.M()
            // The factory is rebuilt when the context or delegate changed, or the slot is still
            // empty (se0.a). Otherwise the stored factory is reused.
            if (changed || factory === se0.a) {
                // Follow ContextWrapper.baseContext until the activity is reached.
                while (true) {
                    // A context that is not a ContextWrapper ends the search. The problem is
                    // reported through vn.i and null is returned.
                    if (context !is ContextWrapper) {
                        vn.i(
                            context,
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: "
                        )
                        return null
                    }
                    // Stops at the first rc0 in the baseContext chain. Its component supplies the
                    // factory's dependencies.
                    if (context is rc0) {
                        // The value obtained from kk0.n for dm1 is cast to to0, and its a() result
                        // plus its a and b fields feed the new fm1 together with the delegate.
                        val component = kk0.n(context, dm1::class.java) as to0
                        factory = fm1(component.a(), delegateFactory, lv1(component.a, component.b, 18.toByte()))
                        // Stored in the composition slot so later recompositions return the same
                        // factory.
                        composer.j0(factory)
                        break
                    }
                    context = context.baseContext
                }
            }
            // Reached with either the fm1 just built or the value reused from composer.M(); the
            // cast to ug5 throws if that value has another type.
            return factory as ug5
        }

        // Calls rg.f with its own state object as the continuation and returns that result. An
        // IOException from the call or from the resumed value is rethrown through
        // handleFileException, or wrapped in an ln0 naming the file.
        @JvmStatic
        fun readFileChecked(file: File, rg: rg1, jl: jl0): Any? {
            // n is this call's state: k is the label, i keeps the file across a suspension, and j
            // holds the value the call was resumed with.
            var n: v71
            var target = file

            when (jl) {
                is v71 -> {
                    n = jl
                    // The high bit of k marks a continuation being resumed. Clearing it restores
                    // the state label. Any other continuation is wrapped in a fresh v71 starting
                    // at label 0.
                    if (n.k and Integer.MIN_VALUE != 0) {
                        n.k -= Integer.MIN_VALUE
                    } else {
                        n = v71(jl)
                    }
                }
                else -> {
                    n = v71(jl)
                }
            }

            // On a fresh v71, j is read but label 0 only passes it to kk0.N; on a resume at label
            // 1 it is the value rg.f produced and becomes the return value.
            val result = n.j
            // Every successful path returns from inside this when, so it yields a value only when
            // an IOException was caught, and the code after it always ends in a throw.
            val error: IOException = when (n.k) {
                0 -> {
                    kk0.N(result)
                    try {
                        n.i = target
                        n.k = 1
                        // rg.f may return COROUTINE_SUSPENDED, which is passed up unchanged. The
                        // later resume re-enters with k = 1, and the file is kept in n.i for error
                        // reporting.
                        return rg.f(n)
                    } catch (e: IOException) {
                        e
                    }
                }
                // The saved file is restored from i before kk0.N runs, so an IOException thrown
                // there can still name the file in the exception built below.
                1 -> {
                    target = n.i
                    try {
                        kk0.N(result)
                        return result
                    } catch (e: IOException) {
                        e
                    }
                }
                else -> {
                    vn.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // handleFileException always throws, so the ln0 wrap below is reached only when the
            // error is already an ln0.
            if (error !is ln0) {
                handleFileException(target, error)
            }
            throw ln0("Corruption in file $target", error)
        }

        // Always throws fl0.f(i, e). The Nothing return type lets callers treat the call as
        // terminating.
        private fun handleFileException(i: File, e: IOException): Nothing {
            when {
                i.exists() -> {
                    when {
                        i.isFile -> {
                            when {
                                i.canRead() -> {
                                    when {
                                        i.canWrite() -> {
                                            throw fl0.f(i, e)
                                        }
                                        else -> {
                                            throw fl0.f(i, e)
                                        }
                                    }
                                }
                                else -> {
                                    when {
                                        i.canWrite() -> {
                                            throw fl0.f(i, e)
                                        }

                                        else -> {
                                            throw fl0.f(i, e)
                                        }
                                    }
                                }
                            }
                        }

                        else -> {
                            when {
                                i.canRead() -> {
                                    when {
                                        i.canWrite() -> {
                                            throw fl0.f(i, e)
                                        }

                                        else -> {
                                            throw fl0.f(i, e)
                                        }
                                    }
                                }

                                else -> {
                                    when {
                                        i.canWrite() -> {
                                            throw fl0.f(i, e)
                                        }

                                        else -> {
                                            throw fl0.f(i, e)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                else -> {
                    throw fl0.f(i, e)
                }
            }
        }

        // Subtracts other from value as nanosecond counts and passes the result through fj0.d0,
        // taking a split or saturating path only when the Long subtraction overflowed.
        @JvmStatic
        fun subtractDurationSafely(value: Long, other: Long): Long {
            // For example, Long.MAX_VALUE minus -1 wraps to Long.MIN_VALUE. The operands differ in
            // sign and the result's sign differs from value's, so the test below reports overflow.
            val difference = value - other
            val nanos = j11.NANOSECONDS
            // The subtraction overflowed when the operands have different signs
            // and the result's sign differs from the first operand's sign.
            if (((difference xor value) and (difference xor other).inv()) < 0L) {
                val millis = j11.MILLISECONDS
                // When the unit is finer than milliseconds, both operands are split into whole
                // milliseconds and remainders, which subtract without overflow. For example,
                // 2_500_000 ns is 2 ms plus 500_000 ns.
                if (nanos.compareTo(millis) < 0) {
                    // Dividing first keeps every part well inside the Long range: each quotient is
                    // at most about 9.2e12 in size, and the remainder difference lies within plus
                    // or minus 1_999_998.
                    val millisDifference = value / 1000000L - other / 1000000L
                    val nanosDifference = value % 1000000L - other % 1000000L
                    return f11.h(fj0.d0(millisDifference, millis), fj0.d0(nanosDifference, nanos))
                }
                // Otherwise the result saturates to the infinite value chosen by the sign of the
                // wrapped difference.
                return f11.k(infiniteOfSign(difference))
            }
            // The common case: with no overflow, the plain difference is converted with the
            // nanosecond unit.
            return fj0.d0(difference, nanos)
        }

        // Replaces a response's body with one built from bytes read off its channel, suspending
        // while they are read; an lw3 passed in comes back untouched.
        @JvmStatic
        fun fetchResponseBytes(response: uo1, continuation: il0): Any? {
            // state follows the same layout as readFileChecked's v71: k is the label, i keeps the
            // response across a suspension and j holds the resumed value.
            val state: kw3
            when (continuation) {
                is kw3 -> {
                    // Same high-bit handling of k as in readFileChecked.
                    if (continuation.k and Integer.MIN_VALUE != 0) {
                        continuation.k -= Integer.MIN_VALUE
                        state = continuation
                    } else {
                        state = kw3(continuation)
                    }
                }

                else -> {
                    state = kw3(continuation)
                }
            }

            // result and source start from the state object and the parameter; a resume at label 1
            // overwrites both.
            var result = state.j
            val coroutineSuspended = en0.COROUTINE_SUSPENDED
            var source = response
            when (state.k) {
                0 -> {
                    kk0.N(result)
                    // A response that is already an lw3 is returned without reading its body.
                    if (source is lw3) {
                        return source
                    }
                    val channel = source.e().b()
                    // The source is stored in the state so the resume at label 1 can rebuild the
                    // response after wd5.W suspends.
                    state.i = source
                    state.k = 1
                    // When wd5.W returns without suspending, label 0 falls out of the when with
                    // its value, the same state a resume at label 1 reaches.
                    result = wd5.W(channel, state)
                    if (result === coroutineSuspended) return coroutineSuspended
                }
                1 -> {
                    // The source saved in i replaces the parameter, so the rebuilt response uses
                    // the object kept before suspending, not whatever the resumed call received.
                    source = state.i
                    kk0.N(result)
                }
                else -> {
                    vn.r("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // The new response keeps f, d() and e() from the source and replaces only the body
            // built from the bytes read.
            return lw3(
                source.f,
                source.d(),
                source.e(),
                z04.t(result as dl4, -1)
            )
        }

        // Returns the zb2 cached on the scheme read from xk2.b, building it on first use from role
        // colors of that scheme.
        @JvmStatic
        fun rememberTypography(composer: rh1): zb2 {
            val scheme = (composer.j(xk2.b) as uk2).a
            // Computed once per scheme and cached in j0. Later calls return the same object.
            val cached = scheme.j0
            if (cached != null) {
                return cached
            }

            // Each argument is a role of the scheme picked by number through ya0.d. Five of them
            // are role 17 passed through ta0.b with 0.38f, and the numbers repeat in runs of equal
            // roles.
            val result = zb2(
                ya0.d(scheme, 34),
                ya0.d(scheme, 17),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 34),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ya0.d(scheme, 31),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 45),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20)
            )

            // The cache is written only after the zb2 is complete, so if any ya0.d call throws, j0
            // stays null and the next call starts over.
            scheme.j0 = result

            return result
        }

        // Returns a pc2 for item index out of size items, adjusted from c for the first, last or
        // only item, and remembered against index, size, styles and c.
        @JvmStatic
        fun rememberTextStyles(index: Int, size: Int, composer: rh1, changed: Int): pc2 {
            // typography.i holds the pc2 built from tf4.a; the first call fills it through also,
            // and later calls reuse that same object as styles.
            val typography = (composer.j(xk2.b) as uk2).c
            val styles: pc2 = typography.i ?: pc2(
                tf4.a(typography, 4),
                tf4.a(typography, 7),
                tf4.a(typography, 7),
                tf4.a(typography, 7),
                tf4.a(typography, 12),
                tf4.a(typography, 7)
            ).also { typography.i = it }

            // b is read from styles and c from tf4.b; the branches below build a changed pc2 only
            // when both are cr3, otherwise styles itself is kept.
            val b = styles.a
            val c = tf4.b(7, composer)

            // Each parameter owns a 3-bit group in changed: index under 0xe, size under 0x70,
            // styles under 0x380. A group equal to 4 (scaled per position) means the caller
            // already saw a change. For example, changed = 4 invalidates on index without calling
            // composer.d.
            val invalid = (((changed and 0xe) xor 6) > 4 && composer.d(index) || (changed and 6) == 4) or
                    (((changed and 0x70) xor 0x30) > 32 && composer.d(size) || (changed and 0x30) == 32) or
                    (((changed and 0x380) xor 0x180) > 256 && composer.f(styles) || (changed and 0x180) == 256) or
                    // Inside each group, || short-circuits, so composer.d or composer.f is skipped
                    // when the bits already decide. For example, changed = 2 gives 2 xor 6 = 4,
                    // which is not above 4, and 2 and 6 is not 4, so index counts as unchanged
                    // with no call to composer.d. The final composer.f(c) always runs.
                    composer.f(c)
            var remembered = composer.M()
            // se0.a marks an empty slot, so the first composition always computes and stores a
            // value.
            if (invalid || remembered === se0.a) {
                val d = when {
                    // The size check comes first so a single item takes c's values on all sides,
                    // rather than being treated only as the first item.
                    size == 1 ->
                        if (b is cr3 && c is cr3) {
                            pc2.a(styles, cr3(c.a, c.b, c.c, c.d))
                        } else {
                            styles
                        }

                    // The first item copies a and b from c. The last item copies c and d. Middle
                    // items keep styles unchanged.
                    index == 0 ->
                        if (b is cr3 && c is cr3) {
                            pc2.a(styles, cr3.b(b, c.a, c.b, null, null, 12))
                        } else {
                            styles
                        }

                    index == size - 1 && b is cr3 && c is cr3 ->
                        pc2.a(styles, cr3.b(b, null, null, c.c, c.d, 3))

                    else -> styles
                }
                // Whatever branch produced, even an unchanged styles, is stored, so a later
                // composition with the same keys returns it without running the branches again.
                composer.j0(d)
                remembered = d
            }

            return remembered as pc2
        }

        // Passes ty to ty4.a with fa5.a, the mask 16777183 and zero or null for the rest; AppTheme
        // applies it to the first fifteen styles of its default ta5.
        @JvmStatic
        fun resetTextStyle(ty: ty4): ty4 {
            return ty4.a(ty, 0L, 0L, null, fa5.a, 0L, 0L, null, 0, 16777183)
        }

        // Builds a new ExtractedText on every call from px.a.g and px.b alone; nothing is kept
        // between calls.
        @JvmStatic
        fun toExtractedText(px: px4): ExtractedText {
            val extractedText = ExtractedText()
            val text = px.a.g

            extractedText.text = text
            extractedText.startOffset = 0
            // A partialStartOffset of -1 reports the whole text, so startOffset 0 and the full
            // length describe all of it.
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1

            val selection = px.b

            extractedText.selectionStart = ly4.f(selection)
            extractedText.selectionEnd = ly4.e(selection)

            // Text without a newline, including empty text, is reported as single-line.
            extractedText.flags = if (!px.a.g.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0

            return extractedText
        }

        // Returns e, or e wrapped in sw0 when credential storage is reported unavailable and
        // creating a test file in directory throws IOException.
        @JvmStatic
        fun toDirectBootException(directory: String?, e: FileNotFoundException): Exception {
            var credentialStorageAvailable = false
            try {
                // SystemProperties.get(key, default) is reached by reflection. Any failure leaves
                // credentialStorageAvailable false.
                val method = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                val userId = try {
                    val parcel = Parcel.obtain()
                    // The user id is read as the first int written by UserHandle.writeToParcel.
                    // Failure falls back to user 0.
                    Process.myUserHandle().writeToParcel(parcel, 0)
                    parcel.setDataPosition(0)
                    parcel.readInt()
                } catch (t: Throwable) {
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    0
                }
                // The key embeds the user id, so user 10 reads sys.user.10.ce_available; a
                // property that is not set yields the default false.
                val value = method.invoke(null, "sys.user.$userId.ce_available", "false")
                // Only the exact string true counts; any other value, including the default,
                // leaves storage unavailable and leads to the probe below.
                credentialStorageAvailable = (value as String) == "true"
            } catch (t: Throwable) {
                cj0.i(e, t)
            }
            // The directory is probed by creating a test file only when credential storage is
            // reported unavailable and a directory is given. The file is deleted in every outcome.
            if (!credentialStorageAvailable && directory != null) {
                val file = File(directory, "siblingTestFile.txt")
                // A leftover test file is deleted first so createNewFile does not find it already
                // present.
                if (file.exists()) {
                    file.delete()
                }
                try {
                    // createNewFile returning false is not treated as a failure; only an
                    // IOException leads to the sw0 wrap.
                    file.createNewFile()
                } catch (ex: IOException) {
                    // A failed create wraps e in sw0. A successful create, or no probe at all,
                    // returns e unchanged.
                    return sw0(e)
                } finally {
                    file.delete()
                }
                return e
            }
            return e
        }


        // Supplies content with a c82 built from value and pinnedItems, remembered across
        // compositions, and keeps the c82's g in step with the c82 read from x83.a.
        @JvmStatic
        fun ProvideValue(value: Any?, index: Int, pinnedItems: d82, content: wc0, composer: rh1, changed: Int) {
            composer.b0(872548579)
            // dirty gets one three-bit group per parameter on top of changed: 4 or 2 for value, 32
            // or 16 for index, 256 or 128 for pinnedItems. For example, dirty = 1170 means groups
            // 2, 16 and 128 plus bit 1024 from changed, with the low bit clear, which makes the
            // second argument of P false.
            val dirty = (if (composer.h(value)) 4 else 2) or changed or
                    (if (composer.d(index)) 32 else 16) or (if (composer.h(pinnedItems)) 256 else 128)
            // The body is skipped only when the low bit is clear and every parameter's bits report
            // it unchanged. The mask 0x493 compared with 1170 checks all three groups at once.
            if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
                // index is not a key, so only value and pinnedItems rebuild the c82. When
                // pinnedItems' group in dirty is 256, it counts as changed without calling
                // composer.f.
                val invalid = composer.f(value) or ((dirty and 0x380) == 256 || composer.f(pinnedItems))
                var remembered = composer.M()
                val empty = se0.a
                if (invalid || remembered === empty) {
                    remembered = c82(value, pinnedItems)
                    composer.j0(remembered)
                }
                val item = remembered as c82
                // index is written on every composition and is not part of the remember key.
                item.c = index

                val g = item.g
                val sideEffectListener = x83.a

                // current is whatever x83.a gives in this composition, possibly null; a value of
                // any other type fails the c82? cast.
                val current = composer.j(sideEffectListener) as c82?
                val xj = uy3.c()
                val observer = xj?.e()
                val previous = uy3.d(xj)
                // g.value is updated with the current snapshot observer swapped out by uy3. The
                // finally block restores it even if b() or a() throws.
                try {
                    // The identity check leaves g.value alone, and skips the b() and a() calls,
                    // when the same object is read again on a later composition.
                    if (current !== g.value) {
                        g.value = current
                        // The previous e gets b() and the new value gets a() only while item.d is
                        // positive. Otherwise only g.value changes.
                        if (item.d > 0) {
                            item.e?.b()
                            current?.a()
                            item.e = current
                        }
                    }
                } finally {
                    uy3.f(xj, previous, observer)
                }

                val itemChanged = composer.f(item)
                var event = composer.M()
                // The vj1 is keyed on item only, so a new c82 gets a new vj1, and the one
                // remembered before is reused otherwise.
                if (itemChanged || event === empty) {
                    event = vj1(item, 13.toByte())
                    composer.j0(event)
                }
                f4.f(item, event as rg1, composer)

                xg4.g(sideEffectListener.a(item), content, composer, 56)
            } else {
                // When the body is skipped, composer.S() is called instead, and the restart lambda
                // below is registered on both paths.
                composer.S()
            }
            // The restart scope reruns this function with the same arguments on recomposition.
            val scope = composer.s()
            if (scope != null) {
                scope.d = od(value, index, pinnedItems, content, changed, 6.toByte())
            }
        }

        // Chooses a colour scheme from dynamic system colors, theme attributes or color resources,
        // pairs it with a remembered typography, and passes both with content to xk2.a.
        @JvmStatic
        fun AppTheme(changed: Int, content: wc0, composer: rh1, dynamicColor: Boolean) {
            composer.b0(-1782907993)
            // Only dynamicColor gets a group in dirty: 4 when composer.g reports a change, 2
            // otherwise. As in ProvideValue, comparing dirty and 0x13 with 18 asks for that group
            // to be 2, for bit 16 to come from changed, and for the low bit to be clear.
            val dirty = (if (composer.g(dynamicColor)) 4 else 2) or changed
            if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
                val data = composer.j(ka.b) as Context
                val config = composer.j(ka.a) as Configuration
                //  UI_MODE_NIGHT_YES
                val dark = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == 32
                val sdk = Build.VERSION.SDK_INT
                // Dynamic colors require SDK 31. Below that, or with dynamicColor off, the
                // resource-based scheme is used.
                val dynamicSupported = sdk >= 31
                val empty = se0.a
                val result: xa0

                if (dynamicColor && dynamicSupported) {
                    composer.Z(1248841039)
                    composer.p(false)
                    val attrs = ek3.b
                    if (dark) {
                        // SDK 34 and above read each color from the styled attributes. Each 32-bit
                        // color int is placed in the upper half of the Long value.
                        if (sdk >= 34) {
                            // A null theme falls back to a new theme from the context's Resources,
                            // so obtainStyledAttributes always has a theme to read from.
                            val theme: Resources.Theme? = data.theme
                            val array = (theme ?: data.resources.newTheme())
                                .obtainStyledAttributes(R.style.mc3_dark_scheme, attrs)
                            result = try {
                                // Arguments go in the order ya0.c expects, not in index order, and
                                // one position takes 0L. getColor returns 0 for an unset index,
                                // which gives 0L after the shift. A set color such as 0xFF112233
                                // becomes 0xFF11223300000000.
                                ya0.c(
                                    array.getColor(21, 0).toLong() shl 32,
                                    array.getColor(5, 0).toLong() shl 32,
                                    array.getColor(22, 0).toLong() shl 32,
                                    array.getColor(6, 0).toLong() shl 32,
                                    array.getColor(2, 0).toLong() shl 32,
                                    array.getColor(25, 0).toLong() shl 32,
                                    array.getColor(9, 0).toLong() shl 32,
                                    array.getColor(26, 0).toLong() shl 32,
                                    array.getColor(10, 0).toLong() shl 32,
                                    array.getColor(39, 0).toLong() shl 32,
                                    array.getColor(15, 0).toLong() shl 32,
                                    array.getColor(40, 0).toLong() shl 32,
                                    array.getColor(16, 0).toLong() shl 32,
                                    array.getColor(0, 0).toLong() shl 32,
                                    array.getColor(4, 0).toLong() shl 32,
                                    array.getColor(29, 0).toLong() shl 32,
                                    array.getColor(13, 0).toLong() shl 32,
                                    array.getColor(38, 0).toLong() shl 32,
                                    array.getColor(14, 0).toLong() shl 32,
                                    array.getColor(37, 0).toLong() shl 32,
                                    array.getColor(3, 0).toLong() shl 32,
                                    array.getColor(1, 0).toLong() shl 32,
                                    array.getColor(19, 0).toLong() shl 32,
                                    array.getColor(20, 0).toLong() shl 32,
                                    0L,
                                    array.getColor(30, 0).toLong() shl 32,
                                    array.getColor(31, 0).toLong() shl 32,
                                    array.getColor(32, 0).toLong() shl 32,
                                    array.getColor(33, 0).toLong() shl 32,
                                    array.getColor(34, 0).toLong() shl 32,
                                    array.getColor(35, 0).toLong() shl 32,
                                    array.getColor(36, 0).toLong() shl 32,
                                    array.getColor(23, 0).toLong() shl 32,
                                    array.getColor(24, 0).toLong() shl 32,
                                    array.getColor(7, 0).toLong() shl 32,
                                    array.getColor(8, 0).toLong() shl 32,
                                    array.getColor(27, 0).toLong() shl 32,
                                    array.getColor(28, 0).toLong() shl 32,
                                    array.getColor(11, 0).toLong() shl 32,
                                    array.getColor(12, 0).toLong() shl 32,
                                    array.getColor(41, 0).toLong() shl 32,
                                    array.getColor(42, 0).toLong() shl 32,
                                    array.getColor(17, 0).toLong() shl 32,
                                    array.getColor(18, 0).toLong() shl 32,
                                    331350016,
                                    0
                                )
                            } finally {
                                // recycle runs in finally so the TypedArray is returned even when
                                // getColor throws.
                                array.recycle()
                            }
                        } else {
                            // Below SDK 34 the dark colors come from fields of fk0.q(data), and
                            // several fields, such as s, g and x, fill more than one position.
                            val colorScheme = fk0.q(data)
                            result = ya0.c(colorScheme.x, colorScheme.A, colorScheme.z, colorScheme.w, colorScheme.y, colorScheme.E, colorScheme.H, colorScheme.G, colorScheme.D, colorScheme.L, colorScheme.O, colorScheme.N, colorScheme.K, colorScheme.s, colorScheme.g, colorScheme.s, colorScheme.g, colorScheme.l, colorScheme.i, colorScheme.x, colorScheme.g, colorScheme.o, colorScheme.j, colorScheme.l, colorScheme.u, colorScheme.m, colorScheme.q, colorScheme.p, colorScheme.n, colorScheme.r, colorScheme.t, colorScheme.s, colorScheme.w, colorScheme.x, colorScheme.B, colorScheme.z, colorScheme.D, colorScheme.E, colorScheme.I, colorScheme.G, colorScheme.K, colorScheme.L, colorScheme.P, colorScheme.N, 62914560, 0)
                        }
                    } else if (sdk >= 34) {
                        // The light path reads the same indices from R.style.mc3_light_scheme and
                        // passes them to ya0.f, with 0L at two positions instead of one.
                        val theme: Resources.Theme? = data.theme
                        val array = (theme ?: data.resources.newTheme())
                            .obtainStyledAttributes(R.style.mc3_light_scheme, attrs)
                        result = try {
                            ya0.f(
                                array.getColor(21, 0).toLong() shl 32,
                                array.getColor(5, 0).toLong() shl 32,
                                array.getColor(22, 0).toLong() shl 32,
                                array.getColor(6, 0).toLong() shl 32,
                                array.getColor(2, 0).toLong() shl 32,
                                array.getColor(25, 0).toLong() shl 32,
                                array.getColor(9, 0).toLong() shl 32,
                                array.getColor(26, 0).toLong() shl 32,
                                array.getColor(10, 0).toLong() shl 32,
                                array.getColor(39, 0).toLong() shl 32,
                                array.getColor(15, 0).toLong() shl 32,
                                array.getColor(40, 0).toLong() shl 32,
                                array.getColor(16, 0).toLong() shl 32,
                                array.getColor(0, 0).toLong() shl 32,
                                array.getColor(4, 0).toLong() shl 32,
                                array.getColor(29, 0).toLong() shl 32,
                                array.getColor(13, 0).toLong() shl 32,
                                array.getColor(38, 0).toLong() shl 32,
                                array.getColor(14, 0).toLong() shl 32,
                                array.getColor(37, 0).toLong() shl 32,
                                array.getColor(3, 0).toLong() shl 32,
                                array.getColor(1, 0).toLong() shl 32,
                                0L,
                                array.getColor(19, 0).toLong() shl 32,
                                array.getColor(20, 0).toLong() shl 32,
                                0L,
                                array.getColor(30, 0).toLong() shl 32,
                                array.getColor(31, 0).toLong() shl 32,
                                array.getColor(32, 0).toLong() shl 32,
                                array.getColor(33, 0).toLong() shl 32,
                                array.getColor(34, 0).toLong() shl 32,
                                array.getColor(35, 0).toLong() shl 32,
                                array.getColor(36, 0).toLong() shl 32,
                                array.getColor(23, 0).toLong() shl 32,
                                array.getColor(24, 0).toLong() shl 32,
                                array.getColor(7, 0).toLong() shl 32,
                                array.getColor(8, 0).toLong() shl 32,
                                array.getColor(27, 0).toLong() shl 32,
                                array.getColor(28, 0).toLong() shl 32,
                                array.getColor(11, 0).toLong() shl 32,
                                array.getColor(12, 0).toLong() shl 32,
                                array.getColor(41, 0).toLong() shl 32,
                                array.getColor(42, 0).toLong() shl 32,
                                array.getColor(17, 0).toLong() shl 32,
                                array.getColor(18, 0).toLong() shl 32,
                                331350016,
                                0
                            )
                        } finally {
                            array.recycle()
                        }
                    } else {
                        val colorScheme = fk0.q(data)
                        // The light fallback also reads fk0.q(data) but maps different fields into
                        // ya0.f, and it passes 0L at one position where the dark fallback reads a
                        // field.
                        result = ya0.f(colorScheme.y, colorScheme.v, colorScheme.w, colorScheme.B, colorScheme.x, colorScheme.F, colorScheme.C, colorScheme.D, colorScheme.I, colorScheme.M, colorScheme.J, colorScheme.K, colorScheme.P, colorScheme.b, colorScheme.r, colorScheme.b, colorScheme.r, colorScheme.g, colorScheme.l, colorScheme.y, colorScheme.o, colorScheme.d, 0L, colorScheme.k, colorScheme.i, colorScheme.u, colorScheme.b, colorScheme.e, colorScheme.f, colorScheme.g, colorScheme.c, colorScheme.a, colorScheme.h, colorScheme.w, colorScheme.x, colorScheme.B, colorScheme.z, colorScheme.D, colorScheme.E, colorScheme.I, colorScheme.G, colorScheme.K, colorScheme.L, colorScheme.P, colorScheme.N, 62914560, 0)
                    }
                } else {
                    composer.Z(1248952298)
                    val resources = composer.j(ka.c) as Resources
                    val resourcesChanged = composer.h(resources)
                    var colorResolver = composer.M()
                    // The color resolver is rebuilt only when the Resources object changes.
                    if (resourcesChanged || colorResolver === empty) {
                        colorResolver = dd(resources, 8.toByte())
                        composer.j0(colorResolver)
                    }
                    // The scheme itself is not remembered: buildColorScheme runs on every
                    // composition that reaches this branch, calling the remembered resolver once
                    // per color.
                    result = buildColorScheme(colorResolver as rg1, dark)
                    composer.p(false)
                }

                var typography = composer.M()
                // Typography is built once per slot and has no keys, so it is never rebuilt while
                // the slot lives.
                if (typography === empty) {
                    // defaults is a ta5 built from null, null and 32767. Its first fifteen styles
                    // go through resetTextStyle, and the rest, p to D, are copied unchanged.
                    val defaults = ta5(null, null, 32767)
                    val styles = ta5(
                        resetTextStyle(defaults.a),
                        resetTextStyle(defaults.b),
                        resetTextStyle(defaults.c),
                        resetTextStyle(defaults.d),
                        resetTextStyle(defaults.e),
                        resetTextStyle(defaults.f),
                        resetTextStyle(defaults.g),
                        resetTextStyle(defaults.h),
                        resetTextStyle(defaults.i),
                        resetTextStyle(defaults.j),
                        resetTextStyle(defaults.k),
                        resetTextStyle(defaults.l),
                        resetTextStyle(defaults.m),
                        resetTextStyle(defaults.n),
                        resetTextStyle(defaults.o),
                        defaults.p,
                        defaults.q,
                        defaults.r,
                        defaults.s,
                        defaults.t,
                        defaults.u,
                        defaults.v,
                        defaults.w,
                        defaults.x,
                        defaults.y,
                        defaults.z,
                        defaults.A,
                        defaults.B,
                        defaults.C,
                        defaults.D
                    )
                    composer.j0(styles)
                    typography = styles
                }

                // result is used twice, as the scheme for xk2.a and inside the m43 built with
                // content, so both receive the same scheme object.
                xk2.a(
                    result,
                    typography as ta5,
                    wv.U(-1950894382, m43(result, content, 2.toByte()), composer),
                    composer,
                    27648
                )
            } else {
                composer.S()
            }
            val scope = composer.s()
            if (scope != null) {
                // ua captures dynamicColor, content and changed, so the restart reruns AppTheme
                // with the same inputs.
                scope.d = ua(dynamicColor, content, changed, 5.toByte())
            }
        }

        // Reads 22 main colors, plus 9 more for a light scheme, through rg.f. The other roles are
        // copied from a base built by ya0.c for dark or ya0.f for light.
        @JvmStatic
        fun buildColorScheme(rg: rg1, dark: Boolean): xa0 {
            val base: xa0

            if (dark) {
                base = ya0.c(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535
                )
            } else {
                // Only the light base fills the surface-container roles, outline variant and tint
                // from resources. The dark base leaves them 0L. The tint reuses theme_primary.
                val surfaceTint = (rg.f(R.color.theme_primary) as ta0).a
                val surfaceDim = (rg.f(R.color.theme_light_surface_dim) as ta0).a
                val surfaceBright = (rg.f(R.color.theme_light_surface_bright) as ta0).a
                val surfaceContainerLowest = (rg.f(R.color.theme_light_surface_container_lowest) as ta0).a
                val surfaceContainerLow = (rg.f(R.color.theme_light_surface_container_low) as ta0).a
                val surfaceContainer = (rg.f(R.color.theme_light_surface_container) as ta0).a
                val surfaceContainerHigh = (rg.f(R.color.theme_light_surface_container_high) as ta0).a
                val surfaceContainerHighest = (rg.f(R.color.theme_light_surface_container_highest) as ta0).a
                val outlineVariant = (rg.f(R.color.theme_light_outline_variant) as ta0).a

                base = ya0.f(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, surfaceTint,
                    0L, 0L, 0L, 0L, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh,
                    surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 402128895, 65520
                )
            }

            // Each rg.f result is cast to ta0 and only its Long field a is kept, so a result of
            // another type throws ClassCastException. The xa0 below is built positionally, with
            // resource colors and base fields interleaved, so the order must match xa0's
            // constructor exactly; moving one argument shifts every role after it.
            val primary = (rg.f(R.color.theme_primary) as ta0).a
            val onPrimary = (rg.f(R.color.theme_on_primary) as ta0).a
            val primaryContainer = (rg.f(R.color.theme_primary_container) as ta0).a
            val onPrimaryContainer = (rg.f(R.color.theme_on_primary_container) as ta0).a
            val inversePrimary = (rg.f(R.color.theme_inverse_primary) as ta0).a
            val secondary = (rg.f(R.color.theme_secondary) as ta0).a
            val onSecondary = (rg.f(R.color.theme_on_secondary) as ta0).a
            val secondaryContainer = (rg.f(R.color.theme_secondary_container) as ta0).a
            val onSecondaryContainer = (rg.f(R.color.theme_on_secondary_container) as ta0).a
            val background = (rg.f(R.color.theme_background) as ta0).a
            val onBackground = (rg.f(R.color.theme_on_background) as ta0).a
            val surface = (rg.f(R.color.theme_surface) as ta0).a
            val onSurface = (rg.f(R.color.theme_on_surface) as ta0).a
            val surfaceVariant = (rg.f(R.color.theme_surface_variant) as ta0).a
            val onSurfaceVariant = (rg.f(R.color.theme_on_surface_variant) as ta0).a
            val inverseSurface = (rg.f(R.color.theme_inverse_surface) as ta0).a
            val inverseOnSurface = (rg.f(R.color.theme_inverse_on_surface) as ta0).a
            val error = (rg.f(R.color.theme_error) as ta0).a
            val onError = (rg.f(R.color.theme_on_error) as ta0).a
            val errorContainer = (rg.f(R.color.theme_error_container) as ta0).a
            val onErrorContainer = (rg.f(R.color.theme_on_error_container) as ta0).a
            val outline = (rg.f(R.color.theme_outline) as ta0).a

            // The remaining colors are carried over from the base scheme.
            return xa0(
                primary,
                onPrimary,
                primaryContainer,
                onPrimaryContainer,
                inversePrimary,
                secondary,
                onSecondary,
                secondaryContainer,
                onSecondaryContainer,

                base.j,
                base.k,
                base.l,
                base.m,

                background,
                onBackground,
                surface,
                onSurface,
                surfaceVariant,
                onSurfaceVariant,

                base.t,

                inverseSurface,
                inverseOnSurface,
                error,
                onError,
                errorContainer,
                onErrorContainer,
                outline,

                base.B,
                base.C,
                base.D,
                base.E,
                base.F,
                base.G,
                base.H,
                base.I,
                base.J,
                base.K,
                base.L,
                base.M,
                base.N,
                base.O,
                base.P,
                base.Q,
                base.R,
                base.S,
                base.T,
                base.U,
                base.V
            )
        }

        // Evaluates spec.i for every component of the vector from qg(0.0f) and returns the first;
        // the other components get spec.i(0, 0).
        @JvmStatic
        fun sampleCurve(a: lr0, initialValue: Float, initialVelocity: Float): Float {
            val spec = a.a
            val vector = qg(0.0f)
            val size = vector.b()
            for (i in 0 until size) {
                // Only the first dimension carries the input; the rest stay at zero.
                val value = if (i == 0) initialValue else 0.0f
                val velocity = if (i == 0) initialVelocity else 0.0f
                vector.e(i, spec.i(value, velocity))
            }
            // Only the first component is returned.
            return vector.a
        }

        // Returns PERMISSION_GRANTED, PERMISSION_DENIED, or -2 when the permission is held but its
        // app op is not allowed.
        @JvmStatic
        fun checkPermissionOp(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName = context.getPackageName()
            // The platform permission check comes first. The app-op check only narrows a
            // permission that is already granted.
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            val appOp: String? = AppOpsManager.permissionToOp(permission)

            if (appOp == null) {
                // The permission has no associated app op
                return PackageManager.PERMISSION_GRANTED
            }

            // When the context reports no package name, the first package listed for the uid is
            // used instead.
            if (packageName == null) {
                val packages = context.getPackageManager().getPackagesForUid(uid)

                // A uid with no packages is treated as denied.
                if (packages == null || packages.size <= 0) {
                    return PackageManager.PERMISSION_DENIED
                }

                packageName = packages[0]
            }

            val opMode: Int
            // uid and _uid both come from Process.myUid(), so the branch depends on packageName. A
            // name taken from getPackagesForUid differs from the context's null name and goes to
            // noteProxyOpNoThrow.
            val _uid = Process.myUid()
            val pkgName = context.getPackageName()
            if (_uid != uid || !Objects.equals(pkgName, packageName)) {
                // noteProxyOpNoThrow notes the op for packageName and returns a mode instead of
                // throwing; the !! throws if no AppOpsManager service is available.
                opMode =
                    context.getSystemService(AppOpsManager::class.java)!!
                        .noteProxyOpNoThrow(appOp, packageName)
            } else if (Build.VERSION.SDK_INT >= 29) {
                val appOps = context.getSystemService(AppOpsManager::class.java)
                // On SDK 29 and above the op is checked for the calling uid first, then for this
                // uid and ql.g(context). A missing AppOpsManager counts as MODE_IGNORED.
                var mode = appOps?.checkOpNoThrow(appOp, Binder.getCallingUid(), packageName) ?: AppOpsManager.MODE_IGNORED
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    // The second check runs only after the first returned MODE_ALLOWED, so a
                    // refusal for the calling uid is kept as the result.
                    mode = appOps?.checkOpNoThrow(
                        appOp, uid, ql.g(
                            context
                        )
                    ) ?: AppOpsManager.MODE_IGNORED
                }
                opMode = mode
            } else {
                // Below SDK 29 the app's own package also goes through noteProxyOpNoThrow.
                opMode =
                    context.getSystemService(AppOpsManager::class.java)!!
                        .noteProxyOpNoThrow(appOp, packageName)
            }

            // -2 separates a refusal by the app op from PERMISSION_DENIED (-1) returned by the
            // platform check.
            return when (opMode) {
                // For example, MODE_IGNORED and MODE_ERRORED both map to -2, as does any other
                // mode that is not MODE_ALLOWED.
                AppOpsManager.MODE_ALLOWED -> PackageManager.PERMISSION_GRANTED
                // Denied by the app op
                else -> -2
            }
        }

        @JvmStatic
        fun collectLatestValues(flow: z91, action: vg1, continuation: il0): Any? {
            val transform = gp(action, null, 1.toByte())
            val result = ql0.h(l50(transform, flow, q31.f, -2, xy.SUSPEND), 0).a(dx2.f, continuation)
            // COROUTINE_SUSPENDED is returned unchanged; any other result of the a call is dropped
            // and lc5.a returned, so the caller never sees it.
            if (result === en0.COROUTINE_SUSPENDED) {
                return result
            }
            return lc5.a
        }

        // Creates a new wc0 around an s42 of list on every call. Nothing is cached, so callers
        // that need a stable instance must keep it themselves.
        @JvmStatic
        fun listContent(list: List<*>): wc0 {
            return wc0(1271844412, true, s42(list, 0.toByte()))
        }

        // Builds a new nb loader and zc1 on every call; the weight adjustment from be1 is read
        // once here and fixed for that zc1.
        @JvmStatic
        fun createFontFamilyResolver(context: Context): zc1 {
            val loader = nb(context, 0.toByte())
            // The font weight adjustment is read only on SDK 31 and above, and is 0 otherwise.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) be1.a.a(context) else 0
            return zc1(loader, ob(weightAdjustment))
        }

        // Scans s from start up to end, exclusive, and returns the first index on the requested
        // side of a token. For example, in Wed, 09 Jun from 0 with invert false, W at 0 is
        // returned; with invert true from 1, the scan stops at the comma at 3.
        @JvmStatic
        fun delimiterOffset(s: String, start: Int, end: Int, invert: Boolean): Int {
            // An end at or below start returns end without reading s.
            for (i in start until end) {
                val c = s[i]
                // True for characters that belong to date tokens: control characters other than
                // tab, characters from 0x7f up, digits, letters and ':'.
                val matches = c < ' ' && c != '\t' || c >= '\u007f' || c in '0'..'9' ||
                        c in 'a'..'z' || c in 'A'..'Z' || c == ':'
                // With invert false this finds the next token start. With invert true it finds the
                // token end. It returns end when nothing matches.
                if (matches == !invert) {
                    return i
                }
            }
            return end
        }

        @JvmStatic
        fun emitAllValues(collector: aa1, flow: z91, continuation: vr4): Any? {
            if (collector is mz4) {
                // An mz4 collector rethrows its stored f before the flow is collected.
                throw collector.f
            }
            val result = flow.a(collector, continuation)
            // COROUTINE_SUSPENDED is passed through. Otherwise the call completed and lc5.a is
            // returned.
            if (result === en0.COROUTINE_SUSPENDED) {
                return result
            }
            return lc5.a
        }

        // Matcher.find(from) resets the matcher before searching, and throws
        // IndexOutOfBoundsException when from is negative or beyond the input length.
        @JvmStatic
        fun findMatch(matcher: Matcher, from: Int, input: CharSequence): ck2? {
            // Returns null when there is no match at or after from.
            if (!matcher.find(from)) {
                return null
            }
            return ck2(matcher, input)
        }

        // Parses type and subtype followed by parameters into an ol2. A string without a subtype
        // returns null after vn.o, and a malformed parameter throws IllegalArgumentException.
        @JvmStatic
        fun parseMediaType(s: String): ol2? {
            // Type and subtype come from groups 1 and 2 of typeSubtype.a(), so uppercase letters
            // come out lowercase in the ol2 while s itself is kept as given.
            val typeSubtype = ol2.b.a(s, 0)
            if (typeSubtype == null) {
                vn.o(m95.a("No subtype found for: \"", s, '"'))
                return null
            }
            // Locale.ROOT lowercasing keeps the result independent of the device locale.
            val type = ((typeSubtype.a() as ak2).get(1) as String).lowercase(Locale.ROOT)
            val subtype = ((typeSubtype.a() as ak2).get(2) as String).lowercase(Locale.ROOT)
            val parameterNamesAndValues = ArrayList<String>()
            // last takes b().g of the previous match, and each pass starts one character after it.
            var last = typeSubtype.b().g
            while (true) {
                val start = last + 1
                // Parsing ends cleanly only when the position reaches the end of s. Leftover text
                // that does not match throws.
                if (start >= s.length) {
                    // With nothing after the subtype, the ol2 gets an empty parameter array.
                    return ol2(s, type, subtype, parameterNamesAndValues.toTypedArray())
                }
                val parameter = ol2.c.a(s, start)
                    ?: throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${s.substring(start)}\" for: \"$s\""
                    )
                val groups = parameter.c
                val name = groups.c(1)?.a
                if (name == null) {
                    // A match without a name only advances the position.
                    last = parameter.b().g
                    continue
                }
                var value = groups.c(2)?.a
                // A quoted group 2 value longer than 2 loses its outer quotes: 'abc' becomes abc,
                // but '' is kept as two quote characters.
                if (value == null) {
                    // A value missing from group 2 must come from group 3.
                    value = groups.c(3)!!.a
                } else if (tp4.p0(value, '\'') && tp4.V(value, '\'') && value.length > 2) {
                    // Strip single quotes around the value
                    value = value.substring(1, value.length - 1)
                }
                // Names and values alternate in the list. Names keep their original case.
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                last = parameter.b().g
            }
        }

        // Uses the same role numbers as rememberTypography, but caches in i0 instead of j0, so one
        // scheme can hold two separate zb2 objects.
        @JvmStatic
        fun cachedColorsOf(scheme: xa0): zb2 {
            // Computed once per scheme and cached in i0. Later calls return the same object.
            val cached = scheme.i0
            if (cached != null) {
                return cached
            }

            val result = zb2(
                ya0.d(scheme, 34),
                ya0.d(scheme, 17),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 18),
                ya0.d(scheme, 34),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ta0.b(0.38f, ya0.d(scheme, 17)),
                ya0.d(scheme, 31),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 14),
                ya0.d(scheme, 45),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20),
                ya0.d(scheme, 20)
            )

            scheme.i0 = result

            return result
        }

        // Builds the Filled.DragHandle vector once, with 24.0f for all four size arguments and a
        // single fill, and returns the cached zs1 on every later call.
        @JvmStatic
        fun getDragHandleIcon(): zs1 {
            val cached = dragHandleIconCache
            // Built on first use and kept in the static cache.
            if (cached != null) {
                return cached
            }
            val builder = ys1("Filled.DragHandle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = wk4(-72057594037927936L)
            val path = je1(2.toByte())
            path.j(20.0f, 9.0f)
            path.f(4.0f)
            path.o(2.0f)
            path.g(16.0f)
            path.n(9.0f)
            path.c()
            path.j(4.0f, 15.0f)
            path.g(16.0f)
            path.o(-2.0f)
            path.f(4.0f)
            path.n(15.0f)
            path.c()
            ys1.a(builder, path.a, fill)
            val icon = builder.b()
            // The cache is set only after builder.b() returns, so a failure while building leaves
            // it null.
            dragHandleIconCache = icon
            return icon
        }

        // Only a80 instances are accepted; any other c80 throws ClassCastException at the cast.
        @JvmStatic
        fun javaClassOf(c: c80): Class<*> {
            return (c as a80).a()
        }

        // Like javaClassOf, this requires an a80.
        @JvmStatic
        fun javaObjectTypeOf(c: c80): Class<*> {
            val type = (c as a80).a()
            // Primitive types map to their boxed classes, void maps to Void, and other types are
            // returned as-is.
            if (type.isPrimitive) {
                when (type.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                    else -> {
                    }
                }
            }
            return type
        }

        @JvmStatic
        fun mainAxisSize(b: b43): Int {
            // b.i() packs two ints. Vertical takes the low half, otherwise the high half. For
            // example, 0x00000064_000000C8 gives 200 when vertical and 100 otherwise.
            return (if (b.e == z13.Vertical) b.i() and 0xffffffffL else b.i() shr 32).toInt()
        }

        // Returns al.m() only when it is an mr3, so any other parent data, and null, give null.
        @JvmStatic
        fun parentDataOf(al: al2): mr3? {
            val data = al.m()
            if (data is mr3) {
                return data
            }
            return null
        }

        // Together with parentDataOf, this gives 0 whenever al.m() is not an mr3.
        @JvmStatic
        fun weightOf(mr: mr3?): Float {
            // A null value yields weight 0.
            if (mr != null) {
                return mr.a
            }
            return 0.0f
        }

        // For example, -5 gives f11.i, while 0 and 5 give f11.h.
        @JvmStatic
        fun infiniteOfSign(l: Long): Long {
            // Zero is treated as non-negative and maps to f11.h.
            if (l < 0L) {
                return f11.i
            }
            return f11.h
        }

        // Lets rg.f configure a fresh is2, then wraps the argument's type, a, default d and b into
        // an hs2 under name.
        @JvmStatic
        fun buildNamedArgument(name: String, rg: rg1): fs2 {
            val builder = is2()
            // rg.f fills the builder before its argument is read.
            rg.f(builder)
            val argument = builder.a
            // An explicit pu2 in argument.c is used as is; inference runs only when c is null.
            val type: pu2 = argument.c as pu2? ?: run {
                // Infer the type from the default value
                val defaultValue: Any? = argument.d as Int?
                when {
                    // Branches are tried in order and the first match decides: a non-null default
                    // gives pu2.b, and a null default reaches pu2.j.
                    defaultValue != null -> pu2.b
                    defaultValue is IntArray -> pu2.c
                    defaultValue is LongArray -> pu2.e
                    defaultValue is FloatArray -> pu2.g
                    defaultValue is BooleanArray -> pu2.i
                    defaultValue == null -> pu2.j
                    defaultValue is Array<*> && defaultValue.isArrayOf<String>() -> pu2.k
                    defaultValue.javaClass.isArray &&
                            Parcelable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!) ->
                        lu2(Objects.requireNonNull(defaultValue.javaClass.componentType))
                    defaultValue.javaClass.isArray &&
                            Serializable::class.java.isAssignableFrom(defaultValue.javaClass.componentType!!) ->
                        nu2(Objects.requireNonNull(defaultValue.javaClass.componentType))
                    defaultValue is Parcelable -> mu2(defaultValue.javaClass)
                    else -> ou2(defaultValue.javaClass)
                }
            }
            val hs = hs2(type, argument.a, argument.d as Int?, argument.b)
            return fs2(name, hs)
        }

        // Parses a cookie date in s up to end into epoch milliseconds, taking time, day, month and
        // year from the first token matching each pattern. A missing or out-of-range field returns
        // 0 after vn.o.
        @JvmStatic
        fun parseCookieDate(s: String, end: Int): Long {
            // pos starts at the first token character; each pass takes the token up to the next
            // delimiter, then skips delimiters to reach the next token.
            var pos = delimiterOffset(s, 0, end, false)
            val matcher = ol0.n.matcher(s)
            var year = -1
            var hour = -1
            var dayOfMonth = -1
            var month = -1
            var minute = -1
            var second = -1
            while (pos < end) {
                val tokenEnd = delimiterOffset(s, pos + 1, end, true)
                // region limits matching to the current token, and matches() must consume all of
                // it, so a token with extra characters fits no pattern.
                matcher.region(pos, tokenEnd)
                // Each field is taken from the first token that matches its pattern. The time
                // pattern is tried before day, month and year.
                if (hour == -1 && matcher.usePattern(ol0.n).matches()) {
                    // Integer.parseInt throws NumberFormatException for any group that is not a
                    // decimal integer, so the patterns in ol0 decide what this loop accepts.
                    hour = Integer.parseInt(matcher.group(1))
                    minute = Integer.parseInt(matcher.group(2))
                    second = Integer.parseInt(matcher.group(3))
                } else if (dayOfMonth == -1 && matcher.usePattern(ol0.m).matches()) {
                    dayOfMonth = Integer.parseInt(matcher.group(1))
                } else {
                    val monthPattern = ol0.l
                    if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                        val monthName = matcher.group(1).lowercase(Locale.US)
                        // The month is the match's offset in the pattern text divided by 4. The
                        // calendar receives month - 1.
                        month = monthPattern.pattern().indexOf(monthName) / 4
                    } else if (year == -1 && matcher.usePattern(ol0.k).matches()) {
                        year = Integer.parseInt(matcher.group(1))
                    }
                }
                // When tokenEnd is end, the scan from end + 1 is empty and returns end, which ends
                // the loop.
                pos = delimiterOffset(s, tokenEnd + 1, end, false)
            }

            // Two-digit years
            if (year in 70..99) {
                year += 1900
            }
            // For example, 85 becomes 1985 in the step above, 25 becomes 2025 here, and 1999 is
            // left alone; a year from 100 to 1600 is rejected below.
            if (year in 0..69) {
                year += 2000
            }

            // This also rejects a missing year, which stays -1. A missing day, hour, minute or
            // second fails its range check below.
            if (year < 1601) {
                vn.o("Failed requirement.")
                return 0L
            }
            if (month == -1) {
                vn.o("Failed requirement.")
                return 0L
            }
            if (dayOfMonth !in 1..31) {
                vn.o("Failed requirement.")
                return 0L
            }
            if (hour !in 0..23) {
                vn.o("Failed requirement.")
                return 0L
            }
            if (minute !in 0..59) {
                vn.o("Failed requirement.")
                return 0L
            }
            if (second !in 0..59) {
                vn.o("Failed requirement.")
                return 0L
            }

            val calendar = GregorianCalendar(nn5.a)
            // With lenient off, an impossible date such as day 31 in a 30-day month makes
            // timeInMillis throw instead of rolling over.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }

        // Fills an autofill ViewStructure from a node's semantics in stages. A first pass reads
        // the node's own entries and a second reads a merged configuration. Then come ids,
        // autofill type and value, bounds and checked state. When lk0.b yields hints, sensitivity,
        // visibility, text and class name follow.
        @JvmStatic
        fun populateViewStructure(
            structure: ViewStructure,
            node: f52,
            id: AutofillId,
            packageName: String,
            layoutBounds: km3
        ) {
            var dataSensitive = true
            var contentDataType: ra? = null
            var isEditable = false
            var toggleableState: m15? = null
            var editableText: ah? = null
            var autofillValue: kb? = null
            var contentType: pk0? = null
            var selected: Boolean? = null
            var role: oq3? = null
            var isPassword = false
            var maxTextLength: Int? = null
            var extra: Any? = null

            // The first pass reads only the node's own configuration; the merged one with
            // descendants is read afterwards, for e54.j and e54.D only.
            val config = node.x()
            if (config != null) {
                val map = config.f
                val keys = map.b
                val values = map.c
                val metadata = map.a
                // The last group index is two below the metadata size. An empty map gives a
                // negative value and the scan is skipped.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = metadata[groupIndex]
                        // Skip groups without any occupied slot
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group except the last scans all 8 slots. At groupIndex ==
                            // lastIndex the expression gives 8 - 1 = 7. For example, with
                            // lastIndex 2: groups 0 and 1 give 8, group 2 gives 7.
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // The low byte of slot describes the current slot, and a value
                                // under 128 means it holds an entry. For example, groupIndex 2 and
                                // offset 5 read keys[21] and values[21].
                                if ((slot and 0xffL) < 128L) {
                                    val index = (groupIndex shl 3) + offset
                                    val key = keys[index] as h54
                                    val value = values[index]
                                    if (iy1.l(key, e54.s)) {
                                        contentDataType = value as ra
                                    } else if (iy1.l(key, e54.a)) {
                                        val description = ma0.g0(value as List<*>) as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (iy1.l(key, e54.r)) {
                                        contentType = value as pk0
                                    } else if (iy1.l(key, e54.t)) {
                                        autofillValue = value as kb
                                    } else if (iy1.l(key, e54.H)) {
                                        editableText = value as ah
                                    } else if (iy1.l(key, e54.l)) {
                                        structure.setFocused(value as Boolean)
                                    } else if (iy1.l(key, e54.T)) {
                                        maxTextLength = value as Int
                                    } else if (iy1.l(key, e54.O)) {
                                        // The e54.O value is not read; the key's presence alone
                                        // marks the node as a password.
                                        isPassword = true
                                    } else if (iy1.l(key, e54.o)) {
                                        dataSensitive = value as Boolean
                                    } else if (iy1.l(key, e54.A)) {
                                        role = value as oq3
                                    } else if (iy1.l(key, e54.L)) {
                                        selected = value as Boolean
                                    } else if (iy1.l(key, e54.M)) {
                                        toggleableState = value as m15
                                    } else if (iy1.l(key, s44.b)) {
                                        // For these s44 keys, presence alone sets the flag; their
                                        // values are not read.
                                        structure.setClickable(true)
                                    } else if (iy1.l(key, s44.c)) {
                                        structure.setLongClickable(true)
                                    } else if (iy1.l(key, s44.w)) {
                                        structure.setFocusable(true)
                                    } else if (iy1.l(key, s44.k)) {
                                        isEditable = true
                                    }
                                    // This check sits outside the else-if chain, so an ex.D key is
                                    // captured even when it also matched an earlier branch. It is
                                    // only read on SDK 34 and above.
                                    if (Build.VERSION.SDK_INT >= 34 && iy1.l(key, ex.D)) {
                                        extra = value
                                    }
                                }
                                // Shifting right by 8 moves the next slot's byte into the low
                                // position.
                                slot = slot shr 8
                            }
                            // A count below 8 happens only on the last group, so the scan ends
                            // here.
                            if (count != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
            }

            // Merge the configurations of descendants that don't merge on their own
            var mergedConfig = node.x()
            // Merging happens only when h is set and i is not. Otherwise the node's own
            // configuration is used as-is for the second pass.
            if (mergedConfig != null && mergedConfig.h && !mergedConfig.i) {
                // merged starts with the node's h, i and entries, so the node's own values are
                // present before any child is added.
                val merged = u44()
                merged.h = mergedConfig.h
                merged.i = mergedConfig.i
                merged.f.j(mergedConfig.f)
                val stack = vq2(((node.o() as tq2).g as mr2).h)
                // The walk starts from node.o(); the node's own entries are already in merged and
                // are not added again.
                stack.c(node.o())
                while (stack.j()) {
                    val child = stack.l(stack.b - 1) as f52
                    val childConfig = child.x()
                    // Children whose own h is set are skipped whole, with their subtree. Children
                    // with i set are merged, but their descendants are not pushed.
                    if (childConfig != null && !childConfig.h) {
                        merged.f(childConfig)
                        if (!childConfig.i) {
                            stack.c(child.o())
                        }
                    }
                }
                mergedConfig = merged
            }

            var list: List<*>? = null
            if (mergedConfig != null) {
                val map = mergedConfig.f
                val keys = map.b
                val values = map.c
                val metadata = map.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                        var slot = metadata[groupIndex]
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    val index = (groupIndex shl 3) + offset
                                    val key = keys[index] as h54
                                    val value = values[index]
                                    // An e54.j key disables the structure whatever its value; an
                                    // e54.D list becomes the text set further down.
                                    if (iy1.l(key, e54.j)) {
                                        structure.setEnabled(false)
                                    } else if (iy1.l(key, e54.D)) {
                                        list = value as List<*>
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break
                        }
                        groupIndex++
                    }
                }
            }

            // The view id is -1 when node.v() is null, even though node.g exists.
            val semanticsId: Int? = if (node.v() == null) null else node.g
            val viewId = semanticsId ?: -1
            // The same viewId goes to setAutofillId and setId; setId also gets packageName, with
            // null type and entry names.
            structure.setAutofillId(id, viewId)
            structure.setId(viewId, packageName, null, null)

            // Autofill types: 1 is text, 2 is toggle
            val autofillType: Int? = if (contentDataType != null) {
                // contentDataType wins over the editable and toggleable cases, and its a field is
                // passed as the autofill type.
                contentDataType.a.toInt()
            } else if (isEditable) {
                1
            } else if (toggleableState != null) {
                2
            } else {
                null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType)
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(ex.g0(editableText.g)))
            }
            // This runs after the editable-text value, so an explicit autofillValue overrides it.
            if (autofillValue != null) {
                structure.setAutofillValue(autofillValue.a)
            }
            if (contentType != null) {
                val hints = qk0.F(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }

            // layoutBounds.a is looked up by the node's g; a missing entry, or one whose l is -4,
            // leaves the dimensions unset.
            val boundsNode = layoutBounds.a.b(node.g) as f52?
            if (boundsNode != null && boundsNode.l != -4) {
                val rects = layoutBounds.c
                val rectIndex = layoutBounds.d(boundsNode)
                val bounds = rects.c as LongArray
                val topLeft = bounds[rectIndex]
                // Each entry takes two Longs: rectIndex holds the top-left pair and rectIndex + 1
                // the bottom-right.
                val bottomRight = bounds[rectIndex + 1]
                val left = (topLeft shr 32).toInt()
                val top = topLeft.toInt()
                // Bounds come as packed pairs, x in the high 32 bits and y in the low. For
                // example, top-left (10, 20) and bottom-right (110, 70) give width 100 and height
                // 50.
                structure.setDimens(left, top, 0, 0, (bottomRight shr 32).toInt() - left, bottomRight.toInt() - top)
            }

            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggleable state decides checked by equality with m15.On; without it, selection
            // makes the node checkable unless the role's a is 4.
            if (toggleableState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleableState == m15.On)
            } else if (selected != null && (role == null || role.a != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }

            // The rest of the structure is filled only when lk0.b yields at least one hint. An
            // empty hint array falls through to vn.t below.
            val passwordHints = qk0.F(lk0.b)!!
            // The !! above throws NullPointerException when qk0.F(lk0.b) gives null, before this
            // size check is reached.
            if (passwordHints.size != 0) {
                val passwordHint = passwordHints[0]
                val contentHints = if (contentType != null) qk0.F(contentType) else null
                val hasPasswordHint = contentHints != null && po.r0(contentHints, passwordHint) >= 0
                val sensitive = isPassword || hasPasswordHint
                // dataSensitive starts true, so the structure is marked sensitive unless e54.o
                // explicitly set it false and no password signal is present.
                structure.setDataIsSensitive(sensitive || dataSensitive)
                // 0 and 4 are the View.VISIBLE and View.INVISIBLE values.
                structure.setVisibility(if (!(node.J.e as sw2).p1()) 0 else 4)
                if (list != null) {
                    val size = list.size
                    var text = ""
                    for (i in 0 until size) {
                        // For example, lines a and b give the text a\nb\n, and an empty list gives
                        // an empty text.
                        val line = (list[i] as ah).g
                        // Every line, including the last, is followed by a newline.
                        text = text + line + "\n"
                    }
                    structure.setText(text)
                    // This TextView class name can be replaced by a role's class name or by
                    // EditText further down.
                    structure.setClassName("android.widget.TextView")
                }
                // A role's class name is applied only to leaf nodes. The EditText class set below
                // overrides it for editable nodes.
                if ((node.o() as tq2).isEmpty() && role != null) {
                    // When uw3.B gives null, the class name set so far is kept.
                    val className = uw3.B(role.a)
                    if (className != null) {
                        structure.setClassName(className)
                    }
                }
                if (isEditable) {
                    structure.setClassName("android.widget.EditText")
                    if (maxTextLength != null) {
                        structure.setMaxTextLength(maxTextLength)
                    }
                    if (sensitive) {
                        // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
                        structure.setInputType(129)
                    }
                }
                if (Build.VERSION.SDK_INT >= 35 && extra != null) {
                    z42.o()
                }
                return
            }
            vn.t("Array is empty.")
        }
    }
}
