package com.galrevo.ui;

import android.widget.CompoundButton;

import com.galrevo.model.IconItem;

/**
 * Keeps the checkbox state on the item itself, as checked "1" or "0", so getServices gives back
 * the user's choices.
 */
class ServiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final IconItem item;
    final ServicesAdapter adapter;

    ServiceCheckListener(ServicesAdapter adapter, IconItem iconItem) {
        this.adapter=adapter;
        this.item = iconItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.item.setChecked("1");
        } else {
            this.item.setChecked("0");
        }
    }
}
