package kvx.ertsucai;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpecs run their own code. Robolectric's default shadow adds each tab's
 * indicator to the host itself instead of its TabWidget and never marks a tab selected.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * With no methods of its own, this leaves every TabSpec method to the framework.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
