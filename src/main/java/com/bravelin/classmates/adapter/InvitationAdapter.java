package com.bravelin.classmates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.ImageUtil;
import com.bravelin.classmates.db.CategoryDBManager;
import com.bravelin.classmates.ui.entity.CategoryEntity;
import com.bravelin.classmates.ui.entity.Joboffer;

import java.util.ArrayList;
import java.util.List;

/**
 * invitation list adapter
 */
public class InvitationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Joboffer> invitations;
    private Context context;

    public InvitationAdapter(Context context, List<Joboffer> invitations) {
        inflater = LayoutInflater.from(context);
        this.invitations = invitations;
        this.context = context;
    }

    /**
     * Does not call notifyDataSetChanged. The caller must do that for the list to redraw.
     */
    public void setInvitations(ArrayList<Joboffer> invitations) {
        this.invitations = invitations;
    }

    /**
     * @return The number of items in the adapter
     */
    @Override
    public int getCount() {
        return invitations.size();
    }

    /**
     * @param position Position of the item whose data we want
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return this.invitations.get(position);
    }

    /**
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the layout file.
     * <p/>
     * You can also inflate a new child view and a {@link android.widget.ListView} or a
     * {@link android.widget.GridView} allows this. In that case, return the root view of the
     * inflated layout.
     *
     * @param position    The position of the item within the adapter's data set of
     *                    the item whose view we want.
     * @param convertView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before using. If it is not possible to convert this view to
     *                    display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        InvitationViewHolder holder = new InvitationViewHolder(this);

        if (convertView == null) {
            // A recycled row takes its holder from the tag instead, so views are looked up only
            // once per inflated row.
            holder = new InvitationViewHolder(this);

            convertView = inflater.inflate(R.layout.invitation_list_item, parent, false);

            holder.imageView = (ImageView) convertView.findViewById(R.id.fmInvitationAdapterJobImage);

            holder.titleView = (TextView) convertView.findViewById(R.id.fmInvitationAdpterTitleTV);

            holder.incomeView = (TextView) convertView.findViewById(R.id.fmInvitationAdapterIncomeTv);

            holder.unitView = (TextView) convertView.findViewById(R.id.fmInvitationAdapterUnitTv);

            holder.monthView = (TextView) convertView.findViewById(R.id.fmInvitationAdapterMonthtv);

            holder.stateView = (TextView) convertView.findViewById(R.id.fmInvitationAdapterStateTv);

            holder.typeView = (TextView) convertView.findViewById(R.id.fmInvitationAdapterTypeTv);

            convertView.setTag(holder);

        } else {
            holder = (InvitationViewHolder) convertView.getTag();
        }

        // Everything below runs for both new and recycled rows, so each view must be set on every
        // call.
        Joboffer joboffer = invitations.get(position);


        holder.titleView.setText(joboffer.getJTITLE());

        holder.incomeView.setText(joboffer.getINCOME());

        // Defaults to per hour when the unit is empty or unknown. Codes: 1 hour, 2 day, 3 month, 4
        // per time.
        String unit = "元/时";
        if (!TextUtils.isEmpty(joboffer.getINCOMEUNIT())) {
            if (joboffer.getINCOMEUNIT().equals("1"))
                unit = "元/时";
            else if (joboffer.getINCOMEUNIT().equals("2"))
                unit = "元/天";
            else if (joboffer.getINCOMEUNIT().equals("3"))
                unit = "元/月";
            else if (joboffer.getINCOMEUNIT().equals("4"))
                unit = "元/次";
        }

        holder.unitView.setText(unit);

        holder.monthView.setText(joboffer.getPUBTIME());

        // Only TYPE "1" means an interview invitation. Every other value, including null, shows a
        // hiring invitation.
        if ("1".equals(joboffer.getTYPE())) {
            holder.typeView.setTextColor(context.getResources().getColor(R.color.LightGreen));
            holder.typeView.setText("邀请面试");
        } else {
            holder.typeView.setTextColor(context.getResources().getColor(R.color.LightGreen));
            holder.typeView.setText("邀请录用");
        }


        // STATE must be non-null. 1 or 2 waiting for reply, 3 or 4 accepted, 5 declined, 6
        // declined automatically by the system. Other codes leave the text unset.
        if (joboffer.getSTATE().equals("1") || joboffer.getSTATE().equals("2")) {
            holder.stateView.setText("待回应");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.zRed));
        } else if (joboffer.getSTATE().equals("3") || joboffer.getSTATE().equals("4")) {
            holder.stateView.setText("接受");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.zRed));
        } else if (joboffer.getSTATE().equals("5")) {
            holder.stateView.setText("拒绝");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.zRed));
        } else if (joboffer.getSTATE().equals("6")) {
            holder.stateView.setText("系统自动回绝");
            holder.stateView.setTextColor(context.getResources().getColor(R.color.zRed));
        }


        // The category may be missing or have no icon path. Either case falls back to the default
        // image as a background.
        CategoryEntity categoryEntity = CategoryDBManager.queryCategoryById(joboffer.getJTID());

        if (categoryEntity != null && !TextUtils.isEmpty(categoryEntity.getICON_IMAGEPATH())) {
            Picasso.with(context).load(ImageUtil.getImagePath(categoryEntity.getICON_IMAGEPATH())).placeholder(R.mipmap.default_image).into(holder.imageView);
        } else {
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
            holder.imageView.setBackgroundResource(R.mipmap.default_image);
        }

        return convertView;
    }
}
