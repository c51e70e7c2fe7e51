/*
 * Robolectric tests of the topic menu. Each child of the layout holding the first topic button
 * must, when clicked, start the study guide screen with the expected file key and with the
 * button's own text as its title. The up arrow must close the menu.
 */
package com.quiz.doublesandtriples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyGuideChoiceTest {

	@Test
	public void eachTopicOpensStudyGuideWithItsKeyAndTitle() {
		StudyGuideChoice activity = Robolectric.buildActivity(StudyGuideChoice.class).setup().get();
		String[] keys = {"1_pulling_1", "2_coupling_1", "2_coupling_2", "2_coupling_3", "2_coupling_4",
				"3_inspection_1", "3_inspection_2", "4_air_brake_check_1"};
		// Reaches the list through the first button's parent, so every sibling counts as a topic,
		// and the count check fails if one is added or removed.
		ViewGroup topics = (ViewGroup) activity.findViewById(R.id.btnStudyGuidePulling1).getParent();
		assertEquals(keys.length, topics.getChildCount());
		for (int i = 0; i < keys.length; i++) {
			TextView topic = (TextView) topics.getChildAt(i);
			topic.performClick();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(StudyGuide.class.getName(), intent.getComponent().getClassName());
			assertEquals(keys[i], intent.getStringExtra("fileName"));
			assertEquals(topic.getText().toString(), intent.getStringExtra("title"));
		}
	}

	@Test
	public void upArrowFinishesTheScreen() {
		StudyGuideChoice activity = Robolectric.buildActivity(StudyGuideChoice.class).setup().get();
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}
}
