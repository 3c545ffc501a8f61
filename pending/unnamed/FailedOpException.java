/*
 * Wraps an exception raised while executing one operation, keeping both Operation values, the
 * OpContext and the op number. The message is built only when getMessage is called, from the lines
 * OpTraceLines yields for this exception. It keeps only the last 50 of those lines.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class FailedOpException extends RuntimeException {

    public final Operation left;
    public final Operation right;
    public final int opNumber;
    public final OpContext context;

    public FailedOpException(Operation left, Operation right, OpContext context, int opNumber, Exception source) {
        super(source);
        this.left = left;
        this.right = right;
        this.context = context;
        this.opNumber = opNumber;
    }

    @Override
    public final String getMessage() {
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ").append(opNumber)
                .append(":\n            |");
        // The trace is drained into a list first, so its size is known before the tail is taken.
        SequenceIterator trace = SequenceBuilders.iterator(new OpTraceLines(this, null));
        List lines;
        // Zero or one line is held in NoItems.INSTANCE or a singleton list rather than a new
        // ArrayList.
        if (!trace.hasNext()) {
            lines = NoItems.INSTANCE;
        } else {
            Object first = trace.next();
            if (!trace.hasNext()) {
                lines = ListFactory.singletonList(first);
            } else {
                ArrayList<Object> all = new ArrayList<>();
                all.add(first);
                while (trace.hasNext()) {
                    all.add(trace.next());
                }
                lines = all;
            }
        }
        // Only the last 50 lines go into the message.
        int size = lines.size();
        List recent;
        if (50 >= size) {
            recent = ListUtils.toList(lines);
        } else {
            ArrayList<Object> tail = new ArrayList<>(50);
            if (lines instanceof RandomAccess) {
                // With 120 lines, i runs from 70 to 119, keeping exactly the last 50.
                for (int i = size - 50; i < size; i++) {
                    tail.add(lines.get(i));
                }
            } else {
                // Without random access, one iterator started at size - 50 walks the tail once
                // instead of calling get for each index.
                Iterator iterator = lines.listIterator(size - 50);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            recent = tail;
        }
        // The header with the op number comes before the trace and does not count toward the 50
        // lines, and the kept lines are joined with newlines.
        return TextMargins.trimMargin(builder.append(ListUtils.joinToString(recent, "\n", null, null, null, 62))
                .append("\n            ").toString());
    }

}
