/*
 * Handles clicks on a row's envelope container. It turns the container's string tag back into a
 * position, stores it as the adapter's clickedPosition, and passes the envelope at that position
 * to the callback when it is not null.
 */
package com.bravelin.classmates.adapter;

import android.view.View;

class RedEnvelopeFlagClickListener implements View.OnClickListener{
    final RedEnvelopeAdapter adapter;

    RedEnvelopeFlagClickListener(RedEnvelopeAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.clickedPosition = Integer.parseInt(v.getTag().toString());

        if(adapter.envelopes.get(adapter.clickedPosition) != null) {
            adapter.clickCallback.onEnvelopeClick(v, adapter.clickedPosition, adapter.envelopes.get(adapter.clickedPosition));
        }
    }
}
