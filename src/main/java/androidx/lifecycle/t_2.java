package androidx.lifecycle;

/** AndroidX's Observer under its renamed name: implementors write {@code b} for onChanged. */
public interface t_2<T> extends Observer<T> {
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
