/*
 * Supplies job images in two ways. The first method loads a server image by name into an ImageView
 * through Picasso. The second maps a job category id string to a bundled icon resource.
 */
package com.bravelin.classmates.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.network.UrlConstants;

public class ImageLoader {

    public static void with(Context mContext, String imageName, ImageView view) {

        // The name becomes a full URL through UrlConstants.getImgResourceUrl; the same default
        // icon is shown while loading and when loading fails.
        Picasso.with(mContext)
                .load(UrlConstants.getImgResourceUrl(imageName))
                .error(R.mipmap.icon_default_mail_image)
                .placeholder(R.mipmap.icon_default_mail_image)
                .into(view);
    }


    /**
     * Returns default_image for a null or empty id and for anything but the exact strings "1" to
     * "8", e.g. "9" or " 1"; the isEmpty check also keeps null out of the switch, since switching
     * on a null String throws.
     */
    public static int getImageId(String leibieId) {
        int dfId = R.mipmap.default_image;
        if (!TextUtils.isEmpty(leibieId)) {
            switch (leibieId) {
                case "1":// 服务员
                    dfId = R.mipmap.icon_fuwu;
                    break;
                case "2":// 校园代理
                    dfId = R.mipmap.icon_xiaoyuan;
                    break;
                case "3":// 商超店员
                    dfId = R.mipmap.icon_shangye;
                    break;
                case "4":// 家教老师
                    dfId = R.mipmap.icon_jiajiao;
                    break;
                case "5":// 实习工
                    dfId = R.mipmap.icon_shixi;
                    break;
                case "6":// 派送或零售
                    dfId = R.mipmap.icon_paisong;
                    break;
                case "7":// 活动志愿者
                    dfId = R.mipmap.icon_zhiyuanzhe;
                    break;
                case "8":// 其他
                    dfId = R.mipmap.icon_qita;
                    break;
            }
        }
        return dfId;
    }
}
