/*
 * Shows calculation history in a RecyclerView. Each row displays an entry's expression and result
 * through ExpressionTextView and reports taps on the row to a CallbackHistory. The adapter reads
 * the list it was given directly, so setArrHistory swaps the list and redraws every row.
 * ButterKnife finds the views when a holder is created.
 */
package com.galvitor.math.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galvitor.math.R;
import com.galvitor.math.listeners.CallbackHistory;
import com.galvitor.math.models.HistoryModel;
import com.galvitor.math.views.ExpressionTextView;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public static final String TAG = "HistoryAdapter";

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ExpressionTextView tvCalculationHistory;
        public ImageView ivIconHistory;
        public ExpressionTextView tvResultHistory;
        public HorizontalScrollView hsvCalculatorHistory;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the holder's view fields through the generated ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }


    public Context mContext;

    public ArrayList<HistoryModel> arrHistory;
    public CallbackHistory callbackHistory;

    public HistoryAdapter(Context mContext, ArrayList<HistoryModel> arrHistory) {
        this.mContext = mContext;
        this.arrHistory = arrHistory;
    }

    @Override
    public int getItemCount() {
        // arrHistory must not be null, since its size is read directly.
        return arrHistory.size();
    }

    public void setArrHistory(ArrayList<HistoryModel> arrHistory) {
        // The given list is used as is, and all rows are rebound because which items changed is
        // not known.
        this.arrHistory = arrHistory;
        notifyDataSetChanged();
    }

    public void setCallbackHistory(CallbackHistory callbackHistory) {
        this.callbackHistory = callbackHistory;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HistoryModel historyModel = arrHistory.get(position);
        holder.tvCalculationHistory.setExp(historyModel.getExpession());
        holder.tvResultHistory.setExp(historyModel.getResult());
        // Every row but the last has its icon hidden; the last row shows it, also in a reused holder.
        if (position < arrHistory.size() - 1) {
            holder.ivIconHistory.setVisibility(View.GONE);
        } else {
            holder.ivIconHistory.setVisibility(View.VISIBLE);
        }
        // All three listeners report the position captured at bind time. They call callbackHistory
        // without a null check, so setCallbackHistory must run before the first tap.
        holder.tvCalculationHistory.setOnClickListener(v -> {
            callbackHistory.onClickItemHistory(position);
        });
        holder.tvResultHistory.setOnClickListener(v -> {
            callbackHistory.onClickItemHistory(position);
        });
        holder.itemView.setOnClickListener(v -> {
            callbackHistory.onClickItemHistory(position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View inflater = LayoutInflater.from(mContext).inflate(R.layout.layout_item_history, parent, false);
        return new ViewHolder(inflater);
    }
}
