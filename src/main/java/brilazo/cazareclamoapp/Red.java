package brilazo.cazareclamoapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Plus and minus buttons step this window's brightness in tenths, held between 0.1 and 1.
 */
public class Red extends Activity {
	final Activity activity = this;
	/**
	 * Starting step. The window brightness itself is not touched until a button is pressed.
	 */
	double valorbrillo = 0.5 ;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.red);

		// Capture the button press
		Button mas = (Button) findViewById(R.id.mas);
		mas.setOnClickListener(new View.OnClickListener() {
			// Without the rounding below, 0.7 + 0.1 gives 0.7999999999999999 and no == branch
			// would match. Math.round(7.999...) / 10.0 gives 0.8.
			public void onClick(View v) {
				// Redondeo a una decima para que las comparaciones exactas funcionen.
				valorbrillo= Math.round((valorbrillo+0.1) * 10) / 10.0;

				//Para que toque el botoncito de la pantalla funcione que es sumar.
				WindowManager.LayoutParams params;
				params = getWindow().getAttributes();

				// Going up, each step is the brightness itself. From the start value of 0.5, one
				// press gives step and brightness 0.6.
				if (valorbrillo ==0.1){
					params.screenBrightness = (float) 0.1;
				}

				if (valorbrillo == 0.2){
					params.screenBrightness = (float) 0.2;
				}
				if (valorbrillo == 0.3){
					params.screenBrightness = (float) 0.3;
				}
				if (valorbrillo == 0.4){
					//Cuando es 0.4 te pone 0.4
					params.screenBrightness = (float) 0.4;
				}

				if (valorbrillo == 0.5){
					params.screenBrightness = (float) 0.5;
				}

				if (valorbrillo == 0.6){
					params.screenBrightness = (float) 0.6;
				}

				if (valorbrillo == 0.7){
					params.screenBrightness = (float) 0.7;
				}
				if (valorbrillo == 0.8){
					params.screenBrightness = (float) 0.8;
				}
				if (valorbrillo == 0.9){
					params.screenBrightness = (float) 0.9;
				}
				// Upper clamp: at 1 or more, both step and brightness stay at 1, so further
				// presses change nothing.
				if (valorbrillo >= 1){
					params.screenBrightness = (float) 1;
					valorbrillo= (1);
				}
				// Changes to the attributes only take effect once they are written back to the
				// window.
				getWindow().setAttributes(params);

			}
		});   





		Button menos = (Button) findViewById(R.id.menos);
		menos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Redondeo a una decima para que las comparaciones exactas funcionen.
				valorbrillo= Math.round((valorbrillo-0.1) * 10) / 10.0;

				WindowManager.LayoutParams params;
				params = getWindow().getAttributes();

				// Lower clamp: step and brightness never go below 0.1.
				if (valorbrillo <= 0.1){
					params.screenBrightness = (float) 0.1;
					valorbrillo= (0.1);
				}
				// Going down, each step is the brightness itself too. From 0.5, one press gives
				// step and brightness 0.4.
				if (valorbrillo == 0.2){
					params.screenBrightness = (float) 0.2;
				}
				if (valorbrillo == 0.3){
					params.screenBrightness = (float) 0.3;
				}

				if (valorbrillo == 0.4){
					params.screenBrightness = (float) 0.4;
				}
				if (valorbrillo == 0.5){
					params.screenBrightness = (float) 0.5;
				}
				if (valorbrillo == 0.6){
					params.screenBrightness = (float) 0.6;
				}
				if (valorbrillo == 0.7){
					params.screenBrightness = (float) 0.7;
				}
				if (valorbrillo == 0.8){
					params.screenBrightness = (float) 0.8;
				}

				if (valorbrillo == 0.9){
					params.screenBrightness = (float) 0.9;
				}
				if (valorbrillo == 1){
					params.screenBrightness = (float) 1;
				}
				getWindow().setAttributes(params);

			}
		}); 



	}
}
