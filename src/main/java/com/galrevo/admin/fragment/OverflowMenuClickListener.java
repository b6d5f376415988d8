package com.galrevo.admin.fragment;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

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
            ContextThemeWrapper wrapper = new ContextThemeWrapper(fragment.getActivity(), R.style.pop_up_stl);
            PopupMenu popup = new PopupMenu(wrapper,v);
            popup.inflate(R.menu.main_menu);
            popup.getMenu().findItem(R.id.exit_item).setIcon(R.mipmap.ic_exit);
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
            popup.setOnMenuItemClickListener(new ExitMenuItemClickListener(this));
            popup.show();
            for (int i = 0; i < popup.getMenu().size(); i++) {
                MenuItem mi = popup.getMenu().getItem(i);
                fragment.setMenuItemFont(mi);
            }
    }
}
