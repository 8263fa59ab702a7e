/*
 * Full-screen popup offering to take a photo, open the album, or cancel. It shows itself during
 * construction and then wires each button. The first two buttons post a message code to the
 * caller's handler and dismiss the popup; cancel only dismisses.
 */
package com.bravelin.classmates.ui.register;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bravelin.classmates.R;

/**
 * 选择图片
 *
 */
@SuppressWarnings("deprecation")
public class SelectPicPopup extends PopupWindow {

    /**
     * The popup is visible once the constructor returns. parent only anchors showAtLocation, and
     * eventHandler receives the messages sent by the photo and album buttons.
     */
    public SelectPicPopup(final Context c, View parent, Handler eventHandler) {
        View view = View.inflate(c, R.layout.popwindow_select_pic, null);
        // Two animations start together: one on the whole view, the other on the ll_popup_selepic
        // panel inside it.
        view.startAnimation(AnimationUtils.loadAnimation(c, R.anim.fade_ins));
        LinearLayout ll_popup = (LinearLayout) view
                .findViewById(R.id.ll_popup_selepic);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(c,
                R.anim.push_bottom_in));

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.MATCH_PARENT);
        // A non-null background, here an empty BitmapDrawable, lets this focusable,
        // outside-touchable window close on outside touches and on the back key.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        update();

        TextView takePhoto = (TextView) view
                .findViewById(R.id.popuppic_tv_takephoto);
        TextView openAlbum = (TextView) view
                .findViewById(R.id.popuppic_tv_openalbum);
        TextView cancle = (TextView) view
                .findViewById(R.id.popuppic_tv_cancel);

        // 手机拍照监听
        takePhoto.setOnClickListener(new TakePhotoClickListener(this, eventHandler));

        // 相册选择图片监听
        openAlbum.setOnClickListener(new OpenAlbumClickListener(this, eventHandler));
        // 取消按钮
        cancle.setOnClickListener(new CancelClickListener(this));
    }

}
