package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;
import com.prinezo.www.model.UserInfo;

/**
 * Follows the logout request that PersonalInfoActivity sends just before it finishes. UserManager
 * stores the guest user that comes back; the loading dialog and the error toast are
 * ProgressSubscriber's.
 */
public class PersonalInfoLogoutSubscriber extends ProgressSubscriber<UserInfo> {
    public PersonalInfoLogoutSubscriber(PersonalInfoActivity activity) {
    }
}
