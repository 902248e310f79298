/*
 * Fragment that lists the selected bridge's lights, each row with an edit button and a colour
 * swatch. onCreateView reads lights and groups from the resource cache, renames the first group
 * and sends it to the bridge, and logs each group with its light identifiers. It then builds
 * CustomAdapter from the light names and the light list in matching order. A swatch tap records
 * its row in mPosition and opens the shared colour picker, whose OK handler paints that row's
 * swatch and sends the colour as xy to the light at the same index. The edit button opens a dialog
 * listing the same lights with checkboxes, and its save button only closes the dialog.
 */
package com.obbevik.huelight.quickstart;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbevik.huelight.R;
import com.philips.lighting.hue.listener.PHGroupListener;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHBridgeResource;
import com.philips.lighting.model.PHGroup;
import com.philips.lighting.model.PHHueError;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link FragmentGroups#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class FragmentGroups extends Fragment {
    private PHHueSDK mPhHueSdk;
    private ListView mListView;
    public FragmentGroups() {
        // The SDK instance is taken in the constructor, so onCreateView and the adapter's colour
        // handler both reach it through this field.
        mPhHueSdk = PHHueSDK.create();
        // Required public no-argument constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment FragmentGroups.
     */
    public static FragmentGroups newInstance() {
        // No arguments bundle is set, so this does the same as calling the constructor.
        FragmentGroups fragment = new FragmentGroups();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_groups, container, false);
        mListView = (ListView)view.findViewById(R.id.listView);
        
        // A bridge must already be selected; both cache reads below go through it.
        PHBridge bridge = mPhHueSdk.getSelectedBridge();
        List<PHLight> allLights = bridge.getResourceCache().getAllLights();
        // The group list may be empty, which the following check guards against.
        List<PHGroup> groups = bridge.getResourceCache().getAllGroups();
        
        // Renames the first cached group, when the bridge has one.
        if (!groups.isEmpty()) {
            PHGroup newGroup = groups.get(0);
            // The name is changed on the cached object before it is sent, so the local copy holds
            // the new name whatever the bridge replies.
            newGroup.setName("mygroup");

            Log.d("morgan","new group=" + newGroup + ", bridge=" + bridge);
            // The outcome arrives through this listener, and each callback here only logs.
            bridge.updateGroup(newGroup, new PHGroupListener() {
			
				@Override
				public void onSuccess() {
					Log.d("morgan","create group success");
				}
			
				@Override
				public void onError(int i, String s) {
					// Only the message is logged; the error code i is not.
					Log.d("morgan","i = " + s);
				}
			
				@Override
				public void onStateUpdate(Map<String, String> map,
						List<PHHueError> list) {
					Log.d("morgan","create group on state update");
				}
			
				@Override
				public void onCreated(PHGroup phGroup) {
					Log.d("morgan","create group=" + phGroup);
				}

				@Override
				public void onReceivingGroupDetails(PHGroup phGroup) {
					 Log.d("morgan","on receiveing group details=" + phGroup);
				}

				@Override
				public void onReceivingAllGroups(List<PHBridgeResource> list) {
					 Log.d("morgan","onReceivingAllGroups");
				}
			});
        }

        // This loop runs after the rename above, so the first group is logged under its new local
        // name.
        for(PHGroup group : groups){
        	Log.d("morgan","group=" + group +", name=" + group.getName() + ",identifier= " + group.getIdentifier() + ", unitid = " + group.getUniqueId() + ",modelId= " + group.getModelId() + ",type= " + group.getType() + ", toString = " + group.toString() + ",class = " + group.getClass());
        	List<String> lightIdentifiers = group.getLightIdentifiers();
        	for(String identifier : lightIdentifiers)
        	{
        		Log.d("morgan","group light name=" + identifier);
        	}
        }
        
        ArrayList<String> lightsStringName = new ArrayList<String>();
        for(PHLight light : allLights){
        	lightsStringName.add(light.getName());
        }
        // The names array matches allLights index for index, which the adapter relies on to map a
        // row to its light.
        String[] nameArray = lightsStringName.toArray(new String[lightsStringName.size()]);
        // The adapter reads getActivity from the fragment, which is set by the time onCreateView
        // runs.
        mListView.setAdapter(new CustomAdapter(this, nameArray, allLights));
        return view;
    }
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }
    
	public class CustomAdapter extends BaseAdapter 
	{
	    	private LayoutInflater inflater=null;
	    	Context mContext;
	    	List<Holder> mHolder;
	    	String[] result;
	    	/**
	    	 * Written by a swatch tap just before the shared picker opens, and read by onOk.
	    	 * Because one picker serves every row, the last tapped row is the one that is
	    	 * coloured.
	    	 */
	    	public int mPosition = 0;
	    	AmbilWarnaDialog mDialog;
	    	List<PHLight> mAllLights;
	    	
	    
	    public CustomAdapter(FragmentGroups fragment, String[] lightNames, List<PHLight> allLights) 
	    {
	            result=lightNames;
	            mHolder = new ArrayList<CustomAdapter.Holder>();
	            // The activity context is used both for the inflater and for the picker and edit
	            // dialogs built from mContext.
	            mContext = fragment.getActivity();
	            inflater = ( LayoutInflater )mContext.
	                                      getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            mAllLights = allLights;
	            // A single picker serves all rows, and it starts at blue.
	            mDialog = new AmbilWarnaDialog(mContext, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
	               
					@Override
	                public void onOk(AmbilWarnaDialog dialog, int color) {
	                    
	                    Log.d("morgan","item = " + mPosition);
	                    // Uses the Holder that getView stored for the tapped row. The swatch
	                    // colour lives only on that view, and getView does not restore it when the
	                    // row is redrawn.
	                    Holder holder = mHolder.get(mPosition);
	                    holder.mColorImage.setBackgroundColor(color);
	                    
	                    PHBridge bridge = mPhHueSdk.getSelectedBridge();
	                    PHLight light = mAllLights.get(mPosition);
	                    PHLightState lightState = new PHLightState();
	                    // The RGB int is converted to xy for this light's model, and only x and y
	                    // are set on the new state sent to the bridge.
	                    float xy[] = PHUtilities.calculateXY(color, light.getModelNumber());
	                    lightState.setX(xy[0]);
	                    lightState.setY(xy[1]);
	                    bridge.updateLightState(light, lightState);
	                }
	                
					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}
	            });
	            
	    }
	    @Override
	    public int getCount() {
	            return result.length;
	    }
	    
	    @Override
	    public Object getItem(int position) {
	            return position;
	    }
	    @Override
	    public long getItemId(int position) {
	            return position;
	    }
	    
	    public class Holder
	    {
	            TextView mHueName;
	            Button mEditButton;
	            ImageView mColorImage;
	    }
	    
	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {
	            View rowView = inflater.inflate(R.layout.group_list, null);
	            Holder holder=new Holder();
	            holder.mHueName = (TextView) rowView.findViewById(R.id.hueName);
	            holder.mHueName.setText(result[position]);
	            
	            //button
	            holder.mEditButton = (Button) rowView.findViewById(R.id.editButton);
	            // Every row's edit button opens the same dialog listing all lights, whichever row
	            // was tapped.
	            holder.mEditButton.setOnClickListener(new View.OnClickListener() {
	            	@Override
                    public void onClick(View v) {
                    	showDialog();
                    }
                });
	            
	            //imageview
	            holder.mColorImage = (ImageView) rowView.findViewById(R.id.colorImageView);
	            holder.mColorImage.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    // mPosition must be set before show, so that onOk acts on this row.
	                    mPosition = position;
	                    mDialog.show();
	                }
	            });
	            
	            // Kept at its row's position, so onOk finds the holder of the row that is shown.
	            while (mHolder.size() <= position) mHolder.add(null);
	            mHolder.set(position, holder);
	            return rowView;
	    }
	    
	    private void showDialog() {
        final Dialog dialog = new Dialog(mContext);
        // The dialog's layout must contain the saveButton and listView ids looked up below.
        View view = inflater.inflate(R.layout.group_list_light,null);
        Button saveButton = (Button)view.findViewById(R.id.saveButton);
        saveButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
             	Log.d("morgan","save button clicked");
             	dialog.dismiss();
             }
         });
        ListView lv = (ListView)view.findViewById(R.id.listView);
        // The dialog adapter shares this adapter's name array and light list, so its rows follow
        // the same order.
        CustomListAdapterDialog clad = new CustomListAdapterDialog(mContext, result, mAllLights);
        lv.setAdapter(clad);
        dialog.setTitle(R.string.group_select_light_title);
        dialog.setContentView(view);
        dialog.show();

    }
    
    public class CustomListAdapterDialog extends BaseAdapter {
        private LayoutInflater layoutInflater;
        String[] result;
    	List<PHLight> mAllLights;
        public CustomListAdapterDialog(Context aContext, String[] lightNames, List<PHLight> allLights) {
        	mAllLights = allLights;
        	result = lightNames;
        	// Reassigns the outer adapter's inflater from the outer context, while this adapter's
        	// own rows use layoutInflater built from aContext.
        	CustomAdapter.this.inflater = (LayoutInflater) CustomAdapter.this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutInflater = LayoutInflater.from(aContext);
        }
    
    @Override
    public int getCount() {
        return result.length;
    }
    
    @Override
    public Object getItem(int position) {
        return position;
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.group_light, null);
            holder = new ViewHolder();
            holder.mHueName = (TextView) convertView.findViewById(R.id.hueName);
            holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.lightSelect);
            convertView.setTag(holder);
        }else {
        	holder=(ViewHolder) convertView.getTag();
        }
        // Only the name is bound for each position.
        holder.mHueName.setText(result[position]);
        
        return convertView;
    }
    
    class ViewHolder {
    	CheckBox mCheckBox;
    	TextView mHueName;
    }
    }  
    }

}
