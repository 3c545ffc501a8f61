/*
 * Runs one start or stop call on a QrOwner as a suspend block, and a stage byte fixed at
 * construction picks which. invoke copies the block for a new continuation through create and runs
 * that copy at once. invokeSuspend does the work and returns Unit without suspending. Stages 0, 3
 * and 6 call start, and every other stage calls stop.
 */
package unnamed;

public final class CoroutineStepper extends SuspendBlockBase implements Invokable2 {
    /**
     * Selects the action in invokeSuspend. create copies it unchanged, except that any value
     * outside 0 to 6 becomes 7, which still maps to stop.
     */
    public final byte stage;
    public final QrOwner owner;

    public CoroutineStepper(QrOwner qrOwner, Resumable continuation, byte b) {
        super(2, continuation);
        this.stage = b;
        this.owner = qrOwner;
    }

    /**
     * Every branch does the same thing. It builds a fresh stepper whose continuation is the second
     * argument, runs it directly with Unit, discards what it returns and returns Unit. The first
     * argument is cast to TaskScope but is not used to build the copy.
     */
    @Override // unnamed.Invokable2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.stage;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((CoroutineStepper) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    /**
     * Passes the same owner on and keeps the stage, so a copy always performs the same start or
     * stop call as its source.
     */
    @Override // unnamed.SuspendBlockBase
    public final Resumable create(Resumable continuation, Object obj) {
        byte b = this.stage;
        QrOwner qrOwner = this.owner;
        switch (b) {
            case 0:
                return new CoroutineStepper(qrOwner, continuation, (byte) 0);
            case 1:
                return new CoroutineStepper(qrOwner, continuation, (byte) 1);
            case 2:
                return new CoroutineStepper(qrOwner, continuation, (byte) 2);
            case 3:
                return new CoroutineStepper(qrOwner, continuation, (byte) 3);
            case 4:
                return new CoroutineStepper(qrOwner, continuation, (byte) 4);
            case 5:
                return new CoroutineStepper(qrOwner, continuation, (byte) 5);
            case 6:
                return new CoroutineStepper(qrOwner, continuation, (byte) 6);
            default:
                return new CoroutineStepper(qrOwner, continuation, (byte) 7);
        }
    }

    /**
     * In each branch the owner is called only if CharUtils.throwOnFailure returns normally for the
     * resume value.
     */
    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        byte b = this.stage;
        UnitValue unitValue = UnitValue.INSTANCE;
        QrOwner qrOwner = this.owner;
        switch (b) {
            case 0:
                CharUtils.throwOnFailure(obj);
                qrOwner.start();
                return unitValue;
            case 1:
                CharUtils.throwOnFailure(obj);
                qrOwner.stop();
                return unitValue;
            case 2:
                CharUtils.throwOnFailure(obj);
                qrOwner.stop();
                return unitValue;
            case 3:
                CharUtils.throwOnFailure(obj);
                qrOwner.start();
                return unitValue;
            case 4:
                CharUtils.throwOnFailure(obj);
                qrOwner.stop();
                return unitValue;
            case 5:
                CharUtils.throwOnFailure(obj);
                qrOwner.stop();
                return unitValue;
            case 6:
                CharUtils.throwOnFailure(obj);
                qrOwner.start();
                return unitValue;
            default:
                CharUtils.throwOnFailure(obj);
                qrOwner.stop();
                return unitValue;
        }
    }
}
