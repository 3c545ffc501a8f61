/*
 * Bundles several unrelated helpers that share one untyped data slot, an int size and a kind byte.
 * They are a growable long list with add-if-absent and order-keeping remove, a char buffer that
 * grows and can be given to a shared pool, a 1-based min-heap of TimedNode ordered by time, a task
 * scheduler wrapper, and a builder that turns DialogParams into an AlertDialog. Which helpers may
 * be called depends on what data holds, and the constructor chosen sets that. The scheduler
 * constructor sets kind 6 and puts the request code in size; the context constructors create
 * DialogParams and put the theme id in size. deleteDatabase is static and uses no instance state.
 */
package unnamed;

// More of AlertBuilder (src/main/java/unnamed/AlertBuilder.java): the library code the decompiler
// merged into the class that holds the app's bencode reader, which is built: AppCompat's
// AlertDialog.Builder, SupportSQLite's deleteDatabase, kotlinx-coroutines' ThreadSafeHeap and a JSON
// char buffer. The real libraries hold these; nothing in the build calls them here.

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.io.File;
import java.util.Arrays;

/**
 * Which type data holds depends on the methods used: long[], char[], TimedNode[], byte[],
 * DialogParams or TaskScheduler; size is the count, cursor or id that goes with it.
 */
public class AlertBuilder {
    /**
     * This is the used count for the long list, the used length for the char buffer, the last
     * occupied slot for the heap, and an id for the scheduler or dialog.
     */
    public int size;
    public Object data;
    /**
     * toString prints the buffer contents only for kind 2.
     */
    public byte kind;

    public AlertBuilder(byte kind){
        this.kind = kind;
    }

    /**
     * Returns early for ":memory:" and for blank names; only other names reach the delete.
     */
    public static void deleteDatabase(String name) {
        // In-memory databases have no file, so ":memory:" in any letter case is skipped.
        if (name.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Ignore names that are blank once surrounding whitespace is trimmed.
        int end = name.length() - 1;
        boolean startFound = false;
        int start = 0;
        // Trims characters at or below 32 (space and control characters) from both ends; a name
        // that trims to nothing is skipped.
        while (start <= end) {
            // While startFound is false the scan advances start; once a non-blank char is found it
            // moves end backward instead. For example, "  db " gives start 2 and end 3, so the
            // trimmed name is "db".
            boolean isBlank = Comparisons.compareInts(name.charAt(startFound ? end : start), 32) <= 0;
            if (startFound) {
                if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            } else if (isBlank) {
                start++;
            } else {
                startFound = true;
            }
        }
        if (name.subSequence(start, end + 1).toString().length() == 0) {
            return;
        }
        String tag = "SupportSQLite";
        // The trimmed form is used only for the blank test; the name as given is what gets logged
        // and deleted.
        Log.w(tag, "deleting the database file: ".concat(name));
        // Failures are only logged, never thrown to the caller.
        try {
            SQLiteDatabase.deleteDatabase(new File(name));
        } catch (Exception e) {
            Log.w(tag, "delete failed: ", e);
        }
    }

    /**
     * Appends only values not already present, so the list holds no duplicates as long as this is
     * the only method that adds to it.
     */
    public void addIfAbsent(long k) {
        if (!contains(k)) {
            int i = size;
            long[] values = (long[]) data;
            if (i >= values.length) {
                // Grows to at least double, with a minimum of one; for example, length 0 becomes 1
                // and length 4 becomes 8.
                values = Arrays.copyOf(values, Math.max(i + 1, values.length * 2));
                this.data = values;
            }
            values[i] = k;
            // i equals size at this point, so size grows by exactly one.
            if (i >= size) {
                i++;
                size = i;
            }
        }
    }

    /**
     * Linear scan over the first size entries only, so add and remove cost O(n).
     */
    public boolean contains(long k) {
        int count = size;
        for (int i = 0; i < count; i++) {
            if (((long[]) data)[i] == k) {
                return true;
            }
        }
        return false;
    }

    public void append(String str) {
        int length = str.length();
        // An empty string returns before any capacity check.
        if (length == 0) {
            return;
        }
        // Arguments are the current length and the added length.
        ensureCapacity(size, length);
        // The array is read after ensureCapacity because that call may replace data.
        char[] chars = (char[]) data;
        int i = size;
        str.getChars(0, str.length(), chars, i);
        size += length;
    }

    public void ensureCapacity(int needed, int max) {
        int toHold = needed + max;
        char[] chars = (char[]) data;
        // Reallocates unless the array is strictly longer than needed + max; for example, with
        // size 10 and 3 added to a 12-char array, 20 chars are allocated.
        if (chars.length <= toHold) {
            // Takes the larger of double the current length and the required total. For example, a
            // size of 4 with 10 added needs 14, which is more than 8, so 14 chars are allocated.
            int toAlloc = toHold < needed * 2 ? needed * 2 : toHold;
            char[] copyOf = Arrays.copyOf(chars, toAlloc);

            data = copyOf;
        }
    }

    /**
     * Removes only the first match and shifts later entries left, keeping their order; with no
     * match it does nothing.
     */
    public void remove(long longs) {
        int count = size;
        for (int j = 0; j < count; j++) {
            if (longs == ((long[]) data)[j]) {
                // For example, removing 7 from [3, 7, 9] shifts 9 into slot 1 and size drops to 2;
                // the old last slot keeps its stale value.
                int last = size - 1;
                while (j < last) {
                    long[] values = (long[]) data;
                    int next = j + 1;
                    values[j] = values[next];
                    j = next;
                }
                size--;
                return;
            }
        }
    }

    // Moves the node up the 1-based min-heap (ordered by time) starting from the given slot.
    public void siftUp(int index, TimedNode node) {
        while (true) {
            // Slot 0 is unused, so a parent index of 0 means the node has reached the root.
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            TimedNode[] heap = (TimedNode[]) data;
            boolean moveUp = true;
            TimedNode parent = heap[parentIndex];
            // Compares the sign of the difference rather than the raw values, so ordering survives
            // long wraparound; on equal times the node stays below its parent.
            if (Comparisons.compareLongs(0L, node.time - parent.time) <= 0) {
                moveUp = false;
            }
            if (moveUp) {
                {
                    // The parent drops into the hole; node itself is written once, after the loop.
                    parent.index = index;
                    Object[] slots = (TimedNode[]) data;
                    slots[index] = parent;
                }
                index = parentIndex;
            } else {
                break;
            }
        }
        Object[] slots = (TimedNode[]) data;
        slots[index] = node;
        node.index = index;
    }

    public void recycleCharArray() {
        CharBufferPool pool = CharBufferPool.INSTANCE;
        // The array goes to the pool without a copy, so this builder must not write to it
        // afterwards.
        char[] chars = (char[]) data;
        // The pool is a shared singleton; the array is kept only while the pooled total stays
        // below the limit, otherwise it is left for the collector.
        synchronized (pool) {
            int length = chars.length;
            int newTotal = pool.totalChars + length;
            // For example, with 1000 chars pooled and a 512-char array, the array is kept only if
            // 1512 is below the limit.
            if (newTotal < PoolLimits.maxChars) {
                pool.totalChars += length;
                pool.buffers.addLast(chars);
            }
        }
    }

    public void removeNode(TimedNode node) {
        boolean inHeap = true;
        int index = node.index;
        // An index of -1 marks a node that is not in the heap.
        if (index == -1) {
            inHeap = false;
        }
        if (!inHeap) {
            ErrorLog.fail("Failed requirement.");
            return;
        }
        {
            // With 1-based slots, size is also the index of the last occupied slot.
            int lastIndex = size;
            // The last node is read before its slot is cleared and size is reduced.
            TimedNode last = ((TimedNode[]) data)[lastIndex];
            node.index = -1;
            Object[] slots = ((TimedNode[]) data);
            slots[lastIndex] = null;
            size--;
            // Removing the last node leaves no hole to refill.
            if (node == last) {
                return;
            }
            // The last node fills the hole; it sifts down if later than the removed node, up if
            // earlier, and stays put if equal.
            int compareLongs = Comparisons.compareLongs(0L, last.time - node.time);
            if (compareLongs == 0) {
                Object[] replaceSlots = ((TimedNode[]) data);
                replaceSlots[index] = last;
                last.index = index;
            } else {
                if (compareLongs < 0) {
                    // Sift the last node down towards the smaller child.
                    while (true) {
                        int leftIndex = index << 1;
                        int rightIndex = leftIndex + 1;
                        int count = size;
                        TimedNode child = null;
                        // When both children exist the earlier one is taken. With only a left
                        // child that child is used, and with no children the loop stops.
                        if (rightIndex <= count) {
                            TimedNode[] heap = (TimedNode[]) data;
                            TimedNode left = heap[leftIndex];
                            TimedNode right = heap[rightIndex];
                            // On equal times the right child is chosen.
                            boolean pickRight = Comparisons.compareLongs(0L, right.time - left.time) >= 0;
                            child = pickRight ? right : left;
                        } else {
                            if (leftIndex > count) {
                                break;
                            }
                            child = ((TimedNode[]) data)[leftIndex];
                        }
                        // Stops once no child is earlier than the moving node.
                        if (Comparisons.compareLongs(0L, (child.time - last.time)) <= 0) {
                            break;
                        }
                        // The child's own index field gives its slot, so the child moves up into
                        // the hole and the hole moves down to where the child was.
                        int childIndex = child.index;
                        {
                            child.index = index;
                            Object[] childSlots = (TimedNode[]) data;
                            childSlots[index] = child;
                        }

                        index = childIndex;
                    }
                    {
                        Object[] finalSlots = ((TimedNode[]) data);
                        finalSlots[index] = last;
                        last.index = index;
                    }
                } else {
                    // An earlier last node may belong above the hole, so siftUp carries on from
                    // the hole's slot.
                    siftUp(index, last);
                }
            }
            return;
        }
    }

    public void postTask(TaskAction task, int requestCode, int time) {
        ((TaskScheduler) data).schedule(new TaskRunnable(task), requestCode, time);
    }

    public AlertDialog create() {
        // size holds the theme resource id here.
        AlertDialog dialog = new AlertDialog(((DialogParams) data).context, size);
        DialogController alert = dialog.mAlert;
        View view = ((DialogParams) data).customTitleView;
        // A custom title view takes precedence over both title and icon.
        if(view!=null){
            alert.customTitleView = view;
        }else{
            CharSequence title = ((DialogParams) data).title;
            if(title!=null){
                alert.title = title;
                TextView t = alert.titleView;
                if(t!=null){
                    t.setText(title);
                }
                // The title is also set on the window, even when no title view exists yet.
                alert.window.setTitle(title);
            }
            Drawable drawable = ((DialogParams) data).icon;
            if(drawable!=null){
                alert.icon = drawable;
                ImageView imageView = alert.iconView;
                if(imageView!=null){
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(drawable);
                }
            }
        }
        // Only the positive and negative buttons are set, and each is given just its text.
        CharSequence positiveText = ((DialogParams) data).positiveButtonText;
        if(positiveText!=null){
            alert.setButton(DialogInterface.BUTTON_POSITIVE,positiveText);
        }
        CharSequence negativeText = ((DialogParams) data).negativeButtonText;
        if(negativeText!=null){
            alert.setButton(DialogInterface.BUTTON_NEGATIVE,negativeText);
        }
        if(((DialogParams) data).adapter!=null){
            // The list view is inflated from the controller's listLayout only when an adapter is
            // set. Single-choice params pick the single-choice item layout.
            AlertController$RecycleListView listView =(AlertController$RecycleListView) ((DialogParams) data).inflater.inflate(alert.listLayout,null);
            int layout = ((DialogParams) data).isSingleChoice ?  alert.singleChoiceItemLayout:  alert.listItemLayout;
            ListAdapter mAdapter = ((DialogParams) data).adapter;
            alert.adapter = (mAdapter!=null)?  mAdapter: new ChoiceItemAdapter(((DialogParams) data).context,layout,android.R.id.text1, null);
            alert.checkedItem = ((DialogParams) data).checkedItem;
            if(((DialogParams) data).onClickListener!=null){
                // Item clicks are routed through the params and the controller only when a click
                // listener is present.
                listView.setOnItemClickListener(new ListItemClickListener((DialogParams) data,alert));
            }
            // Mode 1 is ListView.CHOICE_MODE_SINGLE.
            if(((DialogParams) data).isSingleChoice)listView.setChoiceMode(1);
            alert.listView = listView;
        }
        View view2 = ((DialogParams) data).view;
        if(view2!=null){
            alert.view = view2;
            // A custom content view clears viewSpacingSpecified on the controller.
            alert.viewSpacingSpecified = false;
        }
        // Cancel behavior and the cancel and dismiss listeners are fixed here, whatever the params
        // hold.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener onKeyListener = ((DialogParams) data).onKeyListener;
        if(onKeyListener!=null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return super.toString();
            }
            case 1: {
                return super.toString();
            }
            case 2: {
                // Only the first size chars are content; the rest of the array is spare capacity.
                return new String((char[]) this.data, 0, this.size);
            }
            default: {
                return super.toString();
            }
        }
    }

    public AlertBuilder(TaskScheduler scheduler, int requestCode) {
        super();
        // size holds the request code used by postTask.
        this.kind = 6;
        this.data = scheduler;
        this.size = requestCode;
    }

    public AlertBuilder(Context context, int themeResId) {
        // The theme id is resolved before the context is wrapped, so the params' context carries
        // the dialog theme.
        this.data = new DialogParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, themeResId)));
        // kind stays 0; the context uses the resolved theme, while size keeps the id as passed.
        this.size = themeResId;
    }

    public AlertBuilder(Context context) {
        // Resolves the default theme first, then hands the resolved id on.
        this(context, AlertDialog.resolveDialogTheme(context, 0));
    }
}
