/*
 * Drives PrilaviaActivity under Robolectric and checks what the user sees and hears: the landscape
 * start, the category and bol spinners, which pads show for each bol, the sample each pad plays,
 * and the looping play button. Each test starts from a freshly set-up activity built in start.
 * Every spinner change goes through choose, so queued selection handlers run before anything is
 * asserted. Pad taps are checked through the shadow of the activity's SoundPool and loops through
 * the shadow of its MediaPlayer. Play swaps in a new MediaPlayer, so tests reread
 * activity.mediaPlayer after each click.
 */
package com.sg.prilavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrilaviaActivityTest {

	/**
	 * Positions of the three categories in categorySpinner, in the order
	 * startShowsLandscapeCategoriesAndTaPads asserts.
	 */
	private static final int TABLA = 0, DUGGA = 1, COMBINED = 2;

	private ActivityController<PrilaviaActivity> controller;
	private PrilaviaActivity activity;

	/**
	 * Every source gets a 300 ms duration and no preparation delay, so play can start at once.
	 */
	@Before
	public void start() {
		// Robolectric's MediaPlayer knows no media until it is told, as a device's decoder would.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		controller = Robolectric.buildActivity(PrilaviaActivity.class).setup();
		activity = controller.get();
		// Spinner selection handlers run from the main looper's queue, so idling lets the first
		// selection set up the Tabla pads before a test looks.
		idle();
	}

	@Test
	public void startShowsLandscapeCategoriesAndTaPads() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(Arrays.asList("Tabla Bols", "Dugga Bols", "Combined Bols"), items(activity.categorySpinner));
		assertEquals(Arrays.asList("Ta", "Tin", "Ti", "Ra", "Tha", "Tun", "Thun", "Na", "Da", "Thir"),
				items(activity.bolSpinner));
		// Items are compared trimmed, so spaces around the entries do not matter.
		assertEquals("Ta", activity.bolSpinner.getSelectedItem().toString().trim());
		assertShown(activity.finger3, activity.finger4, activity.ta);
		// The text comes from loadAd, so this shows the activity asked for an ad.
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void categoryGivesItsBolsAndPadsAndStopsTheLoop() {
		activity.play.performClick();
		assertTrue(activity.mediaPlayer.isPlaying());

		choose(activity.categorySpinner, DUGGA);
		assertEquals(Arrays.asList("Ghe", "Ge", "Ke", "Kat"), items(activity.bolSpinner));
		assertShown(activity.ghe1, activity.he2);
		// Both the activity's flag and the player itself must report stopped.
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());

		choose(activity.categorySpinner, COMBINED);
		assertEquals(Arrays.asList("Dha", "Dhin", "Thin", "Dhir"), items(activity.bolSpinner));
		assertShown(activity.finger3, activity.finger4, activity.ta, activity.ghe1, activity.he2);
	}

	/**
	 * Table-driven: each row selects its category and bol, then checks the shown pads, the sample
	 * each playing pad fires and the sample the play button loops.
	 */
	@Test
	public void eachBolShowsItsPadsAndTheyPlayItsSample() {
		PrilaviaActivity a = activity;
		// category, bol, sample; the pads that play it; the finger pads that only show the place
		Object[][] bols = {
				{TABLA, "Ta", R.raw.ta, pads(a.ta), pads(a.finger3, a.finger4)},
				{TABLA, "Tin", R.raw.tin, pads(a.tin), pads(a.finger3, a.finger4)},
				{TABLA, "Ti", R.raw.ti, pads(a.ti), pads(a.finger3, a.finger4)},
				{TABLA, "Ra", R.raw.ra, pads(a.ra), pads(a.finger3, a.finger4)},
				{TABLA, "Tha", R.raw.tha, pads(a.ti, a.ra), pads()},
				{TABLA, "Tun", R.raw.tun, pads(a.ra), pads()},
				{TABLA, "Thun", R.raw.tun, pads(a.tin, a.ti, a.ra), pads()},
				{TABLA, "Na", R.raw.na, pads(a.finger3), pads()},
				{TABLA, "Da", R.raw.d, pads(a.finger3, a.finger4), pads()},
				{TABLA, "Thir", R.raw.thirthir, pads(a.thir1, a.thir2, a.thir3, a.thir4), pads()},
				{DUGGA, "Ghe", R.raw.ghe, pads(a.ghe1, a.he2), pads()},
				{DUGGA, "Ge", R.raw.ge, pads(a.ghe1), pads()},
				{DUGGA, "Ke", R.raw.ke, pads(a.ghe1, a.ke2, a.ke3, a.ke4, a.ke5), pads()},
				{DUGGA, "Kat", R.raw.kat, pads(a.ghe1, a.ke2, a.ke3, a.ke4, a.ke5), pads()},
				{COMBINED, "Dha", R.raw.dha, pads(a.ta, a.ghe1, a.he2), pads(a.finger3, a.finger4)},
				{COMBINED, "Dhin", R.raw.dhin, pads(a.tin, a.ghe1, a.he2), pads(a.finger3, a.finger4)},
				{COMBINED, "Thin", R.raw.thin, pads(a.tin, a.ghe1, a.ke2, a.ke3, a.ke4, a.ke5),
						pads(a.finger3, a.finger4)},
				{COMBINED, "Dhir", R.raw.dhirdhir, pads(a.ghe1, a.he2, a.thir1, a.thir2, a.thir3, a.thir4),
						pads()},
		};
		for (Object[] bol : bols) {
			String name = (String) bol[1];
			int sample = (Integer) bol[2];
			ImageButton[] playing = (ImageButton[]) bol[3];
			ImageButton[] place = (ImageButton[]) bol[4];
			// The category is chosen first because it replaces the bol list that the next line
			// searches.
			choose(a.categorySpinner, (Integer) bol[0]);
			choose(a.bolSpinner, items(a.bolSpinner).indexOf(name));

			// Playing pads come first, then place pads; for Ta this gives ta, finger3, finger4.
			ImageButton[] shown = Arrays.copyOf(playing, playing.length + place.length);
			System.arraycopy(place, 0, shown, playing.length, place.length);
			assertShown(shown);
			for (ImageButton pad : place) {
				// A place-only pad shows the finger number as its image, three for finger3 and
				// four for finger4.
				assertBackground(pad == a.finger3 ? R.drawable.three : R.drawable.four, pad);
			}
			for (ImageButton pad : playing) {
				// Clearing first means a sample played by an earlier pad or row cannot pass this
				// check.
				soundPool().clearPlayed();
				pad.performClick();
				assertTrue(name, soundPool().wasResourcePlayed(sample));
			}

			// The play button loops the same bol's sample.
			a.play.performClick();
			// Tun and Thun both expect R.raw.tun, so two bols may share one sample.
			assertEquals(name, sample, shadowOf(a.mediaPlayer).getSourceResId());
			assertTrue(name, a.mediaPlayer.isLooping());
			// A second click stops the loop, so the next row starts from a stopped player.
			a.play.performClick();
		}
	}

	@Test
	public void padKeepingAnEarlierBolsListenerPlaysNothing() {
		choose(activity.bolSpinner, items(activity.bolSpinner).indexOf("Da"));
		choose(activity.categorySpinner, COMBINED);
		assertEquals("Dha", activity.bolSpinner.getSelectedItem().toString().trim());
		assertEquals(View.VISIBLE, activity.finger3.getVisibility());

		soundPool().clearPlayed();
		activity.finger3.performClick();
		assertFalse(soundPool().wasResourcePlayed(R.raw.d));
		assertFalse(soundPool().wasResourcePlayed(R.raw.dha));
	}

	@Test
	public void playLoopsUntilTappedAgainOrAnotherBolIsChosen() {
		choose(activity.bolSpinner, items(activity.bolSpinner).indexOf("Tin"));
		MediaPlayer first = activity.mediaPlayer;
		activity.play.performClick();
		// The player that existed before play is released, so activity.mediaPlayer now names a new
		// one.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(activity.isPlaying);
		assertTrue(activity.mediaPlayer.isPlaying());
		assertTrue(activity.mediaPlayer.isLooping());
		assertBackground(R.drawable.stop, activity.play);

		activity.play.performClick();
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());
		assertBackground(R.drawable.play, activity.play);

		// A stopped player is released too when play starts again.
		MediaPlayer stopped = activity.mediaPlayer;
		activity.play.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
		// Choosing another bol while looping stops the loop and restores the play image.
		choose(activity.bolSpinner, items(activity.bolSpinner).indexOf("Ti"));
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());
		assertBackground(R.drawable.play, activity.play);
	}

	@Test
	public void instructionsButtonStopsTheLoopAndOpensInstructions() {
		activity.play.performClick();
		activity.instructionsButton.performClick();
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());
		assertBackground(R.drawable.play, activity.play);

		// The next started activity must be Instructions, not just any screen.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Instructions.class.getName(), started.getComponent().getClassName());
		// The Instructions screen is built from the same intent, so the layout it really loads is
		// checked.
		Instructions instructions = Robolectric.buildActivity(Instructions.class, started).setup().get();
		TextView text = instructions.findViewById(R.id.instructionsText);
		assertEquals(View.VISIBLE, text.getVisibility());
		assertEquals(instructions.getString(R.string.instructions), text.getText().toString());
	}

	@Test
	public void backStopsTheLoopAndCloses() {
		activity.play.performClick();
		activity.onBackPressed();
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsTheLoopOnlyWithTheScreenOff() {
		PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
		activity.play.performClick();
		controller.pause();
		// With the screen still on, pausing must leave the loop running.
		assertTrue(activity.mediaPlayer.isPlaying());
		controller.resume();

		// Reporting the device as not interactive makes the next pause look like the screen
		// turning off.
		shadowOf(power).setIsInteractive(false);
		controller.pause();
		assertFalse(activity.isPlaying);
		assertFalse(activity.mediaPlayer.isPlaying());
		int flags = activity.getWindow().getAttributes().flags;
		int wanted = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
		// Masking checks that all three bits are set while ignoring any other window flags.
		assertEquals(wanted, flags & wanted);
	}

	/**
	 * Varargs wrapper, so a table row can write pads() for an empty array.
	 */
	private static ImageButton[] pads(ImageButton... pads) {
		return pads;
	}

	/**
	 * Runs every task queued on the main looper, including posted spinner selection handlers.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void choose(Spinner spinner, int position) {
		spinner.setSelection(position);
		idle();
	}

	private static List<String> items(Spinner spinner) {
		String[] items = new String[spinner.getCount()];
		for (int i = 0; i < items.length; i++) {
			items[i] = spinner.getItemAtPosition(i).toString().trim();
		}
		return Arrays.asList(items);
	}

	/**
	 * The field is read by name through reflection, so renaming soundPool in the activity breaks
	 * every sample check.
	 */
	private org.robolectric.shadows.ShadowSoundPool soundPool() {
		SoundPool pool = ReflectionHelpers.getField(activity, "soundPool");
		return shadowOf(pool);
	}

	private static void assertBackground(int drawable, View view) {
		// Compares the resource a background was inflated from rather than drawable instances,
		// which differ per view.
		assertEquals(drawable, shadowOf(view.getBackground()).getCreatedFromResId());
	}

	/** The given pads show and every other pad is hidden. */
	private void assertShown(ImageButton... shown) {
		PrilaviaActivity a = activity;
		List<ImageButton> visible = Arrays.asList(shown);
		// tha and ghe2 appear in no row, so every test expects them hidden.
		for (ImageButton pad : pads(a.finger3, a.finger4, a.ta, a.tin, a.ti, a.ra, a.tha, a.thir1, a.thir2,
				a.thir3, a.thir4, a.ghe1, a.ghe2, a.he2, a.ke2, a.ke3, a.ke4, a.ke5)) {
			// The resource entry name is the failure message, so a failed check names the pad.
			// Hidden pads must be INVISIBLE, not GONE.
			assertEquals(activity.getResources().getResourceEntryName(pad.getId()), visible.contains(pad) ? View.VISIBLE : View.INVISIBLE,
					pad.getVisibility());
		}
	}
}
