/*
 * Holds an alert dialog's title, icon, list and custom views, the three buttons with their texts
 * and messages, and layout resource ids read once from the dialog style. The constructor ties a
 * ButtonMessageHandler to the dialog and requests a window feature on the dialog's delegate.
 * setButtonText then fills the button fields. The two static helpers work on view trees: one
 * searches for a text editor, and the other picks or inflates the container that a dialog part
 * goes into.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import dev.acamol.qbit.R;

import java.lang.ref.WeakReference;

public final class AlertController {
    public CharSequence title;
    public AlertController$RecycleListView listView;
    public View customView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message mMessageForPositiveButton;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public NestedScrollView scrollView;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView mMessageView;
    public View customTitleView;
    public ListAdapter adapter;
    public boolean viewSpacingSpecified = false;
    public int checkedItem = -1;
    public final ButtonClickListener buttonHandler = new ButtonClickListener(this, (byte) 1);
    public final Context mContext;
    public final AlertDialogBase dialogInterface;
    public final Window window;
    public final ButtonMessageHandler mHandler;
    public final int layout;
    public final int listLayout;
    public final int listItemLayout;
    public final int alternateItemLayout;
    public final boolean showTitle;

    public AlertController(Context context, AlertDialogBase dialogInterface, Window window) {
        this.mContext = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        ButtonMessageHandler handler = new ButtonMessageHandler();
        // Only a weak reference is held, so the handler alone does not keep the dialog reachable.
        handler.dialogRef = new WeakReference<>(dialogInterface);
        this.mHandler = handler;
        TypedArray typedArray = context.obtainStyledAttributes(null, StyleableIds.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.layout = typedArray.getResourceId(0, 0);
        typedArray.getResourceId(2, 0);
        this.listLayout = typedArray.getResourceId(4, 0);
        typedArray.getResourceId(5, 0);
        this.listItemLayout = typedArray.getResourceId(7, 0);
        this.alternateItemLayout = typedArray.getResourceId(3, 0);
        this.showTitle = typedArray.getBoolean(6, true);
        typedArray.getDimensionPixelSize(1, 0);
        // The array is recycled after the last read and must not be used after this point.
        typedArray.recycle();
        dialogInterface.delegate().requestFeature(1);
    }

    /**
     * Depth-first search that stops at the first view reporting itself as a text editor, scanning
     * children from last to first; a view that is neither a group nor an editor gives false.
     */
    public static boolean canTextInput(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) v;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (canTextInput(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no container, the view itself is returned, inflated first if it is a ViewStub.
     * Otherwise the view is removed from any ViewGroup parent and the container is returned,
     * inflated if it is a stub. Two nulls give null.
     */
    public static ViewGroup ensureInflated(View container, View view) {
        if (container == null) {
            return (ViewGroup) (view instanceof ViewStub ? ((ViewStub) view).inflate() : view);
        }
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        return (ViewGroup) (container instanceof ViewStub ? ((ViewStub) container).inflate() : container);
    }

    /**
     * -3 sets the neutral text, -2 the negative and -1 the positive, each clearing that button's
     * Message; any other value only logs an error and changes nothing.
     */
    public final void setButtonText(int i, CharSequence charSequence) {
        if (i == -3) {
            this.neutralButtonText = charSequence;
            this.neutralButtonMessage = null;
        } else if (i == -2) {
            this.negativeButtonText = charSequence;
            this.negativeButtonMessage = null;
        } else if (i != -1) {
            ErrorLog.error("Button does not exist");
        } else {
            this.positiveButtonText = charSequence;
            this.mMessageForPositiveButton = null;
        }
    }
}
