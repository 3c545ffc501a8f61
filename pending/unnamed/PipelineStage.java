/*
 * Declares the StateKey constants for the receive, request, response and send stages, each built
 * with a name and the byte 2. The class itself is a StateRegistry subclass built from a key array
 * plus a kind byte. developmentMode returns true whatever kind holds.
 */
package unnamed;

public final class PipelineStage extends StateRegistry {

    /**
     * Names repeat across stages (Before, State, Transform, Receive, After), yet each field
     * creates its own StateKey instance.
     */
    public static final StateKey receiveBefore = new StateKey("Before", (byte) 2);

    public static final StateKey receiveState = new StateKey("State", (byte) 2);

    public static final StateKey receiveAfter = new StateKey("After", (byte) 2);

    public static final StateKey requestBefore = new StateKey("Before", (byte) 2);

    public static final StateKey requestState = new StateKey("State", (byte) 2);

    public static final StateKey requestTransform = new StateKey("Transform", (byte) 2);

    public static final StateKey requestRender = new StateKey("Render", (byte) 2);

    public static final StateKey requestSend = new StateKey("Send", (byte) 2);

    public static final StateKey responseReceive = new StateKey("Receive", (byte) 2);

    public static final StateKey responseParse = new StateKey("Parse", (byte) 2);

    public static final StateKey responseTransform = new StateKey("Transform", (byte) 2);

    public static final StateKey responseState = new StateKey("State", (byte) 2);

    public static final StateKey responseAfter = new StateKey("After", (byte) 2);

    public static final StateKey sendBefore = new StateKey("Before", (byte) 2);

    public static final StateKey sendState = new StateKey("State", (byte) 2);

    public static final StateKey sendMonitoring = new StateKey("Monitoring", (byte) 2);

    public static final StateKey sendEngine = new StateKey("Engine", (byte) 2);

    public static final StateKey sendReceive = new StateKey("Receive", (byte) 2);

    public final byte kind;

    public PipelineStage(StateKey[] stateKeys, byte kind) {
        super(stateKeys);
        this.kind = kind;
    }

    /**
     * Every switch case, default included, returns true, so kind 0, 1, 2 or any other value gives
     * the same answer.
     */
    @Override
    public final boolean developmentMode() {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                return true;
            default:
                return true;
        }
    }
}
