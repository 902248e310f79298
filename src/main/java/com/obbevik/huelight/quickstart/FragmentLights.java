/*
 * Fragment that lists the selected bridge's lights, each row with a name, an on/off toggle and a
 * colour swatch, and mirrors light state into MyApplication. onCreateView reads the cached lights,
 * stores each one through storeLight, and builds CustomAdapter over the names and the list in
 * matching order. When the page becomes visible again, setUserVisibleHint calls refresh, which
 * rereads the cache and stores any light MyApplication has no entry for under its name. The toggle
 * sends an on/off change for its light. The swatch opens a shared colour picker whose OK handler
 * records the colour in MyApplication by name, paints the swatch and sends the colour to the
 * bridge as xy.
 */
package com.obbevik.huelight.quickstart;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.obbevik.huelight.R;
import com.obbevik.huelight.data.MyApplication;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentLights#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class FragmentLights extends Fragment {
    private CustomAdapter mCustomAdapter;
    private ListView mListView;
    private PHHueSDK mPhHueSdk;
    public FragmentLights() {
        // Required public no-argument constructor
        mPhHueSdk = PHHueSDK.create();
    }
    
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FragmentLights.
     */
    public static FragmentLights newInstance() {
        FragmentLights fragment = new FragmentLights();
        return fragment;
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        
        if (isVisibleToUser) {
            Log.d("morgan","vvvvvvvvvvvvvvvvvvvvv");
            
            // The adapter exists only after onCreateView, so a visibility change before then does
            // nothing.
            if (mCustomAdapter != null){
                mCustomAdapter.refresh();
            }
            
        } else {
            Log.d("morgan","iniiiiiiiiiiii vvvvvv");
            // fragment is no longer visible
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lights, container, false);
        mListView = (ListView)view.findViewById(R.id.listView);
        
        // A bridge must already be selected before this view is created.
        PHBridge bridge = mPhHueSdk.getSelectedBridge();
        List<PHLight> allLights = bridge.getResourceCache().getAllLights();
        ArrayList<String> lightsStringName = new ArrayList<String>();
        for(PHLight light : allLights){
            lightsStringName.add(light.getName());
            storeLight(light);
        }
        String[] nameArray = lightsStringName.toArray(new String[lightsStringName.size()]);
        // The adapter is kept in a field so that setUserVisibleHint can call refresh on it later.
        mCustomAdapter = new CustomAdapter(this, nameArray, allLights);
        mListView.setAdapter(mCustomAdapter);
        return view;
    }
    private static void storeLight(PHLight light) {
        // Copies each light's last known state into MyApplication. The hue is passed as color,
        // and the shown code always passes 0 for the fourth argument. A lamp with no hue or no
        // brightness, such as a white lamp or a plug, has 0 for it.
        PHLightState state = light.getLastKnownLightState();
        // Brightness and hue are Integer objects, and the null checks avoid unboxing a null. For
        // example, a lamp reporting no hue is stored with color 0.
        int brightness = state.getBrightness() == null ? 0 : state.getBrightness();
        int color = state.getHue() == null ? 0 : state.getHue();
        String name = light.getName();
        String id = light.getIdentifier();
        boolean isOn = state.isOn();
        
        MyApplication.InsertLight(id, name, isOn, 0, color, brightness);
    }
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }
    
    public class CustomAdapter extends BaseAdapter
    {
        private LayoutInflater inflater=null;
        private boolean firsttime = true;
        Context mContext;
        List<Holder> mHolder;
        String[] result;
        public int mPosition = 0;
        AmbilWarnaDialog mDialog;
        List<PHLight> mAllLights;
        
        
        public CustomAdapter(FragmentLights fragment, String[] lightNames, List<PHLight> allLights)
        {
            result=lightNames;
            mHolder = new ArrayList<CustomAdapter.Holder>();
            // The inflater is built from the application context before mContext is switched to
            // the activity, which the picker and the Toast then use.
            mContext = fragment.getActivity().getApplicationContext();
            inflater = ( LayoutInflater )mContext.
            getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mContext = fragment.getActivity();
            mAllLights = allLights;
            mDialog = new AmbilWarnaDialog(mContext, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                
                @Override
                public void onOk(AmbilWarnaDialog dialog, int color) {
                    
                    // result, mHolder and mAllLights are all indexed by mPosition, so they must
                    // stay in the same order.
                    Log.d("morgan","item = " + mPosition + " color = " + color + ", name = " + result[mPosition]);
                    // The colour is stored under the light's name; getView reads it back through
                    // QueryLightColor, which lets the swatch keep its colour across redraws.
                    MyApplication.UpdateLightColor(result[mPosition], color);
                    Holder holder = mHolder.get(mPosition);
                    holder.mColorImage.setBackgroundColor(color);
                    
                    PHBridge bridge = mPhHueSdk.getSelectedBridge();
                    PHLight light = mAllLights.get(mPosition);
                    PHLightState lightState = new PHLightState();
                    float xy[] = PHUtilities.calculateXY(color, light.getModelNumber());
                    lightState.setX(xy[0]);
                    lightState.setY(xy[1]);
                    // This is a fresh state with only x and y set, and its brightness is read only
                    // to log it.
                    Integer brightnessObject = lightState.getBrightness();
                    if (brightnessObject != null) {
                        int brightness = lightState.getBrightness();
                        Log.d("morgan","brightness = " + brightness);
                    }
                    bridge.updateLightState(light, lightState);
                    // Redraws the rows, and each row's getView then paints its swatch from the
                    // stored colour.
                    CustomAdapter.this.notifyDataSetChanged();
                }
                
                @Override
                public void onCancel(AmbilWarnaDialog dialog) {}
            });
        }
        
        /**
         * Clears the old list and replaces it with a new one from the cache, rebuilding result
         * from it. A lamp that the bridge has gained is stored with storeLight, as onCreateView
         * stores each lamp.
         */
        public void refresh()
        {
            PHBridge bridge = mPhHueSdk.getSelectedBridge();
            List<PHLight> allLights = bridge.getResourceCache().getAllLights();
            
            if(mAllLights != null)mAllLights.clear();
            mAllLights = allLights;
            // result is rebuilt with the same size and order as the new list, because getCount
            // counts mAllLights while getView indexes result.
            result = new String[allLights.size()];
            for (int i = 0; i < result.length; i++) {
                PHLight light = allLights.get(i);
                result[i] = light.getName();
                // The lookup is by name, so a lamp whose name is not yet stored, including a
                // renamed one, is stored again.
                if (MyApplication.QueryLight(result[i]) == null) {
                    storeLight(light);
                }
            }
            CustomAdapter.this.notifyDataSetChanged();
        }
        @Override
        public int getCount() {
            return mAllLights.size();
        }
        
        @Override
        public Object getItem(int position) {
            // Unlike the other adapters, this returns the PHLight at the position.
            return mAllLights.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        public class Holder
        {
            TextView mHueName;
            ToggleButton mSwitch;
            ImageView mColorImage;
        }
        
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            
            // Inflates a new row on every call; its Holder replaces the one kept for this position.
            View rowView = inflater.inflate(R.layout.light_list, null);
            Holder holder=new Holder();
            holder.mHueName = (TextView) rowView.findViewById(R.id.hueName);
            holder.mHueName.setText(result[position]);
            
            //button
            holder.mSwitch = (ToggleButton) rowView.findViewById(R.id.toggleButton);
            // The toggle is inverted: checked means off. For example, a lamp that is on shows
            // unchecked, and tapping the toggle checks it, which sends on=false.
            boolean isOn = mAllLights.get(position).getLastKnownLightState().isOn();
            holder.mSwitch.setChecked(!isOn);
            Log.d("morgan", "isOn=" + isOn);
            // setChecked runs before this listener is attached, so setting the initial state sends
            // nothing to the bridge.
            holder.mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                    
                    PHBridge bridge = mPhHueSdk.getSelectedBridge();
                    // The list is reread from the cache and indexed by row position, which assumes
                    // it keeps the order of mAllLights.
                    List<PHLight> allLights = bridge.getResourceCache().getAllLights();
                    PHLight light = allLights.get(position);
                    // The light's own last known state object is changed in place and passed to
                    // the bridge with its on flag flipped.
                    PHLightState lightState = light.getLastKnownLightState();
                    if(isChecked){
                        Log.d("morgan","ischecked");
                        lightState.setOn(false);
                    }else{
                        lightState.setOn(true);
                        Log.d("morgan","is not checked");
                    }
                    bridge.updateLightState(light, lightState);
                }
            });
            
            //imageview
            int color = MyApplication.QueryLightColor(result[position]);
            Log.d("morgan", "color = " + color + ", name=" + result[position]);
            holder.mColorImage = (ImageView) rowView.findViewById(R.id.colorImageView);
            if(color != 0)
            {
                holder.mColorImage.setBackgroundColor(color);
            }
            holder.mColorImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(mContext, "You Clicked "+result[position], Toast.LENGTH_LONG).show();
                    // mPosition must be set before show, so that onOk colours this row.
                    mPosition = position;
                    mDialog.show();
                }
            });
            
            while (mHolder.size() <= position) mHolder.add(null);
            mHolder.set(position, holder);
            return rowView;
        }
        
    }
    
    
}
