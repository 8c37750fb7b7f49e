/*
 * Shows a tools menu with three buttons, each styled with a font loaded from assets. The lunar
 * calendar and wallpaper gallery buttons open their activities directly. The flashlight button
 * needs the camera permission on API 23 and later. When the permission is missing, it asks through
 * askForPermission, and onRequestPermissionsResult opens Linterna on a grant or shows an
 * explanation dialog on a denial.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;

public class Herramientas extends Activity {

	/**
	 * The request code passed to the permission request and matched again in
	 * onRequestPermissionsResult to recognise the camera answer.
	 */
	private static final int CAMERA_PERMISSION_CODE = 120;
    		 		 					
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.herramientas);
	    // The font is loaded once and applied to each button, and the file must exist under assets
	    // with exactly this name.
	    Typeface Hueca = Typeface.createFromAsset(getAssets(),"Hueca.ttf");


	    Button calendariolunar = (Button)findViewById(R.id.calendariolunar);
	    calendariolunar.setTypeface(Hueca);
		calendariolunar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				Intent ii = new Intent(Herramientas.this, CalendarioLunar.class);
	        	startActivity(ii);
			}
		});
		
	    Button fondos = (Button)findViewById(R.id.fondos);
	    fondos.setTypeface(Hueca);
		fondos.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// The gallery always opens at its first page, Fodopantalla1.
				Intent ii = new Intent(Herramientas.this, Fodopantalla1.class);
	        	startActivity(ii);
			}
		});

		Button linterna = (Button)findViewById(R.id.linterna);
		linterna.setTypeface(Hueca);
		linterna.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Runtime permissions exist only from API 23; on older versions the camera
				// permission is granted at install, so Linterna opens directly.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){ // for marshmallow
					if (checkSelfPermission(Manifest.permission.CAMERA)
							!= PackageManager.PERMISSION_GRANTED) 
					{
							// The request is asynchronous. Linterna is opened later, from
							// onRequestPermissionsResult, not here.
							askForPermission(Manifest.permission.CAMERA,CAMERA_PERMISSION_CODE);
					} else {
						Intent ii = new Intent(Herramientas.this, Linterna.class);
						startActivity(ii);
					}

				} else { // pre-marshmallow
					Intent ii = new Intent(Herramientas.this, Linterna.class);
					startActivity(ii);
				}
			}
		});
	}
	
    public void onDestroy() {
        super.onDestroy();
    }


	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case CAMERA_PERMISSION_CODE:{
				// An empty grantResults array is treated as a denial, as is any first result other
				// than granted.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent ii = new Intent(Herramientas.this, Linterna.class);
					startActivity(ii);						
				} else {	
					AlertDialog.Builder explicarAutorizacion = new AlertDialog.Builder(this);
					explicarAutorizacion.setTitle("PERMISO NECESARIO");
					explicarAutorizacion.setMessage("Si quieres hacer uso de la linterna deberás autorizar el permiso de camera");
					// Not cancelable, so the user must dismiss the dialog with the OK button. That
					// button's listener does nothing beyond closing it.
					explicarAutorizacion.setCancelable(false);
					explicarAutorizacion.setPositiveButton(R.string.alertOk, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
					explicarAutorizacion.show();
				} 
			}break;
		}
	}

	/**
	 * Sends the request only when the permission is still missing. requestCode is unboxed to int
	 * for requestPermissions.
	 */
	private void askForPermission(String permission, Integer requestCode) {
		if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,permission)) {
				ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
			} else {
				ActivityCompat.requestPermissions(this,new String[]{permission}, requestCode);
			}
		}
	}
}
