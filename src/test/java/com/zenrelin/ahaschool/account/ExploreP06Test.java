package com.zenrelin.ahaschool.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ExploreP06Test extends AccountTestBase {

    private void explore(String name, Consumer<AhaschoolHost> go) {
        int before = backend.requests().size();
        try {
            go.accept(caller());
            Activity a = next();
            waitFor(() -> false);
            StringBuilder t = new StringBuilder();
            texts(a.getWindow().getDecorView(), t);
            System.out.println("EXPLORE " + name + " OK texts=[" + t + "]");
            dump(a.getWindow().getDecorView(), "");
        } catch (Throwable e) {
            System.out.println("EXPLORE " + name + " FAIL " + e);
            StackTraceElement[] st = e.getStackTrace();
            for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("EXPLORE    at " + st[i]);
            if (e.getCause() != null) System.out.println("EXPLORE  cause " + e.getCause());
        }
        for (int i = before; i < backend.requests().size(); i++) {
            System.out.println("EXPLORE  req " + backend.requests().get(i).getRequestUrl().encodedPath());
        }
    }

    private static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("EXPLORE  " + ind + v.getClass().getSimpleName() + " " + id + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof androidx.recyclerview.widget.RecyclerView ? " adapter=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() + " lm=" + ((androidx.recyclerview.widget.RecyclerView) v).getLayoutManager()
                + " n=" + (((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null ? -1 : ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static void texts(View v, StringBuilder t) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) t.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), t);
    }

    @Test
    public void explore() throws Exception {
        logIn();
        explore("ParentCenter", CommonPageExchange::goParentCenterPage);
        explore("ChildAccountManage", CommonPageExchange::goChildAccountManagePage);
        explore("AddressList", h -> CommonPageExchange.goAddressListPage(h, true, 1));
        explore("MessageCenter", CommonPageExchange::goMessageCenterPage);
        explore("SelectCountryCode", h -> CommonPageExchange.goSelectCountryCodePage(h, 1));
    }
}
