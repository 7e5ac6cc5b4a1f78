package com.tortazo.databinding.ui;

/**
 * A per-item helper of RecyclerViewAdapter: on every bind it gets the adapter, the position and
 * the item (setContext).
 */
public class ViewHolder<T> {
    public RecyclerViewAdapter<T> adapter;
    public int position;

    public void setContext(T item) {
    }
}
