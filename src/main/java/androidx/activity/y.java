package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Library functions under the renamed names the app calls. */
public final class y {
    private y() {
    }

    /**
     * Lenient message formatting: each %s takes the next argument, and arguments left over are
     * appended in square brackets.
     */
    public static String D(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int v(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** A copy of list with the element at index replaced by value. */
    public static <T> List<T> N(List<? extends T> list, int index, T value) {
        List<T> copy = new ArrayList<>(list);
        copy.set(index, value);
        return copy;
    }

    /** listOf(element). */
    public static <T> List<T> E(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements). */
    public static <T> List<T> F(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** viewModelScope. */
    public static CoroutineScope y(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** flow.launchIn(scope). */
    public static <T> Job C(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    /** throwIndexOverflow. */
    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }

    /** asStateFlow. */
    public static <T> StateFlow<T> b(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }
}
