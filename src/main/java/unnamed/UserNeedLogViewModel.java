/*
 * Holds one ListUserNeedLog and notifies data binding whenever a new one is set.
 */
package unnamed;

import com.prinezo.www.model.ListUserNeedLog;

public class UserNeedLogViewModel extends ObservableViewModel {

    public ListUserNeedLog userNeedLog;

    public void setUserNeedLog(ListUserNeedLog userNeedLog) {
        this.userNeedLog = userNeedLog;
        notifyPropertyChanged(22);
    }
}
