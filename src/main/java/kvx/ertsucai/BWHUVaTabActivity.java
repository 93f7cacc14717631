package kvx.ertsucai;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

/**
 * The comics screen: TabActivity with the comic pages. The two locked pages come after the first,
 * since cancelling their dialog goes to page 0.
 */
public class BWHUVaTabActivity extends TabActivity {
    @Override
    protected List<Fragment> bgetPages() {
        // Page 0 must stay unlocked, because cancelling the locked pages' dialogs goes back to it.
        return Arrays.asList(new BWHUVaSubFragment(), new BWHKRQTJFragment(), new BWHDongmanFragment());
    }

    @Override
    protected int bgetTitles() {
        // Needs at least three entries, one per page here, or TabActivity's onCreate fails.
        return R.array.comic_tab_titles;
    }
}
