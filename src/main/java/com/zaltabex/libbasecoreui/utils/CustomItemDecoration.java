package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list: space between items, and edge before the first and after the
 * last item (both in pixels).
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int edge;

    public CustomItemDecoration(Context context, int space, int edge) {
        this.space = space;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        outRect.left = position == 0 ? edge : space / 2;
        outRect.right = position == last ? edge : space / 2;
    }
}
