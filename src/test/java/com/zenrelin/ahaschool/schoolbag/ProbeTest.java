package com.zenrelin.ahaschool.schoolbag;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.util.CommonPageExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    @Test
    public void probe() throws Exception {
        Map<String, Consumer<AhaschoolHost>> ways = new LinkedHashMap<>();
        ways.put("collection", h -> CommonPageExchange.goCourseCollectionActivity(h, "col1", "#ffffff"));
        ways.put("label", h -> CommonPageExchange.goLabelCourseCollectionActivity(h, "lab1", "#ffffff", "Label"));
        ways.put("download", h -> CommonPageExchange.goCourseDownloadPage(h, "c1"));
        ways.put("filter", CommonPageExchange::goCourseFilterPage);
        ways.put("dlcourses", CommonPageExchange::goDownloadCourseListPage);
        ways.put("dllessons", h -> CommonPageExchange.goDownloadLessonListPage(h, "c1", "Course"));
        ways.put("dlpath", CommonPageExchange::goDownloadSelectPathPage);
        ways.put("downloading", CommonPageExchange::goDownloadingLessonListPage);
        ways.put("encyclopedia", CommonPageExchange::goEncyclopediaActivity);
        ways.put("schoolbag", CommonPageExchange::goSchoolBagActivity);
        ways.put("sbdownloaded", h -> CommonPageExchange.goSchoolbagDownloadedLessonActivity(h, "c1", "Course"));
        ways.put("sbmanage", CommonPageExchange::goSchoolbagManagePage);
        ways.put("coupons", h -> CommonPageExchange.goCouponListActivity(h, new java.util.ArrayList<>(), null, null));
        String only = System.getProperty("probe.only", "");
        for (Map.Entry<String, Consumer<AhaschoolHost>> way : ways.entrySet()) {
            if (!only.isEmpty() && !only.contains(way.getKey())) continue;
            BackendServer backend = AppHost.start(new File(System.getProperty("probe.data", "/tmp/empty")));
            try {
                Screens.login();
                android.app.Activity a = Screens.open(way.getValue());
                Screens.waitFor(() -> false);
                System.out.println("PROBE " + way.getKey() + " OK " + a.getClass().getSimpleName());
            } catch (Throwable t) {
                System.out.println("PROBE " + way.getKey() + " FAIL " + t);
                for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.zenrelin")) { System.out.println("   at " + e); }
                if (t.getCause() != null) System.out.println("   cause " + t.getCause());
            }
            backend.requests().forEach(r -> System.out.println("PROBE   req " + r.getMethod() + " " + r.getPath()));
            AppHost.stop(backend);
        }
    }
}
