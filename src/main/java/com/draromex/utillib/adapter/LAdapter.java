/*
 * Holds a private list of items and one row layout. onCreateViewHolder inflates that layout and
 * attaches a single click listener per row, and onBindViewHolder hands the row, its item and its
 * position to the subclass's bindItem. setData replaces the whole list and redraws every row.
 */
package com.draromex.utillib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout: subclasses fill each row in bindItem; a tap on a row goes
 * to the item click listener.
 */
public abstract class LAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutRes;
    private final List<Object> data = new ArrayList<>();
    private OnLItemClickListener onLItemClickListener;

    public LAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public abstract void bindItem(View itemView, Object item, int position);

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until setData is called again; an empty list clears every row.
     */
    public void setData(List<?> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setOnLItemClickListener(OnLItemClickListener listener) {
        onLItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        // The listener is set once, when the holder is made, and reads the position at tap time,
        // so a recycled row reports its current position. Taps are ignored when the position is
        // NO_POSITION or no listener has been set.
        itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (onLItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onLItemClickListener.onItemClick(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder.itemView, data.get(position), position);
    }

    public interface OnLItemClickListener {
        void onItemClick(LAdapter adapter, View view, int position);
    }
}
