/*
 * Checks the honor certificate page through CommonPageExchange and openStarted. On open, the
 * ability certificate list loads, and tapping an item fetches that plan's achievement and then
 * opens its dialog. Choosing the study tab loads its list, and an empty list shows the empty hint.
 */
package com.zenrelin.ahaschool.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.HonorCertificateActivity;
import com.zenrelin.ahaschool.view.fragment.AbilityCertificateListFragment;
import com.zenrelin.ahaschool.view.fragment.DialogAbilityCertificateFragment;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class CertificateTest extends PlanScreenTest {

    @Test
    public void abilityCertificateOpensInItsDialog() throws Exception {
        CommonPageExchange.goHonorCertificatePage(host());
        HonorCertificateActivity honor = openStarted(HonorCertificateActivity.class);
        // Ability certificates are type 2 and load as soon as the page opens; study ones are type
        // 1 and load only when their tab is chosen.
        assertTrue(requested("certificate/list?limit=") && requested("type=2"));
        AbilityCertificateListFragment ability = (AbilityCertificateListFragment) honor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AbilityCertificateListFragment).findFirst().get();
        ((RecyclerView) ability.requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the first row asks achievement/get for plan a1, then adds the dialog to the
        // fragment's child manager under the tag DialogAbilityCertificateFragment.
        waitFor(() -> ability.getChildFragmentManager().findFragmentByTag("DialogAbilityCertificateFragment") != null);
        assertTrue(requested("achievement/get?plan_id=a1&type=2"));
        assertTrue(ability.getChildFragmentManager().findFragmentByTag("DialogAbilityCertificateFragment") instanceof DialogAbilityCertificateFragment);
        // the certificate's picture at its size, above its row of buttons
        View dialog = root(ability.getChildFragmentManager().findFragmentByTag("DialogAbilityCertificateFragment"));
        View picture = dialog.findViewById(R.id.iv_ability_certificate_picture);
        // A width and height above 1 show the picture was measured to a real size and did not
        // collapse.
        assertTrue(AppHost.onScreen(picture) && picture.getWidth() > 1 && picture.getHeight() > 1);
        assertTrue(AppHost.onScreen(dialog.findViewById(R.id.ll_ability_certificate_button_container))
                && AppHost.onScreen(dialog.findViewById(R.id.tv_ability_certificate_save)));
    }

    @Test
    public void emptyStudyCertificatesShowTheEmptyHint() throws Exception {
        CommonPageExchange.goHonorCertificatePage(host());
        HonorCertificateActivity honor = openStarted(HonorCertificateActivity.class);
        tapItem(honor.getWindow().getDecorView(), "Study certificates");
        waitFor(() -> requested("type=1"));
        // Frames are run after the type 1 request, so the empty state set from its reply is laid
        // out before the text is checked.
        AppHost.frames(honor.getWindow().getDecorView(), 1000);
        assertTrue(texts(honor), texts(honor).contains(honor.getString(R.string.study_certificate_list_empty_title)));
    }
}
