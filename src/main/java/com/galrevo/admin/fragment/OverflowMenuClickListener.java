package com.galrevo.admin.fragment;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.X;

import com.galrevo.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Builds and shows the admin overflow popup with the styled theme, icons forced on, and the app
 * font applied to item titles.
 */
class OverflowMenuClickListener implements View.OnClickListener {
    final AdminFragment fragment;

    OverflowMenuClickListener(AdminFragment adminFragment) {
        this.fragment = adminFragment;
    }

    @Override
    public void onClick(View v) {
            b.a.c.d_2 wrapper = new b.a.c.d_2(fragment.h(), R.style.pop_up_stl);
            X popup = new X(wrapper,v);
            popup.a(R.menu.main_menu);
            popup.a().findItem(R.id.exit_item).setIcon(R.mipmap.ic_exit);
            // make the popup show the icons of its items
            try {
                // Finds the popup's private "mPopup" helper by field name and calls
                // setForceShowIcon on it through reflection. If the field or method is missing,
                // the exception is printed and the popup still opens without icons.
                for (Field field : popup.getClass().getDeclaredFields()) {
                    if ("mPopup".equals(field.getName())) {
                        field.setAccessible(true);
                        Object menuPopupHelper = field.get(popup);
                        Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                .getClass().getName());
                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                        setForceIcons.invoke(menuPopupHelper, true);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The item listener and fonts are set after the menu is filled. The titles are
            // restyled after showing, so each item's title is replaced with a spanned copy.
            popup.a(new ExitMenuItemClickListener(this));
            popup.c();
            for (int i = 0; i < popup.a().size(); i++) {
                MenuItem mi = popup.a().getItem(i);
                fragment.setMenuItemFont(mi);
            }
    }
}
