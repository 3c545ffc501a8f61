// Stand-in for Glance's LocalState (see README, "Stand-ins"): the state of the widget being
// composed, its preferences, which GlanceAppWidget's update provides.
package androidx.glance

import androidx.compose.runtime.staticCompositionLocalOf

val LocalState = staticCompositionLocalOf<Any?> { null }
