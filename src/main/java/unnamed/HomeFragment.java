/*
 * Hosts a list screen driven by SubscribeListPresenter through data binding. The view is inflated
 * and the presenter created only once per fragment instance; later onCreateView calls return the
 * same root. Pull to refresh, some activity results and refresh() ask the presenter to load or
 * rebind, and onDestroy drops both references.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinezo.www.R;

public class HomeFragment extends Fragment {

    private FragHomeBinding binding;
    private SubscribeListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reusing the binding keeps a return to this fragment from rebuilding the view or
        // reloading; the presenter is told whether saved state was present.
        if (binding == null) {
            presenter = new SubscribeListPresenter(savedInstanceState != null);
            binding = DataBindingUtil.inflate(inflater, R.layout.frag_home, container, false);
            // The presenter gets the binding before becoming the view model, and load runs only
            // after setupViews has set the layout manager and refresh listener.
            presenter.setView(binding);
            binding.setViewModel(presenter);
            setupViews();
            presenter.load();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViews() {
        //设置style
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        //设置刷新事件
        binding.swipeRefreshLayout.setOnRefreshListener(HomeRefreshListener.create(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    void reload() {
        presenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1003 reloads on result 1004 or 1006 and only refreshes the adapter on 1005;
        // request 1001 reloads on 1002; other results are ignored.
        if (requestCode == 1003) {
            switch (resultCode) {
                case 1004:
                    presenter.load();
                    break;

                case 1005:
                    presenter.refreshAdapter();
                    break;

                case 1006:
                    presenter.load();
                    break;
            }
        } else if (requestCode == 1001) {

            switch (resultCode) {

                case 1002:
                    presenter.load();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The null check covers calls before the first onCreateView or after onDestroy.
     */
    public void refresh() {
        if (presenter != null) {
            presenter.reloadIfEmpty();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the binding means a later onCreateView on this instance inflates and loads
        // again.
        this.presenter = null;
        this.binding = null;
    }
}
