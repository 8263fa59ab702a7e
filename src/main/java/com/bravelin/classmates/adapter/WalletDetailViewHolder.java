/*
 * Caches the five TextViews of one wallet-detail row. WalletDetailAdapter fills it at inflate time
 * and stores it as the row's tag.
 */
package com.bravelin.classmates.adapter;

import android.widget.TextView;

class  WalletDetailViewHolder {

    TextView titleView;

    TextView numberView;

    TextView dataView;
    TextView timeView;
    TextView stateView;

    /**
     * Back-reference to the adapter that created this holder.
     */
    final WalletDetailAdapter adapter;

    WalletDetailViewHolder(WalletDetailAdapter adapter) {
        this.adapter = adapter;
    }
}
