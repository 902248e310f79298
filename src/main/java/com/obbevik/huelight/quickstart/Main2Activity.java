/*
 * On creation it makes the SDK, registers a listener and asks the SDK to connect to the address
 * and username held in string resources. When the bridge reports that it has connected, the
 * listener makes it the selected bridge. Then, on the UI thread, it gives the pager an adapter
 * with three fixed pages. Until that callback the pager has no adapter and shows no page. On
 * destroy the listener is removed again.
 */
package com.obbevik.huelight.quickstart;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import androidx.legacy.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obbevik.huelight.R;
import com.philips.lighting.hue.sdk.PHAccessPoint;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.PHSDKListener;
import com.philips.lighting.model.PHBridge;

/**
 * The start: connects to the bridge that the settings name, then shows the Lights, Groups and
 * Schedules pages in one pager.
 */
public class Main2Activity extends Activity {
    private PHHueSDK mPhHueSdk;

    private final PHSDKListener mListener = new PHSDKListener() {
        @Override
        public void onBridgeConnected(PHBridge bridge, String username) {
            // The bridge is selected before the pages are made, so fragments that read the
            // selected bridge find this one.
            mPhHueSdk.setSelectedBridge(bridge);
            // The SDK chooses which thread this callback runs on, so the view work is posted to
            // the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewPager viewPager = (ViewPager) findViewById(R.id.container);
                    viewPager.setAdapter(new FragmentPagerAdapter(getFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            // Position 0 gives the lights page and 1 the groups page. Any other
                            // position gives the schedules page, and with a count of three that
                            // can only be 2.
                            if (position == 0) {
                                return FragmentLights.newInstance();
                            } else if (position == 1) {
                                return FragmentGroups.newInstance();
                            }
                            return FragmentSchedules.newInstance();
                        }

                        @Override
                        public int getCount() {
                            return 3;
                        }
                    });
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        mPhHueSdk = PHHueSDK.create();
        // The listener is registered before connect, so the connected callback cannot arrive while
        // no listener is in place.
        mPhHueSdk.getNotificationManager().registerSDKListener(mListener);
        PHAccessPoint accessPoint = new PHAccessPoint();
        accessPoint.setIpAddress(getString(R.string.bridge_address));
        accessPoint.setUsername(getString(R.string.bridge_username));
        mPhHueSdk.connect(accessPoint);
    }

    @Override
    protected void onDestroy() {
        mPhHueSdk.getNotificationManager().unregisterSDKListener(mListener);
        super.onDestroy();
    }
}
