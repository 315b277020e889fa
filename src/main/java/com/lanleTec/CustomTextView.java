/*
 * A TextView subclass that opens a bottom-anchored popup editor when touched, pre-filled with the
 * view's current text. The Done button copies the edited text back into the view, hides the soft
 * keyboard and dismisses the popup. The popup and its EditText are held in static fields, so every
 * instance shares them and each new popup replaces the last one. setTextFont loads a typeface from
 * the app's assets.
 */
package com.lanleTec;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmebex.nameonanniversarycake.R;

public class CustomTextView extends TextView implements View.OnTouchListener {

	/**
	 * Static, so it always refers to the EditText of the most recently opened popup, whichever
	 * instance opened it.
	 */
	public static EditText edText;
	Button btnDone;
	Context mContext;
	public static PopupWindow popupEditText;
	InputMethodManager imm;

	public CustomTextView(Context context) {
		super(context);
		mContext = context;
		// Each constructor registers the view as its own touch listener, so every construction
		// path opens the editor on touch.
		this.setOnTouchListener(this);

	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		this.setOnTouchListener(this);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		this.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View edtextView, MotionEvent event) {
		ShowActionPopup();
		// Returning false leaves the event unconsumed, so the TextView's own touch handling still
		// runs after the popup is built.
		return false;

	}

	public void setTextFont(String fontPath) {

		// The path is relative to the assets folder, such as "fonts/3_flxgirl.ttf" from
		// TextDimensions; a path that cannot be loaded makes createFromAsset throw.
		Typeface tf = Typeface.createFromAsset(mContext.getAssets(), fontPath);
		this.setTypeface(tf, Typeface.NORMAL);
	}

	private void ShowActionPopup() {
		
		View viewAddtext = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_addtext, null);
		btnDone = viewAddtext.findViewById(R.id.btndone);
		edText = viewAddtext.findViewById(R.id.ed_text);
		edText.setText(getText());
		// Puts the cursor after the last character, so typing continues the existing text.
		edText.setSelection(edText.getText().length());
		
		int popupHeight = getResources().getInteger(R.integer.text_popup_height);
	
		// The width fills the parent and the height comes from an integer resource; the final true
		// makes the popup focusable so its EditText can receive keyboard input.
		popupEditText = new PopupWindow(viewAddtext, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight, true);
		popupEditText.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// An empty background drawable is set because on older platform versions a popup only
		// dismisses on outside touches when it has a background.
		popupEditText.setBackgroundDrawable(new BitmapDrawable());
		popupEditText.setContentView(viewAddtext);
		popupEditText.setOutsideTouchable(true);
		popupEditText.setFocusable(true);
		popupEditText.showAtLocation(this, Gravity.BOTTOM, 0, 0);
		// The listener is attached before requestFocus below, so that focus request fires it and
		// raises the keyboard.
		edText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

				if (hasFocus) {
					InputMethodManager inputMgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
					inputMgr.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
				}
			}
		});
		edText.requestFocus();
		
		btnDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String text = edText.getText().toString();
				// Empty input leaves the view's text unchanged rather than blanking it.
				if (!text.equals("")) {
					setText(text);

				}

				edText.clearFocus();
				imm = (InputMethodManager) mContext .getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard using the EditText's window token, which is read before
				// dismiss.
				imm.hideSoftInputFromWindow(edText.getWindowToken(), 0);
				popupEditText.dismiss();

			}
		});
		if (!popupEditText.isShowing()) {
			imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(edText.getWindowToken(), 0);
		}
	}

}
