/*
 * RecyclerView adapter that lists skills; each row shows the skill name, the names of its
 * sub-skills and an icon chosen by exact name match. A sub-skill belongs to a skill when its
 * subtitle equals the skill's link text. The selectedSkill field passes the current row's link
 * from onBindViewHolder to buildSubSkillsText, so the field must be set before that method runs
 * within the same bind.
 */
package com.galrevo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.model.LinkItem;

import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<SkillAdapter.SkillViewHolder> {

    List<LinkItem> skills;
    /**
     * A flat list of every sub-skill; getSubtitle is compared with a skill's link text, and
     * getLink gives the text shown.
     */
    List<LinkItem> subSkills;
    Context context;
    LayoutInflater inflater;
    /**
     * Reassigned at the start of each bind, so it holds the skill of the row bound most recently,
     * not a choice made by the user.
     */
    String selectedSkill;

    public SkillAdapter(Context context, List<LinkItem> data, List<LinkItem> subSkills) {
        this.context = context;
        skills = data;
        this.subSkills = subSkills;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public SkillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the layout's root params, so full-width, wrap-content params are set
        // explicitly.
        View view = inflater.inflate(R.layout.skill_row, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        SkillViewHolder holder = new SkillViewHolder(view);
        return holder;
    }

    /**
     * Scans the whole sub-skill list on every bind and joins the matching names, each followed by
     * two spaces. For example, sub-skills A and B under the current skill give "A  B  " with
     * trailing spaces, and no match gives an empty string.
     */
    private String buildSubSkillsText() {
        String text = "";

        for (int i = 0; i < subSkills.size(); i++) {
            // Each subtitle must be non-null, because equals is called on it; matching is exact
            // and case-sensitive.
            if (subSkills.get(i).getSubtitle().equals(selectedSkill))
                text += subSkills.get(i).getLink() + "  ";
        }

        return text;
    }

    @Override
    public void onBindViewHolder(SkillViewHolder holder, int position) {
        LinkItem current = skills.get(position);

        // This must be set before buildSubSkillsText runs below, because that method reads this
        // field rather than taking a parameter.
        selectedSkill = current.getLink();

        holder.skillText.setText("" + current.getLink());
        holder.subSkillText.setText(buildSubSkillsText());

        // Setting the icon on every bind, including clearing it for unknown names, keeps a
        // recycled row from showing its previous icon.
        setSkillIcon(current.getLink(), holder.skillIcon);
    }

    @Override
    public int getItemCount() {
        // Only the top-level skills count as rows; sub-skills appear inside their parent's row
        // text.
        return skills.size();
    }

    /**
     * Looks up the row's three views once per inflated row.
     */
    public class SkillViewHolder extends RecyclerView.ViewHolder {
        PersianTextView skillText;
        PersianTextView subSkillText;
        ImageView skillIcon;

        public SkillViewHolder(View itemView) {
            super(itemView);
            subSkillText = itemView.findViewById(R.id.txt_skill_subs);
            skillText = itemView.findViewById(R.id.txt_skill);
            skillIcon = itemView.findViewById(R.id.img_skill_icon);
        }
    }

    /**
     * Picks the icon by exact text match on the skill name. An unmatched name clears the image, so a
     * recycled row does not keep the icon of the row it showed before.
     */
    private void setSkillIcon(String skill, ImageView image) {
        // Two different skill names map to the same heater drawable.
        if (skill.equals("تاسیسات"))
            image.setImageResource(R.drawable.piping);
        else if (skill.equals("برقکاری ساختمان"))
            image.setImageResource(R.drawable.electric);
        else if (skill.equals("تعمیرات پکیج،آبگرمکن و موتورخانه"))
            image.setImageResource(R.drawable.heater);
        else if (skill.equals("پکیج و آبگرمکن"))
            image.setImageResource(R.drawable.heater);
        else if (skill.equals("تعمیرات لوازم خانگی"))
            image.setImageResource(R.drawable.appliance);
        else if (skill.equals("کامپیوتر و شبکه"))
            image.setImageResource(R.drawable.computer);
        else if (skill.equals("تلفن و سانترال"))
            image.setImageResource(R.drawable.phone);
        else if (skill.equals("هوشمند سازی ساختمان"))
            image.setImageResource(R.drawable.bms);
        else if (skill.equals("دوربین و دزدگیر"))
            image.setImageResource(R.drawable.vcr);
        else if (skill.equals("کولر و اسپیلت"))
            image.setImageResource(R.drawable.cooling);
        else if (skill.equals("کلیدسازی"))
            image.setImageResource(R.drawable.key);
        else if (skill.equals("شیشه و آینه"))
            image.setImageResource(R.drawable.glass);
        else if (skill.equals("نظافت ساختمان"))
            image.setImageResource(R.drawable.cleaning);
        else
            image.setImageResource(0);
    }
}
