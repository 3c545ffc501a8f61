/*
 * Widget receiver variant whose key is the speeds id read from GlanceIdList when the receiver is
 * constructed.
 */
package dev.welteria.qbit.widget;

import unnamed.GlanceIdList;
import unnamed.StatusWidgetProviderChecker;

public final class StatusWidgetSpeedsReceiver extends StatusWidgetReceiver {
    public final long speedsKey;

    public StatusWidgetSpeedsReceiver() {
        StatusWidgetProviderChecker companion = GlanceIdList.providerChecker;
        this.speedsKey = GlanceIdList.speedsId;
    }

    @Override
    public final long getWidgetKey() {
        // Returns the value captured in the constructor, not a fresh read.
        return this.speedsKey;
    }
}
