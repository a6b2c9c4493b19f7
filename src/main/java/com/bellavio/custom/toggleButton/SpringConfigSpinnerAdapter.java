/*
 * Supplies spinner rows from a list of names that SpringConfiguratorView fills through addItem and
 * clearItems. Each row is a padded TextView in the view's labelColor. The item id is the row
 * position.
 */
package com.bellavio.custom.toggleButton;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The config names in SpringConfiguratorView's spinner.
 */
class SpringConfigSpinnerAdapter extends BaseAdapter {

  private final SpringConfiguratorView view;
  private final Context context;
  private final List<String> items = new ArrayList<>();

  SpringConfigSpinnerAdapter(SpringConfiguratorView view, Context context) {
    this.view = view;
    this.context = context;
  }

  void addItem(String item) {
    items.add(item);
  }

  void clearItems() {
    items.clear();
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused when it is a TextView. Padding, color and text are set on every
    // call because a recycled row may still show another item's values.
    TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
    int padding = ViewUtil.dpToPx(12, context.getResources());
    textView.setPadding(padding, padding, padding, padding);
    textView.setTextColor(view.labelColor);
    textView.setText(items.get(position));
    return textView;
  }
}
