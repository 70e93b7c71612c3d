/*
 * Shows the current user's gold log as a paged list, ten entries per request. loadData and
 * onRefresh fetch page one, and loadMore asks for the next page. UserGoldLogSubscriber copies
 * currentPage and lastPage from each response onto this fragment, so later loadMore calls know
 * whether any page remains.
 */
package unnamed;

import android.content.Context;

import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.ListUserGoldLog;

public class CoinRecordFragment extends BaseListFragment {
   /**
    * Both stay -1 until the first response arrives, so loadMore requests nothing before then,
    * because -1 < -1 is false.
    */
   int currentPage = -1;
   int lastPage = -1;
   private String userId;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Needs arguments that hold USER_ID, because getArguments() returns null when the fragment
      // was created without any.
      this.userId = this.getArguments().getString("USER_ID");
   }

   @Override
   public void initAdapter() {
      this.setAdapter(new UserGoldLogAdapter(this, R.layout.item_coin_record));
   }

   @Override
   public void loadData() {
      LoadingDialogHelper.show(this.getContext(), false, null);
      this.loadPage(1);
   }

   private void loadPage(int page) {
      // The response goes through ResponseToGoldLogFunc to become a ListUserGoldLog, runs under
      // the io/lifecycle transformer, and reaches UserGoldLogSubscriber. The subscriber replaces
      // the list for page 1 and appends every later page.
      ApiClient.apiService.getUserGoldLogs(UserManager.getCurrentUser().getUserId(),
              UserManager.getCurrentUser().getApiToken(), page, 10)
              .map(ResponseToGoldLogFunc.get())
              .compose(RxSchedulers.ioLifecycleTransformer())
              .subscribe(new UserGoldLogSubscriber(this));
   }

   static ListUserGoldLog extractList(Response response) {
      return (ListUserGoldLog)ApiClient.unwrapResponse(response);
   }

   @Override
   public void loadMore(int offset, int totalRecord) {
      // Example: at page 2 of 3 this requests page 3. At page 3 of 3 nothing is requested.
      if(this.currentPage < this.lastPage) {
         this.loadPage(this.currentPage + 1);
      }

   }

   @Override
   public void onRefresh() {
      this.loadPage(1);
   }
}
