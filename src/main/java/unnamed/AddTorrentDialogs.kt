@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.AndroidAlertDialog_androidKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.StringResources_androidKt
import dev.acamol.qbit.R

/**
 * The add dialog of the torrent list, which the first commit lacks (the add-torrent job's file
 * options, duplicate check and file selection come with its own view model): a link or magnet is
 * added with the app's defaults for new torrents (paused, automatic management, category).
 */
object AddTorrentDialogs {
    @JvmStatic
    fun addTorrentDialog(
        viewModel: TorrentViewModel,
        @Suppress("UNUSED_PARAMETER") categories: List<*>,
        autoTmm: Boolean,
        paused: Boolean,
        category: String,
        link: String?,
        @Suppress("UNUSED_PARAMETER") name: String?,
        onDismiss: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        composer.startReplaceGroup(-1436245013)
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(link ?: "")
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val text = remembered as MutableState<String>
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss, { c, _ ->
            ButtonKt.TextButton({
                val source = text.value.trim()
                viewModel.launchWithStatus(viewModel.getString(R.string.status_add_torrent_file_success), viewModel.getString(R.string.status_add_torrent_failure)) {
                    viewModel.repository.addTorrentFromString(source, null, category.ifEmpty { null }, paused, autoTmm)
                }
                onDismiss.invoke()
            }, null, text.value.isNotBlank(), null, null, null, null, null, null, { _, c2, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.add, c2, 0), null, c2, 0)
            }, c, 0, 0)
        }, null, DismissButton(onDismiss, 2), TitleText(R.string.add_torrent_title, 9), { c, _ ->
            OutlinedTextFieldKt.OutlinedTextField(text.value, { value -> text.value = value }, null, true, { c2, _ ->
                TextKt.Text(StringResources_androidKt.stringResource(R.string.torrent_link_label, c2, 0), null, c2, 0)
            }, null, null, null, true, c, 0, 0)
        }, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 0, 0, 0)
        composer.endReplaceGroup()
    }
}
