/*
 * Binds a list of ProjectDetail records to project_row cards in a RecyclerView. onBindViewHolder
 * fills the text fields and hides the optional sections. It then chooses the card background from
 * the flag and color fields and attaches a click listener: flagged projects get
 * BlockedProjectClickListener, the others get ProjectOpenClickListener with the project.
 * requestBackFlag posts a request for one project through a queue that the adapter creates on
 * first use and keeps. Skill icons are loaded with Glide, tied to the given Activity.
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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galrevo.R;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.CacheStore;
import com.galrevo.model.ProjectDetail;

import java.util.List;

public class ProjectAdapter3 extends RecyclerView.Adapter<ProjectAdapter3.ProjectViewHolder>{
    CacheStore cacheStore;
    Context context;
    LayoutInflater inflater;
    List<ProjectDetail> projects;
    RequestQueue requestQueue;
    String userId="";
    Activity activity;

    public ProjectAdapter3(Context context, List<ProjectDetail> projects, String userId,Activity activity) {
        this.context = context;
        this.activity=activity;
        this.projects = projects;
        this.inflater = LayoutInflater.from(context);
        this.userId=userId;
        this.cacheStore = new CacheStore(context);
    }
    
    @Override
    public void onBindViewHolder(ProjectViewHolder holder, int position) {
        // position indexes straight into the list, so the list must not change size without the
        // adapter being notified.
        ProjectDetail current = this.projects.get(position);
        holder.idText.setText("شماره پروژه: " + current.getId());
        holder.subSkillText.setText("" + current.getJobs());
        holder.mainSkillText.setText("" + current.getMajor());
        holder.addressText.setText(current.getCity() + " / " + current.getAddress());
        holder.dateText.setText("" + current.getDate());
        holder.timeText.setText("" + current.getTime());
        // An MCode of "0" is shown as a dash after the label; any other value is appended as it
        // is.
        if (current.getMCode().equals("0")) {
            holder.codeText.setText(" کد معرف:  - ");
        } else {
            holder.codeText.setText(" کد معرف: " + current.getMCode());
        }
        // The test runs on the text just set, and "" + null gives "null", so the row is hidden
        // only when getJobs yields an empty string. Both branches set visibility because recycled
        // holders keep their last state.
        if (holder.subSkillText.getText().toString().length() < 1) {
            holder.subSkillText.setVisibility(View.GONE);
        } else {
            holder.subSkillText.setVisibility(View.VISIBLE);
        }
        // Sex values "N" and "empty" both hide the gender line; for example "F" would show
        // genderLayout with the label prefix.
        if (current.getSex().equals("N") || current.getSex().equals("empty")) {
            holder.genderLayout.setVisibility(View.GONE);
        } else {
            holder.genderLayout.setVisibility(View.VISIBLE);
            holder.genderText.setText("جنسیت تکنسین: " + current.getSex());
        }
        // A description of "N" or an empty one hides the explanation block; otherwise the block is
        // shown with a prefix.
        if (current.getDescriptions().equals("N") || current.getDescriptions().length() < 1) {
            holder.explanationLayout.setVisibility(View.GONE);
        } else {
            holder.explanationLayout.setVisibility(View.VISIBLE);
            holder.explanationText.setText(" توضیحات پروژه: " + current.getDescriptions());
        }
        // Flag "1" overrides color: the card gets the blocked background and a listener that
        // receives only the adapter, not the project.
        if (current.getFlag().equals("1")) {
            holder.backgroundLayout.setBackground(this.context.getResources().getDrawable(R.drawable.card_cant_enter_for_while_selector));
            holder.subSkillText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
            holder.dateText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
            holder.itemView.setOnClickListener(new BlockedProjectClickListener(this));
        } else {
            // Colors are compared exactly, so "Green" falls through to the default card with
            // secondary text colors.
            if (current.getColor().equals("green")) {
                holder.backgroundLayout.setBackground(this.context.getResources().getDrawable(R.drawable.card_suggested_selector));
                holder.subSkillText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
                holder.dateText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
            } else if (current.getColor().equals("red")) {
                holder.backgroundLayout.setBackground(this.context.getResources().getDrawable(R.drawable.card_canceled_selector));
                holder.subSkillText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
                holder.dateText.setTextColor(this.context.getResources().getColor(R.color.primary_text_225));
            } else {
                holder.backgroundLayout.setBackground(this.context.getResources().getDrawable(R.drawable.card_default_selector));
                holder.subSkillText.setTextColor(this.context.getResources().getColor(R.color.secondary_text));
                holder.dateText.setTextColor(this.context.getResources().getColor(R.color.secondary_text));
            }
            // A new listener is attached on every bind and replaces the one from the holder's
            // previous item, so a click opens the project now shown.
            holder.itemView.setOnClickListener(new ProjectOpenClickListener(this, current));
        }
        loadImage(holder.skillIcon,current.getIcon());
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML root's layout params, so they are set here to
        // full width and content height.
        View view = this.inflater.inflate(R.layout.project_row, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProjectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.projects.size();
    }

    // Sends the back-flag request for the given project.
    public void requestBackFlag(final ProjectDetail selectedProject) {
        // The queue is built on the first call and reused afterwards, so every request from this
        // adapter goes through one queue.
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this.context);
        }
        // The listeners get this adapter, and the response listener also gets the project.
        Request<String> projectParamsRequest = new ProjectParamsRequest(this, Request.Method.POST, "https://service-host.example/application2/list/back_flag.php", new ProjectEnterResponseListener(this, selectedProject), new ProjectEnterErrorListener(this), selectedProject);
        projectParamsRequest.setRetryPolicy(new RequestRetryPolicy(this));
        // Caching is off, so each call reaches the server instead of being answered from Volley's
        // response cache.
        projectParamsRequest.setShouldCache(false);
        this.requestQueue.add(projectParamsRequest);
    }

    // Load failures are ignored.
    private void loadImage(ImageView view,String url){
        // RESOURCE keeps the decoded image on disk rather than the raw download. The catch only
        // covers exceptions thrown while the load is set up; failures during the asynchronous
        // fetch are not thrown here.
        try {
            Glide.with(activity)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view);
        }catch (Exception e){

        }
    }


    /**
     * Holds the row's views, looked up once per inflated row, so that binds do not search the view
     * tree again.
     */
    public class ProjectViewHolder extends RecyclerView.ViewHolder{
        PersianTextView addressText;
        ImageView skillIcon;
        PersianTextView mainSkillText;
        PersianTextView subSkillText;
        PersianTextView codeText;
        PersianTextView idText;
        PersianTextView explanationText;
        PersianTextView dateText;
        PersianTextView timeText;
        PersianTextView genderText;

        LinearLayout backgroundLayout;
        RelativeLayout genderLayout;
        RelativeLayout explanationLayout;

        /**
         * Each id must exist in project_row; a missing one leaves its field null, and
         * onBindViewHolder then fails on it.
         */
        public ProjectViewHolder(final View v){
            super(v);
            this.codeText = v.findViewById(R.id.txt_m_code);
            this.explanationText = v.findViewById(R.id.txt_explanation);
            this.idText = v.findViewById(R.id.txt_id_project_row);
            this.mainSkillText = v.findViewById(R.id.txt_main_skill_project_row);
            this.subSkillText = v.findViewById(R.id.txt_sub_skill_project_row);
            this.addressText = v.findViewById(R.id.txt_address_project_row);
            this.dateText = v.findViewById(R.id.txt_date_project_row);
            this.timeText = v.findViewById(R.id.txt_time_project_row);
            this.genderText = v.findViewById(R.id.txt_gender);

            this.skillIcon = v.findViewById(R.id.img_skill_icon);

            this.backgroundLayout = v.findViewById(R.id.ll_bg);
            this.genderLayout = v.findViewById(R.id.rr_gender);
            this.explanationLayout = v.findViewById(R.id.rr_explaination);
        }

    }

}
