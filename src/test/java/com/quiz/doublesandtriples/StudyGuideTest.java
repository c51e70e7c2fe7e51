/*
 * Robolectric checks of the study guide screen. Each menu topic must open a page whose action bar
 * title and html heading match the title sent, and a blocked database folder must yield the error
 * message. A second copy attempt must keep an existing file, and both screens must hold a
 * configured banner. Pages are started from the intents the menu records, so the two screens are
 * tested together.
 */
package com.quiz.doublesandtriples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.quiz.doublesandtriples.database.ExternalDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StudyGuideTest {

	@Test
	public void showsThePageOfEachTopicThatTheMenuOpens() {
		StudyGuideChoice menu = Robolectric.buildActivity(StudyGuideChoice.class).setup().get();
		ViewGroup topics = (ViewGroup) menu.findViewById(R.id.btnStudyGuidePulling1).getParent();
		for (int i = 0; i < topics.getChildCount(); i++) {
			topics.getChildAt(i).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			String title = intent.getStringExtra("title");
			// Builds the page from the exact intent the menu sent, so its title and fileName
			// extras are the real ones.
			StudyGuide page = Robolectric.buildActivity(StudyGuide.class, intent).setup().get();
			assertEquals(title, page.getSupportActionBar().getTitle().toString());
			ShadowWebView.LoadDataWithBaseURL loaded =
					shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL();
			// With the asset folder as base URL, relative references in the loaded html resolve
			// against the assets.
			assertEquals("file:///android_asset/", loaded.baseUrl);
			// Passing the html as the message shows the whole page when the heading is missing.
			assertTrue(loaded.data, loaded.data.contains("<h1>" + title + "</h1>"));
			shadowOf(page).clickMenuItem(android.R.id.home);
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void showsAMessageWhenTheDatabaseCannotBeCopied() throws IOException {
		File folder = RuntimeEnvironment.getApplication().getDatabasePath("study_guide.db").getParentFile();
		// Replaces the database folder with a plain file, so the copy cannot be written and the
		// screen must fall back to the error string. The delete succeeds only while the folder is
		// empty.
		assertTrue(folder.delete() && folder.createNewFile());
		StudyGuide page = Robolectric.buildActivity(StudyGuide.class, new Intent().putExtra("fileName", ""))
				.setup().get();
		assertEquals(page.getString(R.string.database_error),
				shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void secondCreateDataBaseKeepsTheExistingCopy() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		ExternalDatabaseHelper helper = new ExternalDatabaseHelper(context);
		helper.createDataBase();
		File copy = context.getDatabasePath("study_guide.db");
		// Overwrites the copy with marker bytes. The second call must leave them in place, which
		// shows that the existing file stops the copy.
		Files.write(copy.toPath(), "kept".getBytes());
		helper.createDataBase();
		assertEquals("kept", new String(Files.readAllBytes(copy.toPath())));
	}

	@Test
	public void eachScreenShowsABannerUnderItsContent() {
		StudyGuideChoice menu = Robolectric.buildActivity(StudyGuideChoice.class).setup().get();
		menu.findViewById(R.id.btnStudyGuidePulling1).performClick();
		StudyGuide page = Robolectric.buildActivity(StudyGuide.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		// Runs pending main-thread work so the views are laid out and their heights are set before
		// they are compared.
		shadowOf(Looper.getMainLooper()).idle();
		for (Activity screen : new Activity[] {menu, page}) {
			ViewGroup container = screen.findViewById(R.id.ad_view_container);
			AdView adView = (AdView) container.getChildAt(0);
			assertEquals(screen.getString(R.string.banner_ad_unit_id), adView.getAdUnitId());
			assertSame(AdSize.BANNER, adView.getAdSize());
			assertNotNull(adView.getAdRequest());
			ViewGroup screenLayout = (ViewGroup) container.getParent();
			// Index 1 puts the banner container after one sibling in the screen layout, and the
			// height check shows it does not fill the screen.
			assertEquals(1, screenLayout.indexOfChild(container));
			assertTrue(container.getHeight() < screenLayout.getHeight());
		}
	}
}
