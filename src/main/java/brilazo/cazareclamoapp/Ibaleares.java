/*
 * Shows a menu for the Balearic Islands with three buttons, styled with the Hueca asset font. The
 * buttons open the Ibiza, Mallorca and Menorca activities. Each opened activity is stacked on top
 * of this menu, which stays open, so the back key returns here.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Ibaleares extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.islasbaleares);
    	// Loaded from assets when the screen is created; a missing Hueca.ttf would make
    	// createFromAsset throw.
    	Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");


	    Button calendariolunar = (Button)findViewById(R.id.ibiza);
	    calendariolunar.setTypeface(Hueca);
		calendariolunar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent ii = new Intent(Ibaleares.this, Ibiza.class);
	        	startActivity(ii);
			}
		});
		
	    // This button is bound to the mallorca view id and opens Mallorca, whatever its local
	    // variable name.
	    Button fondos = (Button)findViewById(R.id.mallorca);
	    fondos.setTypeface(Hueca);
		fondos.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent ii = new Intent(Ibaleares.this, Mallorca.class);
	        	startActivity(ii);
			}
		});

	    // This button is bound to the menorca view id and opens Menorca.
	    Button coordenadas = (Button)findViewById(R.id.menorca);
	    coordenadas.setTypeface(Hueca);
		coordenadas.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent ii = new Intent(Ibaleares.this, Menorca.class);
	        	startActivity(ii);
			}
		});

	}
	
    /**
     * Only delegates to Activity.onDestroy; there is no state of its own to release.
     */
    public void onDestroy() {
        super.onDestroy();
    }
}
