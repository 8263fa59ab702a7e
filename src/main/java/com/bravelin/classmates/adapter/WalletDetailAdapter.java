/*
 * Renders wallet transaction records as rows showing kind, signed amount, resulting balance and
 * time. getView inflates a layout only for new rows and caches their TextViews in a
 * WalletDetailViewHolder stored as the tag. It then maps the TYPE code to a label and the WAY code
 * to a sign before filling the text.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.WalletDetail;

import java.util.List;

public class WalletDetailAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<WalletDetail> wallets;
    public WalletDetailAdapter(Context context,List<WalletDetail> wallets) {
        this.inflater= LayoutInflater.from(context);
        this.wallets=wallets;

    }

    /**
     * Swaps only the list reference and sends no change notice. Rows show the new data after the
     * next notifyDataSetChanged or redraw.
     */
    public  void  setWallets(List<WalletDetail> wallets){
        this.wallets=wallets;
    }

    @Override
    public int getCount() {
        // The list must be non-null. Its size is the row count.
        return wallets.size();
    }

    @Override
    public Object getItem(int position) {
        return wallets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        WalletDetailViewHolder viewHolder;
        if(convertView==null){
                convertView=inflater.inflate(R.layout.adapter_my_wallet_detail_item, parent, false);
            viewHolder=new WalletDetailViewHolder(this);
            viewHolder.titleView=(TextView)convertView.findViewById(R.id.billTitle);
            viewHolder.numberView=(TextView)convertView.findViewById(R.id.bill_number);
            viewHolder.dataView=(TextView)convertView.findViewById(R.id.bill_data);
            viewHolder.timeView=(TextView)convertView.findViewById(R.id.bill_time);
            viewHolder.stateView=(TextView)convertView.findViewById(R.id.billState);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(WalletDetailViewHolder)convertView.getTag();
        }
        // TYPE codes 1 to 5 map to salary, red envelope, withdrawal, fee and withdrawal refund.
        // Any other code leaves the recycled row's earlier title.
        if(wallets.get(position).getTYPE().equals("1")){
            viewHolder.titleView.setText("工资");
        }else  if(wallets.get(position).getTYPE().equals("2")){
            viewHolder.titleView.setText("红包");
        }else  if(wallets.get(position).getTYPE().equals("3")){
            viewHolder.titleView.setText("提现");
        }else  if(wallets.get(position).getTYPE().equals("4")){
            viewHolder.titleView.setText("手续费");
        }else  if(wallets.get(position).getTYPE().equals("5")){
            viewHolder.titleView.setText("提现退款");
        }
        // WAY 1 marks income and WAY 2 marks spending. For example, MONEY "20.00" with WAY "2"
        // shows "-20.00".
        if(wallets.get(position).getWAY().equals("1")){
            viewHolder.numberView.setText("+"+wallets.get(position).getMONEY());
        }else if(wallets.get(position).getWAY().equals("2")){
            viewHolder.numberView.setText("-"+wallets.get(position).getMONEY());
        }
        // Shows the balance after this transaction, prefixed with a balance label.
        viewHolder.dataView.setText("余额:"+wallets.get(position).getBALANCE_MONEY());
        viewHolder.timeView.setText(wallets.get(position).getAPPLY_TIME());

        return convertView;
    }
}
