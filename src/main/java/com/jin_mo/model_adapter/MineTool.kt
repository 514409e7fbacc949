package com.jin_mo.model_adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.jin_mo.custom.adapter.find_id.RVBaseAdapter
import com.jin_mo.custom.adapter.find_id.RVBaseViewHolder
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType
import com.zaltabex.module_home.R

/**
 * The Mine tab's tool list, laid out vertically or else horizontally; each entry opens its page.
 */
fun RecyclerView.initMineToolAdapter(vertical: Boolean) {
    layoutManager = LinearLayoutManager(
        context, if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
    )
    adapter = MineToolAdapter().apply {
        setOnItemClick { _, view, bean, _ ->
            PrivacyWebActivity.start(ActivityUtils.getActivityByContext(view.context), bean.second)
        }
    }
}

private class MineToolAdapter : RVBaseAdapter<Pair<String, ProtocolType>>(
    mutableListOf("用户协议" to ProtocolType.USER_PROTOCOL, "隐私政策" to ProtocolType.PRIVACY)
) {
    override fun bindLayoutId(): Int = R.layout.mine_tool_item

    override fun convert(holder: RVBaseViewHolder) {}

    override fun convert(
        holder: RVBaseViewHolder,
        mList: MutableList<Pair<String, ProtocolType>>,
        t: Pair<String, ProtocolType>,
        position: Int
    ) {
        holder.setText(R.id.tv_mine_tool_name, t.first)
    }
}
