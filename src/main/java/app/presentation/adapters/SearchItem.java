/*
 * Value type for the search row; two SearchItems are equal only when their hints are equal, and
 * the hash follows the hint.
 */
package app.presentation.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItem {
    public final String hint;

    public SearchItem(String hint) {
        this.hint = hint;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchItem)) return false;

        SearchItem that = (SearchItem) o;

        if (!Intrinsics.areEqual(hint, that.hint)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return hint.hashCode();
    }

    @Override
    public String toString() {
        // The text form begins with Search( rather than the class name.
        return new StringBuilder("Search(hint=").append(hint).append(')').toString();
    }
}
