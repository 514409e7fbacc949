package com.zaltabex.libbasecoreui.baseswitch;

import com.blankj.utilcode.util.ActivityUtils;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;

public class PublicFunction {
    private static final String[] FEATURES = {"", "翻译", "文章阅读", "背单词", "视频课程"};

    /**
     * The paid-feature gate (position 1 translate, 2 articles, 3 reciting, 4 videos): while the pay
     * switch is on only a VIP passes; anyone else is offered to open VIP when showDialog is set.
     */
    public static boolean checkCanUsedByPosition(int position, boolean showDialog) {
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (showDialog) {
            CommonTipsDialog dialog = new CommonTipsDialog(ActivityUtils.getTopActivity(),
                    "开通会员后即可使用" + FEATURES[position] + "功能", "取消", "开通会员");
            dialog.setConfirmListener(RouteUtils::routeToOpenVip);
            dialog.show();
        }
        return false;
    }
}
