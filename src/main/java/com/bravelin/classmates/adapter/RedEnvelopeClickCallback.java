package com.bravelin.classmates.adapter;

import android.view.View;

import com.bravelin.classmates.ui.entity.RedEnvelopeInfo;

/**
 * Reports clicks with the view, the row position and the envelope: onEnvelopeClick for the
 * container, onItemClick for the whole row.
 */
public interface RedEnvelopeClickCallback {
    void onItemClick(View view, int position, RedEnvelopeInfo info);
    void onEnvelopeClick(View view, int position, RedEnvelopeInfo info);
}
