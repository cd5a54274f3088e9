/*
 * Holds a list result: a total count, items of type T and a timestamp string. Items start as an
 * empty list and the timestamp as an empty string, so a fresh instance returns no nulls.
 */
package com.miterio.party.bean;

import java.util.ArrayList;

public final class BaseArrayBean<T> {

    private int total;
    private ArrayList<T> items = new ArrayList();
    private String timestamp = "";

    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final ArrayList<T> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<T> items) {
        this.items = items;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
