package brilazo.cazareclamoapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

/**
 * Steps this window's brightness up or down by 0.1. valorbrillo tracks the step and starts at 0.5.
 */
public class Green extends Activity {

    final Activity activity = this;

    double valorbrillo=0.5;
        
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // Requested before setContentView, which is the order Android requires for window
	    // features.
	    requestWindowFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.green);


		Button mas = (Button)findViewById(R.id.mas);
	    mas.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        		// rounded to one decimal so the exact comparisons below match
	        		valorbrillo=Math.round((valorbrillo + 0.1) * 10) / 10.0;

			        WindowManager.LayoutParams params = getWindow().getAttributes();

			        // Brightness is set to valorbrillo itself, the same as the minus button. For
			        // example, 0.5 gives 0.6 after one press.
			        if (valorbrillo==0.1){params.screenBrightness = 0.1f;}
			        if (valorbrillo==0.2){params.screenBrightness = 0.2f;}
			        if (valorbrillo==0.3){params.screenBrightness = 0.3f;}
			        if (valorbrillo==0.4){params.screenBrightness = 0.4f;}
			        if (valorbrillo==0.5){params.screenBrightness = 0.5f;}
			        if (valorbrillo==0.6){params.screenBrightness = 0.6f;}
			        if (valorbrillo==0.7){params.screenBrightness = 0.7f;}
			        if (valorbrillo==0.8){params.screenBrightness = 0.8f;}
			        if (valorbrillo==0.9){params.screenBrightness = 0.9f;}
			        // At or above 1.0 both values are clamped, so repeated presses stay at full
			        // brightness.
			        if (valorbrillo >= 1.0){params.screenBrightness = 1.0f; valorbrillo = 1.0d;}

			    // The change takes effect only when the params are written back. It affects this
			    // window only, not the system setting.
			    getWindow().setAttributes(params);
	    }});
	    
		Button menos = (Button)findViewById(R.id.menos);
	    menos.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View v) {
	        	
	        	// rounded to one decimal so the exact comparisons below match
	        	valorbrillo=Math.round((valorbrillo - 0.1) * 10) / 10.0;

		        WindowManager.LayoutParams params = getWindow().getAttributes();

		        // The floor clamps valorbrillo to 0.1 and brightness to 0.1. Above the floor,
		        // brightness is valorbrillo itself, for example 0.5 gives 0.4 after one press.
		        if (valorbrillo<=0.1){params.screenBrightness = 0.1f; valorbrillo=0.1d;}
		        if (valorbrillo==0.2){params.screenBrightness = 0.2f;}
		        if (valorbrillo==0.3){params.screenBrightness = 0.3f;}
		        if (valorbrillo==0.4){params.screenBrightness = 0.4f;}
		        if (valorbrillo==0.5){params.screenBrightness = 0.5f;}
		        if (valorbrillo==0.6){params.screenBrightness = 0.6f;}
		        if (valorbrillo==0.7){params.screenBrightness = 0.7f;}
		        if (valorbrillo==0.8){params.screenBrightness = 0.8f;}
		        if (valorbrillo==0.9){params.screenBrightness = 0.9f;}
		        if (valorbrillo==1.0){params.screenBrightness = 1.0f;}
		        
		    getWindow().setAttributes(params);
	        	
			}
	     });
	}
	}
