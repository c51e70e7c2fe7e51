/*
 * Shows one study guide page. onCreate takes the title and file key from the launching Intent,
 * looks up the matching HTML in the study_guide table of the database from ExternalDatabaseHelper,
 * renders it in a WebView, and then adds a banner ad. The database is opened and closed inside
 * onCreate, so only the loaded HTML string outlives it.
 */
package com.quiz.doublesandtriples;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.doublesandtriples.ads.AdManager;
import com.quiz.doublesandtriples.database.ExternalDatabaseHelper;

import java.io.IOException;

public class StudyGuide extends AppCompatActivity {

    private WebView webView;
	private ExternalDatabaseHelper externalDatabaseHelper;
	private SQLiteDatabase databaseOperations;

	/**
	 * Inflates no menu, so the action bar holds only the up arrow enabled in onCreate.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true; 
	}

	private String title = "";
	private String file = "";

	private FrameLayout adContainerView;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_study_guide);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Both extras are set by StudyGuideChoice; fileName is the key matched against the
		// filename column in the query below.
		title = getIntent().getExtras().getString("title");
		file = getIntent().getExtras().getString("fileName");

		webView = findViewById(R.id.webView);
        
        setTitle(title);
        WebSettings settings = webView.getSettings();

        settings.setBuiltInZoomControls(true);
	    settings.setJavaScriptEnabled(true);
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app.
        webView.setWebViewClient(new WebViewClient());

		externalDatabaseHelper = new ExternalDatabaseHelper(this);
		Cursor cursor = null;

		try {
			// The helper is asked to create the database before opening it; an IOException from
			// either step skips the query and uses the error text instead.
			externalDatabaseHelper.createDataBase();
			databaseOperations = externalDatabaseHelper.openDataBase();

			String str_select = "select " + COLUMN_CONTENT + " from " + TABLE_NAME + " where filename = ?";
			// The file key is bound as a query argument rather than joined into the SQL, so
			// "2_coupling_1" selects the row whose filename equals that value.
			cursor = databaseOperations.rawQuery(str_select, new String[]{String.valueOf(file)});
			cursor.moveToFirst();
			// Only the first matching row's content column is used.
			content = cursor.getString(0);

		} catch (IOException e) {

			e.printStackTrace();
			content = getString(R.string.database_error);
		} finally {
			// Both are released whether or not the query succeeded; by this point the HTML has
			// already been copied into content.
			if(cursor != null) cursor.close();
			if(externalDatabaseHelper != null) externalDatabaseHelper.close();
		}

		String mimeType = "text/html";
		String encoding = "utf-8";
		String historyUrl = null;

		// The asset base URL lets relative paths in the stored HTML, such as images, resolve
		// against the app's assets folder.
		webView.loadDataWithBaseURL("file:///android_asset/", content, mimeType, encoding, historyUrl);

		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		adContainerView.addView(adView);
		AdManager.loadBanner(this, adView);
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // The up arrow behaves like the back button and returns to the previous screen.
            onBackPressed();
            break;
        default:
            break;
        }
        return super.onOptionsItemSelected(item);
    }   
    
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
    private String content = "";
    private String TABLE_NAME = "study_guide";
    private String COLUMN_CONTENT = "content";

}
