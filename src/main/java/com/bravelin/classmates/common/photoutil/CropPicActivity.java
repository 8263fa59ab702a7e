/*
 * Lets the user crop an image and returns the result to the calling activity. onCreate reads the
 * source path from the "PATH" extra, loads the bitmap through MeFileUtil and only then calls
 * initView, which hands that bitmap to ClipImageLayout. Saving clips the image, writes it as a
 * JPEG into the FILE_LOCAL directory, and sends the file path back in the "PATH" result extra with
 * RESULT_OK. Cancel finishes without setting a result.
 */
package com.bravelin.classmates.common.photoutil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.minonex.util.MeFileUtil;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.utils.LogUtil;
import com.bravelin.classmates.ui.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class CropPicActivity extends BaseActivity implements View.OnClickListener {

    private final String TAG = "CropPicActivity";

    private ClipImageLayout clipLayout;
    private Button saveBtn, cancleBtn;
    //待裁剪的图片路径
    private String mPath;

    private Bitmap mBitmap;

    /**
     * Directory that saveToLocal writes into; it is set and created in onCreate.
     */
    public File FILE_LOCAL = null;

    private void initView() {

        clipLayout = (ClipImageLayout) findViewById(R.id.crop_clipImageLayout);
        saveBtn = (Button) findViewById(R.id.crop_save_btn);
        cancleBtn = (Button) findViewById(R.id.crop_cancle_btn);
        // Relies on onCreate having loaded mBitmap before this call.
        clipLayout.setImg(new BitmapDrawable(mBitmap));

        cancleBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

    }

    private void saveAction() {

        Bitmap bitmap = clipLayout.clip();
        // The path is null if writing failed, and it is still returned under RESULT_OK.
        String path = saveToLocal(bitmap);
        Intent intent = new Intent();
        intent.putExtra("PATH", path);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crop_cancle_btn:
                finish();
                break;
            case R.id.crop_save_btn:
                saveAction();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_pic);

        mPath = getIntent().getStringExtra("PATH");
        // mkdirs creates any missing parent directories as well.
        FILE_LOCAL = new File(MeFileUtil.getFullImageDownPathDir());
        if (!FILE_LOCAL.exists()) {

            FILE_LOCAL.mkdirs();
        }
        LogUtil.error(TAG, "path=" + mPath);
        File f = new File(mPath);
        try {
            mBitmap = MeFileUtil.getBitmapFromSD(f, 1, 500, 500);
            if (mBitmap == null) {
                Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            Toast.makeText(this, "没有找到图片", Toast.LENGTH_SHORT).show();
            finish();
        }

        initView();
    }


    /**
     * 保存图片到本地，失败时返回 null
     */
    public String saveToLocal(Bitmap bitmap) {
        // The file name is the current time in milliseconds plus ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        String path = FILE_LOCAL + File.separator + fileName;

        FileOutputStream output = null;
        try {
            //图片压缩
            output = new FileOutputStream(path);
            // 75 is the JPEG quality on a 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
            output.flush();
            output.close();

        } catch (Exception e) {
            e.printStackTrace();
            // A null return tells saveAction that the file was not written.
            path = null;
        } finally {
            // The stream is closed here if an exception was thrown after it was opened; errors
            // from close are ignored.
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
        }
        return path;
    }

}
