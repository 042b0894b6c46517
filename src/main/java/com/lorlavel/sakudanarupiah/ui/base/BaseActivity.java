/*
 * onCreate runs the common setup in a fixed order: layout, ButterKnife binding, title bar, right
 * icon, optional EventBus registration, and only then initViews and initData. That order lets
 * subclasses use bound views and receive events from their init methods. onDestroy undoes the
 * registration and the binding.
 */
package com.lorlavel.sakudanarupiah.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rupiahcepatindonesia.rupiahcepat.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The frame of every screen: its layout with a title bar, its ButterKnife bindings and, when it asks
 * for them, its EventBus events.
 */
public abstract class BaseActivity extends Activity {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract String getTitleText();

    protected abstract String getScreenName();

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * Must return the same value in onCreate and onDestroy, since registering and unregistering
     * each read it separately.
     */
    protected boolean usesEventBus() {
        return false;
    }

    /** The title bar's right icon. */
    protected void onRightIconClick() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitleText());
        // This line and the title line above need the layout to hold the view. findViewById gives
        // null for a missing id, and these calls then throw.
        findViewById(R.id.iv_right).setOnClickListener(v -> onRightIconClick());
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
        super.onDestroy();
    }

    protected void navigateTo(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
    }
}
