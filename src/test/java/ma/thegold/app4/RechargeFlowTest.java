/*
 * Drives the app end to end under Robolectric. It begins at the launcher intent the manifest
 * names, then steps on by taking the intent each screen starts and building the activity it names.
 * The builder helpers chain, so every test replays the path from Recharge to its own screen.
 * Outcomes are read from Robolectric's shadows: started intents, toasts, dialogs and the main
 * looper's clock. Robolectric resets these between tests, and the count and null checks rely on
 * that.
 */
package ma.thegold.app4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** Walks the screens as the manifest and each screen's Intent join them. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFlowTest {
	/**
	 * A ten-digit number the screens accept as valid, later compared with the numero extra and the
	 * shown text.
	 */
	private static final String NUMBER = "0612345678";

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume, so views and click handlers
		// are ready.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Opens the screen that {@code from} started last, which must be {@code type}. */
	private static <T extends Activity> T follow(Activity from, Class<T> type) {
		// Nothing started gives null here, so the next line then fails with a NullPointerException
		// rather than an assertion.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return open(type, intent);
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static Recharge start() {
		Application app = RuntimeEnvironment.getApplication();
		// The launcher intent comes from the package manager, so this fails unless the manifest's
		// launcher entry is Recharge.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Recharge.class.getName(), launch.getComponent().getClassName());
		return open(Recharge.class, launch);
	}

	private static Recharge1 recharge1() {
		Recharge recharge = start();
		click(recharge, R.id.bnextrecharge);
		return follow(recharge, Recharge1.class);
	}

	private static SuccesRecharge succesRecharge() {
		Recharge1 screen = recharge1();
		((EditText) screen.findViewById(R.id.tnumber)).setText(NUMBER);
		// radio1 picks an operator; without one Recharge1 shows a toast instead of moving on.
		click(screen, R.id.radio1);
		click(screen, R.id.bnext1);
		return follow(screen, SuccesRecharge.class);
	}

	private static SuccesRecharge2 succesRecharge2() {
		SuccesRecharge screen = succesRecharge();
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
		click(screen, R.id.bnext1);
		return follow(screen, SuccesRecharge2.class);
	}

	private static void assertSharesApp(Activity screen) {
		click(screen, R.id.btnshare);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertNotNull(share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
	}

	@Test
	public void launcherStartsRechargeWhoseButtonOpensRecharge1() {
		assertNotNull(recharge1());
	}

	@Test
	public void recharge1SendsTheNumberToSuccesRechargeWhileWaiting() {
		SuccesRecharge screen = succesRecharge();
		// The dialog must still be showing once SuccesRecharge is set up, and the number arrives
		// as the numero extra.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(NUMBER, screen.getIntent().getStringExtra("numero"));
	}

	@Test
	public void recharge1WithNoOperatorOrNoNumberShowsErrorAndOpensNothing() {
		Recharge1 screen = recharge1();
		((EditText) screen.findViewById(R.id.tnumber)).setText(NUMBER);
		// First press has a number but no operator, second an operator but no number; each gives
		// one toast.
		click(screen, R.id.bnext1);
		((EditText) screen.findViewById(R.id.tnumber)).setText("");
		click(screen, R.id.radio1);
		click(screen, R.id.bnext1);
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void recharge1ShowsALoadedInterstitialOnlyForAValidNumberAndSendsItAfter() {
		Recharge1 screen = recharge1();
		final AdListener[] listener = new AdListener[1];
		final int[] shown = {0};
		// Swapped in after setup. listener[0] is filled only if Recharge1 calls setAdListener on
		// this replacement during the clicks, and the onAdClosed call below depends on that.
		screen.mInterstitialAd = new InterstitialAd(screen) {
			@Override
			public boolean isLoaded() {
				return true;
			}

			@Override
			public void show() {
				shown[0]++;
			}

			@Override
			public void setAdListener(AdListener adListener) {
				listener[0] = adListener;
			}
		};
		click(screen, R.id.radio2);
		// An empty number with an operator chosen must give a toast and leave the ad unshown.
		click(screen, R.id.bnext1);
		assertEquals(0, shown[0]);
		assertEquals(1, ShadowToast.shownToastCount());
		((EditText) screen.findViewById(R.id.tnumber)).setText(NUMBER);
		click(screen, R.id.bnext1);
		assertEquals(1, shown[0]);
		listener[0].onAdClosed();
		assertEquals(NUMBER, follow(screen, SuccesRecharge.class).getIntent().getStringExtra("numero"));
	}

	@Test
	public void succesRechargeShowsTheNumberAndOpensSuccesRecharge2OnAnAnswer() {
		SuccesRecharge screen = succesRecharge();
		assertEquals(NUMBER, ((TextView) screen.findViewById(R.id.text1)).getText().toString());
		Spinner answers = screen.findViewById(R.id.spinner1);
		assertEquals(3, answers.getAdapter().getCount());
		answers.setSelection(2);
		click(screen, R.id.bnext1);
		assertNotNull(follow(screen, SuccesRecharge2.class));
	}

	@Test
	public void succesRechargeWithNoAnswerShowsToastAndOpensNothing() {
		SuccesRecharge screen = succesRecharge();
		// A new spinner selects position 0, which must be the empty string, so an untouched
		// spinner counts as no answer.
		assertEquals("", ((Spinner) screen.findViewById(R.id.spinner1)).getSelectedItem());
		click(screen, R.id.bnext1);
		assertNotNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void succesRecharge2SharesTheApp() {
		assertSharesApp(succesRecharge2());
	}

	@Test
	public void succesRecharge2RateFallsBackFromMarketToWebToToast() {
		SuccesRecharge2 screen = succesRecharge2();
		Application app = RuntimeEnvironment.getApplication();
		// With checkActivities on, an intent that nothing resolves throws
		// ActivityNotFoundException, so this first press must end in a toast.
		shadowOf(app).checkActivities(true);
		click(screen, R.id.btnrate);
		assertNotNull(ShadowToast.getLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());

		String web = "https://play.google.com/store/apps/details?id=com.example.videochat";
		// Once the web page resolves, the rate button opens it.
		handle(web);
		click(screen, R.id.btnrate);
		assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());

		// Handlers accumulate, so both now resolve; the market URI wins, which shows it is tried
		// first.
		handle("market://details?id=com.example.videochat");
		click(screen, R.id.btnrate);
		assertEquals("market", shadowOf(screen).getNextStartedActivity().getData().getScheme());
	}

	private static void handle(String uri) {
		// Registers a made-up viewer for exactly this ACTION_VIEW intent, so only a rate intent
		// with the same URI resolves to it.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "store";
		info.activityInfo.name = "store.Viewer";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
	}

	@Test
	public void succesRecharge2VerifyOpensErrorRechargeUntilMoreThanTenPresses() {
		SuccesRecharge2 screen = succesRecharge2();
		// Five shares and five rates make ten presses, not yet more than ten, so verify must still
		// open ErrorRecharge.
		for (int i = 0; i < 5; i++) {
			click(screen, R.id.btnshare);
			click(screen, R.id.btnrate);
		}
		click(screen, R.id.virefier);
		ErrorRecharge error = follow(screen, ErrorRecharge.class);
		ViewGroup content = error.findViewById(android.R.id.content);
		// The error screen's root view must be a TextView holding R.string.error.
		assertEquals(error.getString(R.string.error), ((TextView) content.getChildAt(0)).getText().toString());
		// An eleventh press, share or rate alike, takes the shared count past ten.
		click(screen, R.id.btnrate);
		click(screen, R.id.virefier);
		follow(screen, SuccesRecharge3.class);
	}

	@Test
	public void succesRecharge3BlinksEverySecondAndSharesTheApp() {
		SuccesRecharge2 before = succesRecharge2();
		for (int i = 0; i <= 10; i++) {
			click(before, R.id.btnshare);
		}
		click(before, R.id.virefier);
		SuccesRecharge3 screen = follow(before, SuccesRecharge3.class);
		View blinking = screen.findViewById(R.id.trerty);
		assertEquals(View.INVISIBLE, blinking.getVisibility());
		// Each one-second step of the main looper's clock flips trerty between invisible and
		// visible.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.VISIBLE, blinking.getVisibility());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(View.INVISIBLE, blinking.getVisibility());
		assertSharesApp(screen);
	}
}
