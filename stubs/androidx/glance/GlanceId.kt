// Stand-in for Glance's GlanceId (see README, "Stand-ins"): what names one placed widget.
package androidx.glance

interface GlanceId
