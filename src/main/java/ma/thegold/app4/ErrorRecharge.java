/*
 * Shows the error screen laid out by activity_error_recharge; it holds no logic of its own.
 */
package ma.thegold.app4;

import android.app.Activity;
import android.os.Bundle;

public class ErrorRecharge extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_recharge);
	}

}
