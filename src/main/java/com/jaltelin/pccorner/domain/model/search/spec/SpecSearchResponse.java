/*
 * Holds spec search result items in an ArrayList; each Object-typed contains, indexOf, lastIndexOf
 * and remove tests the argument's type and passes matching ones to a typed overload that calls the
 * ArrayList version. Other arguments, null included, get false or -1 and leave the list untouched.
 * remove(int) forwards to removeAt, and size() forwards to getSize.
 */
package com.jaltelin.pccorner.domain.model.search.spec;

import java.util.ArrayList;

public final class SpecSearchResponse extends ArrayList<SpecSearchResultItem> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof SpecSearchResultItem)) {
            return false;
        }
        // The cast picks the more specific typed overload, which calls super.contains instead of
        // this method.
        return contains((SpecSearchResultItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof SpecSearchResultItem)) {
            return -1;
        }
        return indexOf((SpecSearchResultItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof SpecSearchResultItem)) {
            return -1;
        }
        return lastIndexOf((SpecSearchResultItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof SpecSearchResultItem)) {
            return false;
        }
        return remove((SpecSearchResultItem) obj);
    }

    @Override
    public final SpecSearchResultItem remove(int i) {
        // Index removal is routed through removeAt so subclass-style overrides share one path to
        // super.remove(int).
        return removeAt(i);
    }

    public boolean contains(SpecSearchResultItem specSearchResultItem) {
        return super.contains(specSearchResultItem);
    }

    public int indexOf(SpecSearchResultItem specSearchResultItem) {
        return super.indexOf(specSearchResultItem);
    }

    public int lastIndexOf(SpecSearchResultItem specSearchResultItem) {
        return super.lastIndexOf(specSearchResultItem);
    }

    public boolean remove(SpecSearchResultItem specSearchResultItem) {
        return super.remove(specSearchResultItem);
    }

    public SpecSearchResultItem removeAt(int i) {
        return super.remove(i);
    }

    public int getSize() {
        // Calls super.size() directly, which prevents endless recursion through the overridden
        // size().
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }
}
