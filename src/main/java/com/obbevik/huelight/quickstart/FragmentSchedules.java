/*
 * Shows the schedules that MyApplication has stored as a list, and adds new ones through a dialog
 * that picks a light, an On/Off action, a date, a time and a colour, then asks the selected Hue
 * bridge to create the schedule. onCreateView builds the light and action label lists and the list
 * adapter. showDialog wires the dialog controls, whose listeners write the chosen light id, action
 * and colour into fragment fields that the save button reads. saveSchedule builds a PHSchedule,
 * and only the bridge's onCreated callback stores it through MyApplication and appends it to the
 * list on the UI thread. Each row's delete button removes its schedule from the list, from storage
 * and from the bridge.
 */
package com.obbevik.huelight.quickstart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.obbevik.huelight.R;
import com.obbevik.huelight.data.Light;
import com.obbevik.huelight.data.MyApplication;
import com.obbevik.huelight.data.Schedule;
import com.philips.lighting.hue.listener.PHScheduleListener;
import com.philips.lighting.hue.sdk.PHHueSDK;
import com.philips.lighting.hue.sdk.utilities.PHUtilities;
import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHHueError;
import com.philips.lighting.model.PHLightState;
import com.philips.lighting.model.PHSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import yuku.ambilwarna.AmbilWarnaDialog;

public class FragmentSchedules extends Fragment {
	private Context mContext;

	private ListView mListView;
	private Spinner mSpinner;
	private Button mPickDateButton;
	private Button mPickTimeButton;
	private CustomAdapter mCustomAdapter;
	private ImageView mSelectColorImageView;
	private Dialog dialog;
	private AmbilWarnaDialog mColorDialog;
	/**
	 * Colour for the new schedule: the colour picker's onOk sets it, and save overwrites it with
	 * the swatch's background colour just before saveSchedule runs.
	 */
	private int mCurrentColor;
	private Spinner mActionSpinner;
	private TimePickerFragment mTimePickerFragment;
	private DatePickerFragment mDatePickerFragment;
	private String mCurrentLightIdSelect;
	private ArrayList<Light> mLights;
	/**
	 * Light names in the same order as mLights, so a light spinner position is also an index into
	 * mLights.
	 */
	private ArrayList<String> mSpinnerValue = new ArrayList<>();
	/**
	 * True for the "On" action and false for "Off"; this becomes the light state's on flag.
	 */
	private boolean mCurrentActionSelect;
	private ArrayList<String> mActionSpinnerValue = new ArrayList<>();
	private PHHueSDK mPhHueSdk;

	public static FragmentSchedules newInstance() {
		FragmentSchedules fragment = new FragmentSchedules();
		return fragment;
	}
	public FragmentSchedules() {
		// The SDK instance is kept so that saveSchedule and the row delete listener can both ask
		// it for the selected bridge.
		mPhHueSdk = PHHueSDK.create();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						   Bundle savedInstanceState) {
		mContext = getActivity();

		// The fragment instance can outlive its view, so the label lists are cleared before
		// refilling to avoid duplicates.
		mSpinnerValue.clear();
		mActionSpinnerValue.clear();
		// The order of this list matters, because the light spinner listener maps a picked
		// position straight back to mLights.
		mLights = MyApplication.getAllLights();
		for (int i = 0; i < mLights.size(); i++) {
			String name = mLights.get(i).getName();
			mSpinnerValue.add(name);
		}

		//for the spinner vlue initial
		mActionSpinnerValue.add("On");
		mActionSpinnerValue.add("Off");
		// Matches "On", which sits at position 0 and is what the action spinner shows first.
		mCurrentActionSelect = true;
		// The first light's id, or null when no light is known yet. The light spinner sets it from
		// the position picked, so two lights with the same name stay apart.
		mCurrentLightIdSelect = mLights.isEmpty() ? null : mLights.get(0).getId();

		View view = inflater.inflate(R.layout.fragment_schedules, container, false);
		mListView = (ListView)view.findViewById(R.id.listview);
		// The adapter reads the stored schedules once, here, and after that only grows through
		// refreshListView or shrinks through its delete buttons.
		mCustomAdapter = new CustomAdapter(this);
		mListView.setAdapter(mCustomAdapter);

		Button button = (Button) view.findViewById(R.id.scheduleButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog();
			}
		});
		return view;
	}

	private void showDialog() {
		// Every click builds a fresh dialog, so the spinner, button and swatch fields always point
		// at the views of the latest dialog.
		dialog  = new Dialog(mContext);
		LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.add_schedule, null);
		mActionSpinner = (Spinner) layout.findViewById(R.id.actionspinner);
		ArrayAdapter<String> actionAdapter = new ArrayAdapter<String>(
				mContext, android.R.layout.simple_spinner_item,
				mActionSpinnerValue);
		actionAdapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		mActionSpinner.setAdapter(actionAdapter);
		mActionSpinner.setOnItemSelectedListener(new SpinnerSelectedListener());
		mActionSpinner.setVisibility(View.VISIBLE);

		mSpinner = (Spinner) layout.findViewById(R.id.spinner);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				mContext, android.R.layout.simple_spinner_item,
				mSpinnerValue);
		adapter.setDropDownViewResource(
				android.R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(adapter);
		mSpinner.setOnItemSelectedListener(new SpinnerSelectedListener());
		mSpinner.setVisibility(View.VISIBLE);

		Button saveButton = (Button) layout.findViewById(R.id.saveButton);
		saveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pickDate = mContext.getResources().getString(R.string.pick_date);
				String pickTime = mContext.getResources().getString(R.string.pick_time);
				// A date or time button that still reads its prompt string means that part was
				// never picked, so the schedule is refused with an error dialog.
				if(mPickDateButton.getText().equals(pickDate)) {
					showErrorDialog(R.string.error_dialog_setschedule);
				}
				else if(mPickTimeButton.getText().equals(pickTime)) {
					showErrorDialog(R.string.error_dialog_setschedule);
				} else {
					// The colour is read from the swatch's background, so it is the last colour
					// accepted in the picker or else the layout's own background.
					ColorDrawable colorDrawable = (ColorDrawable) mSelectColorImageView.getBackground();
					mCurrentColor = colorDrawable.getColor();
					dialog.dismiss();
					// Starts from the current moment, then takes year, month and day from the date
					// picker and hours, minutes and seconds from the time picker, so neither
					// picker's other fields leak into the result.
					Date scheduleDate = new Date();
					Date dateDate = mDatePickerFragment.getDate();
					Date timeDate = mTimePickerFragment.getDate();

					scheduleDate.setYear(dateDate.getYear());
					scheduleDate.setMonth(dateDate.getMonth());
					scheduleDate.setDate(dateDate.getDate());

					scheduleDate.setHours(timeDate.getHours());
					scheduleDate.setMinutes(timeDate.getMinutes());
					scheduleDate.setSeconds(timeDate.getSeconds());

					// The formatted string is only logged.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String newstring = sdf.format(scheduleDate);
					Log.d("hueapp", "date = " + newstring);

					// The current time is logged beside the chosen one so the two can be compared
					// in the log.
					Date testdate = new Date(System.currentTimeMillis());
					String testnewdate = sdf.format(testdate);
					Log.d("hueapp", "test date = " + testnewdate);

					saveSchedule(mCurrentLightIdSelect, mCurrentActionSelect, scheduleDate);
				}
			}
		});
		Button backButton = (Button) layout.findViewById(R.id.goback);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		mPickDateButton = (Button) layout.findViewById(R.id.pickdate);
		mPickDateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePickerDialog(v);
			}
		});

		mPickTimeButton = (Button) layout.findViewById(R.id.picktime);
		mPickTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimePickerDialog(v);
			}
		});

		mSelectColorImageView = (ImageView) layout.findViewById(R.id.selectcolor);
		mSelectColorImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker opens at blue each time; onOk updates both the swatch and
				// mCurrentColor, and cancel leaves both unchanged.
				mColorDialog = new AmbilWarnaDialog(mContext, Color.BLUE, new AmbilWarnaDialog.OnAmbilWarnaListener() {
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						mSelectColorImageView.setBackgroundColor(color);
						mCurrentColor = color;
						Log.d("hueapp", "color select = " + color);
					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}
				});
				mColorDialog.show();
			}
		});

		dialog.setTitle(R.string.set_schedule);
		dialog.setContentView(layout);
		dialog.show();
		// After this, a tap outside the dialog no longer closes it, so the user leaves through the
		// save or back buttons.
		dialog.setCanceledOnTouchOutside(false);

	}

	/**
	 * The dialog is posted through runOnUiThread, so this method can be called from the bridge
	 * listener as well as from click handlers.
	 */
	private void showErrorDialog(final int msg) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new  AlertDialog.Builder(mContext);
				builder.setTitle(R.string.title_error)
						.setMessage(msg)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {}
						});
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	public void showDatePickerDialog(View v) {
		Log.d("hueapp", "show date picker dialog v = " + v);
		// A new picker is made on each click, and save reads its date from the most recent one.
		mDatePickerFragment = new DatePickerFragment();
		mDatePickerFragment.setButton(v);
		mDatePickerFragment.show(getFragmentManager(), "datePicker");
	}

	public void showTimePickerDialog(View v) {
		Log.d("hueapp", "show time picker dialog v = " + v);
		mTimePickerFragment = new TimePickerFragment();
		mTimePickerFragment.setButtonText(v);
		mTimePickerFragment.show(getFragmentManager(), "timePicker");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	/**
	 * Returns the highest number that a stored schedule's name ("myschedule" and a number) carries;
	 * the caller adds one, so a new name never matches a stored one.
	 */
	private int generateScheduleMaxId() {
		// With no stored schedules the loop never runs and 0 is returned, so the first schedule
		// gets number 1.
		ArrayList<Schedule> schedules = MyApplication.QuerySchedule();
		int maxId = 0;
		for (Schedule schedule : schedules) {
			// The name is parsed from just after the "myschedule" prefix, so "myschedule12" yields
			// 12.
			maxId = Math.max(maxId, Integer.parseInt(schedule.getName().substring("myschedule".length())));
		}
		return maxId;
	}

	private void saveSchedule(String lightidentifier, boolean actionValue, Date date) {

		PHBridge bridge = mPhHueSdk.getSelectedBridge();
		// When the highest stored schedule is "myschedule3", the new one gets identifier "4", name
		// "myschedule4" and description "discription4".
		int index = generateScheduleMaxId();
		index += 1;

		PHLightState phLightState = new PHLightState();
		// The action spinner's choice decides whether the schedule turns the light on or off.
		phLightState.setOn(actionValue);

		// The bridge takes a hue from 0 to 65535 for the colour wheel's 0 to 360 degrees.
		float hsv[] = new float[3];
		Color.colorToHSV(mCurrentColor, hsv);
		// Worked example: a colour with hue 180 degrees gives 180 × 65535 / 360 = 32767.5, which
		// the int cast turns into 32767.
		phLightState.setHue((int) (hsv[0] * 65535 / 360));
		// The colour is also sent as xy coordinates, alongside the hue.
		float xy[] = PHUtilities.calculateXY(mCurrentColor, "model");
		phLightState.setX(xy[0]);
		phLightState.setY(xy[1]);
		PHSchedule schedule = new PHSchedule("myschedule"+index);
		schedule.setLightState(phLightState);
		// The one combined date is used as creation, trigger and start time, and
		// setLocalTime(true) marks it as local time.
		schedule.setCreated(date);
		schedule.setDate(date);
		schedule.setStartTime(date);
		schedule.setLocalTime(true);
		schedule.setDescription("discription" + index);
		schedule.setStatus(PHSchedule.PHScheduleStatus.ENABLED);

		schedule.setLightIdentifier(lightidentifier);
		// The bridge identifier is the same number as in the name, written as text.
		schedule.setIdentifier(""+index);
		// The call returns before the bridge answers; storage and the list change only in
		// onCreated, while onError shows an error dialog and logs the code and message.
		bridge.createSchedule(schedule, new PHScheduleListener() {
			@Override
				public void onCreated(PHSchedule schedule) {
					Log.d("hueapp", "oncreate=" + schedule);
					Log.d("hueapp", "status= " + schedule.getStatus() +
							",description=" + schedule.getDescription() +
							", name = " + schedule.getName() +
							", date = " + schedule.getDate() +
							", localtime=" + schedule.getLocalTime() +
							", created=" + schedule.getCreated() +
							", starttime=" + schedule.getStartTime() +
							", timer=" + schedule.getTimer() +
							", light identifity=" + schedule.getLightIdentifier() +
							", identifity=" + schedule.getIdentifier()
					);
					// The stored colour comes from the swatch's background, just as it does when
					// saving.
					ColorDrawable colorDrawable = (ColorDrawable) mSelectColorImageView.getBackground();

					MyApplication.CreateSchedule(schedule.getIdentifier(), schedule.getLightIdentifier(),
							schedule.getName(), schedule.getDate(), colorDrawable.getColor(), actionValue);
					// addSucceed adds the visible row, so the list shows the schedule after the
					// bridge has confirmed it.
					addSucceed(schedule, actionValue);
				}

			@Override
			public void onSuccess() {
				Log.d("hueapp", "onSuccess");
			}

			@Override
			public void onError(int i, String s) {
				showErrorDialog(R.string.error_dialog_setschedule_later);
				Log.d("hueapp", "i = " + i + ", onError=" + s);
			}

			@Override
			public void onStateUpdate(Map<String, String> map, List<PHHueError> list) {
				Log.d("hueapp", "on state update="+map);
		}
		});

	}

	/**
	 * The list is updated on the UI thread because notifyDataSetChanged has to run there; the row
	 * gets mCurrentColor, which was set from the swatch at save.
	 */
	private void addSucceed(final PHSchedule schedule, final boolean actionValue) {
		((Activity)mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mCustomAdapter.refreshListView(schedule.getIdentifier(),
						schedule.getLightIdentifier(), schedule.getName(), schedule.getDate(), mCurrentColor, actionValue);
			}
		});
	}


	/**
	 * Keeps its own copy of the schedules and draws one row for each, showing light id, date,
	 * action and colour, with a delete button.
	 */
	public class CustomAdapter extends BaseAdapter {
		List<Schedule> mAllSchedule;
		private LayoutInflater inflater = null;
		public int mPosition = 0;
		Context mContext;
		List<Holder> mHolder;

		/**
		 * A null or empty query result leaves the list empty, so getCount returns 0.
		 */
		public CustomAdapter(FragmentSchedules fragment) {
			ArrayList<Schedule> schedules = MyApplication.QuerySchedule();
			mHolder = new ArrayList<>();
			mContext = fragment.getActivity();
			inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mAllSchedule = new ArrayList<>();

			if (schedules != null && schedules.size() > 0) {
				for (int i = 0; i < schedules.size(); i++) {
					mAllSchedule.add(schedules.get(i));
				}
			}
		}
		/**
		 * Builds a Schedule from the bridge's values and appends it without querying storage
		 * again.
		 */
		private void refreshListView(String identifier, String lightIdentifier, String name, Date date,
									 int color, boolean actionValue) {

			Schedule schedule = new Schedule();
			schedule.setScheduleId(identifier);
			schedule.setLightId(lightIdentifier);
			schedule.setName(name);
			schedule.setDate(date);
			schedule.setColor(color);
			schedule.setAction(actionValue);

			mAllSchedule.add(schedule);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mAllSchedule.size();
		}

		@Override
		public Object getItem(int which) {
			return mAllSchedule.get(which);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are just positions, so they shift whenever a row is deleted.
			return position;
		}

		public class Holder
		{
			TextView mScheduleName;
			TextView mDate;
			TextView mAction;
			ImageView mColor;
			Button mDelete;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView;
			// Each call inflates a fresh row; convertView is not used.
			rowView = inflater.inflate(R.layout.schedule_list, null);

			Holder holder = new Holder();
			holder.mScheduleName = (TextView)rowView.findViewById(R.id.scheduleName);
			holder.mDate = (TextView) rowView.findViewById(R.id.date);
			holder.mAction = (TextView)rowView.findViewById(R.id.lightaction);
			holder.mColor = (ImageView) rowView.findViewById(R.id.colorImageView);
			holder.mDelete = (Button) rowView.findViewById(R.id.delButton);
			// The delete button carries its row's position, and the click handler reads it back to
			// find the schedule.
			holder.mDelete.setTag(position);
			holder.mDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = (Integer) v.getTag();
					Schedule schedule = mAllSchedule.get(position);
					try {
						// The row is taken out of the list first, so notifyDataSetChanged below
						// redraws without it even if the storage or bridge call throws.
						mAllSchedule.remove(schedule);
						// Storage rows are deleted by name; the bridge deletes its schedule by identifier.
						MyApplication.DeleteSchedule(schedule.getName());
						mPhHueSdk.getSelectedBridge().removeSchedule(schedule.getScheduleId(), null);
					} catch (Exception e) {
						e.printStackTrace();
					}

					notifyDataSetChanged();
				}
			});

			// For a schedule whose light id is "1" the title reads "Hue Lamp 1".
			String title = "Hue Lamp ";
			title += mAllSchedule.get(position).getLightId();
			holder.mScheduleName.setText(title);

			Date date = mAllSchedule.get(position).getDate();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String newstring = sdf.format(date);
			holder.mDate.setText(newstring);

			// The stored action flag is shown with the same "On" and "Off" labels as the action
			// spinner.
			String action = mAllSchedule.get(position).getAction() ? "On" :"Off";
			holder.mAction.setText(action);
			int color = mAllSchedule.get(position).getColor();
			holder.mColor.setBackgroundColor(color);
			mHolder.add(holder);

			return rowView;
		}


	}

	/**
	 * One listener class serves both dialog spinners and tells them apart by the view id of the
	 * spinner that fired.
	 */
	class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
								   int position, long id) {

			Log.d("hueapp", "parent=" +parent + ",view="+view+",position="+position+",id="+id);

			if(parent.getId() == R.id.spinner) {
				Log.d("hueapp", "select spinner");
				// The position maps straight into mLights because mSpinnerValue was built in the
				// same order, so lights with equal names still get their own ids.
				mCurrentLightIdSelect = mLights.get(position).getId();
			} else if(parent.getId() == R.id.actionspinner) {
				Log.d("hueapp", "select action spineer");
				// The action is chosen by comparing the label text, so the labels here must match
				// those added in onCreateView.
				if (mActionSpinnerValue.get(position).equals("On")) {
					mCurrentActionSelect = true;
				} else {
					mCurrentActionSelect = false;
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
}
