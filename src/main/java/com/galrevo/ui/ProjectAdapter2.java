package com.galrevo.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galrevo.R;
import com.galrevo.customcontrol.Button.PersianButton;
import com.galrevo.customcontrol.TextView.PersianTextView;
import com.galrevo.factor.CacheStore;
import com.galrevo.model.ProjectDetail;
import com.galrevo.utils.ActivityHelper;

import java.util.List;

/**
 * Adapter for the user's projects; row buttons are shown or hidden by getStatus and
 * by getFactorId.
 */
public class ProjectAdapter2 extends RecyclerView.Adapter<ProjectAdapter2.ProjectViewHolder> {

    Context context;
    LayoutInflater inflater;
    List<ProjectDetail> projects;
    Activity activity;
    String userId;
    CacheStore cacheStore;
    ActivityHelper activityHelper;

    public ProjectAdapter2(Context context, Activity activity, List<ProjectDetail> projects, String userId) {
        this.context = context;
        this.projects = projects;
        inflater = LayoutInflater.from(context);
        this.userId = userId;
        this.activity = activity;
        activityHelper = new ActivityHelper(context);
        cacheStore = new CacheStore(context);
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params are set by hand.
        View view = inflater.inflate(R.layout.my_project_row, null);

        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutParams);

        ProjectViewHolder holder = new ProjectViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, final int position) {
        ProjectDetail item = projects.get(position);
        // The status string drives which buttons are shown.
        String projectStatus = item.getStatus();
        // A project with a factor that is not closed waits for final admission
        if (item.getFactorId().equals("0") || item.getStatus().equals("150")) {

            // Every branch sets each button it needs, because views are recycled and would
            // otherwise keep an earlier row's visibility.
            if (projectStatus.equals("50")) {

                holder.statusView.setText(activity.getResources().getText(R.string.txt_status_need_review).toString());
                holder.admitButton.setVisibility(View.VISIBLE);
                holder.factorButton.setVisibility(View.GONE);
                holder.finalAdmitButton.setVisibility(View.GONE);
                holder.buttonsLayout.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.alarmButton.setVisibility(View.VISIBLE);
                holder.paymentButton.setVisibility(View.GONE);

            } else if (projectStatus.equals("100")) {
                holder.statusView.setText(activity.getResources().getText(R.string.txt_status_admited).toString());
                holder.admitButton.setVisibility(View.GONE);
                holder.finalAdmitButton.setVisibility(View.GONE);
                holder.factorButton.setVisibility(View.VISIBLE);
                holder.buttonsLayout.setVisibility(View.VISIBLE);
                holder.alarmButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.paymentButton.setVisibility(View.GONE);
                holder.factorButton.setText(activity.getResources().getText(R.string.btn_add_factor).toString());
            } else if (projectStatus.equals("150")) {
                // This branch leaves buttonsLayout as it was, so a recycled row keeps the previous
                // visibility.
                holder.statusView.setText(activity.getResources().getText(R.string.txt_status_closed).toString());
                holder.admitButton.setVisibility(View.GONE);
                holder.factorButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                holder.finalAdmitButton.setVisibility(View.GONE);
                holder.alarmButton.setVisibility(View.GONE);
                holder.paymentButton.setVisibility(View.VISIBLE);
            } else if (projectStatus.equals("0")) {

                holder.buttonsLayout.setVisibility(View.VISIBLE);
                holder.statusView.setText(activity.getResources().getText(R.string.btn_pricing).toString());
                holder.admitButton.setVisibility(View.VISIBLE);
                holder.factorButton.setVisibility(View.GONE);
                holder.paymentButton.setVisibility(View.GONE);
                holder.finalAdmitButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.alarmButton.setVisibility(View.VISIBLE);
            }
        } else {
            holder.statusView.setText(activity.getResources().getText(R.string.txt_status_final_admit).toString());
            holder.admitButton.setVisibility(View.GONE);
            holder.finalAdmitButton.setVisibility(View.VISIBLE);
            holder.factorButton.setVisibility(View.GONE);
            holder.buttonsLayout.setVisibility(View.VISIBLE);
            holder.cancelButton.setVisibility(View.GONE);
            holder.alarmButton.setVisibility(View.GONE);
            holder.paymentButton.setVisibility(View.GONE);
        }

        holder.idView.setText(" شماره پروژه : " + item.getId());
        holder.subSkillView.setText(item.getJobs());
        // Appending "" turns a null major into the text "null" instead of passing null.
        holder.mainSkillView.setText(item.getMajor() + "");
        holder.addressView.setText(item.getCity() + " / " + item.getAddress());
        holder.dateView.setText(item.getDate());

        // An empty sub skill hides its view; both cases are set because rows are recycled.
        if (holder.subSkillView.getText().toString().length() < 1) {
            holder.subSkillView.setVisibility(View.GONE);
        } else {
            holder.subSkillView.setVisibility(View.VISIBLE);
        }

        // Listeners are recreated on each bind so they hold the current item; hidden buttons still
        // carry them.
        holder.itemView.setOnClickListener(new ProjectDetailClickListener2(this, item));

        holder.paymentButton.setOnClickListener(new ProjectPaymentClickListener(this));

        holder.cancelButton.setOnClickListener(new ProjectPricingClickListener(this, item));

        holder.factorButton.setOnClickListener(new ProjectBillClickListener(this, item));

        holder.admitButton.setOnClickListener(new ProjectActionClickListener(this, item));

        holder.alarmButton.setOnClickListener(new ProjectAlarmClickListener(this, item));

        holder.finalAdmitButton.setOnClickListener(new ProjectFinalAdmitClickListener(this, item));

    }

    @Override
    public int getItemCount() {
        return projects.size();
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        PersianTextView idView, mainSkillView, subSkillView, addressView, statusView, dateView;
        LinearLayout buttonsLayout;
        PersianButton cancelButton, alarmButton, admitButton, factorButton, finalAdmitButton, paymentButton;

        public ProjectViewHolder(View itemView) {
            super(itemView);

            idView = itemView.findViewById(R.id.txt_id_my_project_row);
            mainSkillView = itemView.findViewById(R.id.txt_main_skill_my_project_row);
            subSkillView = itemView.findViewById(R.id.txt_sub_skill_my_project_row);
            addressView = itemView.findViewById(R.id.txt_address_my_project_row);
            dateView = itemView.findViewById(R.id.txt_date_my_project_row);
            statusView = itemView.findViewById(R.id.txt_status_my_project_row);
            buttonsLayout = itemView.findViewById(R.id.ll_btns);
            cancelButton = itemView.findViewById(R.id.btn_cancel);
            factorButton = itemView.findViewById(R.id.btn_factor);
            admitButton = itemView.findViewById(R.id.btn_admit);
            alarmButton = itemView.findViewById(R.id.btn_alarm);
            finalAdmitButton = itemView.findViewById(R.id.btn_final_admit);
            paymentButton = itemView.findViewById(R.id.btn_payment);
        }
    }
}
