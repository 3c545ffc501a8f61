/*
 * Handles a torrent file chosen by the user. invoke writes the URI into shared UI state, reads and
 * parses the file's bytes, and publishes a selectable file list through the view model; on any
 * failure it stores an error string. The constructor's arguments are kept under generic names and
 * recast inside invoke according to the mode.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;

import dev.acamol.qbit.R;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Three actions chosen by `mode`. Modes 0 and 1 come from the eight-argument constructor, and the
 * seven-argument constructor always sets mode 2. What each field holds depends on the mode. Mode 1,
 * the add dialog's picked .torrent file, is built; modes 0 and 2 wait in
 * pending/unnamed/TorrentLoader.2.java.
 */
public final class TorrentLoader implements Function0 {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState fileUriState;
    public final MutableState fetchedLinkState;
    public final MutableState textState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        MutableState textState = this.textState;
        MutableState fetchedLinkState = this.fetchedLinkState;
        MutableState fileUriState = this.fileUriState;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 1:
                Uri uri = (Uri) obj4;
                Context ctx = (Context) obj3;
                TorrentViewModel model = (TorrentViewModel) obj2;
                MutableState errors = (MutableState) obj;
                // The picked file's URI replaces the earlier fetched link, link text and error, so
                // none linger after a failure.
                fileUriState.setValue(uri.toString());
                fetchedLinkState.setValue(null);
                textState.setValue(null);
                errors.setValue(null);
                // A URI that could not be read gives a null byte array, so parsing is skipped and
                // the files_unavailable error is set.
                byte[] readUriBytes = TorrentHelpersKt.readUriBytes(ctx, uri);
                // Nothing is parsed while the model reports that it is busy; this also ends in the
                // error.
                if (readUriBytes != null && !((Boolean) model.busyState.getValue()).booleanValue()) {
                    ParsedTorrent parsed = TorrentParser.parse(readUriBytes);
                    // An unparsable file (a null result) and a torrent already cached in the model
                    // both fall through to the error below.
                    if (parsed != null && model.cachedTorrent == null) {
                        Iterable files = parsed.files;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                        int i = 0;
                        // Each parsed file becomes a TorrentFile indexed by its position, so the
                        // third entry gets index 2. Path and size come from the parse, and the
                        // remaining arguments are fixed at 0.0f, 1, false, an empty list and 0.0f.
                        for (Object item : files) {
                            int i2 = i + 1;
                            // A position counter that would pass Integer.MAX_VALUE is reported
                            // instead of wrapping to a negative index.
                            if (i < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ParsedFile entry = (ParsedFile) item;
                            arrayList.add(new TorrentFile(i, entry.path, entry.size, 0.0f, 1, false, CollectionsKt.emptyList(), 0.0f));
                            i = i2;
                        }
                        // The raw bytes and the parsed result are cached together as a Pair. While
                        // the cache is set, a later pick is not turned into a new list.
                        model.cachedTorrent = new Pair(readUriBytes, parsed);

                        MutableStateFlow stream = model.filesState;
                        // The UI state carries the torrent name and the file list, and its two
                        // middle fields are null.
                        FileSelectionUiState uiState = new FileSelectionUiState(parsed.name, null, null, arrayList);
                        // getClass throws NullPointerException if filesState is null, before
                        // setValue is reached.
                        stream.getClass();
                        stream.setValue(uiState);
                        return unit;
                    }
                }

                // Every failure path above ends here and stores the string resource id in the
                // errors state.
                errors.setValue(R.string.files_unavailable);
                return unit;
            default:
                // Kinds 0 and 2 wait in pending/unnamed/TorrentLoader.2.java.
                throw new UnsupportedOperationException("kind " + b);
        }
    }

    /**
     * In mode 1, invoke casts parcelable to a Uri, source to a Context and errorSlot to the error
     * state, and the three state slots receive the URI, fetched link and text updates.
     */
    public TorrentLoader(Parcelable parcelable, Object source, TorrentViewModel hostModel, MutableState stateSlot, MutableState stateSlot2, MutableState stateSlot3, MutableState errorSlot, byte kind) {
        this.mode = kind;
        first = parcelable;
        second = source;
        third = hostModel;
        fileUriState = stateSlot;
        fetchedLinkState = stateSlot2;
        textState = stateSlot3;
        fourth = errorSlot;
    }
}
