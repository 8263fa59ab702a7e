/*
 * Banner page holder: createView builds a stretched ImageView and keeps it in the field, and
 * bindView later loads the entry's image into that same view and sets its click handler.
 * createView must therefore run before bindView on each holder.
 */
package com.bravelin.classmates.ui.main.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.ui.entity.PicEntity;
import com.bravelin.classmates.ui.viewwidget.convenientbanner.BannerHolder;

class PicBannerHolder implements BannerHolder<PicEntity>{
    private ImageView imageView;
    final HomeFragment fragment;

    PicBannerHolder(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void bindView(Context context, int position, PicEntity data) {
        Picasso.with(context).load(data.getIMG()).fit().placeholder(R.mipmap.default_image).into(imageView);
        imageView.setOnClickListener(new PicClickListener(this,data));
    }
}
