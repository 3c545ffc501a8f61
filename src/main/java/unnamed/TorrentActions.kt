@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.BasicTooltipDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

import dev.acamol.qbit.R
import dev.welteria.qbit.data.models.AppPreferences
import dev.welteria.qbit.data.models.ServerConfig

import java.security.cert.X509Certificate
import java.util.Date
import kotlinx.coroutines.CoroutineScope

// The torrent list screen (torrentListScreen, with its filter chips, list and dialogs), a torrent's
// tracker list (trackerList, the torrent details' trackers tab) and the helpers they share with
// other screens. The rest of the decompiled file waits in TorrentActions.2.kt.

fun filterChips(state: ServerScreenState, viewModel: TorrentViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(1657101061)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed or
        (if (composer.changedInstance(viewModel)) 32 else 16)
    var scope: ScopeUpdateScope?
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val untaggedLabel = StringResources_androidKt.stringResource(R.string.untagged_label, composer, 0)
        composer.startReplaceGroup(-958741510)
        val empty = Composer.Empty
        val chips = buildList<Pair<String, Function0<*>>> {
            if (state.selectedFilter != StatusFilter.ALL) {
                composer.startReplaceGroup(1309008472)
                val label = StringResources_androidKt.stringResource(state.selectedFilter.labelRes, composer, 0)
                // `(dirty and 0x70) == 32` is true when viewModel was reported changed. Each
                // chip's action is then rebuilt.
                val invalid = (dirty and 0x70) == 32 || composer.changedInstance(viewModel)
                var action = composer.rememberedValue()
                if (invalid || action === empty) {
                    action = FilterChipAction(viewModel, 1)
                    composer.updateRememberedValue(action)
                }
                add(Pair(label, action as Function0<*>))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1924737638)
                composer.endReplaceGroup()
            }
            val category = state.selectedCategory
            // Every optional chip opens a group in both branches, with a distinct key, so slots
            // line up whichever filters are active.
            if (category == null) {
                composer.startReplaceGroup(1924772047)
            } else {
                composer.startReplaceGroup(1924772048)
                val invalid = (dirty and 0x70) == 32 || composer.changedInstance(viewModel)
                var action = composer.rememberedValue()
                if (invalid || action === empty) {
                    action = FilterChipAction(viewModel, 2)
                    composer.updateRememberedValue(action)
                }
                add(Pair(category, action as Function0<*>))
            }
            composer.endReplaceGroup()
            val tracker = state.selectedTracker
            if (tracker == null) {
                composer.startReplaceGroup(1924857328)
            } else {
                composer.startReplaceGroup(1924857329)
                val invalid = (dirty and 0x70) == 32 || composer.changedInstance(viewModel)
                var action = composer.rememberedValue()
                if (invalid || action === empty) {
                    action = FilterChipAction(viewModel, 3)
                    composer.updateRememberedValue(action)
                }
                add(Pair(tracker, action as Function0<*>))
            }
            composer.endReplaceGroup()
            if (state.filterUntagged) {
                composer.startReplaceGroup(1309020984)
                val invalid = (dirty and 0x70) == 32 || composer.changedInstance(viewModel)
                var action = composer.rememberedValue()
                if (invalid || action === empty) {
                    action = FilterChipAction(viewModel, 4)
                    composer.updateRememberedValue(action)
                }
                add(Pair(untaggedLabel, action as Function0<*>))
            } else {
                composer.startReplaceGroup(1925002502)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-958724156)
            // Tag chips are labelled "#" plus the tag, and each tag's action is rebuilt when that
            // tag changes.
            for (tag in state.selectedTags) {
                val label = "#" + tag
                val invalid = ((dirty and 0x70) == 32 || composer.changedInstance(viewModel)) or composer.changed(tag)
                var action = composer.rememberedValue()
                if (invalid || action === empty) {
                    action = TagChipAction(viewModel, tag, 13)
                    composer.updateRememberedValue(action)
                }
                add(Pair(label, action as Function0<*>))
            }
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        // With no active filters, nothing is laid out, but the update block is still set before
        // returning.
        if (chips.isEmpty()) {
            scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(FilterChipsScope(state, viewModel, changed, 0))
                return
            }
            return
        }
        FlowLayoutKt.FlowRow(
            PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12.0f, 0.0f),
            Arrangement.INSTANCE.spacedBy(6.0f), null, null, 0, 0,
            RuntimeCalls.rememberComposableLambda(-1936208470, true, ChipRowContent(chips, 6), composer, 54), composer, 1572918, 60
        )
    } else {
        composer.skipToGroupEnd()
    }
    scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateScope(FilterChipsScope(state, viewModel, changed, 1))
}

/**
 * The result can be up to maxLength + 3 long. For example, "abcdef" with 3 gives "abc...".
 */
fun truncate(text: String, maxLength: Int): String {
    if (text.length <= maxLength) {
        return text.toString()
    }
    return text.subSequence(0, maxLength).toString() + "..."
}

fun torrentListScreen(navigator: AppNavigator, viewModel: TorrentViewModel?, composer: Composer, changed: Int) {
    composer.startRestartGroup(2137852043)
    val dirty = changed or (if (composer.changed(navigator)) 4 else 2) or 0x10
    val model: TorrentViewModel?
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composer.startDefaults()
        val current: TorrentViewModel?
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            flags = dirty and 0x70.inv()
            current = viewModel
        } else {
            val owner = RuntimeCalls.localViewModelStoreOwner(composer, 6)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = RuntimeCalls.createHiltViewModelFactory(owner, composer, 0)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            current = RuntimeCalls.viewModel(TorrentViewModel::class, owner, null, factory, extras, composer, 0, 0)
                as TorrentViewModel
            flags = dirty and 0x70.inv()
        }
        composer.endDefaults()
        val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = RuntimeCalls.createScope(composer)
            composer.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CoroutineScope
        val keyboard = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController())
        val existsMessage = StringResources_androidKt.stringResource(R.string.torrent_already_exists, composer, 0)
        val uiState = RuntimeCalls.collectAsState(current!!.filterStateFlow, composer)
        val statusState = RuntimeCalls.collectAsState(current.selectionFlow, composer)
        val infoState = RuntimeCalls.collectAsState(current.filteredTorrentsFlow, composer)
        val selectedServerState = RuntimeCalls.collectAsState(current.selectedServerIdFlow, composer)
        val serversState = RuntimeCalls.collectAsState(current.itemsFlow, composer)
        // The selected server id decides which entry is active. If it is not in the list, the
        // first server is used, and -1 means there are no servers. Example: servers [3, 5] with
        // selected 7 give 3.
        val selectedId = (selectedServerState.value as Number).toInt()
        val serverList = serversState.value as List<*>
        val serversChanged = composer.changed(selectedId) or composer.changed(serverList)
        var serverIdValue = composer.rememberedValue()
        if (serversChanged || serverIdValue === empty) {
            @Suppress("UNCHECKED_CAST")
            val config = (serversState.value as List<ServerConfig>).firstOrNull {
                it.configId == (selectedServerState.value as Number).toInt()
            }
            val configId: Int
            if (config != null) {
                configId = config.configId
            } else {
                @Suppress("UNCHECKED_CAST")
                val first = (serversState.value as List<ServerConfig>).firstOrNull()
                configId = if (first != null) first.configId else -1
            }
            serverIdValue = configId
            composer.updateRememberedValue(serverIdValue)
        }
        val activeServerId = (serverIdValue as Number).toInt()
        var certificateValue = composer.rememberedValue()
        if (certificateValue === empty) {
            certificateValue = mutableStateOf(null)
            composer.updateRememberedValue(certificateValue)
        }
        val pendingCertificate = certificateValue as MutableState<Any?>
        var optionsValue = composer.rememberedValue()
        if (optionsValue === empty) {
            optionsValue = mutableStateOf(false)
            composer.updateRememberedValue(optionsValue)
        }
        val optionsVisible = optionsValue as MutableState<Any?>
        var detailsValue = composer.rememberedValue()
        if (detailsValue === empty) {
            detailsValue = mutableStateOf(null)
            composer.updateRememberedValue(detailsValue)
        }
        val detailsSelection = detailsValue as MutableState<Any?>
        var queueValue = composer.rememberedValue()
        if (queueValue === empty) {
            queueValue = MessageQueue()
            composer.updateRememberedValue(queueValue)
        }
        val messageQueue = queueValue as MessageQueue
        val drawerState = NavigationDrawerKt.rememberDrawerState(composer)
        val drawerChanged = composer.changedInstance(current) or composer.changed(drawerState)
        var drawerEffect = composer.rememberedValue()
        if (drawerChanged || drawerEffect === empty) {
            drawerEffect = ViewModelEffect(current, drawerState, null, 12)
            composer.updateRememberedValue(drawerEffect)
        }
        val unit = Unit
        RuntimeCalls.launchedEffect(drawerEffect as Function2<*, *, *>, composer, unit)
        val activity: Activity?
        if (context is Activity) {
            activity = context
        } else {
            activity = null
        }
        val activityChanged = composer.changedInstance(activity) or composer.changedInstance(current)
        var activityEffect = composer.rememberedValue()
        if (activityChanged || activityEffect === empty) {
            activityEffect = ActivityEffect(activity, current, 25)
            composer.updateRememberedValue(activityEffect)
        }
        RuntimeCalls.disposableEffect(unit, activityEffect as Function1<*, *>, composer)
        var selectionValue = composer.rememberedValue()
        if (selectionValue === empty) {
            selectionValue = SnapshotStateList<Any?>()
            composer.updateRememberedValue(selectionValue)
        }
        val selection = selectionValue as SnapshotStateList<Any?>
        // The selection effect is keyed on all five filter values, so changing any filter restarts
        // it.
        val filterKeys = arrayOfNulls<Any>(5)
        filterKeys[0] = (uiState.value as ServerScreenState).selectedFilter
        filterKeys[1] = (uiState.value as ServerScreenState).selectedCategory
        filterKeys[2] = (uiState.value as ServerScreenState).selectedTracker
        filterKeys[3] = (uiState.value as ServerScreenState).selectedTags
        filterKeys[4] = (uiState.value as ServerScreenState).filterUntagged
        var selectionEffect = composer.rememberedValue()
        if (selectionEffect === empty) {
            selectionEffect = SelectionEffect(selection, null, 4)
            composer.updateRememberedValue(selectionEffect)
        }
        RuntimeCalls.launchedEffect(filterKeys, selectionEffect as Function2<*, *, *>, composer)
        var drawerSelectionValue = composer.rememberedValue()
        if (drawerSelectionValue === empty) {
            drawerSelectionValue = SnapshotStateList<Any?>()
            composer.updateRememberedValue(drawerSelectionValue)
        }
        val drawerSelection = drawerSelectionValue as SnapshotStateList<Any?>
        var searchActiveValue = composer.rememberedValue()
        if (searchActiveValue === empty) {
            searchActiveValue = mutableStateOf(false)
            composer.updateRememberedValue(searchActiveValue)
        }
        val searchActive = searchActiveValue as MutableState<Any?>
        var resultsValue = composer.rememberedValue()
        if (resultsValue === empty) {
            resultsValue = mutableStateOf(null)
            composer.updateRememberedValue(resultsValue)
        }
        val pendingResults = resultsValue as MutableState<Any?>
        var refreshingValue = composer.rememberedValue()
        if (refreshingValue === empty) {
            refreshingValue = mutableStateOf(false)
            composer.updateRememberedValue(refreshingValue)
        }
        val refreshing = refreshingValue as MutableState<Any?>
        val refreshChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(current)
        var refreshValue = composer.rememberedValue()
        if (refreshChanged || refreshValue === empty) {
            refreshValue = RefreshAction(coroutineScope, refreshing, current, 25)
            composer.updateRememberedValue(refreshValue)
        }
        val onRefresh = refreshValue as Function0<*>
        var queryValue = composer.rememberedValue()
        if (queryValue === empty) {
            queryValue = mutableStateOf(null)
            composer.updateRememberedValue(queryValue)
        }
        val searchQuery = queryValue as MutableState<Any?>
        var focusValue = composer.rememberedValue()
        if (focusValue === empty) {
            focusValue = FocusRequester()
            composer.updateRememberedValue(focusValue)
        }
        val focus = focusValue as FocusRequester
        val visibleInputs = arrayOf<Any?>()
        var visibleFactory = composer.rememberedValue()
        if (visibleFactory === empty) {
            visibleFactory = StateFactory(12)
            composer.updateRememberedValue(visibleFactory)
        }
        val addDialogVisible =
            RuntimeCalls.rememberSaveable(visibleInputs, visibleFactory as Function0<*>, composer, 48) as MutableState<Any?>
        val linkInputs = arrayOf<Any?>()
        var linkFactory = composer.rememberedValue()
        if (linkFactory === empty) {
            linkFactory = StateFactory(13)
            composer.updateRememberedValue(linkFactory)
        }
        val addDialogLink =
            RuntimeCalls.rememberSaveable(linkInputs, linkFactory as Function0<*>, composer, 48) as MutableState<Any?>
        val nameInputs = arrayOf<Any?>()
        var nameFactory = composer.rememberedValue()
        if (nameFactory === empty) {
            nameFactory = StateFactory(14)
            composer.updateRememberedValue(nameFactory)
        }
        val addDialogName =
            RuntimeCalls.rememberSaveable(nameInputs, nameFactory as Function0<*>, composer, 48) as MutableState<Any?>
        val eventsChanged = composer.changedInstance(current) or composer.changedInstance(messageQueue) or
            composer.changedInstance(coroutineScope) or composer.changedInstance(context) or
            composer.changed(existsMessage) or composer.changed(addDialogVisible) or composer.changed(addDialogLink) or
            composer.changed(addDialogName)
        var eventsEffect = composer.rememberedValue()
        if (eventsChanged || eventsEffect === empty) {
            eventsEffect = TorrentEventsEffect(
                current, messageQueue, coroutineScope, context, existsMessage, addDialogVisible, addDialogLink,
                addDialogName, null
            )
            composer.updateRememberedValue(eventsEffect)
        }
        RuntimeCalls.launchedEffect(eventsEffect as Function2<*, *, *>, composer, unit)
        val contextChanged = composer.changedInstance(current) or composer.changedInstance(context)
        var contextEffect = composer.rememberedValue()
        if (contextChanged || contextEffect === empty) {
            contextEffect = ViewModelEffect(current, context, null, 13)
            composer.updateRememberedValue(contextEffect)
        }
        RuntimeCalls.launchedEffect(contextEffect as Function2<*, *, *>, composer, unit)
        val searchActiveNow = searchActive.value as Boolean
        val keyboardChanged = composer.changed(keyboard)
        var focusEffect = composer.rememberedValue()
        if (keyboardChanged || focusEffect === empty) {
            focusEffect = SearchFocusEffect(focus, keyboard, searchActive, null, 5)
            composer.updateRememberedValue(focusEffect)
        }
        RuntimeCalls.launchedEffect(focusEffect as Function2<*, *, *>, composer, searchActiveNow)
        val drawerOpen: Boolean
        if (drawerState.currentValue == DrawerValue.Open) {
            drawerOpen = true
        } else {
            drawerOpen = false
        }
        // Back is intercepted only while there is something to close: an open drawer, active
        // search, a non-empty selection or a non-null query.
        val backEnabled = drawerOpen || searchActive.value as Boolean || !selection.isEmpty() ||
            searchQuery.value as String? != null
        val backChanged = composer.changed(drawerOpen) or composer.changedInstance(coroutineScope) or
            composer.changed(drawerState) or composer.changedInstance(current)
        var backAction = composer.rememberedValue()
        if (backChanged || backAction === empty) {
            backAction = TorrentListBackAction(drawerOpen, coroutineScope, current, selection, drawerState, searchActive, searchQuery)
            composer.updateRememberedValue(backAction)
        }
        BackHandlerKt.BackHandler(backEnabled, backAction as Function0<*>, composer, 0, 0)
        val drawerContent = RuntimeCalls.rememberComposableLambda(-2087546798, true, CoroutineAction(drawerSelection, navigator, current, coroutineScope, drawerState, uiState, detailsSelection), composer, 54)
        val screenContent = TorrentScreenContent(
            selection, coroutineScope, drawerState, current, detailsSelection, pendingResults, searchActive, uiState,
            addDialogVisible, addDialogLink, addDialogName, keyboard, focus, onRefresh, refreshing, serversState,
            activeServerId, context, optionsVisible, pendingCertificate, statusState, navigator, infoState, searchQuery
        )
        model = current
        NavigationDrawerKt.ModalNavigationDrawer(
            drawerContent, null, drawerState, false, 0L,
            RuntimeCalls.rememberComposableLambda(-1365498323, true, screenContent, composer, 54), composer, 196614
        )
        val results = pendingResults.value as List<*>?
        if (results == null) {
            composer.startReplaceGroup(-1295405227)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1295405226)
            var confirmValue = composer.rememberedValue()
            if (confirmValue === empty) {
                confirmValue = mutableStateOf(false)
                composer.updateRememberedValue(confirmValue)
            }
            val confirmChecked = confirmValue as MutableState<Any?>
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearStateAction(pendingResults, 22)
                composer.updateRememberedValue(dismiss)
            }
            AndroidAlertDialog_androidKt.AlertDialog(
                dismiss as Function0<*>,
                RuntimeCalls.rememberComposableLambda(-478178334, true, ScreenLambda(model, results, selection, confirmChecked, pendingResults), composer, 54), null,
                RuntimeCalls.rememberComposableLambda(49215716, true, StateButton(pendingResults, 22), composer, 54),
                RuntimeCalls.rememberComposableLambda(576609766, true, ListTitle(results, 0), composer, 54),
                RuntimeCalls.rememberComposableLambda(840306791, true, StateButton(confirmChecked, 23), composer, 54), null, 0L, 0L, 0L,
                0L, 0.0f, null, composer, 1772598, 0, 16276
            )
            composer.endReplaceGroup()
        }
        val details = detailsSelection.value as EditorState?
        var sheetDismiss = composer.rememberedValue()
        if (sheetDismiss === empty) {
            sheetDismiss = SheetDismissAction(detailsSelection, 11)
            composer.updateRememberedValue(sheetDismiss)
        }
        CategoryDialogsKt.renderEditorState(
            details, sheetDismiss as Function1<*, *>, model, navigator, composer,
            0x230 or ((flags shl 9) and 0x1c00)
        )
        val certificate = pendingCertificate.value as X509Certificate?
        if (certificate == null) {
            composer.startReplaceGroup(-1293797846)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1293797845)
            val fingerprintChanged = composer.changed(certificate)
            var fingerprintValue = composer.rememberedValue()
            if (fingerprintChanged || fingerprintValue === empty) {
                // The fingerprint and validity flags are recomputed only when the certificate
                // changes. The validity flags compare against the time they were computed.
                fingerprintValue = RadioItem.certificateFingerprint(certificate)
                composer.updateRememberedValue(fingerprintValue)
            }
            val fingerprint = fingerprintValue as String
            val expiredChanged = composer.changed(certificate)
            var expiredValue = composer.rememberedValue()
            if (expiredChanged || expiredValue === empty) {
                // notAfter before now means expired, and notBefore after now means not yet valid.
                // Both can be shown together.
                expiredValue = certificate.notAfter.before(Date())
                composer.updateRememberedValue(expiredValue)
            }
            val expired = expiredValue as Boolean
            val notYetValidChanged = composer.changed(certificate)
            var notYetValidValue = composer.rememberedValue()
            if (notYetValidChanged || notYetValidValue === empty) {
                notYetValidValue = certificate.notBefore.after(Date())
                composer.updateRememberedValue(notYetValidValue)
            }
            val notYetValid = notYetValidValue as Boolean
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearStateAction(pendingCertificate, 21)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            val confirm = RuntimeCalls.rememberComposableLambda(-793644474, true, CertificateConfirm(activeServerId, coroutineScope, pendingCertificate, model, certificate), composer, 54)
            val dismissButton = RuntimeCalls.rememberComposableLambda(-1041612668, true, StateButton(pendingCertificate, 24), composer, 54)
            val title = DialogContents.certificateTitle
            val text = RuntimeCalls.rememberComposableLambda(733918689, true, CertificateText(certificate, fingerprint, expired, notYetValid, 1), composer, 54)
            AndroidAlertDialog_androidKt.AlertDialog(
                onDismiss, confirm, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 16276
            )
            composer.endReplaceGroup()
        }
        if (addDialogVisible.value as Boolean) {
            composer.startReplaceGroup(-1291127257)
            val preferences = RuntimeCalls.collectAsState(model.serverConfigFlow, composer)
            val categories = (uiState.value as ServerScreenState).availableCategories
            val addTorrentAutoTmm = (preferences.value as AppPreferences).addTorrentAutoTmm
            val addTorrentPaused = (preferences.value as AppPreferences).addTorrentPaused
            val addTorrentCategory = (preferences.value as AppPreferences).addTorrentCategory
            val link = addDialogLink.value as String?
            val name = addDialogName.value as String?
            val dialogChanged = composer.changed(addDialogVisible) or composer.changed(addDialogLink) or
                composer.changed(addDialogName)
            var dismiss = composer.rememberedValue()
            if (dialogChanged || dismiss === empty) {
                // The dismiss action is rebuilt when any of the three dialog states change.
                dismiss = AddDialogDismiss(addDialogVisible, addDialogLink, addDialogName, 1)
                composer.updateRememberedValue(dismiss)
            }
            AddTorrentDialogs.addTorrentDialog(
                model, categories, addTorrentAutoTmm, addTorrentPaused, addTorrentCategory, link, name,
                dismiss as Function0<*>, composer, 8
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1290527593)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
        model = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SwitchLambda2(navigator, model, changed, 3) as (Composer, Int) -> Unit)
    }
}

fun showDialog(
    visible: MutableState<Any?>,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    firstValue: String?,
    secondValue: String?,
    defaults: Int
) {
    // Bit 8 and bit 0x10 of defaults stand for omitted arguments and clear the matching text.
    var firstText = firstValue
    var secondText = secondValue
    if ((defaults and 8) != 0) {
        firstText = null
    }
    if ((defaults and 0x10) != 0) {
        secondText = null
    }
    // An already visible dialog keeps its current contents rather than being overwritten.
    if (visible.value as Boolean) {
        return
    }
    // The fields are filled before visible is set, so the dialog's first frame already shows them.
    first.value = firstText
    second.value = secondText
    visible.value = true
}

fun tooltipIconButton(
    text: String,
    icon: ImageVector?,
    onClick: Function0<*>,
    modifier: Modifier?,
    tooltipSpacing: Int,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-675772078)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
        currentModifier = modifier
    } else if ((changed and 0xc00) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    } else {
        currentModifier = modifier
    }
    var spacing = tooltipSpacing
    if ((changed and 0x6000) == 0) {
        val spacingFlag: Int
        if ((defaults and 0x10) == 0 && composer.changed(spacing)) {
            spacingFlag = 16384
        } else {
            spacingFlag = 8192
        }
        dirty = dirty or spacingFlag
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 131072 else 65536)
    }
    var isEnabled = enabled
    val finalEnabled: Boolean
    // 74898 is 0x12492, which means all six parameters are unchanged. Any other value under the
    // 0x12493 mask makes the body run.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        composer.startDefaults()
        // Defaults are applied only when the caller's values are not being reused. Otherwise the
        // spacing bits are cleared so the default flag does not count as a change.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                // The default spacing is 1, the default modifier is Modifier.Companion, and
                // enabled defaults to true.
                spacing = 1
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
        }
        composer.endDefaults()
        val motion = BasicTooltipDefaults.INSTANCE.getGlobalMutatorMutex()
        val motionChanged = composer.changed(false) or composer.changed(motion)
        var stateValue = composer.rememberedValue()
        val empty = Composer.Empty
        // The tooltip state is recreated only when motion changes, so visibility survives ordinary
        // recomposition.
        if (motionChanged || stateValue === empty) {
            stateValue = TooltipStateImpl(false, false, motion)
            composer.updateRememberedValue(stateValue)
        }
        val tooltipState = stateValue as TooltipStateImpl
        val haptics = composer.consume(CompositionLocalsKt.getLocalHapticFeedback())
        val visible = tooltipState.isVisible
        val effectChanged = composer.changedInstance(tooltipState) or composer.changedInstance(haptics)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = TooltipEffect(tooltipState, haptics, null, 11)
            composer.updateRememberedValue(effect)
        }
        // Keyed on visible, so the effect restarts each time the tooltip shows or hides.
        RuntimeCalls.launchedEffect(effect as Function2<*, *, *>, composer, visible)
        val flags = ((dirty shr 12) and 0xe) or 0x180
        val offsetPx = composer.consume(CompositionLocalsKt.getLocalDensity()).roundToPx(4.0f)
        val positionChanged = composer.changed(offsetPx) or
            (((flags and 0xe) xor 6) > 4 && composer.changed(spacing) || (flags and 6) == 4)
        var position = composer.rememberedValue()
        if (positionChanged || position === empty) {
            position = TooltipPosition(spacing, offsetPx)
            composer.updateRememberedValue(position)
        }
        finalEnabled = isEnabled
        TooltipKt.TooltipBox(
            position as TooltipPosition, RuntimeCalls.rememberComposableLambda(-98754745, true, TooltipText(text, 6), composer, 54),
            tooltipState, null, false,
            RuntimeCalls.rememberComposableLambda(768733231, true, TooltipIconContent(onClick, finalEnabled, icon, text, currentModifier), composer, 54), composer, 100663344
        )
    } else {
        composer.skipToGroupEnd()
        finalEnabled = enabled
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TooltipButtonScope(text, icon, onClick, currentModifier, spacing, finalEnabled, changed, defaults))
    }
}

fun torrentList(
    torrents: List<*>,
    details: Map<*, *>,
    selection: SnapshotStateList<Any?>,
    highlight: String?,
    onSelect: Function2<*, *, *>,
    onClick: Function1<*, *>,
    onLongClick: Function1<*, *>,
    onMenu: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1211664178)
    val dirty = changed or (if (composer.changed(torrents)) 4 else 2) or (if (composer.changed(details)) 32 else 16) or
        (if (composer.changed(highlight)) 2048 else 1024) or (if (composer.changedInstance(onClick)) 131072 else 65536) or
        (if (composer.changedInstance(onLongClick)) 1048576 else 524288)
    // 4793490 is 0x492492, meaning every tracked parameter reported unchanged.
    if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        val modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f)
        val padding = PaddingKt.PaddingValues(12.0f, 6.0f, 12.0f, 88.0f)
        val arrangement = Arrangement.INSTANCE.spacedBy(8.0f)
        // The list content is rebuilt only when torrents, details, highlight, onClick or
        // onLongClick reported a change. Each term tests one parameter's "changed" state in dirty.
        val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) != 32) 0 else 1) or
            (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if ((0x70000 and dirty) == 131072) 1 else 0) or
            (if ((dirty and 0x380000) != 1048576) 0 else 1)
        var content = composer.rememberedValue()
        if (invalid != 0 || content === Composer.Empty) {
            val listContent = TorrentListContent(torrents, details, selection, highlight, onSelect, onClick, onLongClick, onMenu)
            composer.updateRememberedValue(listContent)
            content = listContent
        }
        LazyDslKt.LazyColumn(
            24582, 490, null, null, arrangement, null, content as (LazyListScope) -> Unit, composer, null, modifier, padding,
            false
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            TorrentListScope(torrents, details, selection, highlight, onSelect, onClick, onLongClick, onMenu, changed))
    }
}

fun textInputDialog(
    title: String,
    initialValue: String,
    onConfirm: Function1<*, *>,
    onDismiss: Function0<*>,
    hint: String?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-1007509263)
    val base = changed or (if (composer.changed(title)) 4 else 2)
    val withValue = (if ((changed and 0x30) == 0) base or (if (composer.changed(initialValue)) 32 else 16) else base) or
        (if (composer.changedInstance(onConfirm)) 256 else 128)
    val hintDefault = defaults and 0x10
    val dirty: Int
    var currentHint: String?
    if (hintDefault != 0) {
        // When hint is defaulted, it is marked as static so it never triggers recomposition. It is
        // replaced by null inside the body.
        dirty = withValue or 0x6000
        currentHint = hint
    } else {
        currentHint = hint
        dirty = withValue or (if (composer.changed(hint)) 16384 else 8192)
    }
    // 9362 is 0x2492, meaning title, initialValue, onConfirm and hint all reported unchanged.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        if (hintDefault != 0) {
            currentHint = null
        }
        var textValue = composer.rememberedValue()
        // The text state is seeded from initialValue only on the first composition. Later changes
        // to initialValue do not reset what the user typed.
        if (textValue === Composer.Empty) {
            textValue = mutableStateOf(initialValue)
            composer.updateRememberedValue(textValue)
        }
        val textState = textValue as MutableState<Any?>
        AndroidAlertDialog_androidKt.AlertDialog(
            onDismiss, RuntimeCalls.rememberComposableLambda(1065205561, true, InputConfirmButton(onConfirm, textState, 6), composer, 54),
            null, RuntimeCalls.rememberComposableLambda(-1332782277, true, DismissButton(onDismiss, 2), composer, 54),
            RuntimeCalls.rememberComposableLambda(564197181, true, TitleText(title, 8), composer, 54),
            RuntimeCalls.rememberComposableLambda(1512686910, true, SwitchLambda2(currentHint, textState, 12), composer, 54), null,
            0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InputDialogScope(title, initialValue, onConfirm, onDismiss, currentHint, changed, defaults))
    }
}

fun rememberCopyAction(composer: Composer): Function3<*, *, *, *> {
    val context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
    val haptics = composer.consume(CompositionLocalsKt.getLocalHapticFeedback())
    val invalid = composer.changed(context) or composer.changed(haptics)
    var action = composer.rememberedValue()
    // The copy action is rebuilt when either the context or the haptics instance changes.
    if (invalid || action === Composer.Empty) {
        action = ClipboardCopier(haptics, context, 1)
        composer.updateRememberedValue(action)
    }
    return action as Function3<*, *, *, *>
}

fun trackerList(
    state: TorrentDetailsState,
    onAdd: Function1<*, *>,
    onEdit: Function2<*, *, *>,
    onDelete: Function1<*, *>,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1078598289)
    val dirty = changed or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(onAdd)) 32 else 16) or (if (composer.changedInstance(onEdit)) 256 else 128) or
        (if (composer.changedInstance(onDelete)) 2048 else 1024)
    // The body is skipped only when state and all three callbacks reported unchanged.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val trackers = state.trackers
        val properties = state.torrentProperties
        val isPrivate: Boolean
        if (properties != null) {
            // properties.isPrivate is nullable, so only an explicit true counts as private.
            isPrivate = properties.isPrivate == true
        } else {
            isPrivate = false
        }
        val green = ColorResources_androidKt.colorResource(R.color.green, composer, 0)
        val yellow = ColorResources_androidKt.colorResource(R.color.yellow, composer, 0)
        val red = ColorResources_androidKt.colorResource(R.color.red, composer, 0)
        var dialogValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (dialogValue === empty) {
            dialogValue = mutableStateOf<Any?>(null)
            composer.updateRememberedValue(dialogValue)
        }
        val dialogState = dialogValue as MutableState<Any?>
        val listModifier = modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1f))
        val contentChanged = composer.changed(isPrivate) or composer.changedInstance(trackers) or
            composer.changed(green) or composer.changed(yellow) or composer.changed(red)
        var content = composer.rememberedValue()
        if (contentChanged || content === empty) {
            content = LazyListContent(green, yellow, red, dialogState, trackers, isPrivate)
            composer.updateRememberedValue(content)
        }
        LazyDslKt.LazyColumn(0, 510, null, null, null, null, content as Function1<LazyListScope, *>, composer, null, listModifier, null, false)
        // null means no dialog is open. AddTracker, EditTracker and DeleteTracker each open their
        // own dialog, and any other non-null value throws.
        val value = dialogState.value as TrackerDialog?
        if (value == AddTracker) {
            composer.startReplaceGroup(1875110013)
            val title = StringResources_androidKt.stringResource(R.string.add_trackers_title, composer, 0)
            val hint = StringResources_androidKt.stringResource(R.string.one_url_per_line, composer, 0)
            // The add action is rebuilt only when onAdd changed, which is read from its bits in
            // dirty.
            val addChanged = (dirty and 0x70) == 32
            var confirm = composer.rememberedValue()
            if (addChanged || confirm === empty) {
                confirm = AddTrackerAction(onAdd, dialogState, 4)
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Function1<*, *>
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearStateAction(dialogState, 6)
                composer.updateRememberedValue(dismiss)
            }
            textInputDialog(title, "", onConfirm, dismiss as Function0<*>, hint, composer, 3120, 0)
            composer.endReplaceGroup()
        } else if (value is EditTracker) {
            composer.startReplaceGroup(1445981180)
            val title = StringResources_androidKt.stringResource(R.string.edit_tracker_label, composer, 0)
            val url = value.url
            val editChanged = composer.changedInstance(value) or ((dirty and 0x380) == 256)
            var confirm = composer.rememberedValue()
            if (editChanged || confirm === empty) {
                confirm = EditTrackerAction(value, onEdit, dialogState, 21)
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Function1<*, *>
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearStateAction(dialogState, 7)
                composer.updateRememberedValue(dismiss)
            }
            // The edit dialog starts from the tracker's current URL. Flag 16 leaves the hint at
            // its default.
            textInputDialog(title, url, onConfirm, dismiss as Function0<*>, null, composer, 3072, 16)
            composer.endReplaceGroup()
        } else if (value is DeleteTracker) {
            composer.startReplaceGroup(1445998730)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearStateAction(dialogState, 8)
                composer.updateRememberedValue(dismiss)
            }
            AndroidAlertDialog_androidKt.AlertDialog(
                dismiss as Function0<*>,
                RuntimeCalls.rememberComposableLambda(-1266875639, true, DeleteTrackerConfirm(onDelete, value, dialogState, 28), composer, 54), null,
                RuntimeCalls.rememberComposableLambda(1524993351, true, StateButton(dialogState, 29), composer, 54),
                deleteTrackerTitle,
                RuntimeCalls.rememberComposableLambda(-729654108, true, DeleteTrackerText(value, 25), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f,
                null, composer, 1772598, 0, 16276
            )
            composer.endReplaceGroup()
        } else {
            if (value != null) {
                composer.startReplaceGroup(1445959945)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(1446023861)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> trackerList(state, onAdd, onEdit, onDelete, modifier, c, RuntimeCalls.updateChangedFlags(changed or 1)) }
    }
}
