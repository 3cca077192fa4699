/*
 * Runs a popup list of equalizer presets; tapping one sends NS_SYS_3BAND_EQ_REQ with that button's
 * position and closes the popup. Five labelled buttons are the default. initializeVisible then
 * relabels or reveals buttons according to Constants.General.MachineSn. Cancel closes without
 * sending.
 */
package com.py.iplug.ui.speaker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obdetia.dualiplugp2.R;
import com.py.iplug.model.parser.ControlParser;
import com.py.iplug.model.tools.BleCmd;
import com.py.iplug.model.tools.Constants;
import com.py.iplug.utils.AppConfig;

public class EqualizerPopup extends Activity {

	/**
	 * Fields are filled in onCreate from the layout and then used by initializeVisible.
	 */
	Button cancelButton;
	Button option1btn;
	Button option2btn;
	Button option3btn;
	Button option4btn;
	Button option5btn;
	Button option6btn;
	Button option7btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equalizer_popup);
		
		option1btn = findViewById(R.id.popup_button_option1);
		option2btn = findViewById(R.id.popup_button_option2);
		option3btn = findViewById(R.id.popup_button_option3);
		option4btn = findViewById(R.id.popup_button_option4);
		option5btn = findViewById(R.id.popup_button_option5);
		option6btn = findViewById(R.id.popup_button_option6);
		option7btn = findViewById(R.id.popup_button_option7);
		cancelButton = findViewById(R.id.popup_button_cancel);

		
		// Default labels for five presets; options 6 and 7 start blank.
		option1btn.setText("USER");
		option2btn.setText("FLAT");
		option3btn.setText("POP");
		option4btn.setText("CLASSIC");
		option5btn.setText("ROCK");
		option6btn.setText("");
		option7btn.setText("");

		// GONE removes the unused buttons from the layout, not just their visibility.
		option6btn.setVisibility(View.GONE);
		option7btn.setVisibility(View.GONE);

		option1btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The byte sent is the button's position, 0 to 6, not its label. For example, on
				// XDM290BT, JAZZ is option 4 and sends 3.
				Band3_EQ_req((byte)0);
				// Back handling is used to close the popup after the request.
				EqualizerPopup.this.onBackPressed();
			}
		});
		option2btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)1);
				EqualizerPopup.this.onBackPressed();
			}
		});
		option3btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)2);
				EqualizerPopup.this.onBackPressed();

			}
		});
		option4btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)3);
				EqualizerPopup.this.onBackPressed();
			}
		});
		option5btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)4);
				EqualizerPopup.this.onBackPressed();
			}
		});
		option6btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)5);
				EqualizerPopup.this.onBackPressed();
			}
		});
		option7btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Band3_EQ_req((byte)6);
				EqualizerPopup.this.onBackPressed();
			}
		});
		cancelButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				EqualizerPopup.this.onBackPressed();
			}
		});

		// Called after the defaults so its model-specific labels win.
		initializeVisible();
	}
	
	private void initializeVisible(){

		// XDM290BT shows all seven buttons with its own labels.
		if(Constants.General.MachineSn.equals("XDM290BT")){

			option1btn.setText("USER");
			option2btn.setText("FLAT");
			option3btn.setText("POP");
			option4btn.setText("JAZZ"); 
			option5btn.setText("CLASSIC");
			option6btn.setText("BEAT");
			option7btn.setText("ROCK");
			option6btn.setVisibility(View.VISIBLE);
			option7btn.setVisibility(View.VISIBLE);
		}
		else if(Constants.General.MachineSn.equals("XDM17BT")){
			
		}
		else if(Constants.General.MachineSn.equals(AppConfig.MGH17BT)){
			
			// Only option 2's label changes, so it still sends 1. The revealed option 6 sends 5.
			option2btn.setText("BEAT");
			option6btn.setText("JAZZ");
			option6btn.setVisibility(View.VISIBLE);

			
		}
		else if(Constants.General.MachineSn.equals("MCD139BT")){
			
		}
		else if(Constants.General.MachineSn.equals("AXV5000SR")){
			
		}
	}
	
 	/**
 	 * Wraps the preset index in a one-byte payload for the system command.
 	 */
 	public void Band3_EQ_req(byte type){
			byte[] bytes = {type};
			ControlParser.getInstance().system().request(BleCmd.NS_SYS_3BAND_EQ_REQ, bytes);
 		
 	};

}
