package unnamed;

import android.widget.Button;
import android.widget.CompoundButton;

import java.util.ArrayList;

public final class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Button button;
    public final ArrayList items;

    public ButtonCheckedListener(Button button, ArrayList items) {
        this.button = button;
        this.items = items;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fails fast on a null button; the check state itself is ignored and B is called again
        // with the stored items.
        button.getClass();
        ArrowBackIcons.B(this.button, this.items);
    }
}
