/*
 * Value type for a header row whose equality, hash and text form depend only on its text, so
 * DiffUtil matches headers by text.
 */
package app.presentation.adapters;

import kotlin.jvm.internal.Intrinsics;

public final class Header {
    public final String text;

    public Header(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Header)) return false;

        Header header = (Header) o;

        // Null-safe comparison, so two headers with null text are equal.
        if (!Intrinsics.areEqual(text, header.text)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Header(text=").append(text).append(')').toString();
    }
}
