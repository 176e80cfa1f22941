/*
 * Shows a bottom sheet that lists the user's family members so one can be picked for a case
 * record. newInstance passes in to and from. onCreateView inflates the list, and onStart sizes the
 * sheet and fetches the records into the list the adapter shows. Picking an item posts an
 * EventSendCaseList and closes the sheet; the add button opens the family edit screen instead.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.org.lewenhealthy.app.GlobalConstants;
import com.org.lewenhealthy.http.OkGoUtils;
import com.org.lewenhealthy.http.callback.GsonCallback;
import com.org.lewenhealthy.http.related.Results;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.SPUtils;
import com.tencent.qcloud.tuikit.tuichat.classicui.adapter.MoreRecordAdapter;
import com.tencent.qcloud.tuikit.tuichat.model.EventSendCaseList;
import com.tencent.qcloud.tuikit.tuichat.model.V2FamilyInfo;
import com.tencent.qcloud.tuikit.tuichat.model.V2FamilyInfoBean;
import com.tencent.qcloud.tuikit.tuichat.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoreRecordFragment extends BottomSheetDialogFragment implements View.OnClickListener ,MoreRecordAdapter.onItemClickListener{

    ConstraintLayout clBg;
    ImageView ivDismiss;
    RecyclerView rlRecord;
    TextView tvAdd;
    private String from;
    private String to;

    private MoreRecordAdapter adapter;

    /**
     * Filled in place by getFamilyList and read by position in itemClick, so a clicked position
     * maps to the same entry the adapter shows.
     */
    private List<V2FamilyInfo> list = new ArrayList<>();
    public MoreRecordFragment() {
        // 必须存在一个空构造函数
    }

    /**
     * Passing to and from through setArguments lets them survive when the framework recreates the
     * fragment through the empty constructor.
     */
    public static MoreRecordFragment newInstance(Bundle bundle) {
        MoreRecordFragment fragment = new MoreRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            to = getArguments().getString("to");
            from = getArguments().getString("from");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds.
        // design_bottom_sheet is the material library's sheet container.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_shape_ffffff_r12);

                // 获取 BottomSheetBehavior
                BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The sheet is the screen height less 104dp. For example, a 2400px screen at
                // density 3 gives 2400 - 312 = 2088px.
                int height = displayMetrics.heightPixels - dpToPx(104);

                // 设置固定高度
                bottomSheetBehavior.setPeekHeight(height);

                bottomSheet.setMinimumHeight(height);
                // Peek height, minimum height and no dragging together hold the sheet at that
                // fixed height.
                bottomSheetBehavior.setDraggable(false);
                //与具体内容保持一致
                ViewGroup.LayoutParams layoutParams = clBg.getLayoutParams();
                // clBg is set in onCreateView, which runs before onStart, so it exists here.
                // Matching its height makes the content fill the sheet.
                layoutParams.height = height;
                clBg.setLayoutParams(layoutParams);
            }
        }

        // Runs on every onStart, so the list is fetched again whenever the dialog starts again,
        // such as after the edit screen closes.
        getFamilyList();//获取就诊人列表

    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 14dp at density 2.75 is 38.5, which becomes 39.
        return Math.round(dp * density);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.tencent.qcloud.tuikit.tuichat.R.layout.fragment_more_record, container, false);
        ViewInit(view);
        return view;
    }

    private void ViewInit(View view) {
        clBg = (ConstraintLayout) view.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.cl_bg);
        ivDismiss = (ImageView) view.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.iv_dismiss);
        rlRecord = (RecyclerView) view.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.rl_record);
        tvAdd = (TextView) view.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.tv_add);
        ivDismiss.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

        // The adapter is given the same list object that getFamilyList clears and refills.
        adapter = new MoreRecordAdapter(list,requireContext());
        rlRecord.addItemDecoration(new SpacesItemDecoration(dpToPx(14)));
        rlRecord.setLayoutManager(new LinearLayoutManager(requireContext()));
        rlRecord.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    public void getFamilyList(){
        long userid = SPUtils.getInstance().getLong("user_id");

        HttpParams params = new HttpParams();
        params.put("userId", userid);
        params.put("current", 0);
        params.put("size", 100);

        OkGoUtils.get(null, GlobalConstants.FAMILY_LIST, params, new GsonCallback<Results<V2FamilyInfoBean>>() {

            @Override
            public void onSuccess(Response<Results<V2FamilyInfoBean>> response) {
                // A null records list leaves the earlier entries on screen. Otherwise the list is
                // cleared, refilled and the whole adapter refreshed.
                if (response.body().getData().getRecords() != null) {
                    list.clear();
                    list.addAll(response.body().getData().getRecords());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response<Results<V2FamilyInfoBean>> response) {
            }
        });
    }

    /**
     * Returns true if any entry other than the one at index has relation 0. The guard returns
     * false when size <= index - 1. With index -1 that test is size <= -2, never true, so every
     * entry is checked; for example, relations [1, 0] give true.
     */
    public boolean isExistSelf(int index){
        if(list == null || list.size() <= index -1){
            return false;
        }else {
            for (int i = 0; i < list.size(); i++) {
                if (i != index) {
                    if (list.get(i).getRelation() == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if(view == ivDismiss){
            dismiss();
        }else if(view == tvAdd){
            Bundle bundle = new Bundle();
            bundle.putInt("family", 0);
            // Index -1 skips no entry, so existSelf tells the edit screen whether any listed
            // member already has relation 0.
            bundle.putBoolean("existSelf",isExistSelf(-1));
            TUICore.startActivity(getContext(), "FamilyEditActivity",bundle);
        }
    }

    @Override
    public void itemClick(View view, int position) {
        // from is sent only when the picked member's relation is 0, otherwise an empty string. The
        // member's id and name go with it, and the sheet then closes.
        EventBus.getDefault().post(new EventSendCaseList(to,list.get(position).getRelation() == 0?from:"",list.get(position).getId(),list.get(position).getName(),0));
        dismiss();
    }
}
