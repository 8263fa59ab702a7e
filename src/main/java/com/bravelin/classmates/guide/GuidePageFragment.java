/*
 * Builds each guide page in code as a centred vertical column holding the subclass's text(); the
 * subclasses differ only in that text, their key, their colours and isLast. A page whose isLast
 * returns true also gets a button, and the click listener goes from the guide to WelcomeActivity.
 */
package com.bravelin.classmates.guide;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A guide page: a line of text on the page's colour; the last page's button starts the app. */
abstract class GuidePageFragment extends Fragment implements PageDescriptor, View.OnClickListener {

    abstract String text();

    /**
     * Subclasses override this to return true on the page that needs the start button.
     */
    boolean isLast() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built here instead of inflated, so each subclass only supplies its text.
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        TextView text = new TextView(getActivity());
        text.setText(text());
        text.setTextColor(Color.WHITE);
        text.setTextSize(22);
        page.addView(text);
        // Only the last page gets the button, so this fragment is the click listener only there.
        if (isLast()) {
            Button start = new Button(getActivity());
            start.setText("立即体验");
            start.setOnClickListener(this);
            page.addView(start);
        }
        return page;
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), WelcomeActivity.class));
        // Finishing the guide keeps Back from coming back to the guide pages.
        getActivity().finish();
    }
}
