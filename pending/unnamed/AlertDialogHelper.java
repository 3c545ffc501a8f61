/*
 * Holds what is needed to build an alert dialog's views. The constructor keeps the context, dialog
 * and window, wraps the dialog in a weak reference inside a HandlerRef, and reads layout resource
 * ids and a title flag from the alert dialog style attributes. Other code fills the remaining
 * public fields: buttons, scroll and list views, icon, title, message, adapter and checked item.
 * Two static helpers support layout: one searches a view tree for a text editor, and the other
 * picks which of two views becomes the container, inflating a ViewStub when needed.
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

public final class AlertDialogHelper {
    public boolean shown = false;
    public Message closeMessage;
    public final Context context;
    public final AppDialog dialogInterface;
    public final Window window;
    public final HandlerRef handlerRef;
    public final int buttonPanelLayout;
    public final int buttonPanelSideLayout;
    public final boolean showTitle;
    public final int listLayout;
    public final int listItemLayout;
    public final ButtonHandler buttonHandler = new ButtonHandler(this, (byte) 1);
    public Button positiveButton;
    public Button negativeButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public AlertController$RecycleListView listView;
    public View view;
    /**
     * Starts at -1, which is outside every valid adapter position.
     */
    public int checkedItem = -1;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View customPanel;
    public CharSequence title;
    public CharSequence message;
    public ListAdapter adapter;

    public AlertDialogHelper(Context context, AppDialog dialogInterface, Window window) {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        // The dialog is held only through a WeakReference, so this handler reference does not keep
        // the dialog reachable.
        HandlerRef j = new HandlerRef();
        j.dialogRef = new WeakReference<>(dialogInterface);
        this.handlerRef = j;
        // Attributes are read by index into StyleableAttrs.ALERT_DIALOG with no explicit attribute
        // set. A missing resource id reads as 0, and the title flag defaults to true.
        TypedArray array = context.obtainStyledAttributes(null, StyleableAttrs.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.listLayout = array.getResourceId(0, 0);
        array.getResourceId(2, 0);
        this.buttonPanelLayout = array.getResourceId(4, 0);
        array.getResourceId(5, 0);
        this.listItemLayout = array.getResourceId(7, 0);
        this.buttonPanelSideLayout = array.getResourceId(3, 0);
        this.showTitle = array.getBoolean(6, true);
        array.getDimensionPixelSize(1, 0);
        // A TypedArray must be recycled once reading is done, and nothing reads from it after this
        // call.
        array.recycle();
        dialogInterface.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first search that returns true as soon as this view or any descendant reports
     * onCheckIsTextEditor. Children are visited from the last to the first, and a non-group view
     * that is not an editor yields false.
     */
    public static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            while (childCount > 0) {
                --childCount;
                if (hasTextEditor(viewGroup.getChildAt(childCount))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * If the first view is null, the second one becomes the container. Otherwise the second view
     * is detached from its parent and the first view is used. If the chosen view is a ViewStub it
     * is inflated and the inflated root is returned; any other view is cast to ViewGroup, so a
     * non-group view throws ClassCastException.
     */
    public static ViewGroup resolveContainer(View view, View view2) {
        if (view == null) {
            ViewGroup contentPanel = view2 instanceof ViewStub ? (ViewGroup)((ViewStub)view2).inflate() : (ViewGroup)view2;
            return contentPanel;
        }
        // A null view2, or one whose parent is not a ViewGroup, is left as it is.
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view2);
            }
        }
        ViewGroup container = view instanceof ViewStub ? (ViewGroup)((ViewStub)view).inflate() : (ViewGroup)view;
        return container;
    }
}
