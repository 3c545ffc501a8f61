/*
 * Event source whose implementers receive each event's arguments through onEvent.
 */
package unnamed;

public interface ActionHandler extends EventSource {
   void onEvent(EventArgs args);
}
