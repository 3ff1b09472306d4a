/*
 * Sets the instructions layout as this screen's whole content; it keeps no state and adds no
 * handlers.
 */
package com.sg.prilavia;

import android.app.Activity;
import android.os.Bundle;

/*
 * Activity that shows how to use the Tabla player. Back returns to the player.
 */
public class Instructions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.instructions);
	}
}
