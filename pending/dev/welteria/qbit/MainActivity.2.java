package dev.welteria.qbit;

// The part of MainActivity.onStop that waits for the home-screen status widgets (their receivers
// and StatusWidgetUpdater come with the Glance widgets): the rest of MainActivity is built.
public final class MainActivity {
  @Override
  public final void onStop() {
    AppWidgetManager instance = AppWidgetManager.getInstance(this);
    List standaloneList =
        Intrinsics.listOf(
            new Class[] {
              StatusWidgetReceiver.class,
              StatusWidgetSpeedsReceiver.class,
              StatusWidgetSquareReceiver.class
            });

    // Refresh the status widgets once if any of them is placed
    if (!standaloneList.isEmpty()) {
      Iterator it = standaloneList.iterator();
      int[] array;
      // Stops at the first receiver with at least one placed widget. If none has any, onStop
      // returns without an update.
      do {
        if (!it.hasNext()) {
          return;
        }
        Class cls = (Class) it.next();
        array = instance.getAppWidgetIds(new ComponentName(this, cls));
        array.getClass();
      } while (array.length == 0);
      StatusWidgetUpdater.enqueueStatusUpdate(this, null);
    }
  }

}
