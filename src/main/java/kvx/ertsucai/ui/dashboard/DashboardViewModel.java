package kvx.ertsucai.ui.dashboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds one fixed label string; setValue in the constructor means observers get it at once on
 * first observe.
 */
public class DashboardViewModel extends ViewModel {

    private MutableLiveData<String> bmTeext;

    public DashboardViewModel() {
        bmTeext = new MutableLiveData<>();
        bmTeext.setValue("This is dashboard fragment");
    }

    public LiveData<String> getTeext() {
        return bmTeext;
    }
}
