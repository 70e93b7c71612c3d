/*
 * Base screen for data-bound activities that wires a custom toolbar, slide transitions and page
 * analytics. onCreate plays the forward animation, and finish plays the back animation. A subclass
 * inflates its layout and passes the binding to setBinding, which finds the toolbar and sets up
 * the title, the text buttons, the back button and the search bar through setActionBar. onResume
 * and onPause pair the MobclickAgent page start and end calls, and onDestroy drops every view
 * reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.activity.SearchActivity;
import com.prinezo.www.activity.SearchResultActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 只继承了RxAppCompatActivity，并加上了基本的toolbar逻辑
 */
public abstract class BaseActivity<VM extends ObservableViewModel, B extends ViewDataBinding> extends RxAppCompatActivity {
    /**
     * Assigned only by setBinding, never in onCreate, so the toolbar setup happens only after a
     * subclass calls setBinding.
     */
    public B binding;
    /**
     * Never assigned in this class; subclasses fill it. Nulled in onDestroy.
     */
    public VM viewModel;
    public Toolbar toolbar;
    //导航栏上的右侧按钮和tv_title
    public TextView txtBtn, txtBtn2;
    protected TextView txtTitle;
    protected ImageButton imgbtnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called again in onResume, so Cartoon's current activity is refreshed each time this
        // screen returns to the front.
        Cartoon.setCurrentActivity(this);
        startTransition();
    }

    /**
     * Subclasses override this, and finishTransition, to change or drop the forward and back
     * animations.
     */
    protected void startTransition() {
        overridePendingTransition(R.anim.forward_in, R.anim.forward_out);
    }

    /**
     * Looks up R.id.toolbar in the bound layout; if the layout has none, toolbar stays null and
     * every toolbar helper below does nothing or must not be called.
     */
    public B setBinding(B binding) {
        this.binding = binding;
        if (binding.getRoot().findViewById(R.id.toolbar) != null) {
            toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
            setActionBar(toolbar);
        }
        return binding;
    }

    private void setActionBar(Toolbar toolbar) {
        if (toolbar != null) {
            // The built-in title is blanked because the visible title is the txt_title view,
            // filled from getTitle() further down.
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            showSearchBar(false);
            toolbar.setNavigationIcon(null);

            // Search screens show the search view in place of the normal title area.
            if (this instanceof SearchActivity || this instanceof SearchResultActivity) {
                toolbar.setNavigationIcon(null);
                showSearchBar(true);
            }

            // Any of these lookups can return null when the toolbar layout lacks that id; only
            // txtTitle and imgbtnBack are null-checked here.
            txtTitle = (TextView) toolbar.findViewById(R.id.txt_title);

            txtBtn = (TextView) toolbar.findViewById(R.id.txt_btn);
            txtBtn2 = (TextView) toolbar.findViewById(R.id.txt_btn_2);

            if (getTitle() != null && txtTitle != null)
                txtTitle.setText(getTitle());

            imgbtnBack = (ImageButton) toolbar.findViewById(R.id.img_btn_back);
            if (imgbtnBack != null)
                imgbtnBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        }
    }

    /**
     * Requires a toolbar containing txt_btn. Null or empty text hides the button (GONE): "" hides
     * it, "Save" shows it.
     */
    public void setTxtBtn(CharSequence text) {
        txtBtn.setText(text);
        txtBtn.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTxtBtn2(CharSequence text) {
        txtBtn2.setText(text);
        txtBtn2.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item triggers onBackPressed, and the item still goes to super, whose return
        // value decides whether the event counts as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before setBinding runs, txtTitle is null and only the activity title changes;
        // setActionBar later copies that title into txt_title.
        super.setTitle(title);
        if (toolbar != null && txtTitle != null)
            txtTitle.setText(getTitle());
    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    // 在这里添加对页面的统计

    @Override
    protected void onResume() {
        super.onResume();
        Cartoon.setCurrentActivity(this);
        // The page name is the runtime subclass's simple name, so each subclass is tracked as its
        // own page; onPause ends the same name.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, setTxtBtn and showSearchBar would find null fields.
        binding = null;
        viewModel = null;
        toolbar = null;
        txtTitle = txtBtn = txtBtn2 = null;
        imgbtnBack = null;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can restore the view hierarchy
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // Always call the superclass so it can save the view hierarchy state
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * The bundle's entries are added as extras; requestCode comes back to onActivityResult below.
     */
    public void openActivityForResult(Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent it = new Intent(this, cls);
        it.putExtras(bundle);
        startActivityForResult(it, requestCode);
    }

    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        Intent it = new Intent(this, cls);
        it.putExtras(bundle);
        startActivity(it);
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * true shows R.id.search and hides R.id.normal; false does the reverse. Nothing happens
     * without a toolbar or a search view, and normal is assumed to exist whenever search does.
     */
    public void showSearchBar(boolean hor) {
        if (toolbar != null && toolbar.findViewById(R.id.search) != null) {
            toolbar.findViewById(R.id.normal).setVisibility(hor ? View.GONE : View.VISIBLE);
            toolbar.findViewById(R.id.search).setVisibility(hor ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1001 with resultCode 1002 reaches onLoginBack; every other pair is left
        // to super.
        if (requestCode == 1001) {
            if (resultCode == 1002) {
                onLoginBack();
            }
        }
    }

    /*
    登录后的回调
     */
    public void onLoginBack() {
    }

    @Override
    public void finish() {
        // Runs after super.finish so the back animations replace the default closing transition.
        super.finish();
        finishTransition();
    }

    protected void finishTransition() {
        overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
