/*
 * onCreate gives four buttons the Hueca font: two call linterna with true or false, and two start
 * the Red and Green screens. linterna reads the camera id list from CameraManager, takes the id at
 * index 0 and sets that camera's torch mode. The activity keeps no torch state of its own, so each
 * tap sets the state outright, and tapping the same button twice changes nothing.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Flashlight: switches the torch of the first camera on and off, and opens the red and green
 * night lights. Herramientas starts it once the camera permission is held.
 */
public class Linterna extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linterna);
		// Loaded once and shared by all four buttons; createFromAsset throws if the font asset
		// cannot be found.
		Typeface Hueca = Typeface.createFromAsset(getAssets(), "Hueca.ttf");

		Button encender = (Button) findViewById(R.id.encender);
		encender.setTypeface(Hueca);
		encender.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linterna(true);
			}
		});

		Button apagar = (Button) findViewById(R.id.apagar);
		apagar.setTypeface(Hueca);
		apagar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linterna(false);
			}
		});

		Button luzroja = (Button) findViewById(R.id.luzroja);
		luzroja.setTypeface(Hueca);
		luzroja.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Linterna.this, Red.class));
			}
		});

		Button luzverde = (Button) findViewById(R.id.luzverde);
		luzverde.setTypeface(Hueca);
		luzverde.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Linterna.this, Green.class));
			}
		});
	}

	/** Turns the first camera's torch on or off. */
	private void linterna(boolean encendida) {
		// The service is fetched again on every tap instead of being kept in a field.
		CameraManager camara = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
		try {
			// setTorchMode exists only from API level 23 on.
			camara.setTorchMode(camara.getCameraIdList()[0], encendida);
		} catch (CameraAccessException e) {
			// A CameraAccessException, for example while the camera is in use, is only printed, so
			// the tap has no visible effect.
			e.printStackTrace();
		}
	}
}
