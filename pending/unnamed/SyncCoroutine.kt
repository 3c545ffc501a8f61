/*
 * Coroutine body that drives one of the owner's animations chosen by mode: 0 animates the color, 1
 * animates the size, and any other value calls updateAnimations. When the owner is enabled, the
 * spec comes from the current motion palette; when it is disabled, the value snaps.
 */
package unnamed

internal class SyncCoroutine(
    private val syncOwner: SyncOwner,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    private suspend fun run() {
        val parentViewModel = syncOwner
        when (mode.toInt()) {
            0 -> {
                // Mode 0 returns without doing anything when the owner has no color animatable.
                val colorAnimatable = parentViewModel.colorAnimatable ?: return
                // Without explicit colors, fall back to the defaults from the current theme
                val colors = parentViewModel.colors ?: defaultColors(
                    parentViewModel.currentValueOf(LocalColorPalette),
                    parentViewModel.currentValueOf(LocalThemeExtras),
                )
                val newColor = ColorValue(
                    colors.colorFor(parentViewModel.enabled, false, parentViewModel.selected),
                )
                val spec = if (parentViewModel.enabled) {
                    motionSpec(parentViewModel.currentValueOf(LocalMotionPalette), MotionToken.FastEffects)
                } else {
                    snapSpec()
                }
                colorAnimatable.animateTo(newColor, spec)
            }
            1 -> {
                val sizeAnimatable = parentViewModel.sizeAnimatable
                // The selected target is used only when the owner is both selected and enabled.
                // For example, selected but disabled still goes to unselectedTarget.
                val from = if (parentViewModel.selected && parentViewModel.enabled) parentViewModel.selectedTarget else parentViewModel.unselectedTarget
                val spec = if (parentViewModel.enabled) {
                    motionSpec(parentViewModel.currentValueOf(LocalMotionPalette), MotionToken.FastSpatial)
                } else {
                    snapSpec()
                }
                sizeAnimatable.animateTo(SizeValue(from), spec)
            }
            else -> {
                parentViewModel.updateAnimations()
            }
        }
    }
}
