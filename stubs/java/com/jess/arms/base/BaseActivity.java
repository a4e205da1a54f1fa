// Stand-in for MVPArms' BaseActivity, the app's fork (not served by any registry): shows getBaseRootView(), lets the subclass build its Dagger component, then calls initData; registers with the event bus.
package com.jess.arms.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    protected P mPresenter;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract View getBaseRootView();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(getBaseRootView());
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        initData(savedInstanceState);
    }

    public Intent getLocalIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }
}
