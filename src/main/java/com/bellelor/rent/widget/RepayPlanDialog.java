/*
 * Shows a repayment schedule in a bottom dialog. The constructor builds the rows up front.
 * onCreate makes the window full width and three quarters of the screen height, anchors it at the
 * bottom, and binds the rows to a RecyclerView with a close icon.
 */
package com.bellelor.rent.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privolix.base.R;
import com.bellelor.rent.adapter.RepayPlanAdapter;
import com.bellelor.rent.bean.RepayPlanBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RepayPlanDialog extends Dialog {

    public List<RepayPlanBean> plans;
    public RepayPlanAdapter adapter;

    /**
     * Builds totalPeriod + 1 rows: an advance row, then rows 1 to totalPeriod − 1 at periodPrice,
     * then a final row at periodPrice. Example: totalPeriod 3 gives advance, 1, 2 and final, four
     * rows. With totalPeriod 0 or 1 the loop adds nothing, leaving only the advance and final
     * rows.
     */
    public RepayPlanDialog(@NonNull Context context, int totalPeriod, BigDecimal periodPrice, BigDecimal advancePrice) {
        super(context, R.style.trans_dialog);
        plans = new ArrayList<>();

        // Add advance payment as the first item
        plans.add(new RepayPlanBean(advancePrice, "首期", "支付后，审核同过后发货"));

        // Add regular periods
        for (int i = 1; i < totalPeriod; i++) {
            plans.add(new RepayPlanBean(periodPrice, i + "期", "自动扣款，可在账单内主动支付"));
        }

        // Add the final payment
        plans.add(new RepayPlanBean(periodPrice, "尾期", "全部结清，订单完结"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.bellelor.rent.R.layout.dialog_repay_plan);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Three quarters of the display height, truncated: a 2000 px tall display gives 1500
            // px.
            layoutParams.height = (int)(getContext().getResources().getDisplayMetrics().heightPixels*0.75);
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.popWindow_animation);
        }


        ImageView closeIv = findViewById(com.bellelor.rent.R.id.close_iv);
        // The null check lets the layout leave out the close icon.
        if(closeIv != null){
            closeIv.setOnClickListener(this::onCloseClick);
        }

        RecyclerView recyclerView = findViewById(com.bellelor.rent.R.id.recycler_view);
        adapter = new RepayPlanAdapter(plans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onCloseClick(View view){
        dismiss();
    }
}
