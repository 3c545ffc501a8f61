// Stand-in for navigation's PopUpToBuilder, the receiver of popUpTo's block.
package androidx.navigation;

/**
 * Unlike navigation's PopUpToBuilder, this stub has no public getters.
 */
public final class PopUpToBuilder {
    boolean inclusive;
    boolean saveState;

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    public void setSaveState(boolean saveState) {
        this.saveState = saveState;
    }
}
