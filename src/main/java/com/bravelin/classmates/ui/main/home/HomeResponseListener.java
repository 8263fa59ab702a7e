/*
 * HTTP callback for the home screen request; it fills the banner, menu-grid pages, subscription
 * count, positioned activity images, recommended jobs and message badge of the HomeFragment it
 * holds. onStart shows the loading dialog and empties the job list. onSuccess parses the reply
 * into the fragment's views and lists. onFailure toasts the server's error text, and onFinish
 * refreshes the menu pager, stops the list refresh and hides the dialog. ActivityClickListener,
 * ColumnItemClickListener, BannerHolderFactory and BannerAutoScrollTask all receive this object
 * and reach the fragment through its fragment field.
 */
package com.bravelin.classmates.ui.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.json.util.JsonUtil;
import com.minonex.http.MeStringHttpResponseListener;
import com.bravelin.classmates.R;
import com.bravelin.classmates.adapter.MenuAdapter;
import com.bravelin.classmates.common.network.ResponseError;
import com.bravelin.classmates.ui.entity.ActivityContent;
import com.bravelin.classmates.ui.entity.ColumnContent;
import com.bravelin.classmates.ui.entity.JobContent;
import com.bravelin.classmates.ui.entity.PicEntity;
import com.bravelin.classmates.ui.viewwidget.convenientbanner.BannerTransformer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class HomeResponseListener extends MeStringHttpResponseListener{
    final HomeFragment fragment;

    HomeResponseListener(HomeFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Any exception while turning content into a ResponseError or showing its message is
        // ignored, so that failure passes without a toast.
        try {
            //添加统一的错误提示
            ResponseError responseError = JsonUtil.parseObject(ResponseError.toJsonString(content), ResponseError.class);
            Toast.makeText(fragment.activity, responseError.getRETURN_MSG(), Toast.LENGTH_SHORT).show();
        } catch (Exception ignore) {

        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Notifying here as well as in onSuccess keeps the pager in step with menuPages even when
        // onSuccess threw before its own notify.
        fragment.menuAdapter.notifyDataSetChanged();

        fragment.listView.stopRefresh();  // 关闭刷新
        //关闭等待动画
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show("请稍后...");
        // Emptying jobs here lets onSuccess append into an empty list, so a repeated load replaces
        // the recommended jobs instead of doubling them.
        fragment.jobs.clear();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        try {
            // The reply is a JSON array read by position: 0 banner, 1 menu grid, 2 subscription
            // count, 3 activity images, 4 recommended jobs and 5 message count, each with its
            // payload under CONTENT. A missing slot gives null, its first use throws, and the
            // catch only dismisses the dialog, so every section after the failing one is left as
            // it was.
            JSONArray jsonArray=new JSONArray(content);
            JSONObject bannerObject=jsonArray.optJSONObject(0);
            JSONObject columnObject=jsonArray.optJSONObject(1);
            JSONObject countObject=jsonArray.optJSONObject(2);
            JSONObject activityObject=jsonArray.optJSONObject(3);
            JSONObject contentObject=jsonArray.optJSONObject(4);
            JSONObject msgObject=jsonArray.optJSONObject(5);
            //banner图的请求返回
            JSONArray bannerJsonArray=bannerObject.optJSONArray("CONTENT");
            List<PicEntity> picEntissis=new ArrayList<>();
            picEntissis.addAll(JsonUtil.parseArray(bannerJsonArray.toString(), PicEntity.class));
            // Each banner page gets its holder from BannerHolderFactory; the int array supplies
            // the idle and focused indicator images.
            fragment.banner.setPages(new BannerHolderFactory(this), picEntissis).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                    .setPageTransformer(BannerTransformer.DefaultTransformer);

            //填充宫格
            JSONArray gridArray=columnObject.optJSONArray("CONTENT");
            List<ColumnContent> pics = new ArrayList<>();
            // The four fixed tiles carry a local image id, which ColumnItemClickListener switches
            // on; server tiles are appended after them, so the fixed ones always lead the list.
            ColumnContent colContent=new ColumnContent(R.mipmap.icon_all,"全部兼职");
            ColumnContent colContent2=new ColumnContent(R.mipmap.icon_db,"担保兼职");
            ColumnContent colContent3=new ColumnContent(R.mipmap.icon_ms,"免试兼职");
            ColumnContent colContent4=new ColumnContent(R.mipmap.icon_fj,"附近兼职");
            pics.add(colContent);
            pics.add(colContent2);
            pics.add(colContent3);
            pics.add(colContent4);
            pics.addAll(JsonUtil.parseArray(gridArray.toString(), ColumnContent.class));
            // Each sublist returned by partition becomes one GridView page with its own
            // MenuAdapter and click listener.
            List<List<ColumnContent>> menuLists = HomeFragment.partition(pics, 8);
            //清除原有数据
            fragment.menuPages.clear();
            for (int ind = 0; ind < menuLists.size(); ind++){
                GridView gridview = (GridView) LayoutInflater.from(fragment.activity).inflate(R.layout.fragment_main_home_gridview, null);
                List<ColumnContent> one = menuLists.get(ind);

                MenuAdapter menuAdapter = new MenuAdapter(fragment.activity,one);
                gridview.setAdapter(menuAdapter);
                gridview.setOnItemClickListener(new ColumnItemClickListener(this,menuAdapter));
                fragment.menuPages.add(gridview);
            }
            fragment.menuAdapter.notifyDataSetChanged();
            fragment.viewPager.setCurrentItem(0);

            //填充订阅数据
            fragment.subscribeState=countObject.optString("CONTENT");
            // org.json's optString returns the text "null" for a JSON null, and then the button
            // keeps its current text; any other value, such as "12", is shown as "12个职位".
            if (!"null".equals(fragment.subscribeState)){
                fragment.subscribeButton.setText(fragment.subscribeState+"个职位");
            }

            //初始化动态布局
            String rate=activityObject.optString("RATE");
            JSONArray positionArray=activityObject.optJSONArray("CONTENT");
            List<ActivityContent> activities=JsonUtil.parseArray(positionArray.toString(),ActivityContent.class);
            for (int i=0;i<activities.size();i++){
                ImageView imageView=new ImageView(fragment.activity);
                // Sizes and positions arrive as fractions of the screen width, and heights and Y
                // are also scaled by RATE. With screenWidth 1080, WIDTH "0.5", HEIGHT "0.4", X
                // "0.25", Y "0.2" and RATE "0.5", the image gets width 540, height 216, x 270 and
                // y 108. The int cast drops any fraction. A non-numeric value makes Float.valueOf
                // throw, ending onSuccess in the catch.
                int Params_WIDTH=(int) (fragment.screenWidth*(Float.valueOf(activities.get(i).getWIDTH())));
                int Params_HEIGHT=(int) (fragment.screenWidth*(Float.valueOf(activities.get(i).getHEIGHT()))*(Float.valueOf(rate)));
                int Params_X=(int) (fragment.screenWidth*(Float.valueOf(activities.get(i).getX())));
                int Params_Y=(int) (fragment.screenWidth*(Float.valueOf(activities.get(i).getY()))*(Float.valueOf(rate)));
                String address=new String(activities.get(i).getADDRESS());
                AbsoluteLayout.LayoutParams layoutParams=new AbsoluteLayout.LayoutParams(Params_WIDTH,Params_HEIGHT,Params_X,Params_Y);
                fragment.absLayout.addView(imageView,layoutParams);
                imageView.setOnClickListener(new ActivityClickListener(this,address));

                Picasso.with(fragment.getActivity()).load(activities.get(i).getIMG()).fit().placeholder(R.mipmap.default_image).into(imageView);
            }
            // Lets the absolute layout size itself around the added images, then lays it out
            // again.
            fragment.absLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            fragment.absLayout.requestLayout();

            //填充推荐兼职
            JSONArray dataArray=contentObject.optJSONArray("CONTENT");
            fragment.jobs.addAll(JsonUtil.parseArray(dataArray.toString(), JobContent.class));
            fragment.jobAdapter.notifyDataSetChanged();
            // Dismissed as soon as the jobs are shown; onFinish and the catch dismiss it too.
            fragment.loadingDialog.dismiss();

            //填充信息数据
            if ("0".equals(msgObject.optString("CONTENT"))){
                fragment.messageIcon.setVisibility(View.INVISIBLE);
            }else {
                fragment.messageIcon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            //关闭等待动画
            fragment.loadingDialog.dismiss();

        }
        // Posted outside the try, so BannerAutoScrollTask runs 5000 ms later whether or not
        // parsing succeeded.
        fragment.banner.postDelayed(new BannerAutoScrollTask(this),5000);

    }
}
