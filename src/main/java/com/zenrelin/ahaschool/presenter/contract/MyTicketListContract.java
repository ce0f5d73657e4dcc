/*
 * Declares a ticket-list request for a student, filtered by a ticket type string and answered with
 * a MyTicketListResponse or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.business.response.MyTicketListResponse;

public interface MyTicketListContract {

    interface View extends BaseView {

        void getTicketListSuccessful(MyTicketListResponse myTicketListResponse);

        void getTicketListFail(String message);

    }

    interface Presenter extends BasePresenter<View> {

        void getTicketList(String studentId, String ticketType);

    }

}
