/*
 * Shows a list of T through data binding. Each view type chooses its layout and binding variable,
 * the item is set on that variable at bind time, and an optional per-type helper receives the
 * adapter, position and item. Items only grow through addItem, which moves to the UI thread when
 * called from another thread, or are all dropped by clean. One click listener serves every row.
 */
package com.tortazo.databinding.ui;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.thread.PoolManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is inflated from layout(viewType) through data binding and gets its item as variable
 * getModelId(viewType).
 */
public abstract class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract int layout(int viewType);

    public abstract int getModelId(int viewType);

    /**
     * An optional per-item helper that is given the adapter, position and item on every bind.
     */
    public ViewHolder<T> createViewHolder(int viewType) {
        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout(viewType), parent, false);
        ItemHolder holder = new ItemHolder(binding, createViewHolder(viewType));
        binding.getRoot().setOnClickListener(v -> {
            // The position is read at click time, not when the row is created, because the row may
            // have moved since then; NO_POSITION means the row is being removed or is not laid out
            // yet.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // getItemId is not overridden here, so the id passed is RecyclerView.NO_ID unless
                // a subclass overrides it.
                onItemClickListener.onItemClick(v, position, getItemId(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        T item = items.get(position);
        // The variable id comes from the view type the row was created with, so it matches the
        // layout that was inflated for it.
        holder.binding.setVariable(getModelId(holder.getItemViewType()), item);
        if (holder.context != null) {
            holder.context.adapter = this;
            holder.context.position = position;
            holder.context.setContext(item);
        }
        // Flushed now so the row is measured with the new item's values rather than on the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * May be called from a worker thread: the list is then changed on the UI thread.
     */
    public void addItem(List<T> list) {
        // Off the main thread, the same list is posted again unchanged, so items and notifications
        // are only touched on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            PoolManager.runUiThread(() -> addItem(list));
            return;
        }
        // start is read before addAll so the inserted range is right. For example, 5 existing
        // items plus 3 new ones gives notifyItemRangeInserted(5, 3); an empty list reports a range
        // of 0.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clean() {
        items.clear();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(int position) {
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, long id);
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final ViewHolder<T> context;

        ItemHolder(ViewDataBinding binding, ViewHolder<T> context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }
}
