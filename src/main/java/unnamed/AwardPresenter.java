/*
 * Requests the award detail for one group using the current user's id and API token, unwraps the
 * Response into a UserAward and hands it to an AwardSubscriber built around this presenter.
 */
package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserAward;

public class AwardPresenter extends ObservableViewModel {

    ActivityAwardDetailBinding view;

    public void setView(ActivityAwardDetailBinding view) {
        this.view = view;
    }

    public void requestAward(String groupId) {
        ApiClient.apiService
                .getAwardDetail(UserManager.getCurrentUser().getUserId(),
                        UserManager.getCurrentUser().getApiToken(),
                        groupId)
                .map(AwardPresenter::toUserAward)
                .compose(RxSchedulers.ioLifecycleTransformer())
                .subscribe(new AwardSubscriber(this));
    }

    /**
     * The cast requires this endpoint's unwrapped payload to be a UserAward; any other type fails
     * inside the stream.
     */
    static UserAward toUserAward(Response response) {
        return (UserAward) ApiClient.unwrapResponse(response);
    }
}
