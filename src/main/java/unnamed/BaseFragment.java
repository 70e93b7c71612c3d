/*
 * Fragment base that keeps the data binding and its root view once bind is called, offers a toast
 * helper, and drops both references in onDestroy.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment<B extends ViewDataBinding> extends RxFragment {
    public View rootView;
    public B binding;

    public B bind(B binding) {
        this.binding = binding;
        rootView = binding.getRoot();
        return binding;
    }

    public void toast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
        rootView = null;
    }
}
