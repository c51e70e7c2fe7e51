/*
 * Lists the study guide topics as tappable text views and opens StudyGuide for the one tapped.
 * onCreate finds the eight views, registers this activity as their shared click listener and adds
 * a banner ad. onClick then turns the tapped view's id into a display title and a file key, and
 * StudyGuide uses that key to fetch the page's HTML from its database.
 */
package com.quiz.doublesandtriples;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.doublesandtriples.ads.AdManager;

public class StudyGuideChoice extends AppCompatActivity implements View.OnClickListener {

	/**
	 * No items are inflated, so the only action bar control is the up arrow.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	private TextView btnStudyGuidePulling1;
	private TextView btnStudyGuideCoupling1;
	private TextView btnStudyGuideCoupling2;
	private TextView btnStudyGuideCoupling3;
	private TextView btnStudyGuideCoupling4;
	private TextView btnStudyGuideInspection1;
	private TextView btnStudyGuideInspection2;
	private TextView btnStudyGuideAirBrakeCheck1;

	private FrameLayout adContainerView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study_guide_choice);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		btnStudyGuidePulling1 = this.findViewById(R.id.btnStudyGuidePulling1);
		btnStudyGuideCoupling1 = this.findViewById(R.id.btnStudyGuideCoupling1);
		btnStudyGuideCoupling2 = this.findViewById(R.id.btnStudyGuideCoupling2);
		btnStudyGuideCoupling3 = this.findViewById(R.id.btnStudyGuideCoupling3);
		btnStudyGuideCoupling4 = this.findViewById(R.id.btnStudyGuideCoupling4);
		btnStudyGuideInspection1 = this.findViewById(R.id.btnStudyGuideInspection1);
		btnStudyGuideInspection2 = this.findViewById(R.id.btnStudyGuideInspection2);
		btnStudyGuideAirBrakeCheck1 = this.findViewById(R.id.btnStudyGuideAirBrakeCheck1);

		// One listener serves every view, so onClick must tell them apart by view id.
		btnStudyGuidePulling1.setOnClickListener(this);
		btnStudyGuideCoupling1.setOnClickListener(this);
		btnStudyGuideCoupling2.setOnClickListener(this);
		btnStudyGuideCoupling3.setOnClickListener(this);
		btnStudyGuideCoupling4.setOnClickListener(this);
		btnStudyGuideInspection1.setOnClickListener(this);
		btnStudyGuideInspection2.setOnClickListener(this);
		btnStudyGuideAirBrakeCheck1.setOnClickListener(this);

		// The banner is created in code with the unit id from resources, placed in the layout's
		// container, and then handed to AdManager to load.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adContainerView.addView(adView);
		AdManager.loadBanner(this, adView);

	}

	@Override
	public void onClick(View v) {

		// title and file start empty, so a view id not matched below still launches StudyGuide,
		// but with empty extras.
		Intent intent = new Intent();
		String title = "";
		String file = "";

		// Each case pairs a string resource for the screen title with a file key, and the key must
		// equal a filename value in the study_guide table read by StudyGuide. For example, tapping
		// btnStudyGuideCoupling3 sends the study_guide_coupling_3 text and "2_coupling_3".
		switch (v.getId()) {
			case R.id.btnStudyGuidePulling1:
				title = getResources().getString(R.string.study_guide_pulling_1);
				file = "1_pulling_1";
				break;
			case R.id.btnStudyGuideCoupling1:
				title = getResources().getString(R.string.study_guide_coupling_1);
				file = "2_coupling_1";
				break;
			case R.id.btnStudyGuideCoupling2:
				title = getResources().getString(R.string.study_guide_coupling_2);
				file = "2_coupling_2";
				break;
			case R.id.btnStudyGuideCoupling3:
				title = getResources().getString(R.string.study_guide_coupling_3);
				file = "2_coupling_3";
				break;
			case R.id.btnStudyGuideCoupling4:
				title = getResources().getString(R.string.study_guide_coupling_4);
				file = "2_coupling_4";
				break;
			case R.id.btnStudyGuideInspection1:
				title = getResources().getString(R.string.study_guide_inspection_1);
				file = "3_inspection_1";
				break;
			case R.id.btnStudyGuideInspection2:
				title = getResources().getString(R.string.study_guide_inspection_2);
				file = "3_inspection_2";
				break;
			case R.id.btnStudyGuideAirBrakeCheck1:
				title = getResources().getString(R.string.study_guide_air_brake_check_1);
				file = "4_air_brake_check_1";
				break;
		}

		// The extra names "title" and "fileName" must match the keys StudyGuide reads in its
		// onCreate, or the page lookup there gets no key.
		intent.setClass(getApplicationContext(), StudyGuide.class).putExtra("title", title).putExtra("fileName", file);
		startActivity(intent);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The up arrow acts as back and returns to whichever screen opened this list.
				onBackPressed();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

}
