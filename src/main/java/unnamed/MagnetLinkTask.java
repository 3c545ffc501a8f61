/*
 * Runs as a no-argument callback that either turns typed text into a pending magnet metadata fetch
 * or collects three limits from dialog state and hands them to a three-argument callback. The
 * magnet path goes on only while the first two states are null, checks the link, normalises its
 * info hash to 40 lowercase hex digits, records link and hash on the view model, publishes a
 * file-selection state carrying the decoded display name and launches the fetch job. Entering the
 * link already loaded skips the fetch but still stores it as accepted. The limits path maps the
 * ratio mode to a number and parses the other two limits through RadioItem.parseLimit.
 */
package unnamed;

import dev.acamol.qbit.R;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves two callbacks, selected by variant: 0 handles magnet link input (the add
 * dialog's Files tab), 1 applies share limits (the share-limits dialog's confirm). The meaning of
 * each field depends on which constructor ran.
 */
public final class MagnetLinkTask implements Function0 {

    /**
     * 0 from the magnet constructor, 1 from the limits one; invoke sends any non-zero value down
     * the limits path.
     */
    public final byte variant;
    /**
     * The MutableIntState in variant 0, the Function3 that receives the three limits in variant 1.
     */
    public final Object owner;
    /**
     * The parser passed in for variant 0; the mode state of the third limit for variant 1.
     */
    public final Object firstExtra;
    /**
     * The TorrentViewModel for variant 0; the text state of the third limit for variant 1.
     */
    public final Object secondExtra;
    /**
     * In variant 0 the third state holds the typed link, the second receives the accepted link,
     * the fourth takes a message resource or null, and the first must be null to proceed; in
     * variant 1 the first two are ratio mode and text, the last two the second limit's mode and
     * text.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * Builds the magnet variant; the int state goes into owner and the view model into
     * secondExtra, where invoke casts them back.
     */
    public MagnetLinkTask(
            TorrentParser magnetParser,
            MutableState firstState,
            MutableState secondState,
            MutableState thirdState,
            MutableState fourthState,
            MutableIntState intState,
            TorrentViewModel viewModelState) {
        this.variant = (byte) 0;
        this.owner = intState;
        this.firstExtra = magnetParser;
        this.secondExtra = viewModelState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    /**
     * Builds the limits variant; the two extra states carry the mode and text for the third value
     * passed to the callback.
     */
    public MagnetLinkTask(
            Function3 owner,
            MutableState firstState,
            MutableState secondState,
            MutableState thirdState,
            MutableState fourthState,
            MutableState firstExtra,
            MutableState secondExtra) {
        this.variant = (byte) 1;
        this.owner = owner;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MutableIntState intState = (MutableIntState) this.owner;
                TorrentViewModel viewModelState = (TorrentViewModel) this.secondExtra;
                // Set before any check, so the int state changes even when the link is later
                // rejected or ignored.
                intState.setIntValue(1);
                // Once the second state holds an accepted link, later calls stop here after the
                // int update.
                if (((String) this.firstState.getValue()) == null
                        && ((String) this.secondState.getValue()) == null) {
                    String link = (String) this.thirdState.getValue();
                    // The prefix test is case-sensitive, so text starting with MAGNET: goes no
                    // further; the full syntax check follows.
                    if (StringsKt.startsWith(link, "magnet:", false)) {
                        if (TorrentParser.isMagnetLink(link)) {
                            // Clears the message before hash work, so an earlier error disappears
                            // for a well-formed link.
                            this.fourthState.setValue(null);
                            Pair source = viewModelState.source;
                            Pair current;
                            // The type test turns a null source into null, so the first link
                            // always goes on to parse.
                            if (source instanceof Pair) {
                                current = source;
                            } else {
                                current = null;
                            }
                            // Parsing runs only when the link differs from the loaded one; the
                            // same link keeps the running fetch and is only stored as accepted.
                            if (current == null || !current.getFirst().equals(link)) {
                                Regex magnetHashRegex = TorrentParser.HASH_REGEX;
                                MatchResult hashMatch = magnetHashRegex.find(link, 0);
                                String hash;
                                parse: {
                                    if (hashMatch != null) {
                                        // Group 1 is the raw info hash; only 32 characters
                                        // (base32) or 40 (hex) are accepted, any other length
                                        // gives null.
                                        String rawHash = hashMatch.getGroupValues().get(1);
                                        int length = rawHash.length();
                                        if (length == 32) {
                                            // Base32 info hash, converted to 40 hex digits
                                            String upper = rawHash.toUpperCase(Locale.ROOT);
                                            StringBuilder builder = new StringBuilder();
                                            int upperLength = upper.length();
                                            // Base32 decoding: each character adds 5 bits, and
                                            // while 8 or more are pending the top byte goes out as
                                            // two hex digits. Example: A is 0 and B is 1, so after
                                            // AB the buffer is 1 with 10 bits, byte 00 is written
                                            // and 2 bits stay. Bits shifted out of the long's top
                                            // are never read, since each byte comes from at most
                                            // the lowest 12 bits.
                                            long buffer = 0L;
                                            int index = 0;
                                            int bits = 0;
                                            while (true) {
                                                if (index >= upperLength) {
                                                    hash = builder.toString();
                                                    // 32 characters give 160 bits, exactly 20 bytes or
                                                    // 40 digits, so this holds whenever every character
                                                    // decoded.
                                                    if (hash.length() == 40) {
                                                        break parse;
                                                    }
                                                    break;
                                                }
                                                int digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(upper.charAt(index));
                                                // A character outside the alphabet after
                                                // upper-casing, such as 0, 1, 8 or 9, ends decoding
                                                // and rejects the hash.
                                                if (digit == -1) {
                                                    break;
                                                }
                                                buffer = buffer << 5 | digit;
                                                bits += 5;
                                                while (bits >= 8) {
                                                    Object[] args = new Object[1];
                                                    bits -= 8;
                                                    args[0] = buffer >> bits & 0xffL;
                                                    builder.append(String.format("%02x", Arrays.copyOf(args, 1)));
                                                }
                                                index++;
                                            }
                                            // Reached after a bad character or a wrong output
                                            // length; both reject the hash.
                                            hash = null;
                                        } else if (length == 40) {
                                            // Lower-cased first, so every character must then be
                                            // one of 0 to 9 or a to f, else null.
                                            hash = rawHash.toLowerCase(Locale.ROOT);
                                            int index = 0;
                                            while (true) {
                                                if (index >= hash.length()) {
                                                    break parse;
                                                }
                                                if ("0123456789abcdef".indexOf(hash.charAt(index)) < 0) {
                                                    break;
                                                }
                                                index++;
                                            }
                                            hash = null;
                                        } else {
                                            hash = null;
                                        }
                                    } else {
                                        hash = null;
                                    }
                                }
                                // An unusable hash shows the files-unavailable message and returns
                                // before the link is stored as accepted.
                                if (hash == null) {
                                    this.fourthState.setValue(R.string.files_unavailable);
                                    return unitValue;
                                }
                                // The earlier load is cancelled before the source pair changes;
                                // the equality test above compares against this new pair on the
                                // next call.
                                viewModelState.cancelPendingLoad();
                                viewModelState.source = new Pair(link, hash);
                                MutableStateFlow metadataState = viewModelState.filesState;
                                // Takes the dn value up to the next ampersand; plus signs become
                                // %20 before decoding, so My+File%2Ebin turns into My File.bin.
                                Regex compile = new Regex("[?&]dn=([^&]+)");
                                MatchResult nameMatch = compile.find(link, 0);
                                String displayName = "";
                                if (nameMatch != null) {
                                    String encodedName = nameMatch.getGroupValues().get(1);
                                    if (encodedName != null) {
                                        try {
                                            String decode =
                                                    URLDecoder.decode(encodedName.replace("+", "%20"), "UTF-8");
                                            displayName = decode;
                                        } catch (Exception e) {
                                            // an undecodable name leaves the display name empty
                                        }
                                    }
                                }
                                // Only the display name is filled; the other three slots start
                                // null.
                                FileSelectionUiState metadata = new FileSelectionUiState(displayName, null, null, null);
                                metadataState.setValue(metadata);
                                // The job is kept on the view model and runs in its viewModelScope
                                // with the link and the normalised hash.
                                viewModelState.metadataJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModelState), EmptyCoroutineContext.INSTANCE,
                                        CoroutineStart.DEFAULT, new FetchMetadataTask(viewModelState, link, hash, null));
                            }
                            // Reached for a newly parsed link and for one matching the current
                            // source; both mark the link accepted.
                            this.secondState.setValue(link);
                        }
                    }
                }
                return unitValue;
            }
            default: {
                Function3 panel = (Function3) this.owner;
                MutableState inactiveModeState = (MutableState) this.firstExtra;
                MutableState inactiveTextState = (MutableState) this.secondExtra;
                Float parsed = null;
                // Ordinal 0 yields a ratio of -2 and ordinal 1 yields -1; ordinal 2 parses the
                // ratio text, and any other ordinal throws.
                int ordinal = ((LimitMode) this.firstState.getValue()).ordinal();
                float ratioLimit;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        String ratioText = (String) this.secondState.getValue();
                        parsed = StringsKt.toFloatOrNull(ratioText);
                        // Empty or unparsable text such as 1,5 gives 0.0.
                        ratioLimit = parsed != null ? parsed.floatValue() : 0.0f;
                    } else {
                        ratioLimit = -1.0f;
                    }
                } else {
                    ratioLimit = -2.0f;
                }
                // Arguments go in this order: the ratio, then the limit from the third and fourth
                // states, then the limit from the two extra states.
                panel.invoke(ratioLimit,
                        RadioItem.parseLimit((LimitMode) this.thirdState.getValue(), (String) this.fourthState.getValue()),
                        RadioItem.parseLimit((LimitMode) inactiveModeState.getValue(), (String) inactiveTextState.getValue()));
                return unitValue;
            }
        }
    }
}
