/*
 * Adds toggle semantics on top of SelectionCoordinator. applySemantics writes the current state,
 * marks the data type as a toggle, attaches an autofill toggle value and registers an action
 * lambda bound to the same handle.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class IndicatorSemantics extends SelectionCoordinator {
    /**
     * applySemantics reads this field each time it runs, so semantics written earlier keep the old
     * value until it runs again.
     */
    public ToggleState state;

    @Override
    public final void applySemantics(DatabaseHandle md) {
        HandleUtils.setToggleState(md, this.state);
        SemanticsValue toggleType = SemanticsValues.toggleType;
        SemanticsKey dataTypeKey = SemanticsKeys.dataTypeKey;
        PropertyRef[] properties = HandleUtils.properties;
        PropertyRef dataTypeProperty = properties[9];
        md.set(dataTypeKey, toggleType);
        // Only the On state gives an autofill toggle of true; both Off and Indeterminate give
        // false.
        boolean bl = this.state == ToggleState.On;
        AutofillData autofillData = new AutofillData(AutofillValue.forToggle(bl));
        SemanticsKey autofillKey = SemanticsKeys.autofillValueKey;
        PropertyRef autofillProperty = properties[10];
        md.set(autofillKey, autofillData);
        HandleUtils.setAction(md, new SemanticsActionLambda(md, (byte) 2));
    }

    public IndicatorSemantics(InteractionHandle interaction, IndicationHandle indication, boolean enabled, boolean focusable, String label, RoleSpec role, ContentSupplier onClick) {
        super(interaction, indication, enabled, focusable, label, role, onClick);
    }
}
