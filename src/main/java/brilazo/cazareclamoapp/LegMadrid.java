/*
 * Builds the Madrid menu screen from the legmadrid layout and applies the Hueca font from assets
 * to the title and to every button. Each button first asks the system whether a network is active
 * or connecting. Twelve buttons then open another activity of this app with the a_izquierda
 * animation pair. The thirteenth hands a PDF web address to whatever app handles ACTION_VIEW. With
 * no network reported, the button shows the no-connection dialog from dialogo() instead. The back
 * key sets a public flag and finishes the screen directly.
 */
package brilazo.cazareclamoapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class LegMadrid extends Activity {
	
	/**
	 * Set to true only by the back-key branch of onKeyDown, just before finish().
	 */
	public boolean backButton = false;
	  
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legmadrid);
		// createFromAsset loads the font file from the APK assets once per onCreate and throws if
		// the asset is absent, so the screen would fail to open.
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");

		// The titulo id must exist in legmadrid: findViewById returns null otherwise, and the
		// setTypeface call below would throw.
		TextView titulo = (TextView)findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		
	Button o510309 = (Button)findViewById(R.id.o510309);				
	o510309.setTypeface(Hueca);
	// Same pattern for this and the next eleven buttons: check connectivity, start the target
	// activity, then apply the transition.
	o510309.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O510309.class);
				startActivity(intent);
				// overridePendingTransition must come right after startActivity to replace the
				// default animation for that switch; the first id animates the incoming screen,
				// the second the outgoing one.
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			// The offline branch queries connectivity again instead of reusing the first result,
			// so every tap calls isOnline twice.
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o265898 = (Button)findViewById(R.id.o265898);				
	o265898.setTypeface(Hueca);
	o265898.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O265898.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button d15602 = (Button)findViewById(R.id.d15602);				
	d15602.setTypeface(Hueca);
	d15602.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_D15602.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o401605 = (Button)findViewById(R.id.o401605);				
	o401605.setTypeface(Hueca);
	o401605.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O401605.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button d4791 = (Button)findViewById(R.id.d4791);				
	d4791.setTypeface(Hueca);
	d4791.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_D4791.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o213996 = (Button)findViewById(R.id.o213996);				
	o213996.setTypeface(Hueca);
	o213996.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O213996.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o3189 = (Button)findViewById(R.id.o3189);				
	o3189.setTypeface(Hueca);
	o3189.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O3189.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o2987 = (Button)findViewById(R.id.o2987);				
	o2987.setTypeface(Hueca);
	o2987.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O2987.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o105504 = (Button)findViewById(R.id.o105504);				
	o105504.setTypeface(Hueca);
	o105504.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O105504.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o113703 = (Button)findViewById(R.id.o113703);				
	o113703.setTypeface(Hueca);
	o113703.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O113703.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button r1892 = (Button)findViewById(R.id.r1892);				
	r1892.setTypeface(Hueca);
	r1892.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_R1892.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	Button o1487 = (Button)findViewById(R.id.o1487);				
	o1487.setTypeface(Hueca);
	o1487.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
				Intent intent = new Intent (LegMadrid.this, Madrid_O1487.class);
				startActivity(intent);
				overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
	// This button leaves the app for an external viewer chosen by the system, so no custom
	// transition is applied.
	Button oficinaslicenciacaza = (Button)findViewById(R.id.oficinaslicenciacaza);				
	oficinaslicenciacaza.setTypeface(Hueca);
	oficinaslicenciacaza.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
			
			// ACTION_VIEW with an http URI lets the system pick a browser or PDF viewer;
			// startActivity throws ActivityNotFoundException when no installed app can handle it.
			final Intent i = new Intent(Intent.ACTION_VIEW);
		     i.setData(Uri.parse("http://app.makers.example/cazareclamo/legislacionautonomica/madrid/descargas/OficinasLicenciaCazaPesca.pdf"));
		     startActivity(i);
				}	
			if (!isOnline())
		    	{
		    	dialogo();
		    	}
	  }
	});
	
}

	
	@Override
	public void onDestroy() {
		// Only forwards to Activity; nothing is released here.
		super.onDestroy();
	}
	
	/**
	 * Back key: sets backButton, calls finish() and returns true to mark the event consumed, so
	 * Activity's own back handling does not run. Any other key is passed to Activity.onKeyDown,
	 * and its result is returned.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
		boolean flag = true;
	    // Check if back key
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	backButton = true;
	    	finish();
	     } else {
	      flag = super.onKeyDown(keyCode, event);
	     }
	    return flag;
	  }

	private void dialogo()
	{
	 // A new Dialog is built on every call, so each offline tap shows its own instance with the
	 // dialogonoconexion layout and the fixed title.
	 final Dialog mensajerror = new Dialog (LegMadrid.this);
	 mensajerror.setContentView(R.layout.dialogonoconexion);
	 mensajerror.setTitle("C&C Informa:");
	 mensajerror.show();
	}

    /**
     * Comprobar estado de la conexion
     */
    public boolean isOnline() {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission in the manifest.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, for example in airplane mode; the check below
        // turns that into false.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online, so a tap can go ahead before data
        // can actually flow.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
	

}
