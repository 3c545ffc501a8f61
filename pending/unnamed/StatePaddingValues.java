/*
 * Padding whose four sides come from a PaddingSpec held in mutable state, zero on every side at
 * the start. Each call reads the current state value, so storing a new spec changes later results.
 */
package unnamed;

public final class StatePaddingValues implements PaddingSpec {
    public final MutableState delegateState = BooleanBox.createState(new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f));

    @Override 
    public final float calculateStartPadding(LayoutDirection layoutDirection) { 
        // The layout direction is passed through, so start and end follow the stored spec.
        return ((PaddingSpec) this.delegateState.getValue()).calculateStartPadding(layoutDirection); 
    }
    
    @Override 
    public final float calculateEndPadding(LayoutDirection layoutDirection) { 
        return ((PaddingSpec) this.delegateState.getValue()).calculateEndPadding(layoutDirection); 
    }
    
    @Override 
    public final float calculateTopPadding() { 
        return ((PaddingSpec) this.delegateState.getValue()).calculateTopPadding(); 
    }
    
    @Override 
    public final float calculateBottomPadding() { 
        return ((PaddingSpec) this.delegateState.getValue()).calculateBottomPadding(); 
    }
}
