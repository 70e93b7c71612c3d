/*
 * Loads a page of the current user's cartoon introductions into a container of the bound
 * FragMeBinding. loadIntroduction looks up the container and tip views and hides the container for
 * an unbound user. It skips the request when lastUserId matches the current user's id. Otherwise
 * it fetches three items, unwraps the response and hands the result to a WorksListSubscriber.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListCartoonIntroduction;

public class CartoonIntroductionPresenter extends ObservableViewModel {
	FragMeBinding view;

	public void setView(FragMeBinding view) {
		this.view = view;
	}

	String lastUserId = null;

	public void loadIntroduction(int page) {
		// setView must be called first, because view is dereferenced here.
		final LinearLayout layout = (LinearLayout) this.view.getRoot().findViewById(R.id.lin_container);
		final TextView tvTip = (TextView) this.view.getRoot().findViewById(R.id.tv_tip);

		if (!UserManager.getInstance().isBound()) {
			layout.setVisibility(View.GONE);
			return;
		}

		if (TextUtils.equals(this.lastUserId, UserManager.getCurrentUser().getUserId())) {
			return;
		}
		ApiClient.apiService
				.getUserCartoons(UserManager.getCurrentUser().getUserId(), page, 3)
				.map(res -> extractIntroduction(res))
				.compose(RxSchedulers.<ListCartoonIntroduction>ioLifecycleTransformer())
				.subscribe(new WorksListSubscriber(this, layout, tvTip));
	}

	static ListCartoonIntroduction extractIntroduction(Response<ListCartoonIntroduction> res) {
		return ApiClient.unwrapResponse(res);
	}

}
