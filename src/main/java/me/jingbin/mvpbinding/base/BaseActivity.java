package me.jingbin.mvpbinding.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.jingbin.mvpbinding.R;
import me.jingbin.mvpbinding.base.mvp.BasePresenter;
import me.jingbin.mvpbinding.databinding.BaseActivityBinding;

/**
 * Activity base: puts the screen's data-bound layout into the base layout (title bar, content,
 * loading view), creates the screen's presenter and ends its requests when the screen goes.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends AppCompatActivity {

    protected B binding;
    protected P presenter;
    private BaseActivityBinding baseBinding;
    private Dialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // created before the subclass's onCreate body, which already uses it
        presenter = createPresenter();
    }

    protected abstract P createPresenter();

    /**
     * Inflates the screen's layout into the base layout's container; the content shows.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        baseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_activity, null, false);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, baseBinding.container, false);
        baseBinding.container.addView(binding.getRoot());
        super.setContentView(baseBinding.getRoot());
    }

    /**
     * Hides the title bar (with its bottom line).
     */
    protected void setNoTitleBar() {
        baseBinding.rlTitle.setVisibility(View.GONE);
        baseBinding.topView.setVisibility(View.GONE);
    }

    /**
     * Shows the loading view in place of the content.
     */
    protected void showLoadView() {
        if (!baseBinding.vsLoading.isInflated()) {
            baseBinding.vsLoading.getViewStub().inflate();
        }
        baseBinding.vsLoading.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Brings the content back (hiding the loading view).
     */
    protected void showContentView() {
        if (baseBinding.vsLoading.isInflated()) {
            baseBinding.vsLoading.getRoot().setVisibility(View.GONE);
        }
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    protected AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Shows a spinner over the screen until stopProgressDialog; the back key also closes it.
     */
    protected void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void stopProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        stopProgressDialog();
        if (presenter != null) {
            presenter.dispose();
        }
        super.onDestroy();
    }
}
