/*
 * Lists the user's friends; tapping one either opens that friend's location or asks the friend for
 * permission. initView builds the list, the adapter and the click handlers and registers with
 * EventBus. initData runs the first query, and the observers set up in initViewModel rewrite the
 * shared list when query or delete results arrive. A FriendUpdataEvent posted anywhere starts a
 * fresh query, and the subscription ends in onDestroy.
 */
package com.sytaren.plack.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sytaren.plack.R;
import com.sytaren.plack.base.BaseFragment;
import com.sytaren.plack.bean.ReplyViewFriendBean;
import com.sytaren.plack.event.FriendUpdataEvent;
import com.sytaren.plack.net.res.QueryFriendRes;
import com.sytaren.plack.ui.adapter.FriendAdapter;
import com.sytaren.plack.ui.viewmodel.FriendViewModel;
import com.sytaren.plack.utils.AppInfoUtils;
import com.sytaren.plack.utils.Constant;
import com.sytaren.plack.utils.JumpUtils;
import com.sytaren.plack.utils.ToastUtils;
import com.kongzue.dialog.v2.CustomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Use the {@link FriendFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FriendFragment extends BaseFragment<FriendViewModel> {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.ll_empty_data)
    LinearLayout llEmptyData;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    private FriendAdapter adapter;
    /**
     * Same instance the adapter receives in initView; the observers clear and refill it in place
     * and never reassign it.
     */
    private List<QueryFriendRes.PageInfoBean.ListBean> list;
    private CustomDialog customDialog;
    /**
     * Index of the last tapped row; when a delete succeeds, the delete observer removes this index
     * from list.
     */
    private int dealPosition;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FriendFragment.
     */
    public static FriendFragment newInstance(String param1, String param2) {
        // The arguments are stored in the fragment's Bundle, so onCreate can read them back when
        // the system recreates the fragment.
        FriendFragment fragment = new FriendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public void query() {
        // Fixed arguments 0 and 30, the same ones onFriendUpdataEvent passes.
        viewModel.queryFriend(0, 30);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        list = new ArrayList<>();
        adapter = new FriendAdapter(list, context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(linearLayoutManager);
        // A tap first sets the row's location flag. It then looks in Constant.agreeList for an
        // approval from that friend and falls back to the request dialog if none is found.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            dealPosition = position;
            QueryFriendRes.PageInfoBean.ListBean listBean = list.get(position);
            listBean.setLocation(true);
            String friendUsername = listBean.getFriendUsername();
            AppInfoUtils.metadata("UMENG_CHANNEL");
            // Approvals are used once: the matching entry is removed after the jump, so a second
            // tap on the same friend without a new approval shows the dialog again. If two entries
            // share a username, only the first is removed.
            if (Constant.agreeList.size() != 0) {
                // 好友已同意查看位置时直接跳转，并消费这次同意
                for (int i = 0; i < Constant.agreeList.size(); i++) {
                    ReplyViewFriendBean replyViewFriendBean = Constant.agreeList.get(i);
                    String firendUserName = replyViewFriendBean.getFirendUserName();
                    if (firendUserName.equals(friendUsername)) {
                        JumpUtils.goFamilyLocation(listBean);
                        Constant.agreeList.remove(replyViewFriendBean);
                        return;
                    }
                }
            }

            showAskForFriendDialog(friendUsername);
        });
        tvMessage.setOnClickListener(v -> {
            JumpUtils.goMessage();
        });
    }

    /**
     * customDialog is kept in a field because the OK button's listener dismisses it. That listener
     * runs on click, after show has returned and the field has been set.
     */
    private void showAskForFriendDialog(String friendName) {


        customDialog = CustomDialog.show(getActivity(), R.layout.dialog_defult_sing_config, (dialog, v) -> {
            TextView dialog_prompt = v.findViewById(R.id.dialog_prompt);
            TextView tv_ok = v.findViewById(R.id.tv_ok);
            dialog_prompt.setText("向好友发起一次查看位置请求");
            tv_ok.setText("立即发起");

            tv_ok.setOnClickListener(v1 -> {
                viewModel.requestFriendLocation(friendName);
                customDialog.doDismiss();
            });
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendUpdataEvent(FriendUpdataEvent friendUpdataEvent) {
        if (friendUpdataEvent != null) {
            viewModel.queryFriend(0, 30);
        }

    }

    @Override
    protected void initData() {
        query();
    }

    @Override
    protected void initViewModel() {
        // On success with rows, the list is cleared, the response rows are reversed in place and
        // added, so a response [A, B, C] displays as C, B, A. An empty response hides the
        // RecyclerView and shows the empty view; a failure only shows the server message as a
        // toast.
        viewModel.queryFriendLiveData.observe(this, dataResponseApiResponse -> {
            if (dataResponseApiResponse.isSuccess()) {
                List<QueryFriendRes.PageInfoBean.ListBean> list1 = dataResponseApiResponse.getData().getPageInfo().getList();
                if (list1.size() != 0) {
                    llEmptyData.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    FriendFragment.this.list.clear();
                    Collections.reverse(list1);
                    FriendFragment.this.list.addAll(list1);
                    adapter.setNewData(FriendFragment.this.list);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                }
            } else {
                ToastUtils.showToast(dataResponseApiResponse.getMessage());
            }
        });

        viewModel.deleteFriendLiveData.observe(this, dataResponseApiResponse -> {
            if (dataResponseApiResponse.isSuccess()) {
                // Removes the row at dealPosition, e.g. tapping row 2 and then deleting removes
                // index 2. When that empties the list, the empty view replaces the RecyclerView.
                list.remove(dealPosition);
                adapter.setNewData(list);
                if (list.size()==0){
                    recyclerview.setVisibility(View.GONE);
                    llEmptyData.setVisibility(View.VISIBLE);
                 }

            } else {
                ToastUtils.showToast(dataResponseApiResponse.getMessage());
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_friend;
    }
}
