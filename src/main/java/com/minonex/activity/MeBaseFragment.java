/*
 * Base fragment that inflates a subclass-chosen layout once and keeps that view across repeated
 * onCreateView calls, with shared progress-dialog and toast helpers. Subclasses set layoutId
 * before the view is created; init then runs once, after the view and the "app_share" preferences
 * exist, so getOwnView works from init onward.
 */
package com.minonex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.minonex.util.MeStrUtil;
import com.minonex.view.progress.MyProcessDialog;

public abstract class MeBaseFragment extends Fragment {

    protected View mainView;
    /**
     * Must be assigned by the subclass before the first onCreateView call.
     */
    protected int layoutId = 0;
    public SharedPreferences meSharedPreferences;
    public MyProcessDialog myProgressDialog;
    private String mProgressMessage = "请稍后...";

    protected abstract void init();

    public View getOwnView(int id) {
        return mainView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 这一步解决Fragment被复用的问题
        if (mainView != null) {
            // Detach the kept view from its old container, since Android rejects adding a view
            // that still has a parent.
            ViewGroup parent = (ViewGroup) mainView.getParent();
            if (parent != null) {
                parent.removeView(mainView);
            }
        } else {
            mainView = inflater.inflate(layoutId, container, false);
            meSharedPreferences = getActivity().getSharedPreferences(
                    "app_share", Context.MODE_PRIVATE);
            // Runs only on first inflation, so setup is not repeated when the view is reused.
            init();
        }
        return mainView;
    }

    public void removeCProgressDialog() {
        if (myProgressDialog != null) {
            myProgressDialog.dismiss();
        }
    }

    public void showCProgressDialog(String pMessage) {
        // A null or empty message keeps the last one, or the default on the first call.
        if (!MeStrUtil.isEmpty(pMessage)) {
            mProgressMessage = pMessage;
        }
        // Created once and reused by later calls.
        if (myProgressDialog == null) {
            myProgressDialog = new MyProcessDialog(getActivity());
            myProgressDialog.setCanceledOnTouchOutside(false);
        }
        myProgressDialog.setMsg(mProgressMessage);
        myProgressDialog.show();
    }

    public void showToast(String str) {
        // Concatenation shows a null argument as the text "null".
        Toast.makeText(getActivity(), "" + str, Toast.LENGTH_SHORT).show();
    }

}
