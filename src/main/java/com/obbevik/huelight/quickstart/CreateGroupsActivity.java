/*
 * Shows each light in the selected bridge's resource cache as a list row with its name and a
 * checkbox. onCreate reads the lights once, copies their names into an array in the same order,
 * and passes both to CustomAdapter. A row position therefore indexes the name array and the light
 * list alike. The adapter also builds a colour picker whose OK handler converts the chosen colour
 * to xy coordinates and sends them to the light at mPosition. That handler reads mHolder at the
 * same index, so getView must already have drawn that row.
 */
package com.obbevik.huelight.quickstart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.obbevik.huelight.R;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import java.util.ArrayList;
import java.util.List;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CreateGroupsActivity extends Activity {

	private ListView mListView;
	private PHHueSDK mPhHueSdk;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_light);
		mListView = (ListView)findViewById(R.id.listView);
		
		// getSelectedBridge is read straight away, so a bridge must already be selected before
		// this activity is created.
		mPhHueSdk = PHHueSDK.create();
        PHBridge bridge = mPhHueSdk.getSelectedBridge();
        List<PHLight> allLights = bridge.getResourceCache().getAllLights();
        ArrayList<String> lightsStringName = new ArrayList<String>();
        for(PHLight light : allLights){
        	lightsStringName.add(light.getName());
        }
        // The array has the same length and order as allLights, and the adapter's getCount takes
        // its length from it.
        String[] nameArray = lightsStringName.toArray(new String[lightsStringName.size()]);
        mListView.setAdapter(new CustomAdapter(this, nameArray, allLights));
	}
	
	public class CustomAdapter extends BaseAdapter 
	{
		private LayoutInflater inflater=null;
		Context mContext;
		/**
		 * Holds, at each row's position, the Holder that getView last made for it; onOk looks one
		 * up by mPosition.
		 */
		List<Holder> mHolder;
		String[] result;
		/**
		 * Index shared by onOk for both mHolder and mAllLights; it starts at 0 and nothing in this
		 * class changes it.
		 */
		public int mPosition = 0;
		AmbilWarnaDialog mDialog;
		List<PHLight> mAllLights;
		
	    public CustomAdapter(Context context, String[] lightNames, List<PHLight> allLights) 
	    {
	            result=lightNames;
	            mHolder = new ArrayList<Holder>();
	            mContext = context;
	            inflater = ( LayoutInflater )mContext.
	                                      getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            mAllLights = allLights;
	            // One picker is built per adapter, with blue as its starting colour.
	            mDialog = new AmbilWarnaDialog(context, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
	                        @Override
	                    public void onOk(AmbilWarnaDialog dialog, int color) {
	                        
	                        Log.d("morgan","item = " + mPosition);
	                        // List.get throws if getView has not yet stored a Holder at mPosition.
	                        Holder holder = mHolder.get(mPosition);
	                        
	                        PHBridge bridge = mPhHueSdk.getSelectedBridge();
	                        PHLight light = mAllLights.get(mPosition);
	                        PHLightState lightState = new PHLightState();
	                        // The RGB int from the picker becomes x and y values for this light's
	                        // model.
	                        float xy[] = PHUtilities.calculateXY(color, light.getModelNumber());
	                        lightState.setX(xy[0]);
	                        lightState.setY(xy[1]);
	                        // The new state has only x and y set, so this update carries the
	                        // colour and no other fields.
	                        bridge.updateLightState(light, lightState);
	                    }
	                    @Override
	                    public void onCancel(AmbilWarnaDialog dialog) {}
				});
	    }
	    @Override
	    public int getCount() {
	    	return result.length;
	    }
	    
	    @Override
	    public Object getItem(int position) {
	            // Returns the boxed position, not a light or a name.
	            return position;
	    }
	    @Override
	    public long getItemId(int position) {
	            return position;
	    }
	    
	    public class Holder
	    {
	            TextView mHueName;
	            CheckBox mCheckBox;
	    }
	    
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	    		// A fresh row is inflated on every call and convertView is ignored; its Holder
	    		// replaces the one kept for this position.
	    		View rowView = inflater.inflate(R.layout.group_light, null);
	            Holder holder=new Holder();
	            holder.mHueName = (TextView) rowView.findViewById(R.id.hueName);
	            holder.mHueName.setText(result[position]);
	            
	            holder.mCheckBox = (CheckBox)rowView.findViewById(R.id.lightSelect);
	            
	            while (mHolder.size() <= position) mHolder.add(null);
	            mHolder.set(position, holder);
	            return rowView;
	    }

	}
}
