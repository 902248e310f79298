package com.obbevik.huelight.quickstart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.obbevik.huelight.R;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.PHSDKListener;
import com.philips.lighting.model.PHBridge;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts Main2Activity as the Android host does, reaches its pages, and ends it after the test. */
public class App extends ExternalResource {
    private ActivityController<Main2Activity> controller;

    public Main2Activity start() {
        controller = Robolectric.buildActivity(Main2Activity.class).setup();
        idle();
        return controller.get();
    }

    /** Starts the app on a bridge that this listener changes as soon as the bridge connects. */
    public Main2Activity start(PHSDKListener change) {
        PHHueSDK.create().getNotificationManager().registerSDKListener(change);
        try {
            return start();
        } finally {
            PHHueSDK.create().getNotificationManager().unregisterSDKListener(change);
        }
    }

    /** Shows the pager's page at this position and gives its view. */
    public View page(int position) {
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.container);
        pager.setCurrentItem(position);
        idle();
        return controller.get().getFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }

    public static View row(View page, int listId, int position) {
        return ((ListView) page.findViewById(listId)).getChildAt(position);
    }

    public static PHBridge bridge() {
        return PHHueSDK.create().getSelectedBridge();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    protected void after() {
        if (controller != null) {
            controller.destroy();
        }
    }
}
