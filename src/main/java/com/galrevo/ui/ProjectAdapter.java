/*
 * RecyclerView adapter that shows ProjectDetail entries as admin_project_row cards. Each bind
 * fills the text views with labelled values and hides the gender and description sections when
 * they hold placeholder values. It picks the card background and text colors from the project's
 * flag and then its color. Rows with flag "1" get a listener that only shows a toast; every other
 * row opens AdminDetailProjectActivity for that project. The skill icon is loaded from the
 * project's icon URL through Glide.
 */
package com.galrevo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.CacheStore;
import com.galrevo.model.IconItem;
import com.galrevo.model.ProjectDetail;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {

    List<ProjectDetail> projects;
    Context context;
    LayoutInflater inflater;
    Activity activity;
    CacheStore cacheStore;

    ArrayList<IconItem> items;

    public ProjectAdapter(Context context, List<ProjectDetail> data, Activity activity, ArrayList<IconItem> icons) {
        this.context = context;
        this.activity = activity;
        projects = data;
        inflater = LayoutInflater.from(context);
        cacheStore = new CacheStore(context);

        items = icons;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root params, so full-width, wrap-content
        // params are set explicitly.
        View view = inflater.inflate(R.layout.admin_project_row, null);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        ProjectViewHolder holder = new ProjectViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        ProjectDetail currentProject = projects.get(position);

        holder.idText.setText("شماره پروژه: " + currentProject.getId());
        // Concatenating with "" lets a null value show as the text "null" instead of failing in
        // setText.
        holder.subSkillText.setText("" + currentProject.getJobs());
        holder.mainSkillText.setText("" + currentProject.getMajor());
        holder.addressText.setText(currentProject.getCity() + " / " + currentProject.getAddress());
        holder.dateText.setText("" + currentProject.getDate());
        holder.timeText.setText("" + currentProject.getTime());


        // The equals calls in this method require mCode, sex, descriptions, flag and color to be
        // non-null; an mCode of "0" shows a dash in place of a code.
        if (currentProject.getMCode().equals("0"))
            holder.mCodeText.setText(" کد معرف:  - ");
        else
            holder.mCodeText.setText("کد معرف: " + currentProject.getMCode());


        // This checks the text just set, so an empty jobs value hides the sub-skill line, while a
        // null jobs shows "null" and stays visible.
        if (holder.subSkillText.getText().toString().length() < 1)
            holder.subSkillText.setVisibility(View.GONE);
        else
            holder.subSkillText.setVisibility(View.VISIBLE);

        // Each branch sets visibility both ways because a recycled holder keeps the visibility of
        // the row it showed before; sex "N" or "empty" hides the gender section.
        if (currentProject.getSex().equals("N") || currentProject.getSex().equals("empty"))
            holder.genderLayout.setVisibility(View.GONE);
        else {
            holder.genderLayout.setVisibility(View.VISIBLE);
            holder.genderText.setText("جنسیت تکنسین: " + currentProject.getSex());
        }

        // Descriptions that are "N" or empty hide the explanation row; any other text is shown
        // after the label.
        if (currentProject.getDescriptions().equals("N") || currentProject.getDescriptions().length() < 1)
            holder.explanationLayout.setVisibility(View.GONE);
        else {
            holder.explanationLayout.setVisibility(View.VISIBLE);
            holder.explanationText.setText(" توضیحات پروژه: " + currentProject.getDescriptions());
        }

        // Flag "1" overrides the color: the row gets the can't-enter background and a toast-only
        // click, whatever its color is.
        if (currentProject.getFlag().equals("1")) {
            holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.card_cant_enter_for_while_selector));
            holder.subSkillText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
            holder.dateText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
            holder.itemView.setOnClickListener(new CantEnterClickListener(this));
        } else {
            // Color matching is exact and case-sensitive; "green" and "red" differ only in
            // background and share the primary_text_225 text color, and any other value, including
            // "", falls to the default card with secondary_text.
            if (currentProject.getColor().equals("green")) {
                holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.card_suggested_selector));
                holder.subSkillText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
            } else if (currentProject.getColor().equals("red")) {
                holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.card_canceled_selector));
                holder.subSkillText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.primary_text_225));
            } else {
                holder.backgroundLayout.setBackground(context.getResources().getDrawable(R.drawable.card_default_selector));
                holder.subSkillText.setTextColor(context.getResources().getColor(R.color.secondary_text));
                holder.dateText.setTextColor(context.getResources().getColor(R.color.secondary_text));
            }
            // Each bind sets a new listener, so a recycled row that was earlier flagged "1" does
            // not keep its toast listener.
            holder.itemView.setOnClickListener(new ProjectDetailClickListener(this, currentProject));
        }

        holder.skillIcon.getDrawable();
        // Glide is bound to the activity's lifecycle, and a new load into the same recycled
        // ImageView replaces any request still pending on it.
        loadImage(holder.skillIcon, currentProject.getIcon());
    }

    /**
     * Loads the icon from the url into the view with Glide, passing the cache strategy constant
     * DiskCacheStrategy.RESOURCE. Any exception is swallowed, so a failed load leaves the current image.
     */
    private void loadImage(ImageView imageView, String url) {
        try {
            Glide
                    .with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list, which is stored by reference, so changes made to it elsewhere
        // need a notify call before they show.
        return projects.size();
    }

    /**
     * Looks up the row's views once; genderLayout and explanationLayout wrap the optional sections
     * that bind shows or hides.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        PersianTextView idText;
        PersianTextView mainSkillText;
        PersianTextView subSkillText;
        PersianTextView addressText;
        PersianTextView dateText;
        PersianTextView timeText;
        PersianTextView genderText;
        PersianTextView explanationText;
        PersianTextView mCodeText;
        ImageView skillIcon;
        LinearLayout backgroundLayout;

        RelativeLayout genderLayout;
        RelativeLayout explanationLayout;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            mCodeText = itemView.findViewById(R.id.txt_m_code);
            explanationText = itemView.findViewById(R.id.txt_explanation);
            idText = itemView.findViewById(R.id.txt_id_project_row);
            mainSkillText = itemView.findViewById(R.id.txt_main_skill_project_row);
            subSkillText = itemView.findViewById(R.id.txt_sub_skill_project_row);
            addressText = itemView.findViewById(R.id.txt_address_project_row);
            dateText = itemView.findViewById(R.id.txt_date_project_row);
            timeText = itemView.findViewById(R.id.txt_time_project_row);
            genderText = itemView.findViewById(R.id.txt_gender);
            skillIcon = itemView.findViewById(R.id.img_skill_icon);
            backgroundLayout = itemView.findViewById(R.id.ll_bg);
            genderLayout = itemView.findViewById(R.id.rr_gender);
            explanationLayout = itemView.findViewById(R.id.rr_explaination);
        }
    }

}
