/*
 * Shows each friend's username in the platform's one-line list item, in its text1 view.
 */
package com.sytaren.plack.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytaren.plack.net.res.QueryFriendRes.PageInfoBean.ListBean;

import java.util.List;

public class FriendAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {

    public FriendAdapter(List<ListBean> data, Context context) {
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListBean item) {
        holder.setText(android.R.id.text1, item.getFriendUsername());
    }

    @Override
    public void setNewData(List<ListBean> data) {
        // 3.0.14 ignores the list it already holds, and the fragment hands that list back
        super.setNewData(data);
        // Full refresh: row count and every row's text are re-read, even when items changed inside
        // the same list.
        notifyDataSetChanged();
    }
}
