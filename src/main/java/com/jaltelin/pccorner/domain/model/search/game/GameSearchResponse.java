/*
 * Holds game search result items in an ArrayList whose Object-typed lookups and removals check the
 * argument's type first and then forward to typed overloads that call the ArrayList
 * implementation. An argument that is not a GameSearchResponseItem, including null, returns false
 * or -1 without reading the list. Removal by index goes through removeAt, and size goes through
 * getSize.
 */
package com.jaltelin.pccorner.domain.model.search.game;

import java.util.ArrayList;

public final class GameSearchResponse extends ArrayList<GameSearchResponseItem> {
    @Override
    public final boolean contains(Object obj) {
        // Null also fails this instanceof check, so contains(null) is false even if the list holds
        // a null element.
        if (!(obj instanceof GameSearchResponseItem)) {
            return false;
        }
        // The cast makes Java choose the typed overload, not this method again, so the call does
        // not recurse.
        return contains((GameSearchResponseItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof GameSearchResponseItem)) {
            return -1;
        }
        return indexOf((GameSearchResponseItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof GameSearchResponseItem)) {
            return -1;
        }
        return lastIndexOf((GameSearchResponseItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof GameSearchResponseItem)) {
            return false;
        }
        return remove((GameSearchResponseItem) obj);
    }

    @Override
    public final GameSearchResponseItem remove(int i) {
        // The typed removeAt keeps index removal apart from the item overload of remove.
        return removeAt(i);
    }

    public boolean contains(GameSearchResponseItem gameSearchResponseItem) {
        return super.contains(gameSearchResponseItem);
    }

    public int indexOf(GameSearchResponseItem gameSearchResponseItem) {
        return super.indexOf(gameSearchResponseItem);
    }

    public int lastIndexOf(GameSearchResponseItem gameSearchResponseItem) {
        return super.lastIndexOf(gameSearchResponseItem);
    }

    public boolean remove(GameSearchResponseItem gameSearchResponseItem) {
        return super.remove(gameSearchResponseItem);
    }

    public GameSearchResponseItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * Reads ArrayList's own count, so size() can delegate here without looping back into itself.
     */
    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }
}
