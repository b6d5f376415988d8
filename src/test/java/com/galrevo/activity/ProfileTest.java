/*
 * Checks the profile reached from the drawer for one technician. It checks the identity fields,
 * credit and score, and the skills list with one row per major. Each row holds the major's name,
 * its skills each followed by two spaces, and that major's icon. Going offline swaps the connected
 * layout for the no-connection text.
 */
package com.galrevo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.MainActivity;
import com.galrevo.R;
import com.galrevo.RobolectricJob;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J19: the technician's profile from the drawer. */
@Config(qualifiers = "w360dp-h640dp")
public class ProfileTest extends RobolectricJob {

    /**
     * Returns the resource id that the row's skill icon was created from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_skill_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsIdentityCreditScoreAndSkillsByMajor() throws Exception {
        saveLogin("reza");
        open(MainActivity.class, new Intent()).findViewById(R.id.menu_profile).performClick();
        ProfileActivity profile = (ProfileActivity) next();
        RecyclerView skills = profile.findViewById(R.id.recycler_skills);
        // The credit text and both skill rows fill in after loading, so the test waits for both.
        waitUntil(() -> profile.creditText.length() > 0 && skills.getChildCount() == 2);
        List<String> seen = texts(profile);
        assertTrue(seen.containsAll(Arrays.asList("reza", "رضا", "محمدی", "09122222222", "100000", "4")));
        // Each skill in a major's line ends with two spaces, so two skills show as "name  name  ".
        assertEquals(Arrays.asList("برقکاری ساختمان", "سیم کشی  نصب لوستر  "), texts(skills.getChildAt(0)));
        assertEquals(Arrays.asList("نظافت ساختمان", "نظافت منزل  "), texts(skills.getChildAt(1)));
        assertEquals(R.drawable.electric, icon(skills.getChildAt(0)));
        assertEquals(R.drawable.cleaning, icon(skills.getChildAt(1)));

        // With no active network, the connectivity broadcast hides ll_connected and shows the
        // no-connection text.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitUntil(() -> texts(profile).contains(profile.getString(R.string.txt_no_connection)));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_connected).getVisibility());
    }
}
