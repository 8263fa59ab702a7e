/*
 * Shows the hot search words in a grid, one centred TextView per word. The adapter is its own
 * click listener: a tap puts the word into the search box and runs the search. The words list is
 * held as given, so changes to it appear after notifyDataSetChanged.
 */
package com.bravelin.classmates.view.search;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.modle.Search;

import java.util.List;

/** The hot search words; a tap searches for the word. */
class SearchGridAdapter extends BaseAdapter implements View.OnClickListener {

    final ActivitySearch search;
    final List<Search> words;

    SearchGridAdapter(ActivitySearch search, List<Search> words) {
        this.search = search;
        this.words = words;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Search getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView. Otherwise a new one is made with the
        // activity as its context.
        TextView word = convertView instanceof TextView ? (TextView) convertView : new TextView(search);
        word.setGravity(Gravity.CENTER);
        word.setPadding(8, 16, 8, 16);
        word.setText(words.get(position).getKEY());
        // One listener serves every word, and onClick reads the word from the tapped view's text,
        // so no position is needed.
        word.setOnClickListener(this);
        return word;
    }

    @Override
    public void onClick(View v) {
        // Setting the text fires any TextWatcher on the box, such as SearchTextWatcher, which
        // updates keyword before search() runs.
        search.searchEdit.setText(((TextView) v).getText());
        search.search();
    }
}
