/*
 * Packs several unrelated suspend actions into one coroutine class. They restore servers from an
 * encrypted backup file, pass set items that are absent from a list to a list holder, and build a
 * JSON stream iterator. Others launch two child coroutines, choose between two calls by a flag,
 * hash a byte range of a file, or set or clear a category color. A call enters i, which casts its
 * two arguments and hands them to q. q builds a new instance whose receiver, firstArg and
 * secondArg are cast to the label's types, and s on that instance casts them back and runs the
 * label's branch.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import java.security.MessageDigest
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec

// More of SuspendActionLambda (src/main/java/unnamed/SuspendActionLambda.kt): the labels that
// nothing in the build creates. Label 0 is another version's copy of BackupCoroutine kind 1 (on
// ServerPreferencesRepository), 6 and 7 copies of its kinds 7 and 8; 3 is PointerInputHandler's
// (pending), the rest library code (a JSON stream lexer, coroutine starts). Labels 4 (the RSS rule
// editor's start from the stored rule) and 8, the default (the tags dialog's check boxes), are
// built.
/**
 * One coroutine body shared by nine actions. The label picks which casts apply and which branch of
 * s runs.
 */
class SuspendActionLambda(
    receiver: Any?,
    firstArg: Any?,
    secondArg: Any?,
    completion: uc0?,
    val label: Byte
) : av3(2, completion), y41 {

    /**
     * The receiver starts as null. For labels 3, 6 and 7, q fills it afterwards with the value the
     * action was invoked with.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: uc0?,
        label: Byte
    ) : this(null, firstArg, secondArg, completion, label)

    val firstArg = firstArg
    val secondArg = secondArg
    var receiver: Any? = receiver

    /**
     * Labels 1, 4, 5 and 8 discard what s returns and give back uc4.a. The other labels return the
     * result of s.
     */
    override fun i(A: Any?, B: Any?): Any? =
        when (label.toInt()) {
            // A must be a we0 or null and B a uc0 or null, or the cast throws ClassCastException
            // before q runs; for this label q ignores the value and copies receiver instead.
            0 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a)

            1 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a).let { uc4.a }

            2 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a)

            3 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a)

            5 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a).let { uc4.a }

            6 -> (q(B as uc0?, A as we0?) as SuspendActionLambda)
                .s(uc4.a)

            // Unlike the other labels, A is cast to AppPreferences, and q stores it as the
            // receiver whose copy label 7 returns.
            7 -> (q(B as uc0?, A as AppPreferences?) as SuspendActionLambda)
                .s(uc4.a)
        }

    /**
     * Builds a fresh instance for each invocation, so this instance's fields are never changed by
     * a run. Labels 3, 6 and 7 take their receiver from value; the rest copy it from this
     * instance.
     */
    override fun q(completion: uc0?, value: Any?): uc0 =
        when (label.toInt()) {
            // A receiver or argument of the wrong type throws ClassCastException here, when the
            // new instance is built, rather than later in s.
            0 -> {
                SuspendActionLambda(
                    receiver as ServerPreferencesRepository,
                    firstArg as Uri,
                    secondArg as String,
                    completion,
                    0
                )
            }

            // The x72 object itself is kept, not its current value, so s reads the set as it is
            // when the action runs.
            1 -> {
                SuspendActionLambda(
                    receiver as x72,
                    firstArg as vm0,
                    secondArg as hp3,
                    completion,
                    1
                )
            }

            2 -> {
                SuspendActionLambda(
                    receiver as qu,
                    firstArg as ma4,
                    secondArg as nl1,
                    completion,
                    2
                )
            }

            // The four-argument constructor leaves receiver null, and apply then sets it to the
            // invocation value, which s for label 3 uses as its coroutine scope.
            3 -> {
                SuspendActionLambda(
                    firstArg as xp2,
                    secondArg as oy3,
                    completion,
                    3
                ).apply {
                    this.receiver = value
                }
            }

            // firstArg is cast as a nullable pp3, so a null one passes here and s for label 5 then
            // simply skips it.
            5 -> {
                SuspendActionLambda(
                    receiver as d11,
                    firstArg as pp3?,
                    secondArg as x72,
                    completion,
                    5
                )
            }

            6 -> {
                SuspendActionLambda(
                    firstArg as Context,
                    secondArg as String,
                    completion,
                    6
                ).apply {
                    this.receiver = value
                }
            }

            7 -> {
                // The nullable Int lets the action carry either a color or null, and s for label 7
                // treats null as removal of the key.
                SuspendActionLambda(
                    firstArg as Int?,
                    secondArg as String,
                    completion,
                    7
                ).apply {
                    this.receiver = value
                }
            }
        }

    /**
     * allButLastArgument and lastArgument are only local names for firstArg and secondArg; every
     * branch but label 7 calls gd0.S(result) before reading any field.
     */
    override fun s(result: Any?): Any? {
        val allButLastArgument =
            firstArg

        val lastArgument =
            secondArg

        return when (label.toInt()) {
            0 -> {
                // Label 0 reads the whole file and decodes it as BackupData, then checks the
                // format tag. It decrypts the ciphertext with a key derived from the password and
                // decodes the plaintext with ServerPayload's serializer, which it returns. Most
                // rejections are ImportExceptions whose message comes from R.string.
                gd0.S(result)

                val repository =
                    receiver as ServerPreferencesRepository

                val json =
                    repository.json

                val fileUri =
                    allButLastArgument as Uri

                val password =
                    lastArgument as String

                // The repository's context serves both the content resolver and localizeContext
                // for the error messages below; use closes the stream once na4::w0 returns or
                // throws.
                val context =
                    repository.context

                // A null stream from the resolver and a failing read both end here. The first
                // becomes a localized ImportException; a read exception propagates as thrown.
                val bytes =
                    context.contentResolver
                        .openInputStream(fileUri)
                        ?.use(na4::w0)
                        ?: throw ImportException(
                            ComposeHelper
                                .localizeContext(context)
                                .getString(
                                    R.string.error_could_not_open_file
                                )
                        )

                // Any exception while turning the bytes into BackupData is reported as "not a
                // backup file", not as the underlying parse error.
                val backup = try {
                    // json.b gets BackupData's serializer and the output of dt3.F(bytes); the cast
                    // to BackupData is inside the try too, so a result of another type is also
                    // reported as not a backup file.
                    json.b(
                        BackupData.serializer(),
                        dt3.F(bytes)
                    ) as BackupData
                } catch (e: Exception) {
                    throw ImportException(
                        ComposeHelper
                            .localizeContext(context)
                            .getString(
                                R.string.error_not_a_backup_file
                            )
                    )
                }

                // A file that parses but carries a different format tag is rejected the same way
                // as one that does not parse.
                if (backup.format != "captain-qbit-backup") {
                    throw ImportException(
                        ComposeHelper
                            .localizeContext(context)
                            .getString(
                                R.string.error_not_a_backup_file
                            )
                    )
                }

                // A char array, unlike the String, can be overwritten, so the finally below can
                // wipe it.
                val passwordChars = password.toCharArray()

                // Base64 errors, the iteration check and decryption failures all pass through this
                // finally, so the password chars are zeroed on every path.
                val plaintext = try {
                    // salt, iv and ciphertext are stored as Base64 without line breaks; a
                    // malformed value makes Base64.decode throw IllegalArgumentException, which is
                    // not turned into an ImportException.
                    val salt =
                        Base64.decode(
                            backup.salt,
                            Base64.NO_WRAP
                        )

                    val iv =
                        Base64.decode(
                            backup.iv,
                            Base64.NO_WRAP
                        )

                    val ciphertext =
                        Base64.decode(
                            backup.ciphertext,
                            Base64.NO_WRAP
                        )

                    val iterations =
                        backup.iterations

                    // The count comes from the file. It is checked before key derivation, so zero,
                    // negative or more than 1,000,000 rounds never reach deriveKey.
                    if (iterations !in 1..1_000_000) {
                        // Unlike the other rejections, this message is a literal string rather
                        // than a localized resource.
                        throw ImportException("This file isn't a Captain qBit backup")
                    }

                    // GCM checks a 128-bit tag. A wrong password or altered ciphertext makes
                    // doFinal throw instead of returning garbage, and that exception propagates.
                    Cipher
                        .getInstance(
                            "AES/GCM/NoPadding"
                        )
                        .apply {
                            // The key comes from the password chars plus the salt and iteration
                            // count stored in the file, and the IV also comes from the file, so
                            // decryption succeeds only with the password that matches those stored
                            // values.
                            init(
                                Cipher.DECRYPT_MODE,
                                Dialogs.deriveKey(
                                    passwordChars,
                                    salt,
                                    iterations
                                ),
                                GCMParameterSpec(
                                    128,
                                    iv
                                )
                            )
                        }
                        .doFinal(ciphertext)
                } finally {
                    Arrays.fill(
                        passwordChars,
                        '\u0000'
                    )
                }

                // Only runs after a successful decrypt. A payload parse failure is not wrapped in
                // ImportException.
                val payload =
                    repository.json.b(
                        ServerPayload.serializer(),
                        dt3.F(plaintext)
                    ) as ServerPayload

                // A well-formed backup with an empty server list still counts as a failed import.
                if (payload.servers.isEmpty()) {
                    // This check runs only after decryption succeeded, so this message appears
                    // only for a file that the given password opened.
                    throw ImportException(
                        ComposeHelper
                            .localizeContext(context)
                            .getString(
                                R.string.error_backup_no_servers
                            )
                    )
                }

                // The decoded ServerPayload is the value of s for label 0, and i returns it
                // unchanged.
                payload
            }

            1 -> {
                gd0.S(result)

                // receiver holds the items as a set, and each one must be a y82, or the cast at
                // the top of the loop throws.
                val followingValue =
                    (receiver as x72).value as Set<*>

                val layoutColumns =
                    allButLastArgument as vm0

                val wasShowingRaw =
                    lastArgument as hp3

                // An item is passed to c only if it is absent from both the current list and
                // wasShowingRaw. Running this again does not add duplicates.
                for (newName in followingValue) {
                    newName as y82
                    // The current list is read again through b().e.f.value for every item, not
                    // once before the loop.
                    if (
                        !(layoutColumns.b().e.f.value as List<*>).contains(newName) &&
                        !wasShowingRaw.contains(newName)
                    ) {
                        layoutColumns.b().c(newName)
                    }
                }

                uc4.a
            }

            2 -> {
                gd0.S(result)

                val reader =
                    receiver as qu

                val source =
                    dq(reader, 0.toByte())

                val serializer =
                    qe0.f(allButLastArgument as ma4)

                val deserializeTo =
                    lastArgument as nl1

                // isWrappedArray is computed once, from deserializeTo.b and the serializer, and is
                // passed to whichever iterator is built below.
                val isWrappedArray =
                    xe0.O(
                        deserializeTo.b,
                        serializer
                    )

                val criteria =
                    m31(source)

                val format =
                    deserializeTo.a

                // The lexer reads through a 16384-char buffer.
                val lexer =
                    ey2(
                        criteria,
                        CharArray(16384),
                        format
                    )

                // If the first token has kind 8, it is consumed here, so the iterator starts at
                // the first element rather than at the opening token.
                val mode =
                    if (lexer.w().toInt() == 8) {
                        lexer.h(8.toByte())
                        mi0.ARRAY_WRAPPED
                    } else {
                        mi0.WHITESPACE_SEPARATED
                    }

                val iterator: Iterator<*> =
                    when (mode.ordinal) {
                        // One mode builds km1 and the other jm1, and both get the same lexer, so
                        // reading continues from where the token check above left it.
                        0 ->
                            km1(
                                deserializeTo,
                                lexer,
                                isWrappedArray
                            )

                        1 ->
                            jm1(
                                deserializeTo,
                                lexer,
                                isWrappedArray
                            )

                        // mode is only ever one of the two values chosen above, so this branch and
                        // the next are reached only if that choice changes.
                        2 -> {
                            f0.r(
                                "AbstractJsonLexer.determineFormat " +
                                        "must be called beforehand."
                            )
                            return null
                        }

                        else -> {
                            f0.d()
                            return null
                        }
                    }

                // The iterator is wrapped by an1 and then by qa0, and that wrapper is this
                // branch's result.
                qa0(
                    an1(
                        iterator,
                        0.toByte()
                    )
                )
            }

            3 -> {
                gd0.S(result)

                val coroutineScope =
                    receiver as we0

                val openShadows =
                    allButLastArgument as xp2

                val resultShadow =
                    lastArgument as oy3

                // Both child coroutines start undispatched and run up to their first suspension
                // before b0 returns. The first, with tag 1, starts before the second, with tag 2.
                val start =
                    af0.UNDISPATCHED

                // Both launches get the same openShadows and resultShadow, and s returns whatever
                // the second b0 call returns.
                nd4.b0(
                    coroutineScope,
                    null,
                    start,
                    vd0(
                        openShadows,
                        resultShadow,
                        null,
                        1.toByte()
                    ),
                    1
                )

                nd4.b0(
                    coroutineScope,
                    null,
                    start,
                    vd0(
                        openShadows,
                        resultShadow,
                        null,
                        2.toByte()
                    ),
                    1
                )
            }

            // The flag is read from x72.value when s runs, not when the action was built.
            5 -> {
                gd0.S(result)

                // When the flag is true, only d11.a runs. Otherwise the optional pp3 is used, and
                // a null one means nothing happens.
                if ((lastArgument as x72).value as Boolean) {
                    d11.a(receiver as d11)
                } else {
                    (allButLastArgument as pp3?)
                        ?.let { (it as jl0).a() }
                }

                // A non-null pp3 must also be a jl0, or the cast before calling a throws
                // ClassCastException; either way the branch returns uc4.a.
                uc4.a
            }

            6 -> {
                gd0.S(result)

                // The cast of secondArg to String happens inside runCatching, so a value of
                // another type also ends as null rather than throwing.
                val context =
                    allButLastArgument as Context

                // A bad URI, a missing file or a null stream all give null here instead of
                // throwing.
                runCatching {
                    context.contentResolver
                        .openInputStream(
                            Uri.parse(
                                lastArgument as String
                            )
                        )
                        ?.use(na4::w0)
                }
                    .getOrNull()
                    ?.let { bytes ->
                        try {
                            // Returns null when no range is found. Any exception while finding or
                            // hashing is also turned into null.
                            ByteIterableWrapper(
                                bytes,
                                8.toByte()
                            )
                                .findRange()
                                ?.let { range ->
                                    val start = (range.f as Number).toInt()
                                    // f is the start and g the end of the range, each read as any
                                    // Number and converted with toInt.
                                    val end = (range.g as Number).toInt()

                                    // Each digest byte becomes two lowercase hex digits, so 10
                                    // gives 0a and -1 gives ff, and the 20-byte SHA-1 digest
                                    // becomes a 40-character string.
                                    MessageDigest
                                        .getInstance("SHA-1")
                                        .apply {
                                            // Hashes the bytes from start up to end, excluding
                                            // end. For example, start 4 and end 20 hash 16 bytes.
                                            update(
                                                bytes,
                                                start,
                                                end - start
                                            )
                                        }
                                        .digest()
                                        .joinToString("") {
                                            "%02x".format(it)
                                        }
                                }
                        } catch (e: Exception) {
                            null
                        }
                    }

            }

            7 -> {
                val key =
                    lastArgument as String

                val receiver =
                    this.receiver as AppPreferences

                // Here the casts of secondArg and receiver come before gd0.S(result), so a wrong
                // type throws before that call is made.
                gd0.S(result)

                val accentColor =
                    allButLastArgument as Int?

                receiver.copy(
                    categoryColors =
                        if (accentColor == null) {
                            // Removing a key that is absent leaves the map as it was; for example,
                            // {a=1} minus b is still {a=1}.
                            receiver.categoryColors - key
                        } else {
                            // Adding replaces an existing entry: {a=1} plus (a to 5) gives {a=5},
                            // and plus (b to 5) gives {a=1, b=5}. The receiver itself is not
                            // changed; only the returned copy holds the new map.
                            receiver.categoryColors + (key to accentColor)
                        }
                )
            }
        }
    }

}
