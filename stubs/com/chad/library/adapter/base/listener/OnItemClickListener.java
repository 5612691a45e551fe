// Stand-in for BaseRecyclerViewAdapterHelper's item click listener
// (com.chad.library.adapter.base.listener.OnItemClickListener), written from this project's callers.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told of a click on a row of a {@link BaseQuickAdapter}, with the row's position.
 */
public interface OnItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
