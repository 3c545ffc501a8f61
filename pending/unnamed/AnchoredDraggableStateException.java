/*
 * Throwable reporting that an anchored draggable state was set up incorrectly. Its message is
 * built once in the constructor from both lookahead flags, the earlier anchors and a parameter
 * that is labeled targetValue, and getMessage returns it unchanged.
 */
package unnamed;

public final
class AnchoredDraggableStateException extends Throwable {
  public final String message;

  @Override
  public final String getMessage() {
    return message;
  }

  public AnchoredDraggableStateException(
      final boolean  previousIsLookingAhead,
      final boolean  currentIsLookingAhead,
      final AnchorSet previousAnchors,
      final Object   previousAnchorParams)
  {
    message = "AnchoredDraggableState was not initialized correctly. "
      + "isLookingAhead=" + previousIsLookingAhead
      + ",didLookahead=" + currentIsLookingAhead
      + ",anchors=" + previousAnchors
      + ",targetValue=" + previousAnchorParams;
  }
}
