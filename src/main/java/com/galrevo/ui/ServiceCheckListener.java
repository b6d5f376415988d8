package com.galrevo.ui;

import android.widget.CompoundButton;

import com.galrevo.model.IconItem;

/**
 * Keeps the checkbox state on the item itself, as category "1" or "0", so getServices gives back
 * the user's choices.
 */
class ServiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final IconItem item;
    final ServicesAdapter owner;

    ServiceCheckListener(ServicesAdapter owner, IconItem iconItem) {
        this.owner=owner;
        this.item = iconItem;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.item.setCategory("1");
        } else {
            this.item.setCategory("0");
        }
    }
}
