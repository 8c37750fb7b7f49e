/*
 * Shows the Murcia menu from the legmurcia layout, with the Hueca font on the title and all four
 * buttons. Two buttons open activities of this app with the a_izquierda animation pair. The other
 * two pass fixed web addresses to an external viewer through ACTION_VIEW. Every button checks
 * isOnline first and shows the no-connection dialog when it returns false. The back key finishes
 * the screen and sets backButton.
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

public class LegMurcia extends Activity {
	
	public boolean backButton = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.legmurcia);
		Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");

		TextView titulo = (TextView)findViewById(R.id.titulo);
		titulo.setTypeface(Hueca);
		

		Button leycaza = (Button)findViewById(R.id.leycaza);				
		leycaza.setTypeface(Hueca);
		// Same flow as d29910 below: start the activity only when online, then replace the default
		// transition animation.
		leycaza.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
			Intent intent = new Intent (LegMurcia.this, Murcia_LeyCaza.class);
			startActivity(intent);
			// Must follow startActivity directly to apply to this switch.
			overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}
		if (!isOnline())
	    	{
	    	dialogo();
	    	}
	  }
	});
	
	Button d29910 = (Button)findViewById(R.id.d29910);				
	d29910.setTypeface(Hueca);
	d29910.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
			Intent intent = new Intent (LegMurcia.this, Murcia_D29910.class);
			startActivity(intent);
			overridePendingTransition(R.anim.a_izquierda_entrada, R.anim.a_izquierda_salida);}
		if (!isOnline())
	    	{
	    	dialogo();
	    	}
	  }
	});
	
	Button solicitarlicencia = (Button)findViewById(R.id.solicitarlicencia);				
	solicitarlicencia.setTypeface(Hueca);
	// Opens the system-chosen browser, so no transition override is made; startActivity throws
	// ActivityNotFoundException if nothing handles the URI.
	solicitarlicencia.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
		final Intent i = new Intent(Intent.ACTION_VIEW);
	     i.setData(Uri.parse("http://www.carm.es/web/pagina?IDCONTENIDO=1695&IDTIPO=240&RASTRO=c264$m3068,3287"));
	     startActivity(i);
		}
		if (!isOnline())
	    	{
	    	dialogo();
	    	}
	  }
	});
	
	Button terrenospublico = (Button)findViewById(R.id.terrenospublico);				
	terrenospublico.setTypeface(Hueca);
	terrenospublico.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	if (isOnline()){
		final Intent i = new Intent(Intent.ACTION_VIEW);
	     i.setData(Uri.parse("http://www.carm.es/web/pagina?IDCONTENIDO=1783&IDTIPO=240&RASTRO=c672$m2469"));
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
		super.onDestroy();
	}
	
	/**
	 * Back returns true after finish() to consume the event; other keys get Activity's handling
	 * and its result.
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
	 // Each call builds and shows a fresh Dialog with the fixed title and the dialogonoconexion
	 // layout.
	 final Dialog mensajerror = new Dialog (LegMurcia.this);
	 mensajerror.setContentView(R.layout.dialogonoconexion);
	 mensajerror.setTitle("C&C Informa:");
	 mensajerror.show();
	}
	

    /**
     * Comprobar estado de la conexion
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Null means no default network, so isOnline returns false; a connecting network already
        // counts as online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
	
}
