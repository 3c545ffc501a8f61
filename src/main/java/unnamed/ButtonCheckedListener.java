package unnamed;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;

import kotlin.Pair;

public final class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Button button;
    public final ArrayList<Pair<?, CheckBox>> items;

    public ButtonCheckedListener(Button button, ArrayList<Pair<?, CheckBox>> items) {
        this.button = button;
        this.items = items;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fails fast on a null button; the check state itself is ignored and the button's state is
        // worked out again from the stored items.
        button.getClass();
        UiHelpers.updateButtonEnabled(this.button, this.items);
    }
}
