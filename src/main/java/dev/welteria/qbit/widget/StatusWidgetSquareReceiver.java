/*
 * Widget receiver variant whose key is the square id read from GlanceIdList when the receiver is
 * constructed.
 */
package dev.welteria.qbit.widget;

import unnamed.GlanceIdList;
import unnamed.StatusWidgetProviderChecker;

public final class StatusWidgetSquareReceiver extends StatusWidgetReceiver {
    public final long squareKey;

    public StatusWidgetSquareReceiver() {
        StatusWidgetProviderChecker companion = GlanceIdList.providerChecker;
        this.squareKey = GlanceIdList.squareId;
    }

    @Override
    public final long getWidgetKey() {
        // Returns the value captured in the constructor, not a fresh read.
        return this.squareKey;
    }
}
