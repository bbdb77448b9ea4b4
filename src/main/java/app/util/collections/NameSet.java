/*
 * Copies the given names into an unmodifiable hash set and exposes it through AbstractSet, which
 * builds contains, equals and hashCode from iterator and size.
 */
package app.util.collections;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** An immutable set of names. */
public final class NameSet extends AbstractSet<String> {
    private final Set<String> names;

    public NameSet(String... names) {
        // Duplicate names collapse to one entry, so new NameSet("a", "a") has size 1, and later
        // writes to the passed array do not reach the set.
        this.names = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(names)));
    }

    @Override
    public Iterator<String> iterator() {
        return names.iterator();
    }

    @Override
    public int size() {
        return names.size();
    }
}
