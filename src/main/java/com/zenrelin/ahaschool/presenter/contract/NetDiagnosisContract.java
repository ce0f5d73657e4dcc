/*
 * Declares network diagnosis helpers that have no view of their own. The presenter is bound to
 * BaseView, returns the IP and the parsed header text directly, and runs a speed test.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface NetDiagnosisContract {

    interface Presenter extends BasePresenter<BaseView> {

        /**
         * 获取网络IP
         *
         * @return ip
         */
        String getUserIP();

        /**
         * 测试网速
         */
        void testingNetSpeed();

        /**
         * 解析响应头信息
         *
         * @param headers headers
         * @return 服务器版本号、代理类型
         */
        String parseTSHeaders(String headers);

    }

}
