/*
 * Reports a whole-row click for the position captured at bind time, looking up the envelope in the
 * adapter's current list when the click happens.
 */
package com.bravelin.classmates.adapter;

import android.view.View;

class RedEnvelopeItemClickListener implements View.OnClickListener{
    final RedEnvelopeAdapter adapter;
    final int position;
    
    RedEnvelopeItemClickListener(RedEnvelopeAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        adapter.clickCallback.onItemClick(v, this.position, adapter.envelopes.get(this.position));
    }
}
