/*
 * Shows one of eight bird calls, chosen by the integer extra "position", and lets the user
 * loop-play it or save it as ringtone, alarm or notification sound. onCreate uses the position to
 * pick a picture and a MediaPlayer, then wires Play and Stop to that one shared player and sets up
 * three save buttons. On API 23 and later, each save button first needs the storage permission and
 * the system-settings write grant. A missing storage permission starts a request whose code (120
 * ringtone, 130 alarm, 140 notification) brings the flow back into onRequestPermissionsResult,
 * which finishes the same kind of save. Below API 23 the save runs at once, and the back key stops
 * the player while onDestroy releases it.
 */
package brilazo.cazareclamoapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Activity screen for a single sound; every save goes through tonollamada, inherited from
 * Ringtone, which returns a boolean that each branch here checks before going on.
 */
public class InterfazSonidosMenor2 extends Ringtone{

	/**
	 * Picture of the selected bird, set once in onCreate from Position and never changed
	 * afterwards.
	 */
	ImageView ImagenAnimal; 
	/**
	 * Tono, Alarma and Notificacion save the sound; Play and Stop control the preview player mp.
	 */
	Button Tono, Alarma, Notificacion, Play, Stop;
	/**
	 * Index from the launching intent; 0 to 7 select the picture, the preview sound and the
	 * resource saved by every button. Any other value matches no branch, so nothing is saved and
	 * no toast appears.
	 */
	int Position;
	/**
	 * Set only by the back key and cleared on every onPause, so it is true only between a back
	 * press and the next pause.
	 */
	public boolean backButton = false;
	/**
	 * Starts as a fresh, unprepared player so the field is never null; onCreate swaps it for a
	 * player loaded with the selected sound.
	 */
	MediaPlayer mp = new MediaPlayer();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, otherwise those lookups
		// return null.
		setContentView(R.layout.interfazsonidos);
		
		// Locks the screen to portrait, so rotation does not recreate the activity and reload the
		// player.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ImagenAnimal=(ImageView) findViewById(R.id.imagenanimal);
		Tono=(Button) findViewById(R.id.tono);
		Alarma=(Button) findViewById(R.id.alarma);
		Notificacion=(Button) findViewById(R.id.notificacion);
		
		Bundle bundle = getIntent().getExtras(); //Recupero la información que ha llegado en el intent
		// getInt returns 0 when the key is absent, so a missing "position" behaves like position
		// 0.
		Position = bundle.getInt("position");  
		
		// Keeps a reference to the initial blank player so it can be released once a loaded player
		// replaces it.
		MediaPlayer vacio = mp; // released below once a sound replaces it
		// Each branch pairs a drawable with the raw sound used for preview; MediaPlayer.create
		// returns a player that is already prepared, so Play can call start directly.
		if(Position==0){
			ImagenAnimal.setImageResource(R.drawable.botavefria);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.avefria);
		}else if(Position==1){
			ImagenAnimal.setImageResource(R.drawable.botbecada);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.becada);
		}else if(Position==2){
			ImagenAnimal.setImageResource(R.drawable.botcodorniz);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.codorniz);
		}else if(Position==3){
			ImagenAnimal.setImageResource(R.drawable.botestornino);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.estornino);
		}else if(Position==4){
			ImagenAnimal.setImageResource(R.drawable.botpalomatorcaz);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.palomatorcaz);
		}else if(Position==5){
			ImagenAnimal.setImageResource(R.drawable.bottortolacomun);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.tortolacomun);
		}else if(Position==6){
			ImagenAnimal.setImageResource(R.drawable.botzorzalalirrojo);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.zorzalalirrojo);
		}else if(Position==7){
			ImagenAnimal.setImageResource(R.drawable.botzorzalcom);
			mp = MediaPlayer.create(InterfazSonidosMenor2.this, R.raw.zorzalcomun);
		}
		// Worked case: Position 2 makes mp the codorniz player, a different object, so the blank
		// player is released. With Position 9, mp is still the blank player and is kept, because
		// onDestroy releases whatever mp holds.
		if (mp != vacio) vacio.release();
		
		
		Play=(Button) findViewById(R.id.play);
		// Play and Stop both act on the field mp, so they always drive the same player created
		// above.
		Play.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {				
				// After a Stop, start resumes from the paused position instead of restarting.
				mp.start();
				// Looping is set on every press, so the call repeats until Stop, the back key or
				// onDestroy.
				mp.setLooping(true);							
			}
		});
		
		Stop=(Button) findViewById(R.id.stop);
		Stop.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {		
				// pause rather than stop: a stopped MediaPlayer must be prepared again before
				// start works, and Play never prepares.
				mp.pause();
			}
		});
		
		
		//Si se selecciona el boton de Tono de llamada, salvo el tono (si SDK<23 o se autoriza a modificar en Ajustes del Sistema (SDK>=23))
		Tono.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// API 23 (M) added runtime permissions and the separate write-settings grant, so
				// only those devices go through the checks; older ones take the else branch below.
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			        // Activity.checkSelfPermission exists only from API 23, which is why it sits
			        // inside this version guard.
			        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
			        	// Code 120 marks this as a ringtone request; onRequestPermissionsResult
			        	// uses it to pick case 120 and finish the ringtone save once storage is
			        	// granted.
			        	askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 120);
			        }else{
				        	// Storage permission alone is not enough: canWrite reports whether the
				        	// user has allowed this app to modify system settings, which is
				        	// granted in a settings screen and not through a permission dialog.
				        	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				            if(!puedo_escribir){
				            	// Without the settings grant, a dialog explains the need instead
				            	// of trying the save.
				            	Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        		explicarAutorizacion.setTitle(R.string.alertTitulo);
				        		explicarAutorizacion.setMessage(R.string.alertMensaje);
				        		// Not cancelable, so back or an outside touch cannot dismiss it;
				        		// its only button leads to the settings screen.
				        		explicarAutorizacion.setCancelable( false );
				        		explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        				new DialogInterface.OnClickListener() {
				        					
				        					public void onClick( DialogInterface dialog , int id) {
				        						// The package: URI opens the write-settings screen
				        						// for this app directly instead of the general list.
				        						Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS , Uri.parse("package:"+getPackageName()) );
				        						// Request code 120 matches the ringtone permission
				        						// code.
				        						startActivityForResult(intent, 120);
				        					}
				        				});
				        		// After this the click ends without saving; the user has to press
				        		// Tono again after granting the setting.
				        		explicarAutorizacion.show();
				            }else{
				            	// Both grants are present; Position chooses which raw sound is
				            	// handed to tonollamada.
				            	if(Position==0){
				            		// The result of the first call gates the rest; when it is
				            		// false, neither the TYPE_RINGTONE call nor the toast runs,
				            		// and the user gets no message.
				            		if (tonollamada(R.raw.avefria,0)){
				            			// The ringtone button passes TYPE_RINGTONE as the second argument,
				            			// alarm passes TYPE_ALARM and notification passes TYPE_NOTIFICATION. The toast
				            			// string follows the same choice.
				            			tonollamada(R.raw.avefria,RingtoneManager.TYPE_RINGTONE); //Salvo en sd el primer parametro y lo establezco como tono el segundo.
				            			// Shown after the second call whatever it returns, because
				            			// only the first call's result is checked.
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==1){
				            		if(tonollamada(R.raw.becada,0)){
				            			tonollamada(R.raw.becada,RingtoneManager.TYPE_RINGTONE);							
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==2){
				            		if(tonollamada(R.raw.codorniz,0)){
				            			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==3){
				            		if(tonollamada(R.raw.estornino,0)){
				            			tonollamada(R.raw.estornino,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==4){
				            		if(tonollamada(R.raw.palomatorcaz,0)){
				            			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==5){
				            		if(tonollamada(R.raw.tortolacomun,0)){
				            			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==6){
				            		if(tonollamada(R.raw.zorzalalirrojo,0)){
				            			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==7){
				            		if(tonollamada(R.raw.zorzalcomun,0)){
				            			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_RINGTONE);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				            		}
				            	}
				            	
				            }
				        }
				        
				    }else{
				    	// Below API 23 there is no runtime permission or canWrite check, so the
				    	// ringtone save runs straight away. Worked case: Position 5 on API 21
				    	// calls tonollamada(R.raw.tortolacomun,0), then on true
				    	// tonollamada(R.raw.tortolacomun,TYPE_RINGTONE) and shows salvadoTono.
				    	if(Position==0){
				    		if(tonollamada(R.raw.avefria,0)){
				    			tonollamada(R.raw.avefria,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==1){
				    		if(tonollamada(R.raw.becada,0)){
				    			tonollamada(R.raw.becada,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==2){
				    		if(tonollamada(R.raw.codorniz,0)){
				    			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==3){
				    		if(tonollamada(R.raw.estornino,0)){
				    			tonollamada(R.raw.estornino,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==4){
				    		if(tonollamada(R.raw.palomatorcaz,0)){
				    			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==5){
				    		if(tonollamada(R.raw.tortolacomun,0)){
				    			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==6){
				    		if(tonollamada(R.raw.zorzalalirrojo,0)){
				    			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==7){
				    		if(tonollamada(R.raw.zorzalcomun,0)){
				    			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_RINGTONE);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
				    		}
				    	}
				    }
			}
		});
		
		//Si se selecciona el boton de Alarma, salvo el tono (si SDK<23 o se autoriza a modificar en Ajustes del Sistema (SDK>=23))
		Alarma.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same gatekeeping as the ringtone button, but every request and settings code is
				// 130, so the answer is routed to the alarm case.
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
			        	// On a grant, case 130 in onRequestPermissionsResult repeats this alarm
			        	// save without another tap.
			        	askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 130);
			        }else{
				        	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				            if(!puedo_escribir){
				            	Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        		explicarAutorizacion.setTitle(R.string.alertTitulo);
				        		explicarAutorizacion.setMessage(R.string.alertMensaje);
				        		explicarAutorizacion.setCancelable( false );
				        		explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        				new DialogInterface.OnClickListener() {
				        					
				        					public void onClick( DialogInterface dialog , int id) {
				        						Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS , Uri.parse("package:"+getPackageName()) );
				        						// Code 130 goes with the settings screen as well,
				        						// matching the alarm permission request.
				        						startActivityForResult(intent, 130);
				        					}
				        				});
				        		explicarAutorizacion.show();
				            }else{
				            	// Same position-to-sound mapping as the ringtone button; only the
				            	// type constant and the toast text differ.
				            	if(Position==0){
				            		if (tonollamada(R.raw.avefria,0)){
				            			// Alarm passes TYPE_ALARM as the second argument and uses the same
				            			// raw sound as the ringtone.
				            			tonollamada(R.raw.avefria,RingtoneManager.TYPE_ALARM); //Salvo en sd el primer parametro y lo establezco como tono el segundo.
				            			// The salvadoAlarma text replaces salvadoTono; as with the
				            			// ringtone, it shows whenever the first call returned
				            			// true.
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==1){
				            		if(tonollamada(R.raw.becada,0)){
				            			tonollamada(R.raw.becada,RingtoneManager.TYPE_ALARM);							
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==2){
				            		if(tonollamada(R.raw.codorniz,0)){
				            			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==3){
				            		if(tonollamada(R.raw.estornino,0)){
				            			tonollamada(R.raw.estornino,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==4){
				            		if(tonollamada(R.raw.palomatorcaz,0)){
				            			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==5){
				            		if(tonollamada(R.raw.tortolacomun,0)){
				            			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==6){
				            		if(tonollamada(R.raw.zorzalalirrojo,0)){
				            			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==7){
				            		if(tonollamada(R.raw.zorzalcomun,0)){
				            			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_ALARM);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				            		}
				            	}
				            	
				            }
				        }
				        
				    }else{
				    	// Pre-M alarm path. Worked case: Position 3 calls
				    	// tonollamada(R.raw.estornino,0), then on true
				    	// tonollamada(R.raw.estornino,TYPE_ALARM) and shows salvadoAlarma.
				    	if(Position==0){
				    		if(tonollamada(R.raw.avefria,0)){
				    			tonollamada(R.raw.avefria,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==1){
				    		if(tonollamada(R.raw.becada,0)){
				    			tonollamada(R.raw.becada,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==2){
				    		if(tonollamada(R.raw.codorniz,0)){
				    			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==3){
				    		if(tonollamada(R.raw.estornino,0)){
				    			tonollamada(R.raw.estornino,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==4){
				    		if(tonollamada(R.raw.palomatorcaz,0)){
				    			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==5){
				    		if(tonollamada(R.raw.tortolacomun,0)){
				    			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==6){
				    		if(tonollamada(R.raw.zorzalalirrojo,0)){
				    			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==7){
				    		if(tonollamada(R.raw.zorzalcomun,0)){
				    			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_ALARM);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
				    		}
				    	}
				    }
			}
		});
		
		//Si se selecciona el boton de Notificación, salvo el tono (si SDK<23 o se autoriza a modificar en Ajustes del Sistema (SDK>=23))
		Notificacion.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Third copy of the gatekeeping, keyed to code 140 so the permission answer lands
				// in the notification case.
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			        if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
			        	// On a grant, case 140 carries out the notification save using the not_
			        	// resources.
			        	askForPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,140);
			        }else{
				        	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				            if(!puedo_escribir){
				            	Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        		explicarAutorizacion.setTitle(R.string.alertTitulo);
				        		explicarAutorizacion.setMessage(R.string.alertMensaje);
				        		explicarAutorizacion.setCancelable( false );
				        		explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        				new DialogInterface.OnClickListener() {
				        					
				        					public void onClick( DialogInterface dialog , int id) {
				        						Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS ,
				        								Uri.parse("package:"+getPackageName()) );
				        						// Code 140 goes with the settings intent as well, in
				        						// line with the notification permission request.
				        						startActivityForResult(intent, 140);
				        					}
				        				});
				        		explicarAutorizacion.show();
				            }else{
				            	if(Position==0){
				            		// Notification saves use the not_ raw resources, a set
				            		// separate from the sounds used for preview, ringtone and
				            		// alarm.
				            		if (tonollamada(R.raw.not_avefria,0)){
				            			tonollamada(R.raw.not_avefria,RingtoneManager.TYPE_NOTIFICATION); //Salvo en sd el primer parametro y lo establezco como tono el segundo.
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==1){
				            		if(tonollamada(R.raw.not_becada,0)){
				            			tonollamada(R.raw.not_becada,RingtoneManager.TYPE_NOTIFICATION);				
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==2){
				            		if(tonollamada(R.raw.not_codorniz,0)){
				            			tonollamada(R.raw.not_codorniz,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==3){
				            		if(tonollamada(R.raw.not_estornino,0)){
				            			tonollamada(R.raw.not_estornino,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==4){
				            		// Position 4 maps to not_paloma here, while the preview and
				            		// the other buttons use palomatorcaz.
				            		if(tonollamada(R.raw.not_paloma,0)){
				            			tonollamada(R.raw.not_paloma,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==5){
				            		if(tonollamada(R.raw.not_tortolacomun,0)){
				            			tonollamada(R.raw.not_tortolacomun,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==6){
				            		if(tonollamada(R.raw.not_zorzalalirrojo,0)){
				            			tonollamada(R.raw.not_zorzalalirrojo,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}else if(Position==7){
				            		if(tonollamada(R.raw.not_zorzalcomun,0)){
				            			tonollamada(R.raw.not_zorzalcomun,RingtoneManager.TYPE_NOTIFICATION);
				            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				            		}
				            	}
				            	
				            }
				        }
				        
				    }else{
				    	// Pre-M notification path, with the same not_ resources and two-call order
				    	// as the API 23 branch above.
				    	if(Position==0){
				    		if(tonollamada(R.raw.not_avefria,0)){
				    			tonollamada(R.raw.not_avefria,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==1){
				    		if(tonollamada(R.raw.not_becada,0)){
				    			tonollamada(R.raw.not_becada,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==2){
				    		if(tonollamada(R.raw.not_codorniz,0)){
				    			tonollamada(R.raw.not_codorniz,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==3){
				    		if(tonollamada(R.raw.not_estornino,0)){
				    			tonollamada(R.raw.not_estornino,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==4){
				    		// Position 4 again uses not_paloma, as in the API 23 branch.
				    		if(tonollamada(R.raw.not_paloma,0)){
				    			tonollamada(R.raw.not_paloma,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==5){
				    		if(tonollamada(R.raw.not_tortolacomun,0)){
				    			tonollamada(R.raw.not_tortolacomun,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==6){
				    		if(tonollamada(R.raw.not_zorzalalirrojo,0)){
				    			tonollamada(R.raw.not_zorzalalirrojo,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}else if(Position==7){
				    		if(tonollamada(R.raw.not_zorzalcomun,0)){
				    			tonollamada(R.raw.not_zorzalcomun,RingtoneManager.TYPE_NOTIFICATION);
				    			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
				    		}
				    	}
				    }
			}
		});	
	}

	
	//Funcion que responde a la pulsación del boton BACK: indica backButton=true, para el sonido y cierra la activity.
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; any other key goes to the superclass below.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Sets the flag before finish, so it is already true when onPause runs during the
            // finish.
            backButton = true;
            // stop instead of pause, because the activity is closing and the player will not be
            // resumed; onDestroy releases it afterwards.
            mp.stop();
            InterfazSonidosMenor2.this.finish();
            // Returning true consumes the key, so the superclass does not also run its own back
            // handling.
            return true;
        }
        // Volume and other keys keep their default behaviour.
        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    public void onPause() {
            // The superclass call must come first, as Android requires for lifecycle callbacks.
            super.onPause();
            if (backButton) {
                    
            }
            // Clears the flag on every pause, so a later pause caused by something else does not
            // look like a back press.
            backButton = false;
    }
	
	@Override
	public void onResume() {
		// Only delegates; playback is not restarted when the screen comes back, so the user
		// presses Play again.
		super.onResume();
	}
	
	public void onDestroy(){
		// Releases the player that mp holds at this point: the loaded sound, or the blank player
		// if Position matched no branch.
		super.onDestroy();
		// Releases the player's native resources; mp must not be used after this.
		mp.release();
	}

	//Respuesta a la solicitud de permisos
	@Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The request code says which button asked, so each case repeats only that button's save;
        // codes other than 120, 130 and 140 are ignored.
        switch (requestCode) {
	        case 120: {
	            // An interrupted request gives an empty grantResults, hence the length check
	            // before index 0; a denial also ends here with no save and no message.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                // Results only come from requests made under the M branch, and the guard also
	                // keeps the API 23 canWrite call safe.
	                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				    	// Storage is now granted, but the write-settings grant is separate, so it
				    	// is checked again before saving.
				    	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				        // If it is missing, the same non-cancelable dialog as the ringtone button
				        // leads to the settings screen.
				        if(!puedo_escribir){
				            Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        	explicarAutorizacion.setTitle(R.string.alertTitulo);
				        	explicarAutorizacion.setMessage(R.string.alertMensaje);
				        	explicarAutorizacion.setCancelable( false );
				        	explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        			new DialogInterface.OnClickListener() {	
				        				public void onClick( DialogInterface dialog , int id) {
				        					Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS ,
				        							Uri.parse("package:"+getPackageName()) );
				        					// Keeps code 120, matching the ringtone permission
				        					// request.
				        					startActivityForResult(intent, 120);
				        				}
				        			});
				        	explicarAutorizacion.show();	
				        }else{
				        	// Position still holds the value read in onCreate, so the save uses
				        	// the sound this screen was opened with.
				        	if(Position==0){
			            		if (tonollamada(R.raw.avefria,0)){
			            			// Same two-step save as the ringtone button: 0 first, then TYPE_RINGTONE
			            			// only if that succeeds.
			            			tonollamada(R.raw.avefria,RingtoneManager.TYPE_RINGTONE); //Salvo en sd el primer parametro y lo establezco como fichero de sonido.
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==1){
			            		if(tonollamada(R.raw.becada,0)){
			            			tonollamada(R.raw.becada,RingtoneManager.TYPE_RINGTONE);				
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==2){
			            		if(tonollamada(R.raw.codorniz,0)){
			            			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==3){
			            		if(tonollamada(R.raw.estornino,0)){
			            			tonollamada(R.raw.estornino,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==4){
			            		if(tonollamada(R.raw.palomatorcaz,0)){
			            			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==5){
			            		if(tonollamada(R.raw.tortolacomun,0)){
			            			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==6){
			            		if(tonollamada(R.raw.zorzalalirrojo,0)){
			            			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==7){
			            		if(tonollamada(R.raw.zorzalcomun,0)){
			            			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_RINGTONE);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoTono, Toast.LENGTH_LONG).show();
			            		}
				        	}
				        }
	                } 
	            } 
	            // Without this break, execution would fall into case 130 and also try an alarm
	            // save for the same request.
	            break;
	        }
	        // Alarm follow-up: same checks as case 120, then the TYPE_ALARM save with the
	        // salvadoAlarma toast.
	        case 130: {
	            // A denial or an empty result ends the alarm flow without saving.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				    	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				        if(!puedo_escribir){
				            Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        	explicarAutorizacion.setTitle(R.string.alertTitulo);
				        	explicarAutorizacion.setMessage(R.string.alertMensaje);
				        	explicarAutorizacion.setCancelable( false );
				        	explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        			new DialogInterface.OnClickListener() {	
				        				public void onClick( DialogInterface dialog , int id) {
				        					Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS ,
				        							Uri.parse("package:"+getPackageName()) );
				        					// Code 130 goes with the settings screen as well,
				        					// matching the alarm request.
				        					startActivityForResult(intent, 130);
				        				}
				        			});
				        	explicarAutorizacion.show();	
				        }else{
				        	// Same mapping as the Alarma button: ringtone raw resources with
				        	// TYPE_ALARM.
				        	if(Position==0){
			            		if (tonollamada(R.raw.avefria,0)){
			            			// Same two-step save as the alarm button: 0 first, then TYPE_ALARM only
			            			// if that succeeds.
			            			tonollamada(R.raw.avefria,RingtoneManager.TYPE_ALARM); //Salvo en sd el primer parametro y lo establezco como fichero de sonido.
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==1){
			            		if(tonollamada(R.raw.becada,0)){
			            			tonollamada(R.raw.becada,RingtoneManager.TYPE_ALARM);				
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==2){
			            		if(tonollamada(R.raw.codorniz,0)){
			            			tonollamada(R.raw.codorniz,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==3){
			            		if(tonollamada(R.raw.estornino,0)){
			            			tonollamada(R.raw.estornino,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==4){
			            		if(tonollamada(R.raw.palomatorcaz,0)){
			            			tonollamada(R.raw.palomatorcaz,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==5){
			            		if(tonollamada(R.raw.tortolacomun,0)){
			            			tonollamada(R.raw.tortolacomun,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==6){
			            		if(tonollamada(R.raw.zorzalalirrojo,0)){
			            			tonollamada(R.raw.zorzalalirrojo,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==7){
			            		if(tonollamada(R.raw.zorzalcomun,0)){
			            			tonollamada(R.raw.zorzalcomun,RingtoneManager.TYPE_ALARM);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoAlarma, Toast.LENGTH_LONG).show();
			            		}
				        	}
				        }
	                } 
	            } 
	            // Stops case 130 from falling into the notification case.
	            break;
	        }
	        // Notification follow-up, reached only from a request made by the Notificacion button.
	        case 140: {
	            // A denial or an empty result leaves the notification sound unchanged.
	            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				    	boolean puedo_escribir= Settings.System.canWrite(getApplicationContext());
				        if(!puedo_escribir){
				            Builder explicarAutorizacion =new AlertDialog.Builder(InterfazSonidosMenor2.this);
				        	explicarAutorizacion.setTitle(R.string.alertTitulo);
				        	explicarAutorizacion.setMessage(R.string.alertMensaje);
				        	explicarAutorizacion.setCancelable( false );
				        	explicarAutorizacion.setPositiveButton(R.string.alertOk,
				        			new DialogInterface.OnClickListener() {	
				        				public void onClick( DialogInterface dialog , int id) {
				        					Intent intent = new Intent( android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS ,
				        							Uri.parse("package:"+getPackageName()) );
				        					// Code 140 goes with the settings screen as well,
				        					// matching the notification request.
				        					startActivityForResult(intent, 140);
				        				}
				        			});
				        	explicarAutorizacion.show();	
				        }else{
				        	if(Position==0){
			            		if (tonollamada(R.raw.not_avefria,0)){
			            			// Same two-step save as the notification button, with the not_
			            			// resources and TYPE_NOTIFICATION as the second argument.
			            			tonollamada(R.raw.not_avefria,RingtoneManager.TYPE_NOTIFICATION); //Salvo en sd el primer parametro y lo establezco como fichero de sonido.
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==1){
			            		if(tonollamada(R.raw.not_becada,0)){
			            			tonollamada(R.raw.not_becada,RingtoneManager.TYPE_NOTIFICATION);				
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==2){
			            		if(tonollamada(R.raw.not_codorniz,0)){
			            			tonollamada(R.raw.not_codorniz,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==3){
			            		if(tonollamada(R.raw.not_estornino,0)){
			            			tonollamada(R.raw.not_estornino,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==4){
			            		// Position 4 uses not_paloma here, matching the Notificacion
			            		// button.
			            		if(tonollamada(R.raw.not_paloma,0)){
			            			tonollamada(R.raw.not_paloma,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==5){
			            		if(tonollamada(R.raw.not_tortolacomun,0)){
			            			tonollamada(R.raw.not_tortolacomun,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==6){
			            		if(tonollamada(R.raw.not_zorzalalirrojo,0)){
			            			tonollamada(R.raw.not_zorzalalirrojo,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}else if(Position==7){
			            		if(tonollamada(R.raw.not_zorzalcomun,0)){
			            			tonollamada(R.raw.not_zorzalcomun,RingtoneManager.TYPE_NOTIFICATION);
			            			Toast.makeText(InterfazSonidosMenor2.this,R.string.salvadoNotificacion, Toast.LENGTH_LONG).show();
			            		}
				        	}
				        }
	                } 
	            } 
	            // The last case; the break keeps the structure uniform with the others.
	            break;
	        }
        }
    }
	
	//Método para solicitar los permisos necesarios. 
	 private void askForPermission(String permission, Integer requestCode) {
	        // ContextCompat works on every API level; callers have already found the permission
	        // missing, so this check passes whenever it is reached from the buttons.
	        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
	            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
	                 // The system shows the permission prompt asynchronously, and the answer
	                 // arrives in onRequestPermissionsResult with this requestCode, which selects
	                 // the case there.
	                 ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
	            } else {
	                 // Issues the same request as the branch above, so the rationale result does
	                 // not change what the user sees.
	                 ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
	            }
	        } 
	    }
	
}
