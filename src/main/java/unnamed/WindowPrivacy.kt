package unnamed

/**
 * How the app's windows are kept private: [secure] sets FLAG_SECURE (no screenshots, a blank
 * preview in recents); [recentsScreenshotEnabled] false hides the preview from API 33.
 */
data class WindowPrivacy(
  @JvmField val secure: Boolean,
  @JvmField val recentsScreenshotEnabled: Boolean,
)
